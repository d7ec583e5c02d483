// Stand-in for the maker's uikit BaseFragmentPagerAdapter: the support FragmentPagerAdapter.
package com.bytedance.ies.uikit.viewpager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
