/*
 * Draws a circular countdown: a stroked ring that shrinks as time passes, with the remaining
 * seconds and an "S" suffix centred inside. startCountDown drives a linear ValueAnimator whose
 * updates set sweepAngle and invalidate, so onDraw derives both the arc and the number from that
 * one field. onLayout must run before the first draw because it builds arcBounds. When the
 * animation ends and paused is false, the view becomes clickable again and the finish listener
 * fires; detaching from the window cancels the animator without firing it.
 */
package com.mibelix.clipdoll.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.mibelix.clipdoll.R;
import com.mibelix.clipdoll.util.DensityUtil;

public class CountDownView extends View {

    private CountDownFinishListener countDownListener;
    /**
     * Elapsed progress in degrees, 0 to 360, written by the animator; 0 draws a full ring and 360
     * draws none.
     */
    private float sweepAngle;
    /**
     * Read both for the animator duration and for the number drawn on every frame.
     */
    private int countdownSeconds;

    private int viewWidth;
    private int viewHeight;

    private Paint arcPaint;
    private RectF arcBounds;

    private int arcColor;
    private int textColor;

    private float strokeWidth;
    private int textSize;
    /**
     * When true at the end of the animation, the finish callback and the re-enabling of clicks are
     * both skipped.
     */
    private boolean paused = false;
    private ValueAnimator countDownAnimator;

    /**
     * The animator uses the new value only on the next startCountDown, but onDraw uses it at once,
     * so the shown number changes mid-run.
     */
    public void setCountdownTime(int countdownTime) {
        this.countdownSeconds = countdownTime;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attributes are read by index into the CountDownView styleable array; defaults are the
        // accent colour, a raw 40-pixel stroke, 20dp text and 60 seconds.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CountDownView);
        arcColor = a.getColor(3,
                context.getResources().getColor(R.color.colorAccent));
        strokeWidth = a.getFloat(4, 40);
        textSize = a.getDimensionPixelSize(2,
                DensityUtil.dp2px(context, 20f));
        textColor = a.getColor(1, context.getResources().getColor(R.color.text_coloryew));
        countdownSeconds = a.getInteger(0, 60);
        a.recycle();

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);
        setWillNotDraw(false);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();

        // Insets the oval by half the stroke on each side so the centred stroke stays inside the
        // view, e.g. a 200×200 view with stroke 40 gets bounds from 20 to 180.
        arcBounds = new RectF(0.0f + strokeWidth / 2, 0.0f + strokeWidth / 2, viewWidth - strokeWidth / 2, viewHeight - strokeWidth / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        // Starts at the top (-90°) and sweeps a negative angle, so only the remaining part is
        // drawn: at sweepAngle 90 the sweep is -270°, three quarters of the ring going
        // counter-clockwise.
        canvas.drawArc(arcBounds, -90, sweepAngle - 360, false, arcPaint);

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Remaining whole seconds: with 60 seconds and sweepAngle 180, the elapsed part is
        // (int)(0.5 × 60) = 30, so 30 is shown.
        String text = "" + (countdownSeconds - (int) (sweepAngle / 360 * countdownSeconds));

        textPaint.setTextSize(textSize);

        textPaint.setColor(textColor);

        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // The font metric top is negative relative to the baseline, so this puts the midpoint of
        // the text's top-to-bottom box at the vertical centre of arcBounds.
        int baseline = (int) ((arcBounds.bottom + arcBounds.top - fontMetrics.bottom - fontMetrics.top) / 2);

        canvas.drawText(text + "S", arcBounds.centerX(), baseline, textPaint);
    }

    private ValueAnimator createAnimator(long time) {
        // Runs from 0 to 100 linearly over the given milliseconds; the update listener turns this
        // percentage into degrees.
        final ValueAnimator animator = ValueAnimator.ofFloat(0f, 100f);
        animator.setDuration(time);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(0);
        return animator;
    }

    public void startCountDown() {
        setClickable(false);
        // Seconds become milliseconds, e.g. 60 gives a 60000 ms run.
        ValueAnimator animator = createAnimator(countdownSeconds * 1000);
        countDownAnimator = animator;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
                // Converts the percentage to whole degrees, e.g. 50 becomes 180; the int cast
                // makes the arc move in 1° steps.
                sweepAngle = (int) ((value / 100) * 360);
                invalidate();
            }
        });
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //如果是暂停状态，不调用结束回调
                if (!paused) {
                    if (countDownListener != null) {
                        countDownListener.onCountDownFinish();
                    }
                    setClickable(true);
                }

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownAnimator != null) {
            // Listeners are removed before cancel because ValueAnimator.cancel also reports the
            // end, which would otherwise run the finish callback for a detached view.
            countDownAnimator.removeAllListeners();
            countDownAnimator.removeAllUpdateListeners();
            countDownAnimator.cancel();
            countDownAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * 倒计时结束监听接口
     */
    public interface CountDownFinishListener {
        public void onCountDownFinish();
    }

    public void setAddCountDownListener(CountDownFinishListener l) {
        this.countDownListener = l;
    }
}
