/*
 * Gives page JavaScript calls for toasts, update checks, push on/off, cookies and sharing;
 * MainActivity registers it under the name myjs. Each call works on the MainActivity passed to the
 * constructor, using its window for toasts and sharing and its cookieManager for cookies.
 */
package com.solveDor.zyzz;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.igexin.sdk.PushManager;

import java.util.List;

import org.apache.http.protocol.HttpContext;

public class JSKit {

	private MainActivity ma;
	/**
	 * Last push state seen by turnPush; it is refreshed from PushManager on each toggle.
	 */
	private boolean bPush;
	public static HttpContext localContext;
	public static List cookies;
	public String cookieStr;

    /**
     * Instantiate the interface and set the context
     */
    public JSKit(MainActivity context) {
        ma = context;
        bPush = true;
    }

    /**
     *JS内显示提示消息
     */
    @JavascriptInterface
    public void showMsg(String msg) {
        Toast.makeText(ma, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
    	UpdateManager updateApp=new UpdateManager(ma);
    	// Passes true, while the check MainActivity runs after its first page load passes false.
    	updateApp.checkUpdate(true);
    }
    /**
     * 检查推送消息状态
     *
     * @return the push status
     */
	@JavascriptInterface
	public final boolean getPushStatus() {
		return PushManager.getInstance().isPushTurnedOn(ma);
	}
	
    /**
     * 切换推送消息状态
     *
     * @return the push status
     */
    @JavascriptInterface
    public boolean turnPush() {

		// Reads the real state first, so the toggle flips whatever PushManager reports rather than
		// a stale copy, and the method returns the new state.
		bPush = getPushStatus();

		if (bPush) {
			PushManager.getInstance().turnOffPush(ma);
			Toast.makeText(ma, "关闭消息推送", Toast.LENGTH_SHORT).show();
			bPush = false;
		} else {
			PushManager.getInstance().turnOnPush(ma);
			Toast.makeText(ma, "开启消息推送", Toast.LENGTH_SHORT).show();
			bPush = true;
		}
		
        return bPush;
        
    }

    /**
     * 设置Cookie信息
     *
     * @param cookiesName Cookie名称
     * @param value       Cookie值
     */
	@JavascriptInterface
	public void createCookie(String cookiesName, String value) {
		// CookieManager keys cookies by the URL given as the first argument, so getCookie must be
		// called with the same string to read this value back.
		ma.cookieManager.setCookie(cookiesName, value);
		ma.cookieManager.getCookie(cookiesName);
	}
    /**
     * 获取Cookie信息
     *
     * @param cookiesName Cookie名称
     * @return Cookie值
     */

    @JavascriptInterface
    public String getCookie(String cookiesName) {
        return ma.cookieManager.getCookie(cookiesName);
    }
   /**
    * 清空Cookie信息
    */
	@JavascriptInterface
	public void clearCookie() {
		// Removes every cookie the WebView holds, not only those set through createCookie.
		ma.cookieManager.removeAllCookie();
	}

	/**
	 * 分享功能
	 * 
	 */
    @JavascriptInterface
    public void showShare(String pageUrl,String summary,String imgUrl) {
         final OnekeyShare oks = new OnekeyShare();
         oks.disableSSOWhenAuthorize();
         oks.setNotification(R.drawable.ic_launcher, ma.getString(R.string.app_name));
         // title标题
         oks.setTitle(ma.getString(R.string.share));
         // titleUrl是标题的网络链接
         oks.setTitleUrl(pageUrl);
         // text是分享文本
         oks.setText(summary);
  
         // imagePath是图片的路径
        oks.setImagePath(imgUrl);

         // url是分享的链接
         oks.setUrl(pageUrl);
         // comment是我对这条分享的评论
         oks.setComment("我是评论文本");
         // site是分享此内容的网站名称
         oks.setSite(ma.getString(R.string.app_name));
         // siteUrl是分享此内容的网站地址
         oks.setSiteUrl(pageUrl);

         // imgUrl is set both as the local image path above and as the image URL here.
         oks.setImageUrl(imgUrl);
         // 启动分享GUI
         oks.show(ma);
     }

}
