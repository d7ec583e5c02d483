/*
 * Profile pager block that inflates the pager tab layout and stores its page setup under data keys
 * through putData. Once the view exists, onViewCreated subscribes to the non-null "user_id"
 * stream, and every id rebuilds a one-page list holding a ProfilePublishFragment, stored under
 * "EVENT_PAGES". It also stores ProfilePublishFragment.class under "EVENT_SELECT_PAGE" and caches
 * each User2 emitted to the block in userCenter. UserProfilePagerTabBlockMembersInjector must set
 * userCenter before any user arrives, otherwise cacheUser throws NullPointerException.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.profile.publish.ProfilePublishFragment;

import java.util.ArrayList;
import java.util.List;

public class UserProfilePagerTabBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Package-level so that UserProfilePagerTabBlockMembersInjector can assign it; within this
     * class only cacheUser reads it.
     */
    IUserCenter userCenter;

    // Publishes the pager's pages: a single publish page for the shown user.
    private void initPages() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12202, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12202, new Class[0], Void.TYPE);
        } else {
            // The list is rebuilt from scratch on each call and ends as a one-element Fragment
            // array; the fragment takes the current "user_id" and "enter_from" values read from
            // the block, not the id that triggered the rebuild.
            List<Fragment> pages = new ArrayList(1);
            pages.add(ProfilePublishFragment.inst(this.getLong("user_id"), this.getString("enter_from")));
            this.putData("EVENT_PAGES", pages.toArray(new Fragment[pages.size()]));
        }

    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12201, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12201, new Class[0], Void.TYPE);
        } else {
            // The no-op consumer is the RxJava error callback for this subscription, so an error
            // on the id stream is dropped here instead of going to RxJava's global error handler.
            this.register(this.getObservableNotNull("user_id", Long.class).subscribe(new PagerTabUserIdConsumer(this), PagerTabUserIdNoopConsumer.INSTANCE));
            this.putData("EVENT_SELECT_PAGE", ProfilePublishFragment.class);
            this.register(this.getObservable(User2.class).subscribe(new PagerTabUserEventConsumer(this)));
        }

    }

    final void cacheUser(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12203, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12203, new Class[]{User2.class}, Void.TYPE);
        } else {
            this.userCenter.cache(user);
        }

    }

    final void onUserIdChanged(Long userId) {
        if (MossProxy.iS(new Object[]{userId}, this, changeQuickRedirect, false, 12204, new Class[]{Long.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userId}, this, changeQuickRedirect, false, 12204, new Class[]{Long.class}, Void.TYPE);
        } else {
            // The userId argument itself is not used; initPages reads "user_id" again from the
            // block.
            this.initPages();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so the returned view is not yet added to parent.
        return MossProxy.iS(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 12200, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{inflater, parent}, this, changeQuickRedirect, false, 12200, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : inflater.inflate(R.layout.user_profile_pager_tab_v2, parent, false);
    }
}
