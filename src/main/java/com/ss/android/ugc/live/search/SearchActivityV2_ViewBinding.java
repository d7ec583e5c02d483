/*
 * Fills SearchActivityV2's bound view fields from the given root view. It also wires the search
 * box and the back button to the activity's search and back methods through debouncing click
 * listeners. findRequiredView throws if an id is missing, so the layout must contain all nine ids
 * used here. unbind clears every field and listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.ss.android.ugc.live.search;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.ss.android.ugc.core.widget.SSPagerSlidingTabStrip;
import com.ss.android.ugc.live.R;
import com.ss.android.ugc.live.search.banner.BannerView;

public class SearchActivityV2_ViewBinding<T extends SearchActivityV2> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listeners from these views.
     */
    private View searchView;
    private View backView;

    public SearchActivityV2_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'mTabStrip'", SSPagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", RtlViewPager.class);
        target.mSingleTagView = Utils.findRequiredView(source, R.id.single_tag_view, "field 'mSingleTagView'");
        target.mSingleTagText = Utils.findRequiredViewAsType(source, R.id.single_tag_text, "field 'mSingleTagText'", TextView.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", LoadingStatusView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.search_edit, "method 'search'");
        searchView = view;
        // A debouncing listener ignores further clicks until the current one has been handled, so
        // a quick double tap opens a single search screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.search();
            }
        }
    );
                view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.back();
            }
        }
    );
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target also marks the bound state: it becomes null only when unbind has run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTabStrip = null;
        target.mViewPager = null;
        target.mSingleTagView = null;
        target.mSingleTagText = null;
        target.mStatusView = null;
        target.mAppBarLayout = null;
        target.mBannerView = null;

        // Clearing the listeners stops these views from holding on to the activity through the
        // click callbacks.
        searchView.setOnClickListener(null);
        searchView = null;
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
