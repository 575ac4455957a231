/*
 * Stand-in for the iFlytek cloud speech SDK's SpeechUtility, which no public registry serves.
 * It only keeps the utility and the parameters the app starts it with; no speech engine runs.
 */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    /**
     * Only stores the arguments, unlike the iFlytek SDK, which initialises its speech service
     * here.
     */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(context.getApplicationContext(), params);
        return utility;
    }
}
