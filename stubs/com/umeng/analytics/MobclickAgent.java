/*
 * Stand-in for Umeng analytics' agent (no served version has updateOnlineConfig): it keeps whether
 * a session is running, between onResume and onPause, and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static boolean sessionRunning;

    public static void updateOnlineConfig(Context context) {
    }

    public static void onResume(Context context) {
        sessionRunning = true;
    }

    public static void onPause(Context context) {
        sessionRunning = false;
    }
}
