/*
 * Robolectric tests of MainActivity and its JavaScript bridge: each test builds a fresh activity,
 * finds the WebView with id show and takes the object registered under myjs. The tests drive the
 * WebViewClient and key handling directly. They read the outcome from shadows: the last loaded
 * URL, the latest toast and the next started activity.
 */
package com.solveDor.zyzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity ma;
    private WebView webView;
    private JSKit js;

    @Before
    public void start() {
        ma = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = ma.findViewById(R.id.show);
        // The bridge is read back from the shadow by its page-side name myjs; the first test
        // asserts that it was registered.
        js = (JSKit) shadowOf(webView).getJavascriptInterface("myjs");
    }

    private WebViewClient client() {
        return shadowOf(webView).getWebViewClient();
    }

    @Test
    public void startLoadsTheBootPageWithTheBridge() throws Exception {
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(js != null);
        // Opening the asset throws if index.html is not packaged, so the test fails when the boot
        // page is missing.
        ma.getAssets().open("index.html").close();
    }

    @Test
    public void linkOpensInTheSameWebView() {
        client().shouldOverrideUrlLoading(webView, "http://127.0.0.1/next.html");
        assertEquals("http://127.0.0.1/next.html", shadowOf(webView).getLastLoadedUrl());
        // cur_url must track the link too, not only the WebView's last load.
        assertEquals("http://127.0.0.1/next.html", ma.cur_url);
    }

    @Test
    public void loadErrorToastsItsDescription() {
        client().onReceivedError(webView, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", "http://127.0.0.1/");
        assertEquals("Oh no! net::ERR_CONNECTION_REFUSED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quickBackPressesWarnThenExit() throws Exception {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Waits over a second after setup before pressing. The test then expects the first press
        // to be consumed silently, the second to warn and the third to finish the activity.
        Thread.sleep(1100);
        assertTrue(ma.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(0, ShadowToast.shownToastCount());
        ma.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(ma.isFinishing());
        ma.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(ma.isFinishing());
    }

    @Test
    public void backPressesThroughHistoryDoNotExit() {
        // Replacing webView with one whose canGoBackOrForward always answers true makes each back
        // press look as if there is history.
        ma.webView = new WebView(ma) {
            @Override
            public boolean canGoBackOrForward(int steps) {
                return true;
            }
        };
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(ma.webView).setCanGoBack(true);
        for (int i = 0; i < 3; i++)
            assertTrue(ma.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // Three presses must give three goBack calls, with neither the exit warning nor finish.
        assertEquals(3, shadowOf(ma.webView).getGoBackInvocations());
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(ma.isFinishing());
    }

    @Test
    public void showMsgToasts() {
        js.showMsg("你好");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cookiesAreCreatedReadAndCleared() {
        js.createCookie("token", "abc");
        assertEquals("abc", js.getCookie("token"));
        js.clearCookie();
        // Clearing removes every cookie, so the read afterwards gives null.
        assertEquals(null, js.getCookie("token"));
    }

    @Test
    public void showShareOpensTheChooserWithTextAndUrl() {
        js.showShare("http://127.0.0.1/page.html", "看看这个", "");
        Intent chooser = shadowOf(ma).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("分享", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The stub OnekeyShare sends the title as subject and the text, a space and the url as
        // body. This expects the bridge to set the title 分享 and pass the message through.
        assertEquals("看看这个 http://127.0.0.1/page.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pushSwitchTogglesAndSurvivesARestart() {
        assertTrue(js.getPushStatus());
        assertFalse(js.turnPush());
        assertEquals("关闭消息推送", ShadowToast.getTextOfLatestToast());
        // start() builds a new activity on the same database, so the off state must come back from
        // the stored push switch.
        start();
        assertFalse(js.getPushStatus());
        assertTrue(js.turnPush());
        assertEquals("开启消息推送", ShadowToast.getTextOfLatestToast());
        assertTrue(js.getPushStatus());
    }

    @Test
    public void deviceInfoFallsBackToTheMac() throws Exception {
        JSONObject json = new JSONObject(MainActivity.getDeviceInfo(ma));
        // With no device id set, device_id is expected to repeat the MAC, here the placeholder
        // 02:00:00:00:00:00.
        assertEquals("02:00:00:00:00:00", json.getString("mac"));
        assertEquals(json.getString("mac"), json.getString("device_id"));
        // Once the telephony shadow reports an id, that id replaces the MAC as device_id.
        shadowOf((TelephonyManager) ma.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        assertEquals("860000000000001", new JSONObject(MainActivity.getDeviceInfo(ma)).getString("device_id"));
    }

    @Test
    public void adListenerToasts() {
        new ToastAdListener(ma).showMsg("广告已加载");
        assertEquals("广告已加载", ShadowToast.getTextOfLatestToast());
    }
}
