/*
 * Initialises app-wide SDKs once per process: first the speech utility, with the app id read from
 * string resources, then UMConfigure pre-initialisation with the key from Constants.
 */
package com.lanlelin.zfjclear.application;

import android.app.Application;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.constants.Constants;
import com.iflytek.cloud.SpeechUtility;
import com.umeng.commonsdk.UMConfigure;

public class CCApplication extends Application {

    @Override
    public void onCreate() {
        // 初始化语音SDK，appid取自资源文件
        SpeechUtility.createUtility(this, "appid=" + getString(R.string.xf_app_id));
        super.onCreate();
        UMConfigure.preInit(this, Constants.UM_APP_KEY, null);
    }
}
