/*
 * The four public methods funnel into two private builders that differ only by scene or platform.
 * The WeChat path sends a webpage object with a URL and title in either the session or the
 * timeline scene. The QQ path sends a UMWeb with a title and thumbnail image to QQ or QZONE.
 */
package com.mibelix.clipdoll.util;

import android.app.Activity;

import com.mibelix.clipdoll.listener.UMShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link: WeChat through its open SDK, QQ through UMeng (outcome toasts by UMShare).
 */
public class ShareHelper {
    public void shareToWxFriend(Activity activity, IWXAPI api, String url, String title, String thumb) {
        // WXSceneSession sends to a chat; the next method uses WXSceneTimeline for the timeline.
        shareToWx(api, url, title, SendMessageToWX.Req.WXSceneSession);
    }

    public void shareToWxSpace(Activity activity, IWXAPI api, String url, String title, String thumb) {
        shareToWx(api, url, title, SendMessageToWX.Req.WXSceneTimeline);
    }

    /**
     * activity starts the share, while context builds the thumbnail image and the callback.
     */
    public void shareToQqFriend(Activity activity, Activity context, String url, String title, String thumb) {
        shareToQq(activity, context, url, title, thumb, SHARE_MEDIA.QQ);
    }

    public void shareToQqSpace(Activity activity, Activity context, String url, String title, String thumb) {
        shareToQq(activity, context, url, title, thumb, SHARE_MEDIA.QZONE);
    }

    private void shareToWx(IWXAPI api, String url, String title, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is a distinct string built from the clock, so two shares made in the
        // same millisecond would carry the same value.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    private void shareToQq(Activity activity, Activity context, String url, String title, String thumb, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        // UMImage takes thumb as an image URL string.
        web.setThumb(new UMImage(context, thumb));
        // UMShare receives the share's success, error and cancel callbacks, built with context.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShare(context)).share();
    }
}
