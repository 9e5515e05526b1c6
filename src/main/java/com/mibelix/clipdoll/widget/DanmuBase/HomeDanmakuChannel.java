/*
 * A horizontal lane that scrolls one danmaku item at a time for a user entry. A scheduler calls
 * showDanmaku when occupied is false; the lane marks itself busy, inflates an item showing the
 * user's nickname and doll name, and starts a translate animation on it. When the animation ends
 * the lane clears occupied and, if its Activity is still alive, posts the removal of the item and
 * then tells its DanmakuAction that it is free, so the next queued user can be shown.
 */
package com.mibelix.clipdoll.widget.DanmuBase;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.dialog.DetailsDialog;
import com.mibelix.clipdoll.model.entity.CatchDollUserInfoBean;
import com.mibelix.clipdoll.util.AnimationUtil;
import com.mibelix.clipdoll.util.ScreenUtil;
import com.mibelix.common.util.ToastUtil;

public class HomeDanmakuChannel extends RelativeLayout {

    private DanmakuAction danAction;
    /**
     * Read by the scheduler to pick free lanes; set in showDanmaku and cleared when the scroll
     * animation ends.
     */
    public boolean occupied = false;
    public CatchDollUserInfoBean catchDollUserInfoBean;

    DetailsDialog listener;

    public HomeDanmakuChannel(Context context) {
        super(context);
        initView();
    }

    public HomeDanmakuChannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeDanmakuChannel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HomeDanmakuChannel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public DanmakuAction getDanAction() {
        return danAction;
    }

    /**
     * Without an action set, a finished lane asks for nothing, so with HomeDanmakuScheduler the
     * next entry waits until another is added.
     */
    public void setDanAction(DanmakuAction danAction) {
        this.danAction = danAction;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.danmaku_channel_layout, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setClipToOutline(false);
        }
    }

    public void setCatchDollUserInfoBean(CatchDollUserInfoBean catchDollUserInfoBean) {
        this.catchDollUserInfoBean = catchDollUserInfoBean;
    }

    public void showDanmaku(CatchDollUserInfoBean user) {
        occupied = true;
        setCatchDollUserInfoBean(user);
        if (catchDollUserInfoBean != null) {
            final View danmuView = View.inflate(getContext(), R.layout.item_home_danmu, null);
            TextView content = (TextView) danmuView.findViewById(R.id.content);
            TextView dollname = (TextView) danmuView.findViewById(R.id.dollname);
            ImageView Iv_hard = (ImageView) danmuView.findViewById(R.id.Iv_hard);
            RelativeLayout Rl_onclick = (RelativeLayout) danmuView.findViewById(R.id.Rl_onclick);

            content.setText(user.getUser().getNickname());
            dollname.setText(user.getDoll().getName());

            Rl_onclick.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    ToastUtil.showMessage("我是");

                }
            });
            // Measures with unspecified specs to get the item's natural width before it is
            // attached, because that width sets the animation's end offset.
            danmuView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int width = danmuView.getMeasuredWidth();
            danmuView.getMeasuredHeight();
            int screenwidth = ScreenUtil.getScreenWidth(getContext());
            // The offsets passed are screenwidth and -width, e.g. 1080 and -300 for a 300-pixel
            // item on a 1080-pixel screen.
            Animation anim = AnimationUtil.createTranslateAnimation(getContext(), screenwidth, -width);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @TargetApi(17)
                @Override
                public void onAnimationEnd(Animation animation) {
                    // The cast requires the lane's context to be an Activity; once that Activity
                    // is destroyed the item is not removed and the action is not notified.
                    if (!((Activity) getContext()).isDestroyed()) {
                        // Removal is posted instead of done inline, so the view tree changes only
                        // after this animation callback returns.
                        final Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                danmuView.clearAnimation();
                                removeView(danmuView);
                                // Lets the scheduler hand the next pending user to this lane or
                                // another free one.
                                if (danAction != null) {
                                    danAction.onChannelFree();
                                }
                            }
                        });
                    }
                    // Cleared at once, before the posted runnable runs, so the lane already counts
                    // as free when that runnable triggers dispatch.
                    occupied = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            danmuView.startAnimation(anim);
            addView(danmuView);
        }

    }


}
