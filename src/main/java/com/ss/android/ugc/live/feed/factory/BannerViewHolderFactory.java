/*
 * Builds view holders for the feed banner. createFactory wraps a SchemaHook in a new
 * FeedVideoViewHolderFactory. createBannerHolder inflates the banner layout and pulls a data key,
 * a pager binder and up to three event subjects out of a loosely typed argument array. Both
 * methods first pass their arguments to MossProxy.iS, and when it returns true they return
 * MossProxy.aD's result instead of running their own body.
 */
package com.ss.android.ugc.live.feed.factory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.feed.FeedDataKey;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.feed.BannerSwipeRefreshLayout;
import com.ss.android.ugc.live.feed.FeedDataSource;
import com.ss.android.ugc.live.feed.adapter.banner.BannerViewHolder;

import io.reactivex.subjects.PublishSubject;

public class BannerViewHolderFactory {
    /**
     * Passed to every MossProxy call in this class and never assigned here, so whatever value it
     * holds is set from outside.
     */
    public static IMoss changeQuickRedirect;

    /**
     * When the MossProxy check returns false, each call builds a fresh FeedVideoViewHolderFactory
     * around the hook it was given, so nothing is cached between calls.
     */
    ViewHolderFactory createFactory(SchemaHook schemaHook) {
        if (MossProxy.iS(new Object[]{schemaHook}, this, changeQuickRedirect, false, 8242, new Class[]{SchemaHook.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{schemaHook}, this, changeQuickRedirect, false, 8242, new Class[]{SchemaHook.class}, ViewHolderFactory.class);
        } else {
            return new FeedVideoViewHolderFactory(schemaHook);
        }
    }

    static final BaseViewHolder createBannerHolder(SchemaHook schemaHook, ViewGroup parent, Object[] args) {
        // Being static, this call passes null as the receiver and true as the fourth argument,
        // where the instance method above passes this and false.
        if (MossProxy.iS(new Object[]{schemaHook, parent, args}, (Object) null, changeQuickRedirect, true, 8243, new Class[]{SchemaHook.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{schemaHook, parent, args}, (Object) null, changeQuickRedirect, true, 8243, new Class[]{SchemaHook.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        } else {
            // With attachToRoot false, inflate returns the banner's own root view and leaves it
            // detached, and parent only supplies the layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_banner_layout, parent, false);
            FeedDataKey dataKey = null;
            BannerSwipeRefreshLayout.ViewPagerBinder bindListener = null;
            // args must be non-null because its length is read with no null check. If slot 0 is
            // missing or is not a FeedDataSource, the key and binder both stay null and the holder
            // is still built with them.
            if (args.length > 0 && (args[0] instanceof FeedDataSource)) {
                FeedDataSource dataSource = (FeedDataSource) args[0];
                dataKey = dataSource.feedDataKey();
                bindListener = dataSource.bindListener();
            }
            // args[2..4] carry optional event subjects for the banner
            PublishSubject inpageEventSubject = args.length > 2 && (args[2] instanceof PublishSubject) ? (PublishSubject) args[2] : null;
            // Each slot is checked on its own for length and type, so a wrong type in one slot
            // only nulls that subject, and args[1] is never read. For example, a length-4 array
            // fills the in-page and close subjects, but since 4 > 4 is false currentPosSubject
            // stays null.
            PublishSubject inpageCloseEventSubject = args.length > 3 && (args[3] instanceof PublishSubject) ? (PublishSubject) args[3] : null;
            PublishSubject currentPosSubject = args.length > 4 && (args[4] instanceof PublishSubject) ? (PublishSubject) args[4] : null;
            // Any piece that could not be read is passed on as null, so BannerViewHolder has to
            // accept a null key, binder or subject.
            return new BannerViewHolder(view, bindListener, dataKey, inpageEventSubject, inpageCloseEventSubject, currentPosSubject, schemaHook);
        }
    }
}
