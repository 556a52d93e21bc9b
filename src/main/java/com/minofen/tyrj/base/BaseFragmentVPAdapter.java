/*
 * Serves a fixed list of fragments to a ViewPager, each page position being the list index.
 */
package com.minofen.tyrj.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the list's fragments, in order.
 */
public class BaseFragmentVPAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public BaseFragmentVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behavior only the current page's fragment is resumed; the other pages stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The list is held by reference, so its size and order define the pages directly.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
