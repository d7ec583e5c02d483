/*
 * Connects MainFragment's layout to its fields and click handlers. The constructor looks up each
 * required view by id, casts it, stores it on the target and attaches debounced click listeners
 * for search, register and the share-invite icon, plus a long-click listener on register. unbind
 * reverses all of this and nulls the target, so a second call throws IllegalStateException.
 */
package com.ss.android.ugc.live.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.widget.PagerSlidingTabStrip;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * target's fields have already been nulled.
     */
    private View search;
    private View register;
    private View share_invite_icon;

    public MainFragment_ViewBinding(T target, View source) {
        this.target = target;
        // A required lookup throws IllegalStateException with this description when the id is
        // missing or the view has the wrong type.
        target.mViewPager =  Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", RtlViewPager.class);
        target.mPagerTabStrip =  Utils.findRequiredViewAsType(source, R.id.pager_sliding_tab_strip, "field 'mPagerTabStrip'", PagerSlidingTabStrip.class);
        // The view is looked up once and reused, because it supplies both the field and the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.search, "field 'mIVSearch' and method 'onSearchClick'");
        target.mIVSearch = Utils.castView(view, R.id.search, "field 'mIVSearch'", ImageView.class);
        this.search = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous one
        // has been dispatched, so a rapid double tap runs onSearchClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 9632, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 9632, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onSearchClick();
            }
        });
        // The register view takes three bindings from one lookup: the field, the tap handler and
        // the long-press handler.
        view = Utils.findRequiredView(source, R.id.register, "field 'mTvRegister', method 'onRegisterClick', and method 'onRegisterLongClick'");
        target.mTvRegister = Utils.castView(view, R.id.register, "field 'mTvRegister'", ImageView.class);
        this.register = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 9633, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 9633, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onRegisterClick();
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public static IMoss changeQuickRedirect;
            public boolean onLongClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 9634, new Class[]{View.class}, Boolean.TYPE)) {
                    return (Boolean) MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 9634, new Class[]{View.class}, Boolean.TYPE);
                }
                // The fragment's result is passed back as is; it returns true, which consumes the
                // long press.
                return target.onRegisterLongClick();
            }
        });
        target.mTVShareInviteRedPoint = Utils.findRequiredViewAsType(source, R.id.share_invite_red_point, "field 'mTVShareInviteRedPoint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_invite_icon, "field 'mIVShareInViteIcon' and method 'onShareInviteIconClick'");
        target.mIVShareInViteIcon = Utils.castView(view, R.id.share_invite_icon, "field 'mIVShareInViteIcon'", ImageView.class);
        this.share_invite_icon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 9635, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 9635, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onShareInviteIconClick();
            }
        });
        target.mFLShareInviteContainer = Utils.findRequiredViewAsType(source, R.id.share_invite_container, "field 'mFLShareInviteContainer'", FrameLayout.class);
    }

    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9631, new Class[]{}, Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9631, new Class[]{}, Void.TYPE);
            return;
        }
        // Reading into a local lets the null check decide between a normal unbind and a repeated
        // one.
        T target = this.target;
        if (target != null) {
            target.mViewPager = null;
            target.mPagerTabStrip = null;
            target.mIVSearch = null;
            target.mTvRegister = null;
            target.mTVShareInviteRedPoint = null;
            target.mIVShareInViteIcon = null;
            target.mFLShareInviteContainer = null;
            // Listeners are removed before the references are dropped, so the views no longer call
            // back into the fragment.
            this.search.setOnClickListener(null);
            this.search = null;
            this.register.setOnClickListener(null);
            this.register.setOnLongClickListener(null);
            this.register = null;
            this.share_invite_icon.setOnClickListener(null);
            this.share_invite_icon = null;
            this.target = null;
            return;
        }
        // This is reached only when target is already null, which happens after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
