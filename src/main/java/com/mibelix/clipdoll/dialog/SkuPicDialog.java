/*
 * Fills the dialog_sku_pic layout from a SkuRoomEntity. Its gif is loaded with Glide and starts a
 * looping shake once it is ready; the name is shown as is, and the description is drawn at random
 * from a string array. A one-shot Timer runs on its own thread, so the close it triggers is posted
 * back to the UI thread through the context, which must be an Activity.
 */
package com.mibelix.clipdoll.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.model.entity.SkuRoomEntity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 显示娃娃图片2秒后关闭
 */

public class SkuPicDialog extends Dialog {
    private ImageView skuImage;
    private TextView skuNameView;
    private TextView descriptionView;
    private Context context;
    private SkuRoomEntity entity;

    public SkuPicDialog(@NonNull Context context, int themeResId, SkuRoomEntity item) {
        super(context, themeResId);
        this.context = context;
        entity = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.dialog_sku_pic);
        setCanceledOnTouchOutside(false);
        initViews();
    }


    private void initViews() {
        skuImage = (ImageView) findViewById(R.id.skuImg);
        skuNameView = (TextView) findViewById(R.id.skuName);
        descriptionView = (TextView) findViewById(R.id.description);

        // RESULT caches the transformed image on disk rather than the source. dontAnimate skips
        // Glide's crossfade, so the shake started in onResourceReady is the only animation.
        Glide.with(context)
                .load(entity.getGif().getUrl())
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .dontAnimate()
                .into(new GlideDrawableImageViewTarget(skuImage) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        super.onResourceReady(resource, animation);
                        startShakeAnimation();
                    }
                });

        skuNameView.setText(entity.getDoll_name());
        String[] skuDescribe = context.getResources().getStringArray(R.array.skuDescribe);
        // Math.random() is in [0, 1), so the index stays in bounds: with 5 entries, 0.99 × 5 =
        // 4.95 truncates to 4. An empty array would throw here.
        int index = (int) (Math.random() * skuDescribe.length);
        descriptionView.setText(skuDescribe[index]);
        final Timer timer = new Timer();
        TimerTask preTask = new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside the task ends the Timer's thread after this single run.
                timer.cancel();
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The check skips dismiss when the dialog was already closed during the
                        // 2000 ms wait.
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                });
            }
        };
        timer.schedule(preTask, 2000);
    }

    private void startShakeAnimation() {
        Animation shakeAnim = AnimationUtils.loadAnimation(context, R.anim.img_shake);
        // INFINITE with REVERSE swings the image back and forth for as long as it stays visible.
        shakeAnim.setRepeatCount(Animation.INFINITE);
        shakeAnim.setRepeatMode(Animation.REVERSE);
        skuImage.startAnimation(shakeAnim);
    }
}
