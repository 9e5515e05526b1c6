/*
 * Feeds a ViewPager with fragments supplied by the caller and gives each page a fixed tab title by
 * index. The page count follows the fragment list. Titles exist only for positions 0 to 4, so the
 * list is expected to hold at most five fragments.
 */
package com.mibelix.clipdoll.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Title:ViewPager适配器
 */

public class FeedbackPagerAdapter extends FragmentPagerAdapter {
    private String[] pageTitles = new String[]{"爆点问题", "售后", "游戏错误", "充值", "意见反馈"};
    private List<Fragment> fragments;

    public FeedbackPagerAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm);
        this.fragments = data;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }
}
