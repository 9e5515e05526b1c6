/*
 * Builds one ClassifyInfoFragment per category tab. The tab count and titles come from titles, and
 * each page's category comes from goodsTypes at the same index. Whenever a page is created or
 * becomes the primary page, its category id is written to SpUtils under "postion_type", so that
 * value follows the tab the ViewPager last built or showed.
 */
package com.mibelix.clipdoll.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.mibelix.clipdoll.fragment.ClassifyInfoFragment;
import com.mibelix.clipdoll.model.entity.GoodsType;
import com.mibelix.clipdoll.util.SpUtils;

import java.util.ArrayList;

public class ClassifyPagerAdapter extends FragmentPagerAdapter {


    /**
     * Holds the fragment returned by the latest getItem call, which may be an offscreen page
     * rather than the one on screen.
     */
    ClassifyInfoFragment currentFragment;

    ArrayList<String> titles = new ArrayList<>();
    /**
     * Must hold at least getCount() entries, because getItem and setPrimaryItem index it without a
     * bounds check; null entries are allowed.
     */
    ArrayList<GoodsType> goodsTypes = new ArrayList<>();

    public ClassifyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(ArrayList<String> list) {
        titles = list;
        notifyDataSetChanged();
    }

    /**
     * Appends without notifying, so call it before setTitles, whose notifyDataSetChanged then
     * picks up both lists.
     */
    public void addGoodsTypes(ArrayList<GoodsType> goodsTypes) {
        this.goodsTypes.addAll(goodsTypes);
    }

    @Override
    public Fragment getItem(int position) {
        // A null slot passes the page index to the fragment instead of a category id, and leaves
        // the stored type untouched.
        if (goodsTypes.get(position) == null) {
            currentFragment = new ClassifyInfoFragment(position);
        } else {
            currentFragment = new ClassifyInfoFragment(goodsTypes.get(position).getId());
            // ViewPager may build this page before showing it; setPrimaryItem then puts the page
            // shown.
            SpUtils.put("postion_type", goodsTypes.get(position).getId());
        }
        return currentFragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Runs on every page change, so the stored type ends on the visible tab even after
        // neighbours were prebuilt.
        if (goodsTypes.get(position) != null) {
            SpUtils.put("postion_type", goodsTypes.get(position).getId());
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
