/*
 * A full-screen overlay that is added to the activity's content view. onDraw fills it with the
 * paint colour except for a hole over the target, and show places the custom view just above the
 * target. The builder sets all state on a single instance before show is called; target and custom
 * must both be set, or show and onDraw throw NullPointerException. The target's position is
 * recomputed on every draw, so the hole follows the target if it moves while shown. dismiss and
 * hide both detach the overlay.
 */
package com.mibelix.clipdoll.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Overlay over the whole activity: a shaded background with a hole over the target view and a
 * custom view beside it. A tap anywhere calls the listener.
 */
public class GuideView extends FrameLayout {
    /**
     * Sets only the horizontal alignment of the custom view; in every case its bottom edge is
     * placed at the target's top.
     */
    public enum GuidePosition {LEFT_TOP, TOP, RIGHT_TOP}

    public enum GuideShape {CIRCULAR, RECTANGULAR}

    /**
     * Implement at least one of the two methods. The defaults call each other, so a tap reaches
     * whichever one is overridden.
     */
    public interface GuideListener {
        default void onClick() {
            onClickedGuideView();
        }

        default void onClickedGuideView() {
            onClick();
        }
    }

    private final Activity activity;
    /**
     * Without setBackgroundColor the paint keeps its default opaque black, which hides everything
     * but the hole.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target, custom;
    private GuidePosition position = GuidePosition.TOP;
    private GuideShape shape = GuideShape.CIRCULAR;
    /**
     * A radius of 0 means the circle size is derived from the target; the offsets shift the custom
     * view in pixels.
     */
    private int offsetX, offsetY, radius;
    private GuideListener listener;

    /**
     * Private, so instances come only from GuideViewBuilder. setWillNotDraw(false) is required
     * because a FrameLayout skips onDraw by default, and without it neither the shade nor the hole
     * would appear. Setting a click listener also makes the overlay clickable, so it takes taps
     * instead of the views beneath it.
     */
    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    /**
     * Call once per instance: a second call adds custom to a parent again and throws
     * IllegalStateException.
     */
    public void show() {
        int[] loc = targetLocation();
        // UNSPECIFIED lets custom report its natural size, which the margins below need before any
        // layout pass.
        custom.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example with the target at x=200 and 100 px wide, and custom 150 px wide: LEFT_TOP gives
        // 200-150=50, so custom's right edge meets the target's left. RIGHT_TOP gives 200+100=300,
        // so it starts at the target's right. TOP gives 200, aligning the left edges. offsetX is
        // added afterwards.
        lp.leftMargin = (position == GuidePosition.LEFT_TOP ? loc[0] - custom.getMeasuredWidth()
                : position == GuidePosition.RIGHT_TOP ? loc[0] + target.getWidth() : loc[0]) + offsetX;
        // A target at y=400 with custom 80 px high gives 320, so custom's bottom sits on the
        // target's top before offsetY is added.
        lp.topMargin = loc[1] - custom.getMeasuredHeight() + offsetY;
        // Both margins are in content-view coordinates from targetLocation, which is why the
        // overlay goes into the content view and not the window root.
        addView(custom, lp);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Does nothing when the overlay is not attached, so a second call removes nothing.
     */
    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void hide() {
        dismiss();
    }

    /**
     * Converts window coordinates into coordinates relative to the content view. A target at (50,
     * 300) with the content view at (0, 75) gives (50, 225), matching the overlay's own origin.
     */
    private int[] targetLocation() {
        int[] loc = new int[2], root = new int[2];
        target.getLocationInWindow(loc);
        activity.findViewById(android.R.id.content).getLocationInWindow(root);
        return new int[]{loc[0] - root[0], loc[1] - root[1]};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] loc = targetLocation();
        Path path = new Path();
        // EVEN_ODD makes the area covered by both the full rectangle and the hole count as
        // outside, so the hole stays unpainted and the target shows through.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (shape == GuideShape.CIRCULAR) {
            // A radius of 0 or less falls back to half the larger side: a 120 by 80 target gets
            // 60, which spans its full width.
            int r = radius > 0 ? radius : Math.max(target.getWidth(), target.getHeight()) / 2;
            path.addCircle(loc[0] + target.getWidth() / 2f, loc[1] + target.getHeight() / 2f, r, Path.Direction.CW);
        } else {
            // The rectangular hole matches the target's bounds exactly, with no padding.
            path.addRect(loc[0], loc[1], loc[0] + target.getWidth(), loc[1] + target.getHeight(), Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Each setter writes straight into one GuideView and returns the builder. build returns that
     * same instance, so calling it twice yields the same overlay.
     */
    public static class GuideViewBuilder {
        private final GuideView guide;

        private GuideViewBuilder(Context context) {
            // The cast requires an Activity, so newInstance with any other Context throws
            // ClassCastException.
            guide = new GuideView((Activity) context);
        }

        public static GuideViewBuilder from(Activity activity) {
            return new GuideViewBuilder(activity);
        }

        public static GuideViewBuilder newInstance(Context context) {
            return new GuideViewBuilder(context);
        }

        public GuideViewBuilder setTargetView(View target) {
            guide.target = target;
            return this;
        }

        public GuideViewBuilder setCustomView(View custom) {
            guide.custom = custom;
            return this;
        }

        public GuideViewBuilder setPosition(GuidePosition position) {
            guide.position = position;
            return this;
        }

        /**
         * Same as setPosition.
         */
        public GuideViewBuilder setDirection(GuidePosition position) {
            return setPosition(position);
        }

        public GuideViewBuilder setOffset(int x, int y) {
            guide.offsetX = x;
            guide.offsetY = y;
            return this;
        }

        public GuideViewBuilder setRadius(int radius) {
            guide.radius = radius;
            return this;
        }

        public GuideViewBuilder setShape(GuideShape shape) {
            guide.shape = shape;
            return this;
        }

        /**
         * The colour's alpha is kept, so a translucent colour lets the screen show dimmed behind
         * the overlay.
         */
        public GuideViewBuilder setBackgroundColor(int color) {
            guide.paint.setColor(color);
            return this;
        }

        /**
         * Same as setBackgroundColor.
         */
        public GuideViewBuilder setBgColor(int color) {
            return setBackgroundColor(color);
        }

        public GuideViewBuilder setListener(GuideListener listener) {
            guide.listener = listener;
            return this;
        }

        /**
         * Same as setListener.
         */
        public GuideViewBuilder setOnGuideClickListener(GuideListener listener) {
            return setListener(listener);
        }

        public GuideView build() {
            return guide;
        }
    }
}
