// Stand-in for the maker's uikit FragmentItemPagerAdapter: the support FragmentPagerAdapter.
package com.bytedance.ies.uikit.viewpager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class FragmentItemPagerAdapter extends FragmentPagerAdapter {
    public FragmentItemPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
