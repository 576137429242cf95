/*
 * Stand-in for Umeng analytics' config (no served version has these members): it keeps the app key,
 * the channel and the encryption switch, and sends nothing.
 */
package com.umeng.analytics;

public class AnalyticsConfig {

    public static String appkey;
    public static String channel;
    public static boolean encrypt;

    public static void setAppkey(String key) {
        appkey = key;
    }

    public static void setChannel(String name) {
        channel = name;
    }

    public static void enableEncrypt(boolean enable) {
        encrypt = enable;
    }
}
