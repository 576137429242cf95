/*
 * Checks a JSON update feed and offers a newer build. checkUpdate fetches the feed on a worker
 * thread and compares its versionCode with the installed package's. It then posts to the UI
 * thread, which either opens showUpdateDialog or, for manual checks, toasts the outcome. The
 * dialog's confirm button hands the feed's url to whatever activity can view it.
 */
package com.solveDor.zyzz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

import org.json.JSONObject;

public class UpdateManager {

	private MainActivity ma;

	public UpdateManager(MainActivity context) {
		ma = context;
	}

	/**
	 * 检查更新: 在后台读取更新信息 {"versionCode", "versionName", "url"}, 有新版本时弹出提示
	 *
	 * @param bShowMsg 是否提示已是最新版本或检查失败 (用户手动检查)
	 */
	public void checkUpdate(final boolean bShowMsg) {
		// Network I/O runs off the main thread because Android throws on network calls made there.
		new Thread(new Runnable() {
			@Override
			public void run() {
				JSONObject info = null;
				String msg = "检查更新失败";
				try {
					URLConnection conn = new URL(ma.getString(R.string.update_url)).openConnection();
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					Scanner body = new Scanner(conn.getInputStream(), "UTF-8");
					JSONObject json;
					try {
						// The \\A delimiter matches only at the start of input, so next() returns
						// the whole body as one token.
						json = new JSONObject(body.useDelimiter("\\A").next());
					} finally {
						body.close();
					}
					int curCode = ma.getPackageManager().getPackageInfo(ma.getPackageName(), 0).versionCode;
					// Only a strictly greater code counts: a feed code of 1 against an installed 1
					// gives the up-to-date message. A missing versionCode makes getInt throw,
					// which leaves the failure text.
					if (json.getInt("versionCode") > curCode) {
						info = json;
					} else {
						msg = "已是最新版本";
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				final JSONObject newInfo = info;
				final String result = msg;
				// Dialogs and toasts must be made on the UI thread, hence the hop back.
				ma.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (newInfo != null) {
							showUpdateDialog(newInfo.optString("versionName"), newInfo.optString("url"));
						} else if (bShowMsg) {
							Toast.makeText(ma, result, Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}).start();
	}

	private void showUpdateDialog(String versionName, final String url) {
		new AlertDialog.Builder(ma)
				.setTitle("发现新版本")
				.setMessage("新版本 " + versionName + " 已发布, 是否现在更新?")
				.setPositiveButton("现在更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ma.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					}
				})
				.setNegativeButton("以后再说", null)
				.show();
	}
}
