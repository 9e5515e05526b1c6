/*
 * Turns share outcomes into RxBus events and long toasts. Success posts an RxBusEntity carrying
 * "1" and then a ShareSuccessMessage. Error and cancel both post a SharechleeMessage, so
 * subscribers to that type cannot tell the two apart.
 */
package com.mibelix.clipdoll.listener;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.mibelix.clipdoll.model.entity.RxBusEntity;
import com.mibelix.clipdoll.model.entity.ShareSuccessMessage;
import com.mibelix.clipdoll.model.entity.SharechleeMessage;
import com.mibelix.clipdoll.util.RxBus;

public class UMShare implements UMShareListener {

    private static final String TAG = "UMShare";
    /**
     * This context is used only to show toasts, and the listener holds it for as long as the
     * listener lives.
     */
    Context context;
    String shareFrom;

    public UMShare(Context contexts) {
        this.context = contexts;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.i(TAG, "onStart: ");
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.i(TAG, "分享成功");
        // Two events go out on success, in this order: the RxBusEntity with message "1", then the
        // ShareSuccessMessage.
        RxBusEntity busEntity = new RxBusEntity();
        busEntity.setMsg("1");
        RxBus.getDefault().post(busEntity);
        RxBus.getDefault().post(new ShareSuccessMessage());
        Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.i(TAG, "onError: ");
        RxBus.getDefault().post(new SharechleeMessage());
        Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
        RxBus.getDefault().post(new SharechleeMessage());
        Log.i(TAG, "onCancel: ");
    }
}
