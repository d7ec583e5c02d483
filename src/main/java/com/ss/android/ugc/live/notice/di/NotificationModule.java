/*
 * Supplies the notification list with its view-holder factories, its adapter and a set of builders
 * that inflate single notification rows. Each instance provider wraps the collaborators it is
 * given (guidance, navigator, user center, follow service or a view-model factory) in a new
 * ViewHolderFactory. provideNotificationAdapter takes an integer-keyed map of providers for those
 * factories and hands it to a NotificationAdapter. The static builders inflate one of several row
 * layouts from a parent ViewGroup's context without attaching it, then wrap the view and their
 * collaborators in a concrete BaseViewHolder subclass. Most methods first run the MossProxy guard
 * against the static changeQuickRedirect field and return its result when it takes the call; four
 * providers skip it and return objects held in static fields.
 */
package com.ss.android.ugc.live.notice.di;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.detail.DetailNavigator;
import com.ss.android.ugc.live.notice.ui.NotificationAdapter;
import com.ss.android.ugc.live.notice.ui.NotificationBannerActivityViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationCommentViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationFoldedViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationLikeViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationMergeLikeViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationMergeVisitViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationNewOrReadViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationRelationViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationSystemViewHolder;
import com.ss.android.ugc.live.notice.ui.NotificationVisitViewHolder;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Has no instance fields, so one instance can serve every provider call; the only state is the
 * static redirect field below. Instance methods yield ViewHolderFactory objects or the adapter,
 * while static methods yield BaseViewHolder objects directly.
 */
public class NotificationModule {
    // Patch hook: every method first asks MossProxy whether its call is redirected.
    public static IMoss changeQuickRedirect;

    /**
     * Returns the object held in NoticeEmptyHolderFactory.INSTANCE instead of building one, and
     * runs no redirect check, so callers share that object and no MossProxy redirect can replace
     * this result.
     */
    ViewHolderFactory provideEmptyFactory() {
        return NoticeEmptyHolderFactory.INSTANCE;
    }

    /**
     * Same pattern as provideEmptyFactory, but reads the lowercase instance field of
     * SimpleViewHolderFactory; it also bypasses MossProxy.
     */
    ViewHolderFactory provideNullFactory() {
        return SimpleViewHolderFactory.instance;
    }

    /**
     * Redirect guard: when iS accepts the call, aD produces the result, which is cast to
     * ViewHolderFactory and returned in place of the normal body. The argument array, the Class
     * array and the id must be identical in both calls, and the Class array must follow the Java
     * parameter order, or the check and the dispatch would describe different methods.
     */
    ViewHolderFactory provideFollowFactory(IUserCenter userCenter, FollowService followService, UpgradeGuidance guidance, DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{userCenter, followService, guidance, navigator}, this, changeQuickRedirect, false, 10472, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{userCenter, followService, guidance, navigator}, this, changeQuickRedirect, false, 10472, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class);
        }
        // A new factory is built on each call, so two injections get separate objects unless the
        // caller caches them.
        return new UpgradeDetailViewHolderFactory(guidance, navigator);
    }

    /**
     * Same guard as provideFollowFactory with its own id; every guarded method in this class uses
     * a different id, so a copied method needs a fresh one in both calls.
     */
    ViewHolderFactory provideFriendFactory(IUserCenter userCenter, FollowService followService, UpgradeGuidance guidance, DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{userCenter, followService, guidance, navigator}, this, changeQuickRedirect, false, 10473, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{userCenter, followService, guidance, navigator}, this, changeQuickRedirect, false, 10473, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class);
        }
        // Same inputs as provideFollowFactory but a different factory class, so either provider
        // can change without affecting the other.
        return new DetailUpgradeViewHolderFactory(guidance, navigator);
    }

    /**
     * Unlike the follow and friend providers, this guard lists three types and no DetailNavigator,
     * matching the shorter parameter list.
     */
    ViewHolderFactory provideRelationFactory(IUserCenter userCenter, FollowService followService, UpgradeGuidance guidance) {
        if (MossProxy.iS(new Object[]{userCenter, followService, guidance}, this, changeQuickRedirect, false, 10474, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{userCenter, followService, guidance}, this, changeQuickRedirect, false, 10474, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        // Passes userCenter, followService and guidance to the factory in that order; a new
        // instance per call.
        return new UserCenterViewHolderFactory(userCenter, followService, guidance);
    }

    /**
     * Same parameter list as provideRelationFactory, guarded under its own id.
     */
    ViewHolderFactory provideMutualFactory(IUserCenter userCenter, FollowService followService, UpgradeGuidance guidance) {
        if (MossProxy.iS(new Object[]{userCenter, followService, guidance}, this, changeQuickRedirect, false, 10475, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{userCenter, followService, guidance}, this, changeQuickRedirect, false, 10475, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        // Differs from provideRelationFactory only in the factory class that receives the three
        // collaborators.
        return new UserCenterDependViewHolderFactory(userCenter, followService, guidance);
    }

    /**
     * Takes just guidance and navigator, so the guard's arrays have two entries.
     */
    ViewHolderFactory provideCommentFactory(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10480, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10480, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class);
        }
        // A fresh DetailUpgradeViewHolderFactory2 per call, built from the same pair that
        // provideMergeCommentFactory and provideMergeLikeFactory take.
        return new DetailUpgradeViewHolderFactory2(upgradeGuidance, navigator);
    }

    ViewHolderFactory provideMergeCommentFactory(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10481, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10481, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class);
        }
        // Same inputs as provideCommentFactory routed to DetailViewHolderFactory2, so comment and
        // merged-comment factories stay separate objects.
        return new DetailViewHolderFactory2(upgradeGuidance, navigator);
    }

    /**
     * The only provider driven by a NotificationViewModelFactory rather than guidance or
     * navigator.
     */
    ViewHolderFactory provideNotificationFactory(NotificationViewModelFactory factory) {
        if (MossProxy.iS(new Object[]{factory}, this, changeQuickRedirect, false, 10482, new Class[]{NotificationViewModelFactory.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{factory}, this, changeQuickRedirect, false, 10482, new Class[]{NotificationViewModelFactory.class}, ViewHolderFactory.class);
        }
        // createFoldedViewHolder takes the same NotificationViewModelFactory type and passes it
        // into NotificationFoldedViewHolder, so both paths work from view-model factories of one
        // type.
        return new ViewModelViewHolderFactory(factory);
    }

    /**
     * Static builder: the guard passes null as receiver and true as the static flag because no
     * instance exists. parent must be non-null, since its context feeds the inflater and a null
     * parent throws before any holder is made.
     */
    static final BaseViewHolder createFoldedViewHolder(final NotificationViewModelFactory factory, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{factory, parent, args}, null, changeQuickRedirect, true, 10496, new Class[]{NotificationViewModelFactory.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{factory, parent, args}, null, changeQuickRedirect, true, 10496, new Class[]{NotificationViewModelFactory.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Inflating against parent with attachToRoot false lets the layout root take layout params
        // suited to parent while the view stays detached for whoever displays the holder; with
        // true, inflate would return parent itself, and the holder would wrap the wrong view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_folded_notification, parent, false);
        // The same view-model factory passed in is handed to the holder, so every folded row built
        // through it shares that factory.
        return new NotificationFoldedViewHolder(view, factory);
    }

    /**
     * Guarded like the other guidance-and-navigator providers, with its own id.
     */
    ViewHolderFactory provideMergeLikeFactory(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10483, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10483, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class);
        }
        // A new DetailUpgradeViewHolderFactory3 each call; createMergeLikeViewHolder is the static
        // builder that pairs the same two collaborators with NotificationMergeLikeViewHolder.
        return new DetailUpgradeViewHolderFactory3(upgradeGuidance, navigator);
    }

    /**
     * Needs only a DetailNavigator; the guard's Class array holds that single type.
     */
    ViewHolderFactory provideAccessFactory(DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{navigator}, this, changeQuickRedirect, false, 10487, new Class[]{DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{navigator}, this, changeQuickRedirect, false, 10487, new Class[]{DetailNavigator.class}, ViewHolderFactory.class);
        }
        // Each call returns a new NavigatorViewHolderFactory holding the given navigator.
        return new NavigatorViewHolderFactory(navigator);
    }

    /**
     * Guarded under its own id, separate from provideAccessFactory even though the parameter lists
     * match.
     */
    ViewHolderFactory provideMergeVisitFactory(DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{navigator}, this, changeQuickRedirect, false, 10488, new Class[]{DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{navigator}, this, changeQuickRedirect, false, 10488, new Class[]{DetailNavigator.class}, ViewHolderFactory.class);
        }
        // Same input as provideAccessFactory, but a different factory class.
        return new DetailViewHolderFactory(navigator);
    }

    /**
     * Single-input provider: only UpgradeGuidance is passed to the guard and to the factory.
     */
    ViewHolderFactory provideSystemNoticeFactory(UpgradeGuidance upgradeGuidance) {
        if (MossProxy.iS(new Object[]{upgradeGuidance}, this, changeQuickRedirect, false, 10471, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance}, this, changeQuickRedirect, false, 10471, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        // New UpgradeViewHolderFactory per call; the static system builders hand the same guidance
        // type to NotificationSystemViewHolder.
        return new UpgradeViewHolderFactory(upgradeGuidance);
    }

    /**
     * Same input as provideSystemNoticeFactory, routed to UpgradeViewHolderFactory2 under a
     * different redirect id.
     */
    ViewHolderFactory provideMergeFactory(UpgradeGuidance upgradeGuidance) {
        if (MossProxy.iS(new Object[]{upgradeGuidance}, this, changeQuickRedirect, false, 10477, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance}, this, changeQuickRedirect, false, 10477, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        return new UpgradeViewHolderFactory2(upgradeGuidance);
    }

    /**
     * Another guidance-only provider; its result is an UpgradeBoundViewHolderFactory built fresh
     * on each call.
     */
    ViewHolderFactory provideBannerFactory(UpgradeGuidance upgradeGuidance) {
        if (MossProxy.iS(new Object[]{upgradeGuidance}, this, changeQuickRedirect, false, 10478, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance}, this, changeQuickRedirect, false, 10478, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        return new UpgradeBoundViewHolderFactory(upgradeGuidance);
    }

    /**
     * Guidance-only provider returning a new UpgradeDialogViewHolderFactory; its guard uses its
     * own id.
     */
    ViewHolderFactory provideFoldedMergeFactory(UpgradeGuidance upgradeGuidance) {
        if (MossProxy.iS(new Object[]{upgradeGuidance}, this, changeQuickRedirect, false, 10479, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance}, this, changeQuickRedirect, false, 10479, new Class[]{UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        return new UpgradeDialogViewHolderFactory(upgradeGuidance);
    }

    /**
     * Receives providers rather than built factories, so when and how often each factory is
     * created depends on when NotificationAdapter calls Provider.get. A Map keeps at most one
     * provider per Integer key, so two factories can never be registered under one key.
     */
    public NotificationAdapter provideNotificationAdapter(Map<Integer, Provider<ViewHolderFactory>> factories) {
        if (MossProxy.iS(new Object[]{factories}, this, changeQuickRedirect, false, 10489, new Class[]{Map.class}, NotificationAdapter.class)) {
            return (NotificationAdapter) MossProxy.aD(new Object[]{factories}, this, changeQuickRedirect, false, 10489, new Class[]{Map.class}, NotificationAdapter.class);
        }
        // The map is passed to the adapter as given; this method neither reads it nor checks it
        // for null or emptiness.
        return new NotificationAdapter(factories);
    }


    /**
     * Returns the object held in EmptyViewHolderFactory.INSTANCE with no redirect check, so a
     * MossProxy patch cannot change what this provider gives back.
     */
    ViewHolderFactory provideDefaultFactory(IUserCenter userCenter, FollowService followService) {
        return EmptyViewHolderFactory.INSTANCE;
    }

    /**
     * Returns DefaultViewHolderFactory.INSTANCE, again without the guard; each caller gets
     * whatever object that static field holds.
     */
    ViewHolderFactory provideEmptyRelationFactory(IUserCenter userCenter, FollowService followService) {
        return DefaultViewHolderFactory.INSTANCE;
    }


    /**
     * Needs no collaborators: the holder is built from the inflated view alone.
     */
    static final BaseViewHolder createBannerActivityViewHolder(ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 10507, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 10507, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Uses the banner-activity layout, which no other builder here inflates.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_banner_activity_notification, parent, false);
        return new NotificationBannerActivityViewHolder(view);
    }


    /**
     * First of three builders with the same body; the guard is the only per-method part.
     */
    static final BaseViewHolder createNewOrReadViewHolder(ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 10509, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 10509, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Builds the row from viewholder_new_or_read, detached from parent as in the other
        // builders.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_new_or_read, parent, false);
        return new NotificationNewOrReadViewHolder(view);
    }

    /**
     * Body matches createNewOrReadViewHolder, the same layout and holder class; only the redirect
     * id differs, so a redirect can change one of the three without the others.
     */
    static final BaseViewHolder createReadStatusViewHolder(ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 10510, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 10510, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_new_or_read, parent, false);
        return new NotificationNewOrReadViewHolder(view);
    }

    /**
     * Third copy of the new-or-read builder, guarded under its own id.
     */
    static final BaseViewHolder createUnreadViewHolder(ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{parent, args}, null, changeQuickRedirect, true, 10511, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{parent, args}, null, changeQuickRedirect, true, 10511, new Class[]{ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_new_or_read, parent, false);
        return new NotificationNewOrReadViewHolder(view);
    }

    /**
     * Guidance-and-navigator provider whose factory class, UpgradeViewHolderFactory2Visit, is
     * separate from the guidance-only UpgradeViewHolderFactory2.
     */
    ViewHolderFactory provideVisitFactory(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10485, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10485, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class);
        }
        return new UpgradeViewHolderFactory2Visit(upgradeGuidance, navigator);
    }

    /**
     * Same pair of inputs as provideVisitFactory, returning a new NoticeUpgradeHolderFactory.
     */
    ViewHolderFactory provideSystemFactory(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10486, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10486, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class);
        }
        return new NoticeUpgradeHolderFactory(upgradeGuidance, navigator);
    }

    /**
     * Same pair again, returning a new NoticeDetailHolderFactory under its own redirect id.
     */
    ViewHolderFactory provideLikeFactory(UpgradeGuidance upgradeGuidance, DetailNavigator navigator) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10484, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{upgradeGuidance, navigator}, this, changeQuickRedirect, false, 10484, new Class[]{UpgradeGuidance.class, DetailNavigator.class}, ViewHolderFactory.class);
        }
        return new NoticeDetailHolderFactory(upgradeGuidance, navigator);
    }


    /**
     * First of four builders that share one body: inflate the system-notification layout and wrap
     * it with the guidance.
     */
    static final BaseViewHolder createSystemNoticeViewHolder(UpgradeGuidance guidance, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{guidance, parent, args}, null, changeQuickRedirect, true, 10508, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{guidance, parent, args}, null, changeQuickRedirect, true, 10508, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // The guidance is stored by the holder, so each system row built here receives the same
        // object that the caller passed in.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_system_notification, parent, false);
        return new NotificationSystemViewHolder(view, guidance);
    }

    /**
     * Identical to createSystemNoticeViewHolder apart from the redirect id.
     */
    static final BaseViewHolder createSystemUpgradeViewHolder(UpgradeGuidance guidance, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{guidance, parent, args}, null, changeQuickRedirect, true, 10499, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{guidance, parent, args}, null, changeQuickRedirect, true, 10499, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_system_notification, parent, false);
        return new NotificationSystemViewHolder(view, guidance);
    }

    /**
     * Same body as createSystemNoticeViewHolder; only its redirect id sets it apart.
     */
    static final BaseViewHolder createSystemBadgeViewHolder(UpgradeGuidance guidance, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{guidance, parent, args}, null, changeQuickRedirect, true, 10500, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{guidance, parent, args}, null, changeQuickRedirect, true, 10500, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_system_notification, parent, false);
        return new NotificationSystemViewHolder(view, guidance);
    }

    /**
     * Fourth copy of the system builder; changing the layout or holder here leaves the other three
     * untouched.
     */
    static final BaseViewHolder createSystemAltViewHolder(UpgradeGuidance guidance, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{guidance, parent, args}, null, changeQuickRedirect, true, 10501, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{guidance, parent, args}, null, changeQuickRedirect, true, 10501, new Class[]{UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_system_notification, parent, false);
        return new NotificationSystemViewHolder(view, guidance);
    }

    /**
     * Shares viewholder_access_notification with createVisitViewHolder; the two differ only in
     * holder class, so a change to that layout affects both.
     */
    static final BaseViewHolder createMergeVisitViewHolder(DetailNavigator navigator, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{navigator, parent, args}, null, changeQuickRedirect, true, 10490, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{navigator, parent, args}, null, changeQuickRedirect, true, 10490, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_access_notification, parent, false);
        // The holder gets the view, a String argument and the navigator in that order.
        return new NotificationMergeVisitViewHolder(view, "", navigator);
    }


    /**
     * Same layout and argument order as createMergeVisitViewHolder, wrapped in
     * NotificationVisitViewHolder instead.
     */
    static final BaseViewHolder createVisitViewHolder(DetailNavigator navigator, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{navigator, parent, args}, null, changeQuickRedirect, true, 10491, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{navigator, parent, args}, null, changeQuickRedirect, true, 10491, new Class[]{DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_access_notification, parent, false);
        return new NotificationVisitViewHolder(view, "", navigator);
    }

    /**
     * Same three collaborators as provideRelationFactory and provideMutualFactory, guarded under
     * its own id.
     */
    ViewHolderFactory provideFollowRelationFactory(IUserCenter userCenter, FollowService followService, UpgradeGuidance guidance) {
        if (MossProxy.iS(new Object[]{userCenter, followService, guidance}, this, changeQuickRedirect, false, 10476, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class)) {
            return (ViewHolderFactory) MossProxy.aD(new Object[]{userCenter, followService, guidance}, this, changeQuickRedirect, false, 10476, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class}, ViewHolderFactory.class);
        }
        // A new UserCenterUpgradeViewHolderFactory per call, built from userCenter, followService
        // and guidance in that order.
        return new UserCenterUpgradeViewHolderFactory(userCenter, followService, guidance);
    }


    /**
     * Like builders inflate viewholder_like_notification; that layout is also used by the comment
     * and merge-like builders below, so editing it affects every one of them.
     */
    static final BaseViewHolder createLikeViewHolder(final UpgradeGuidance upgradeGuidance,
                                                     final DetailNavigator navigator,
                                                     ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10497, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10497, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_like_notification, parent, false);
        // The holder receives guidance before navigator, the same order as the parameters.
        return new NotificationLikeViewHolder(view, upgradeGuidance, navigator);
    }


    /**
     * Same body as createLikeViewHolder; only the redirect id differs.
     */
    static final BaseViewHolder createLikeAltViewHolder(final UpgradeGuidance upgradeGuidance,
                                                        final DetailNavigator navigator,
                                                        ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10498, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10498, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_like_notification, parent, false);
        return new NotificationLikeViewHolder(view, upgradeGuidance, navigator);
    }

    /**
     * Uses the NotificationCommentViewHolder constructor with a String between the view and
     * guidance; createCommentFullViewHolder and createCommentSimpleViewHolder use the
     * three-argument form instead.
     */
    static final BaseViewHolder createCommentViewHolder(final UpgradeGuidance upgradeGuidance,
                                                        final DetailNavigator navigator,
                                                        ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10505, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10505, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_like_notification, parent, false);
        return new NotificationCommentViewHolder(view, "", upgradeGuidance, navigator);
    }

    /**
     * Duplicate of createCommentViewHolder, including the four-argument constructor, under its own
     * id.
     */
    static final BaseViewHolder createCommentAltViewHolder(final UpgradeGuidance upgradeGuidance,
                                                           final DetailNavigator navigator,
                                                           ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10506, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10506, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_like_notification, parent, false);
        return new NotificationCommentViewHolder(view, "", upgradeGuidance, navigator);
    }

    /**
     * Same layout as the like builders but wrapped in NotificationMergeLikeViewHolder.
     */
    static final BaseViewHolder createMergeLikeViewHolder(final UpgradeGuidance upgradeGuidance,
                                                          final DetailNavigator navigator,
                                                          ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10495, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10495, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_like_notification, parent, false);
        return new NotificationMergeLikeViewHolder(view, upgradeGuidance, navigator);
    }


    /**
     * Three-argument comment holder built on the like layout; the redirect id is the only
     * difference from createCommentSimpleViewHolder.
     */
    static final BaseViewHolder createCommentFullViewHolder(final UpgradeGuidance upgradeGuidance,
                                                            final DetailNavigator navigator,
                                                            ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10492, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10492, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_like_notification, parent, false);
        return new NotificationCommentViewHolder(view, upgradeGuidance, navigator);
    }


    /**
     * Same body as createCommentFullViewHolder, guarded separately so either can be redirected
     * alone.
     */
    static final BaseViewHolder createCommentSimpleViewHolder(final UpgradeGuidance upgradeGuidance,
                                                              final DetailNavigator navigator,
                                                              ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10493, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10493, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_like_notification, parent, false);
        return new NotificationCommentViewHolder(view, upgradeGuidance, navigator);
    }


    /**
     * Repeats createMergeLikeViewHolder with its own redirect id.
     */
    static final BaseViewHolder createMergeLikeAltViewHolder(final UpgradeGuidance upgradeGuidance, final DetailNavigator navigator, ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10494, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{upgradeGuidance, navigator, parent, args}, null, changeQuickRedirect, true, 10494, new Class[]{UpgradeGuidance.class, DetailNavigator.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_like_notification, parent, false);
        return new NotificationMergeLikeViewHolder(view, upgradeGuidance, navigator);
    }


    /**
     * Relation builders hand args through to the holder; nothing here checks its length or
     * contents, so a null or empty array reaches the constructor as given.
     */
    static final BaseViewHolder createRelationViewHolder(final IUserCenter userCenter,
                                                         final FollowService followService,
                                                         final UpgradeGuidance upgradeGuidance,
                                                         ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{userCenter, followService, upgradeGuidance, parent, args}, null, changeQuickRedirect, true, 10502, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{userCenter, followService, upgradeGuidance, parent, args}, null, changeQuickRedirect, true, 10502, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        // Inflates the friend-and-follow layout, shared by all three relation builders.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_friend_and_follow_notification, parent, false);
        // Argument order is view, userCenter, followService, guidance, then args, mirroring the
        // parameter order apart from parent.
        return new NotificationRelationViewHolder(view, userCenter, followService,
                upgradeGuidance, args);
    }


    /**
     * Same body as createRelationViewHolder; only the redirect id differs.
     */
    static final BaseViewHolder createRelationAltViewHolder(final IUserCenter userCenter,
                                                            final FollowService followService,
                                                            final UpgradeGuidance upgradeGuidance,
                                                            ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{userCenter, followService, upgradeGuidance, parent, args}, null, changeQuickRedirect, true, 10503, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{userCenter, followService, upgradeGuidance, parent, args}, null, changeQuickRedirect, true, 10503, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_friend_and_follow_notification, parent, false);
        return new NotificationRelationViewHolder(view, userCenter, followService,
                upgradeGuidance, args);
    }

    /**
     * Third relation builder with the same layout, holder and forwarded args, guarded under its
     * own id.
     */
    static final BaseViewHolder createRelationOtherViewHolder(final IUserCenter userCenter,
                                                              final FollowService followService,
                                                              final UpgradeGuidance upgradeGuidance,
                                                              ViewGroup parent, Object[] args) {
        if (MossProxy.iS(new Object[]{userCenter, followService, upgradeGuidance, parent, args}, null, changeQuickRedirect, true, 10504, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class)) {
            return (BaseViewHolder) MossProxy.aD(new Object[]{userCenter, followService, upgradeGuidance, parent, args}, null, changeQuickRedirect, true, 10504, new Class[]{IUserCenter.class, FollowService.class, UpgradeGuidance.class, ViewGroup.class, Object[].class}, BaseViewHolder.class);
        }
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_friend_and_follow_notification, parent, false);
        return new NotificationRelationViewHolder(view, userCenter, followService, upgradeGuidance, args);
    }
}
