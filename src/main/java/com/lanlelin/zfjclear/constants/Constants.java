package com.lanlelin.zfjclear.constants;

/**
 * App-wide constant values.
 */
public class Constants {

    /**
     * 友盟key值
     */
    public static final String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
}
