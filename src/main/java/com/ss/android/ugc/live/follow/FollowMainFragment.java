/*
 * Hosts a two-page pager for the follow area, a gossip feed and a follow feed, with a tab strip
 * above it. onCreateView inflates the layout, binds the pager and strip and builds mFollowTabList.
 * onViewCreated then wraps that list in FollowPagerAdapter, selects the follow page and wires the
 * strip, so the two must run in that order. The adapter records which page fragment is primary.
 * Host callbacks for primary changes, bottom-tab clicks and red-point entry are forwarded to that
 * page when it implements the matching interface.
 */
package com.ss.android.ugc.live.follow;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.di.Marker;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.feed.FeedFollowFragment;
import com.ss.android.ugc.live.follow.gossip.GossipFragmentListener;
import com.ss.android.ugc.live.follow.gossip.ui.GossipFeedFragment;
import com.ss.android.ugc.live.follow.item.FollowItem;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentCallback;
import com.ss.android.ugc.live.main.fragment.PrimaryFragmentListener;
import com.ss.android.ugc.live.main.fragment.TabClickListener;
import com.ss.android.ugc.live.widget.PagerSlidingTabStrip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FollowMainFragment extends Fragment implements Marker, RedPointListener, PrimaryFragmentListener, PrimaryFragmentCallback {
    /**
     * Passed to the MossProxy checks in this fragment's own methods, while the adapter and the
     * tab-strip listener declare their own; when such a check returns true, the method takes the
     * MossProxy.aD result and skips its own body.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Null until onViewCreated runs initViewPager, which is why the host callbacks check it before
     * forwarding.
     */
    public FollowPagerAdapter mFollowPagerAdapter;
    /**
     * Built by initTabs during onCreateView and handed to the adapter, so index i here is page i
     * in the pager; the strip listener and chooseDefaultFragment read tab types from it.
     */
    public List<FollowItem> mFollowTabList;
    /**
     * Both views are bound by ButterKnife in onCreateView and first used in initViewPager.
     */
    @BindView(R.id.follow_main_viewpager) RtlViewPager mFollowViewPager;
    @BindView(R.id.follow_tab_strip) PagerSlidingTabStrip mPagerTabStrip;
    /**
     * Told through onTopClickChange when the strip reports a change to a tab of type 0, the gossip
     * tab in initTabs.
     */
    GossipFragmentListener gossipPresenter;

    /**
     * Builds a page fragment per tab type and records which page fragment is primary, calling
     * onUnsetAsPrimaryFragment and onSetAsPrimaryFragment on pages as the primary one changes.
     */
    class FollowPagerAdapter extends FragmentStatePagerAdapter {
        public static IMoss changeQuickRedirect;
        /**
         * Weak, so the adapter does not keep a page alive after the fragment manager drops it;
         * null before the first setPrimaryItem or after a null object.
         */
        private WeakReference<Fragment> primaryFragment;
        private List<FollowItem> tabs;

        @Override
        public int getCount() {
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8734, new Class[0], Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8734, new Class[0], Integer.TYPE)).intValue() : this.tabs.size();
        }

        public Fragment getCurrentFragment() {
            // Null when no page has been made primary yet, when a null object cleared the record,
            // or when the weak reference was cleared.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8736, new Class[0], Fragment.class) ? (Fragment) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8736, new Class[0], Fragment.class) : this.primaryFragment == null ? null : this.primaryFragment.get();
        }

        // Dispatches to super implementations by method hash.
        private Object proxySupera902(String method, Object[] args) {
            // Only one hash is handled; any other name does nothing and returns null.
            switch (method.hashCode()) {
                case -1334124054:
                    super.setPrimaryItem((ViewGroup) args[0], ((Number) args[1]).intValue(), args[2]);
                    break;
            }
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Type 0 gets a new GossipFeedFragment and any other type a FeedFollowFragment from
            // newInst, so with the initTabs list page 0 is gossip and page 1 is follow.
            return MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8733, new Class[]{Integer.TYPE}, Fragment.class) ? (Fragment) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8733, new Class[]{Integer.TYPE}, Fragment.class) : this.tabs.get(position).getType() == 0 ? new GossipFeedFragment() : FeedFollowFragment.newInst();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8735, new Class[]{Integer.TYPE}, CharSequence.class)) {
                return (CharSequence) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 8735, new Class[]{Integer.TYPE}, CharSequence.class);
            }
            String name = this.tabs.get(position).getName();
            // When AppConfig2.IS_I18N is false, a title longer than three chars is cut to its
            // first three, so a five-char name shows three and a three-char name stays whole.
            return (AppConfig2.IS_I18N || name.length() <= 3) ? name : name.substring(0, 3);
        }

        public FollowPagerAdapter(FragmentManager fragmentManager, List<FollowItem> list) {
            super(fragmentManager);
            this.tabs = list;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if (MossProxy.iS(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 8737, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 8737, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
                return;
            }
            super.setPrimaryItem(container, position, object);
            // A null object clears the record without telling the old page it stopped being
            // primary.
            if (object == null) {
                this.primaryFragment = null;
                return;
            }
            Object previous = this.primaryFragment != null ? this.primaryFragment.get() : null;
            // A repeat call for the page already recorded does nothing; on a real change the old
            // page, if any and if it implements PrimaryFragmentCallback, is unset before the new
            // one is recorded and set.
            if (previous != object) {
                if (previous != null && (previous instanceof PrimaryFragmentCallback)) {
                    ((PrimaryFragmentCallback) previous).onUnsetAsPrimaryFragment();
                }
                // The object is cast to Fragment, so a non-fragment page object throws
                // ClassCastException here.
                this.primaryFragment = new WeakReference<>((Fragment) object);
                if (object instanceof PrimaryFragmentCallback) {
                    ((PrimaryFragmentCallback) object).onSetAsPrimaryFragment();
                }
            }
        }
    }

    @Override
    public void onEnterWithRedPoint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8730, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8730, new Class[0], Void.TYPE);
        } else if (this.mFollowPagerAdapter != null) {
            Fragment currentFragment = this.mFollowPagerAdapter.getCurrentFragment();
            if (currentFragment instanceof RedPointListener) {
                ((RedPointListener) currentFragment).onEnterWithRedPoint();
            }
        }
    }

    @Override
    public void onSetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8727, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8727, new Class[0], Void.TYPE);
        } else if (this.mFollowPagerAdapter != null) {
            Fragment currentFragment = this.mFollowPagerAdapter.getCurrentFragment();
            if (currentFragment instanceof PrimaryFragmentCallback) {
                ((PrimaryFragmentCallback) currentFragment).onSetAsPrimaryFragment();
            }
            chooseDefaultFragment();
        }
    }

    @Override
    public void onTabBottomClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8729, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8729, new Class[0], Void.TYPE);
        } else if (this.mFollowPagerAdapter != null) {
            Fragment currentFragment = this.mFollowPagerAdapter.getCurrentFragment();
            if (currentFragment instanceof PrimaryFragmentListener) {
                ((PrimaryFragmentListener) currentFragment).onTabBottomClick();
            }
        }
    }

    @Override
    public void onUnsetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8728, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8728, new Class[0], Void.TYPE);
        } else if (this.mFollowPagerAdapter != null) {
            Fragment currentFragment = this.mFollowPagerAdapter.getCurrentFragment();
            if (currentFragment instanceof PrimaryFragmentCallback) {
                ((PrimaryFragmentCallback) currentFragment).onUnsetAsPrimaryFragment();
            }
        }
    }

    private void initTabs() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8723, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8723, new Class[0], Void.TYPE);
            return;
        }
        // The list is rebuilt from scratch on every call: gossip (type 0) at index 0, then follow
        // (type 1) at index 1, with names from string resources.
        this.mFollowTabList = new ArrayList<>();
        FollowItem followItem = new FollowItem();
        followItem.setType(0);
        followItem.setName(AppContextHolder.getString(R.string.tab_gossip));
        this.mFollowTabList.add(followItem);
        FollowItem followItem2 = new FollowItem();
        followItem2.setType(1);
        followItem2.setName(AppContextHolder.getString(R.string.tab_follow));
        this.mFollowTabList.add(followItem2);
    }

    private void initViewPager() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8725, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8725, new Class[0], Void.TYPE);
            return;
        }
        // ViewPager ignores setCurrentItem while it has no adapter, so the adapter is installed
        // before chooseDefaultFragment selects the follow page, index 1 with the initTabs list.
        this.mFollowPagerAdapter = new FollowPagerAdapter(getChildFragmentManager(), this.mFollowTabList);
        this.mFollowViewPager.setAdapter(this.mFollowPagerAdapter);
        chooseDefaultFragment();
        // A limit of 2 keeps pages up to two positions away alive, which with two tabs keeps both
        // page fragments in memory.
        this.mFollowViewPager.setOffscreenPageLimit(2);
        this.mPagerTabStrip.setTextSize((int) AppContextHolder.sp2px(18.0f));
        this.mPagerTabStrip.setViewPager(this.mFollowViewPager);
        this.mPagerTabStrip.setHighlightTitle(true);
        this.mPagerTabStrip.setTabTopClickListener(new PagerSlidingTabStrip.TabTopClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onTabTopClick(int i) {
                if (MossProxy.iS(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8731, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8731, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // mFollowPagerAdapter is assigned earlier in initViewPager, before this listener
                // exists, so it is set by the time a click arrives; the index i is not used and
                // the current page gets the click.
                Fragment currentFragment = FollowMainFragment.this.mFollowPagerAdapter.getCurrentFragment();
                if (currentFragment instanceof TabClickListener) {
                    ((TabClickListener) currentFragment).onTabTopClick();
                }
            }

            @Override
            public void onTabChange(int i) {
                if (MossProxy.iS(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8732, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8732, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                // The list and bounds checks turn an unknown or out-of-range index into a no-op;
                // only a tab of type 0 notifies gossipPresenter.
                if (FollowMainFragment.this.mFollowTabList != null && i >= 0 && i < FollowMainFragment.this.mFollowTabList.size() && FollowMainFragment.this.mFollowTabList.get(i).getType() == 0) {
                    FollowMainFragment.this.gossipPresenter.onTopClickChange();
                }
            }
        });
    }

    // Selects the follow tab, falling back to the first tab.
    public void chooseDefaultFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8726, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8726, new Class[0], Void.TYPE);
        } else if (this.mFollowTabList != null) {
            // Scans for the first tab of type 1 and keeps its index; if the scan runs off the end,
            // the index falls back to 0, so [gossip, follow] gives 1 and a list with no follow tab
            // gives 0.
            int i = 0;
            while (true) {
                if (i < this.mFollowTabList.size()) {
                    if (this.mFollowTabList.get(i).getType() == 1) {
                        break;
                    }
                    i++;
                } else {
                    i = 0;
                    break;
                }
            }
            // Moves only when the page differs, and without smooth scrolling, so a call while
            // already on the follow page changes nothing.
            if (this.mFollowViewPager.getCurrentItem() != i) {
                this.mFollowViewPager.setCurrentItem(i, false);
            }
        }
    }

    // Dispatches to super implementations by method hash.
    private Object proxySuper0ed3(String method, Object[] args) {
        // Only one hash is handled here; any other method name falls through and returns null
        // without calling a super method.
        switch (method.hashCode()) {
            case -64839378:
                super.onViewCreated((View) args[0], (Bundle) args[1]);
                break;
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (MossProxy.iS(new Object[]{view, bundle}, this, changeQuickRedirect, false, 8724, new Class[]{View.class, Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, bundle}, this, changeQuickRedirect, false, 8724, new Class[]{View.class, Bundle.class}, Void.TYPE);
            return;
        }
        // initViewPager needs the views bound and the tab list built in onCreateView, which runs
        // before this callback.
        super.onViewCreated(view, bundle);
        initViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (MossProxy.iS(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 8722, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup, bundle}, this, changeQuickRedirect, false, 8722, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        // No parent is passed, so the view is not attached here; the fragment framework adds the
        // returned view to its container.
        View view = layoutInflater.inflate(R.layout.follow_main_fragment_ly, null);
        // Binding must happen before onViewCreated, since initViewPager uses the bound pager and
        // strip.
        ButterKnife.bind(this, view);
        initTabs();
        return view;
    }
}
