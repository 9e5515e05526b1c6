/*
 * Pages over a caller-supplied list of fragments, returning each by index and keeping each one
 * attached once created.
 */
package com.mibelix.clipdoll.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentsPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public FragmentsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Keeps the caller's list itself, so later changes to that list change getCount.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Left empty so pages that leave the offscreen range are never detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
