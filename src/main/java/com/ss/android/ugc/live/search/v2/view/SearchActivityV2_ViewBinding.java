/*
 * Connects a SearchActivityV2 instance to the views under a given root. The constructor finds each
 * required view by id, casts it to the declared type and stores it in the activity's fields. It
 * also attaches click listeners that forward to the activity's search, back and friend methods.
 * The three clickable views are kept here so unbind can detach their listeners. unbind clears
 * every field it set, detaches those listeners and forgets the target, and a second call throws.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.bytedance.ies.uikit.rtl.AutoRTLImageView;
import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.NumberDotView;
import com.ss.android.ugc.core.widget.SSPagerSlidingTabStrip;

public class SearchActivityV2_ViewBinding<T extends SearchActivityV2> implements Unbinder {
    /**
     * Checked in every listener and in unbind through MossProxy.iS. A true result sends the call
     * to MossProxy.aD in place of the normal body.
     */
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * These three fields exist only so unbind can remove the click listeners it attached.
     */
    private View searchEditView;
    private View cancelBtnView;
    private View friendView;

    public SearchActivityV2_ViewBinding(final T target, View source) {
        this.target = target;

        // The lookup throws, naming the quoted field, when the id is absent or the view has
        // another type. The layout must therefore contain every id used here.
        target.mTabStrip = Utils.findRequiredViewAsType(source, R.id.tab_strip, "field 'mTabStrip'", SSPagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", RtlViewPager.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
        target.mSingleTagView = Utils.findRequiredView(source, R.id.single_tag_view, "field 'mSingleTagView'");
        target.mSingleTagText = Utils.findRequiredViewAsType(source, R.id.single_tag_text, "field 'mSingleTagText'", TextView.class);
        target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", LoadingStatusView.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        View view;
        // For clickable views the lookup and the cast are split, so the raw view can be stored and
        // given a listener. The description names both the field and its handler method.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'search'");
        target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", AutoRTLTextView.class);
        searchEditView = view;
        // The debouncing listener filters rapid repeat clicks before doClick runs. doClick then
        // calls target.search() unless the MossProxy check diverts it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13490, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13490, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.search();
                }


            }
        });
        // scanView, findFriendContainer and findFriendRedDotView are bound as fields only, with no
        // click handlers.
        target.scanView = Utils.findRequiredViewAsType(source, R.id.scan_qr_code_iv, "field 'scanView'", ImageView.class);
        // The back view is stored in cancelBtn as a plain View, without a cast.
        view = Utils.findRequiredView(source, R.id.back, "field 'cancelBtn' and method 'back'");
        target.cancelBtn = view;
        cancelBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13491, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13491, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.back();
                }
            }
        });
        target.findFriendContainer = Utils.findRequiredView(source, R.id.find_friend_container, "field 'findFriendContainer'");
        target.findFriendRedDotView = Utils.findRequiredViewAsType(source, R.id.number_dot_view, "field 'findFriendRedDotView'", NumberDotView.class);
        view = Utils.findRequiredView(source, R.id.friend, "field 'friend' and method 'friend'");
        target.friend = Utils.castView(view, R.id.friend, "field 'friend'", AutoRTLImageView.class);
        friendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 13492, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 13492, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.friend();
                }


            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13489, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13489, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of touching
        // listeners already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTabStrip = null;
        target.mViewPager = null;
        target.mBannerView = null;
        target.mSingleTagView = null;
        target.mSingleTagText = null;
        target.mStatusView = null;
        target.mAppBarLayout = null;
        target.searchEdit = null;
        target.scanView = null;
        target.cancelBtn = null;
        target.findFriendContainer = null;
        target.findFriendRedDotView = null;
        target.friend = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures target, so a view left with one would keep the activity reachable.
        searchEditView.setOnClickListener(null);
        searchEditView = null;
        cancelBtnView.setOnClickListener(null);
        cancelBtnView = null;
        friendView.setOnClickListener(null);
        friendView = null;

        // Cleared last, which turns any later unbind call into the exception above.
        this.target = null;
    }
}
