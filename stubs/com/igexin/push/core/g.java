/* Stand-in for the push SDK's globals, set by PushManager.initialize and the version store. */
package com.igexin.push.core;

public class g {

    /** the key of the encrypted config rows */
    public static String D;

    /** the SDK version last recorded */
    public static String P;

    /** the folder of the extension components */
    public static String ag;
}
