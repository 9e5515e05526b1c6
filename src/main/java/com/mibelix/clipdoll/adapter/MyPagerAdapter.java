/*
 * Supplies one ClassifyInfoFragment page per title. The page count and titles come from titles,
 * while each page's argument comes from the GoodsType at the same index. goodsTypes must therefore
 * hold at least as many entries as titles.
 */
package com.mibelix.clipdoll.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.mibelix.clipdoll.fragment.ClassifyInfoFragment;
import com.mibelix.clipdoll.model.entity.GoodsType;

import java.util.ArrayList;

public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * This field only ever holds the most recently created page.
     */
    ClassifyInfoFragment classifyFragment;
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<GoodsType> goodsTypes=new ArrayList<>();

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    public void setGoodsTypes(ArrayList<GoodsType> goodsTypes) {
        // This appends rather than replaces and does not notify, so calling it twice doubles the
        // list. It should be called before setTitles triggers page creation.
        this.goodsTypes.addAll(goodsTypes);
    }

    @Override
    public Fragment getItem(int position) {

            // A null entry falls back to passing the page position. Otherwise the type's id is
            // passed.
            if(goodsTypes.get(position) == null) {
                classifyFragment = new ClassifyInfoFragment(position);
            }else {
                classifyFragment = new ClassifyInfoFragment(goodsTypes.get(position).getId());
            }

        return classifyFragment;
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
