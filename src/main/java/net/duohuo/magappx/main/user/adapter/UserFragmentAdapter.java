/*
 * Feeds a view pager from a list of fragments supplied by the caller; page i is the i-th fragment
 * of that list.
 */
package net.duohuo.magappx.main.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, one a page.
 */
public class UserFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held as given, not copied, so getCount and getItem follow any later change the caller makes
     * to this list.
     */
    private final List<Fragment> fragments;

    public UserFragmentAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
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
}
