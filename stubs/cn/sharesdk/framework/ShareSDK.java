/*
 * Stand-in for ShareSDK, which no registry here serves: the share itself is done by
 * cn.sharesdk.onekeyshare.OnekeyShare through Android's own share chooser, so there is nothing to set up.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
