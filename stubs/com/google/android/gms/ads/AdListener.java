/*
 * Stand-in for Google Mobile Ads' listener, which no registry here serves: the five callbacks
 * that ToastAdListener overrides, each empty. No ad is loaded or shown.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
