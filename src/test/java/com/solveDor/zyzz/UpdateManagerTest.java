/*
 * Robolectric tests of the update check end to end: a local HTTP server serves the update feed,
 * and the check runs on its worker thread. awaitResult pumps the main looper until the posted
 * dialog or toast appears. Each test stops the server afterwards so that port 8765 is free for the
 * next one.
 */
package com.solveDor.zyzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    private MainActivity ma;
    private HttpServer server;

    @Before
    public void start() {
        ma = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves the update information at the address in R.string.update_url. */
    private void serve(final String json) throws Exception {
        // The host, the port and the /update.json path must match R.string.update_url, or the
        // check reports failure.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/update.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                byte[] body = json.getBytes("UTF-8");
                // The content length is the UTF-8 byte count, not the character count, since the
                // body may hold non-ASCII text.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
    }

    /** Runs the main looper until the check has shown a dialog or a toast. */
    private void awaitResult() throws Exception {
        // Runs up to 200 rounds of 50 ms, about 10 seconds at most. Each idle runs what
        // runOnUiThread posted, and the loop ends early once a dialog or toast is shown.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == null && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstPageLoadFindsTheNewVersionAndOpensItsPackage() throws Exception {
        serve(new String(Files.readAllBytes(Paths.get("stubs/update/update.json")), "UTF-8"));
        WebView webView = ma.findViewById(R.id.show);
        // The first page load starts an automatic check; the served feed is expected to carry
        // version 1.1 and the apk url.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "file:///android_asset/index.html");
        awaitResult();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("1.1"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(ma).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://127.0.0.1:8765/zyzz.apk", view.getDataString());
    }

    @Test
    public void manualCheckOnTheSameVersionSaysUpToDate() throws Exception {
        // A feed code of 1 is not above the installed code, so the manual check toasts that the
        // app is up to date.
        serve("{\"versionCode\": 1, \"versionName\": \"1.0\", \"url\": \"http://127.0.0.1:8765/zyzz.apk\"}");
        new JSKit(ma).checkUpdate();
        awaitResult();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manualCheckWithoutServerSaysItFailed() throws Exception {
        // With no server listening, the connection fails and the failure text is toasted;
        // UpdateManager shows it only when bShowMsg is true.
        new JSKit(ma).checkUpdate();
        awaitResult();
        assertEquals("检查更新失败", ShadowToast.getTextOfLatestToast());
    }
}
