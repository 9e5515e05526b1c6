/*
 * Passes the fragments to FragmentsPagerAdapter and keeps the titles list itself, not a copy, so
 * later edits to the caller's list change what getPageTitle returns.
 */
package com.mibelix.clipdoll.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.mibelix.clipdoll.adapter.FragmentsPagerAdapter;

import java.util.List;

/** FragmentsPagerAdapter whose pages carry the tab titles at the same index. */
public class TabPagerAdapter extends FragmentsPagerAdapter {
    private final List<String> titles;

    public TabPagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException when titles is shorter than the page count.
        return titles.get(position);
    }
}
