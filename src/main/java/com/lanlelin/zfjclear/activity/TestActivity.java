/*
 * Shows one image that opens ImageListActivity with imageOri "wx", but only when
 * MainActivity.checkApkExist finds the named package installed. Otherwise it shows a toast.
 */
package com.lanlelin.zfjclear.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlelin.zfjclear.R;
import com.lanlelin.zfjclear.base.BaseActivity;

/**
 * 测试页：只有微信图片一项
 */
public class TestActivity extends BaseActivity {
    @BindView(R.id.zp01)
    ImageView zp01;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    /**
     * Nothing to set up, because BaseActivity binds zp01 before calling init.
     */
    @Override
    protected void init() {
    }

    @OnClick(R.id.zp01)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //微信图片
            case R.id.zp01:
                if (MainActivity.checkApkExist(getApplicationContext(), "com.tencent.mm")) {
                    Intent intent = new Intent(this, ImageListActivity.class);
                    // "wx" makes ImageListActivity scan only its two "wx" picture folders.
                    intent.putExtra("imageOri", "wx");
                    startActivity(intent);
                } else {
                    showToast("请先安装微信");
                }
                break;
            default:
                break;
        }
    }
}
