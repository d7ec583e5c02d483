/*
 * Hosts a full-size RtlViewPager for a profile's fragment pages and keeps it in step with the
 * block's data keys. viewPager is set only in onCreateView, so events must not arrive before that
 * runs. onViewCreated wires three keys: "EVENT_PAGES" installs a new adapter, "EVENT_SELECT_PAGE"
 * jumps to the first page whose fragment matches a class, and "FRAGMENT_USE_VISIBLE_HINT" forwards
 * a visibility flag to the adapter's primary fragment. A user swipe publishes the newly shown
 * fragment's class back under "EVENT_SELECT_PAGE", and currentPage is shared by both directions to
 * avoid republishing. With slideEnabled, a right slide (a left slide in RTL layouts) on the first
 * page acts as Back.
 */
package com.ss.android.ugc.live.profile.block;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.GestureEvents;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class UserProfilePagerBlock extends InjectableBlock {
    /**
     * Static hook passed as the third argument to each MossProxy call in the outer class; it stays
     * null unless something assigns it.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Fixed at construction and read only in onViewCreated, so it decides once whether a slide
     * gesture is subscribed.
     */
    private boolean slideEnabled;
    private ViewPager viewPager;
    /**
     * Stays -1 until a page is selected. Both selectPageByClass and onPageSelected write it, and
     * onPageSelected compares against it to skip positions already recorded.
     */
    public int currentPage = -1;
    /**
     * Null until the first "EVENT_PAGES" value arrives; onVisibleHintChanged checks for that
     * before using it.
     */
    private UserProfilePagerBlock.FragmentsPagerAdapter fragmentsAdapter;

    public void onBackPressed() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11625, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11625, new Class[0], Void.TYPE);
        } else {
            // Skipped when getActivity returns null, so a Back request without an activity is
            // dropped.
            if(this.getActivity() != null) {
                this.getActivity().onBackPressed();
            }

        }
    }

    @Override
    public void onViewCreated() {
        if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11624, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11624, new Class[0], Void.TYPE);
        } else {
            this.getObservableNotNull("EVENT_PAGES", Fragment[].class).subscribe(new PagesEventConsumer(this));
            this.getObservableNotNull("EVENT_SELECT_PAGE", Class.class).subscribe(new SelectPageEventConsumer(this));
            // At most one gesture direction is subscribed: left slides in right-to-left layouts,
            // right slides otherwise, and neither when slideEnabled is false.
            if(this.slideEnabled) {
                if(RtlUtils.isAppRTL(this.getContext())) {
                    GestureEvents.ON_LEFT_SLIDE.getObservableNotNull(this).subscribe(new LeftSlideConsumer(this));
                } else {
                    GestureEvents.ON_RIGHT_SLIDE.getObservableNotNull(this).subscribe(new RightSlideConsumer(this));
                }
            }

            // This is the only subscription here given an error consumer. Its errors go to
            // NoOpConsumer2 and are ignored.
            this.getObservableNotNull("FRAGMENT_USE_VISIBLE_HINT", Boolean.class).subscribe(new VisibleHintEventConsumer(this), NoOpConsumer2.INSTANCE);
        }
    }

    public UserProfilePagerBlock(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }

    /**
     * Treats the slide as Back only while page index 0 is showing; on any other page the event is
     * ignored. The event object itself is never inspected.
     */
    final void handleRightSlide(Object event) {
        if(MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 11627, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 11627, new Class[]{Object.class}, Void.TYPE);
        } else {
            if(this.viewPager.getCurrentItem() == 0) {
                this.onBackPressed();
            }

        }
    }

    /**
     * Same rule as handleRightSlide, used in right-to-left layouts: Back only when the current
     * item is 0.
     */
    final void handleLeftSlide(Object event) {
        if(MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 11628, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 11628, new Class[]{Object.class}, Void.TYPE);
        } else {
            if(this.viewPager.getCurrentItem() == 0) {
                this.onBackPressed();
            }

        }
    }

    /**
     * Applies the flag to the fragment the adapter last made primary. Nothing happens before any
     * adapter exists or before setPrimaryItem has supplied a non-null fragment. visible is
     * unboxed, so it must not be null.
     */
    final void onVisibleHintChanged(Boolean visible) {
        if(MossProxy.iS(new Object[]{visible}, this, changeQuickRedirect, false, 11626, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{visible}, this, changeQuickRedirect, false, 11626, new Class[]{Boolean.class}, Void.TYPE);
        } else {
            if(this.fragmentsAdapter != null && this.fragmentsAdapter.curFragment != null) {
                this.fragmentsAdapter.curFragment.setUserVisibleHint(visible.booleanValue());
            }

        }
    }

    /**
     * Reads the page array from block data, not from the adapter, and picks the first fragment
     * whose class is pageClass or a subclass of it. Example: with pages [A, B, C] and pageClass B,
     * currentPage becomes 1 and page 1 is shown. A class that matches no page, or no pages stored
     * yet, leaves the pager unchanged.
     */
    final void selectPageByClass(Class pageClass) {
        if(MossProxy.iS(new Object[]{pageClass}, this, changeQuickRedirect, false, 11629, new Class[]{Class.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pageClass}, this, changeQuickRedirect, false, 11629, new Class[]{Class.class}, Void.TYPE);
        } else {
            Fragment[] pages = this.getData("EVENT_PAGES", Fragment[].class);
            if(pages != null) {
                for(int index = 0; index < pages.length; ++index) {
                    // pageClass.isAssignableFrom checks that the fragment's runtime class is
                    // pageClass, extends it or implements it. A superclass such as Fragment
                    // therefore matches index 0.
                    if(pageClass.isAssignableFrom(pages[index].getClass())) {
                        this.currentPage = index;
                        // currentPage is set before setCurrentItem. ViewPager calls onPageSelected
                        // during that call, and the equal value there stops the listener from
                        // publishing "EVENT_SELECT_PAGE" again.
                        this.viewPager.setCurrentItem(this.currentPage);
                        break;
                    }
                }
            }

        }
    }

    /**
     * Builds a fresh adapter over the given array and swaps in one new page-change listener before
     * installing the adapter. Each "EVENT_PAGES" value therefore replaces the adapter, and it also
     * replaces all page-change listeners, including any added elsewhere.
     */
    final void setFragments(Fragment[] fragments) {
        if(MossProxy.iS(new Object[]{fragments}, this, changeQuickRedirect, false, 11630, new Class[]{Fragment[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{fragments}, this, changeQuickRedirect, false, 11630, new Class[]{Fragment[].class}, Void.TYPE);
        } else {
            this.fragmentsAdapter = new UserProfilePagerBlock.FragmentsPagerAdapter(this.getFragmentManager(), fragments);
            this.viewPager.clearOnPageChangeListeners();
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onPageSelected(int position) {
                    if(MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11636, new Class[]{Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 11636, new Class[]{Integer.TYPE}, Void.TYPE);
                    } else if(UserProfilePagerBlock.this.currentPage != position) {
                        UserProfilePagerBlock.this.currentPage = position;
                        // The fragment class is looked up in the "EVENT_PAGES" data, not in the
                        // adapter. That array must still hold at least position + 1 entries
                        // matching the adapter's pages for the published class to be right.
                        UserProfilePagerBlock.this.putData("EVENT_SELECT_PAGE", UserProfilePagerBlock.this.getData("EVENT_PAGES", Fragment[].class)[position].getClass());
                    }

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            this.viewPager.setAdapter(this.fragmentsAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view;
        if(MossProxy.iS(new Object[]{inflater, group}, this, changeQuickRedirect, false, 11623, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            view = (View)MossProxy.aD(new Object[]{inflater, group}, this, changeQuickRedirect, false, 11623, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        } else {
            // The pager is built in code, not inflated, and its RTL-aware subclass is what lets
            // page order follow the layout direction.
            this.viewPager = new RtlViewPager(this.mContext);
            // FragmentStatePagerAdapter attaches pages by the container's id, so the pager needs
            // an id before an adapter is set.
            this.viewPager.setId(R.id.container);
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
            this.viewPager.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // Keeps up to two pages on each side of the current one alive; with three pages, all
            // of them stay instantiated.
            this.viewPager.setOffscreenPageLimit(2);
            view = this.viewPager;
        }
        return view;
    }

    /**
     * Serves fragments straight from the array it was given. getItem returns the same instance
     * each time, so the array's own fragments are the ones attached and the ones selectPageByClass
     * matches against.
     */
    class FragmentsPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
        public static IMoss changeQuickRedirect;
        Fragment[] fragments;
        /**
         * Last non-null primary item; onVisibleHintChanged reads it.
         */
        public Fragment curFragment;

        @Override
        public int getCount() {
            return this.fragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments[position];
        }

        FragmentsPagerAdapter(FragmentManager fragmentManager, Fragment[] fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            if(MossProxy.iS(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 11637, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 11637, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
            } else {
                super.setPrimaryItem(container, position, object);
                // A null object leaves the previous curFragment in place, and the superclass call
                // runs first either way.
                if(object != null) {
                    this.curFragment = (Fragment)object;
                }
            }

        }

        // Invokes a super method picked by the hash of its name.
        private Object proxySuper56b2(String methodName, Object[] args) {
            // Only one hash value is handled; any other name does nothing, and null is returned in
            // every case.
            switch(methodName.hashCode()) {
                case -1334124054:
                    // The position comes boxed in the array, so it is unboxed through Number
                    // before the call.
                    super.setPrimaryItem((ViewGroup)args[0], ((Number)args[1]).intValue(), args[2]);
                    break;
                default:
                    break;
            }
            return null;
        }
    }
}
