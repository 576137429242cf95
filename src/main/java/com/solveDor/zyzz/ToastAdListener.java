/*
 * Ad listener whose five ad callbacks do nothing; its only behavior is showMsg, which shows a
 * short toast in the context saved by the constructor.
 */
package com.solveDor.zyzz;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
      super();
      this.mContext = context;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    public void showMsg(String msg) {
      Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
  }
