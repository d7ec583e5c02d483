// Stand-in for the maker's uikit FragmentItemPagerAdapter: the support FragmentPagerAdapter.
package com.bytedance.ies.uikit.viewpager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

public abstract class FragmentItemPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    // open while pages are destroyed, so subclasses can add to it; committed in finishUpdate
    protected FragmentTransaction curTransaction;

    public FragmentItemPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        super.finishUpdate(container);
        if (curTransaction != null) {
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }
}
