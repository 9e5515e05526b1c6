// Stands in for MZBannerView (com.github.pinguo-zhouwei): a ViewPager banner with indicator dots that turns pages every delay ms.
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends RelativeLayout {
    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<T> mDatas = new ArrayList<>();
    private int[] mIndicatorRes = new int[2];
    private int mDelayedTime = 3000;
    private boolean mIsAutoPlay;
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mIsAutoPlay || mDatas.size() < 2) return;
            // After the last page the banner jumps back to the first, so 3 pages go 0, 1, 2, 0,
            // rather than looping endlessly as the library does; with fewer than two pages
            // autoplay stops.
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mDatas.size());
            mHandler.postDelayed(this, mDelayedTime);
        }
    };

    public MZBannerView(Context context) { this(context, null); }

    public MZBannerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorContainer = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(mIndicatorContainer, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { updateIndicators(position); }
        });
    }

    public void setIndicatorRes(int unSelectRes, int selectRes) {
        mIndicatorRes = new int[]{unSelectRes, selectRes};
        updateIndicators(mViewPager.getCurrentItem());
    }

    public void setDelayedTime(int delayedTime) { mDelayedTime = delayedTime; }

    public void setPages(List<T> datas, final MZHolderCreator mzHolderCreator) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mIndicatorContainer.removeAllViews();
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(6, 0, 6, 12);
            mIndicatorContainer.addView(dot);
        }
        // Pages are plain holder views in a ViewPager, with none of the library's scaled side
        // pages.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return mDatas.size(); }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                MZViewHolder holder = mzHolderCreator.createViewHolder();
                View view = holder.createView(container.getContext());
                holder.onBind(container.getContext(), position, mDatas.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        updateIndicators(0);
    }

    public void start() {
        mIsAutoPlay = true;
        mHandler.removeCallbacks(mLoopRunnable);
        mHandler.postDelayed(mLoopRunnable, mDelayedTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mIsAutoPlay) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mLoopRunnable);
    }

    private void updateIndicators(int current) {
        for (int i = 0; i < mIndicatorContainer.getChildCount(); i++)
            ((ImageView) mIndicatorContainer.getChildAt(i)).setImageResource(mIndicatorRes[i == current ? 1 : 0]);
    }
}
