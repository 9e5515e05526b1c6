/*
 * Pages through a fixed list of login fragments supplied by the caller, labelling the pages from a
 * built-in two-entry title array.
 */
package com.mibelix.clipdoll.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class LoginPagerAdapter extends FragmentPagerAdapter{
    private List<Fragment> fragments;
    /**
     * There are only two titles, so getPageTitle throws ArrayIndexOutOfBoundsException for any
     * position of 2 or more if more than two fragments are given.
     */
    private String titles[]={"手机快捷登入","账号密码登入"};

    public LoginPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference; getItem and getCount read it directly each time they are
        // called.
        this.fragments = fragments;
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
        return titles[position];
    }
}
