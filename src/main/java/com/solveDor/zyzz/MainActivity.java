/*
 * Hosts one WebView that loads the boot URL from resources, keeps every link inside itself and
 * exposes JSKit to the page as myjs. onCreate also starts the push, share and analytics SDKs, and
 * onResume and onPause report to the analytics agent. The Back key walks WebView history while at
 * least two steps back exist; otherwise it goes to exitApp, which needs repeated presses within
 * one second before it closes the activity. getDeviceInfo is a static helper that returns device
 * identifiers as JSON.
 */
package com.solveDor.zyzz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

import com.igexin.sdk.PushManager;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends Activity {

	public String cur_url;
	public CookieManager cookieManager;
	WebView webView;
	private final Handler mHandler = new Handler();
	String strBootUrl;
	/**
	 * Time of the last press that counted for exitApp; it starts at the time onCreate ran.
	 */
	private long exitTime = 0;
	/**
	 * Stays 0 until a Back press inside the one-second window shows the warning toast, then
	 * becomes 1.
	 */
	private int clicks = 0;
	/**
	 * True until the first page finishes loading, so the first-load work in onPageFinished runs
	 * once.
	 */
	boolean bFirstLoad;
	private JSKit js;
	private Activity activity;


	final Activity context = this;

	@SuppressLint({ "SetJavaScriptEnabled", "NewApi", "DefaultLocale" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; requesting them later makes
		// Android throw.
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.main);

		bFirstLoad = true;
		exitTime = System.currentTimeMillis();
		
		//个推初始化
		PushManager.getInstance().initialize(this.getApplicationContext());
		
		ShareSDK.initSDK(this);
		
		//友盟SDK
		AnalyticsConfig.setAppkey(getString(R.string.umeng_id));
		AnalyticsConfig.setChannel(getString(R.string.umeng_channel));
		MobclickAgent.updateOnlineConfig(this);
		AnalyticsConfig.enableEncrypt(true);
		
		activity=this;
		
		webView = (WebView) findViewById(R.id.show);
		cookieManager = CookieManager.getInstance();
		WebSettings webSettings = webView.getSettings();

		webView.setWebChromeClient(new WebChromeClient());	
		webSettings.setJavaScriptEnabled(true);
		webSettings.setAllowFileAccess(true);
		webSettings.setSupportZoom(true);
		webSettings.setSavePassword(false);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		
		// 不使用缓存
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		js = new JSKit(this);
        webView.addJavascriptInterface(js, "myjs");
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String strUrl) {
				// Every link loads in this same WebView and is recorded in cur_url.
				view.loadUrl(strUrl);
				cur_url = strUrl;

				return super.shouldOverrideUrlLoading(view, strUrl);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler,
					SslError error) {
				handler.cancel(); // 拒绝无效证书
			}

			@Override
			public void onPageStarted(WebView view, String strUrl, Bitmap favicon) {
				cur_url = strUrl;
				super.onPageStarted(view, strUrl, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String strUrl) {

				// Runs only after the first page finishes: it clears the cache and history and
				// runs the automatic update check.
				if (bFirstLoad) {
					bFirstLoad = false;

					view.clearCache(true);
					view.clearHistory();
					checkUpdate();
					view.setBackgroundResource(R.drawable.bg);
					view.setBackgroundColor(Color.argb(0, 0, 0, 0));
				}

				cur_url = strUrl;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description,
					String failingUrl) {
				Toast.makeText(activity, "Oh no! " + description, Toast.LENGTH_SHORT).show();
			}
		});
		 webView.getSettings().setUseWideViewPort(true);
		 webView.getSettings().setLoadWithOverviewMode(true);
		// 启动加载 
		webView.setBackgroundResource(R.drawable.boot);
		webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
		strBootUrl = getString(R.string.localbooturl);
		webView.loadUrl(strBootUrl);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back steps through history only when two steps back exist. With history A, B, C and the
		// view at C, it goes to B; at B with A, B, it does not, and the press goes to exitApp.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBackOrForward(-2)) {
			webView.goBack();
			return true;
		}

		boolean bRet = false;

		// Every Back press not used for history is consumed here, including repeats and key-ups,
		// so the default Back handling never runs.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& event.getRepeatCount() == 0) {
				exitApp();
			}

			bRet = true;
		} else
			bRet = super.onKeyDown(keyCode, event);

		return bRet;
	}

	private void exitApp() {

		// From rest, three presses are needed. The first, more than a second after exitTime, only
		// resets the timer; the second, within a second, shows the toast and sets clicks to 1; the
		// third, within a second of that, calls finish. Any gap of a second or more starts over.
		if ((System.currentTimeMillis() - exitTime) < 1000) {
			if (clicks == 0) {
				clicks = 1;
				exitTime = System.currentTimeMillis();
				Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			} else
				finish();
		} else {
			clicks = 0;
			exitTime = System.currentTimeMillis();
		}

	}

	public void checkUpdate() {
		UpdateManager updateApp = new UpdateManager(MainActivity.this);
		updateApp.checkUpdate(false);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Each onResume is matched by MobclickAgent.onPause below, so the analytics agent receives
		// paired session calls.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}


	/**
	 * 获取deviceid
	 */
	public static String getDeviceInfo(Context context) {
		try {
			org.json.JSONObject json = new org.json.JSONObject();
			android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = tm.getDeviceId();
			// some android devices do not return an imei. so use mac address instead.
			android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			String mac = wifi.getConnectionInfo().getMacAddress();
			json.put("mac", mac);
			if (TextUtils.isEmpty(device_id))
				device_id = mac;
			if (TextUtils.isEmpty(device_id)) {
				device_id = android.provider.Settings.Secure.getString(
						context.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
			}
			json.put("device_id", device_id);
			return json.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
