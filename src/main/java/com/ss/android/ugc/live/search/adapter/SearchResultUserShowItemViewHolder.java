/*
 * Binds one user result in a search list: the nickname and signature with highlighted keywords, a
 * follower count, an avatar with a live or verification badge, and a follow button. bind stores
 * the FeedItem, its UserCell and its User in fields that the click handlers and event reports read
 * later, so those work only after a bind. A follow tap either asks for login, follows at once, or
 * opens an unfollow dialog. The button is then swapped for a progress bar until the FollowService
 * callback set in the constructor calls showFollow. Follow state updates also arrive through a
 * followStateChanged subscription made on each bind.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.search.v2.model.cell.UserCell;
import com.ss.android.ugc.live.search.v2.query.KeywordHighlighter;
import com.ss.android.ugc.live.tools.utils.AvatarVerifyIcons;

import dagger.MembersInjector;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SearchResultUserShowItemViewHolder extends BaseViewHolder {
    /**
     * Passed to every MossProxy check in this class; the inner callback class declares its own
     * static field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set by bind from the cell and may be null; the follow callback and both reports read it
     * after bind.
     */
    public User user;
    /**
     * Used as both width and height when loading the avatar; the binding class fills it from the
     * dimension resource.
     */
    @BindDimen(R.dimen.search_result_user_item_size)
    int avatarSize;
    @BindView(R.id.header_image)
    LiveHeadView mHeadView;
    @BindView(R.id.follow_title)
    TextView title;
    @BindView(R.id.follow_people_num)
    TextView mFollowPepleNum;
    @BindView(R.id.user_desc)
    TextView mUserDes;
    @BindView(R.id.follow_relationship)
    TextView followBtn;
    @BindView(R.id.follow_progress)
    ProgressBar followProgressBar;
    /**
     * Injected by the MembersInjector in the constructor, like userCenter and loginService; its
     * callback is set once there and serves every follow and unfollow this holder starts.
     */
    FollowService followPresenter;
    IUserCenter userCenter;
    ILogin loginService;
    /**
     * One listener shared by the title, row, avatar, description and follower count views; the
     * follow button gets its own listener in bind.
     */
    private final View.OnClickListener clickListener = new SearchResultUserShowItemSecondaryClickListener(this);
    /**
     * searchData and feedItem are set together in bind; tabContent comes once from the constructor
     * extras and stays null when none are given, which turns off both event reports.
     */
    private UserCell searchData;
    private FeedItem feedItem;
    private String tabContent;

    /**
     * Reports enter_profile, then opens the profile of the bound user with recommend and
     * search_result as source labels. The view id does not change the outcome, and user must be
     * non-null.
     */
    final void onProfileClicked(View view) {
        // When MossProxy.iS reports a redirect for this method index, the call is passed to
        // MossProxy.aD and the body below is skipped; every method here starts with the same pair.
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12847, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12847, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (view.getId()) {
        }
        reportFollowEvent("enter_profile");
        UserProfileActivity.startActivity(view.getContext(), this.user.getId(), "recommend", "search_result", null, null);
    }

    /**
     * Hands the tap to onFollowClicked for the bound user, using the tapped view's context.
     */
    final void onAvatarClicked(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12845, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12845, new Class[]{View.class}, Void.TYPE);
        } else {
            onFollowClicked(view.getContext(), this.user);
        }
    }

    /**
     * Copies the follow status from the pair onto the given user and redraws the button text; it
     * does not hide the progress bar, which only showFollow does.
     */
    final void applyFollowPair(User user, FollowPair followPair) {
        if (MossProxy.iS(new Object[]{user, followPair}, this, changeQuickRedirect, false, 12846, new Class[]{User.class, FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, followPair}, this, changeQuickRedirect, false, 12846, new Class[]{User.class, FollowPair.class}, Void.TYPE);
            return;
        }
        user.setFollowStatus(followPair.getFollowStatus());
        updateFollowText(user);
    }

    /**
     * Undoes showFollowLoading by hiding the progress bar and showing the button again.
     */
    public void showFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12832, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12832, new Class[0], Void.TYPE);
            return;
        }
        this.followProgressBar.setVisibility(View.GONE);
        this.followBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12835, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12835, new Class[0], Void.TYPE);
            return;
        }
        // Each attach reports a card show, so one bound row can report more than once as it
        // scrolls out of view and back in.
        super.onViewAttachedToWindow();
        reportCardShow();
    }

    private void reportCardShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12836, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12836, new Class[0], Void.TYPE);
        } else if (this.user != null && this.tabContent != null) {
            V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_result")
                    .putModule("recommend")
                    .putUserId(this.user.getId())
                    .put("request_id", this.feedItem.searchReqId)
                    .put("search_id", this.feedItem.searchId)
                    .put("tab_content", this.tabContent)
                    .submit("recommend_card_show");
        }
    }

    /**
     * Run when the unfollow dialog is confirmed: starts the unfollow, swaps the button for the
     * progress bar and reports unfollow. The dialog and which arguments are not read.
     */
    final void onUnfollowConfirmed(User user, String enterFrom, int followStatus, DialogInterface dialogInterface, int which) {
        if (MossProxy.iS(new Object[]{user, enterFrom, new Integer(followStatus), dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 12844, new Class[]{User.class, String.class, Integer.TYPE, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, enterFrom, new Integer(followStatus), dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 12844, new Class[]{User.class, String.class, Integer.TYPE, DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.followPresenter.unfollow(user.getId(), enterFrom);
        showFollowLoading(followStatus);
        reportFollowEvent("unfollow");
    }

    private void updateLiveHead(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12837, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12837, new Class[]{User.class}, Void.TYPE);
            return;
        }
        if (user.isVerified()) {
        }
        // A live room id above zero shows the red live ring animation, and the verification badge
        // is turned off for that case.
        if (user.getLiveRoomId() > 0) {
            this.mHeadView.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, true, 1600);
            this.mHeadView.getHeadView().setVAble(false);
            return;
        }
        // Not live: clear any live effect left from an earlier bind of this recycled holder, then
        // show a badge only when AvatarVerifyIcons returns a resource id other than -1.
        this.mHeadView.disableAllLiveEffect();
        int avatarVResId = AvatarVerifyIcons.getAvatarVResId(user);
        if (avatarVResId == -1) {
            this.mHeadView.getHeadView().setVAble(false);
            return;
        }
        this.mHeadView.getHeadView().setVResId(avatarVResId);
        this.mHeadView.getHeadView().setVAble(true);
    }

    /**
     * Hides the button behind a progress bar while a follow request runs; the status argument is
     * not used here.
     */
    private void showFollowLoading(int followStatus) {
        if (MossProxy.iS(new Object[]{new Integer(followStatus)}, this, changeQuickRedirect, false, 12838, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(followStatus)}, this, changeQuickRedirect, false, 12838, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.followProgressBar.setVisibility(View.VISIBLE);
        this.followBtn.setVisibility(View.GONE);
    }

    /**
     * Sends a relation click event named by eventName, such as follow, unfollow or enter_profile,
     * with user, tab, request and search ids and the original query. It reads user, feedItem and
     * searchData, so bind must have run with a user.
     */
    private void reportFollowEvent(String eventName) {
        if (MossProxy.iS(new Object[]{eventName}, this, changeQuickRedirect, false, 12839, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{eventName}, this, changeQuickRedirect, false, 12839, new Class[]{String.class}, Void.TYPE);
        } else if (this.tabContent != null) {
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, "search_result")
                    .putModule("recommend")
                    .put("user_id", this.user.getId())
                    .put("tab_content", this.tabContent)
                    .put("request_id", this.feedItem.searchReqId)
                    .put("search_id", this.feedItem.searchId)
                    .put("search_content", this.searchData.getOriginQuery())
                    .submit(eventName);
        }
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12843, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12843, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Generic entry point from the base holder; the cast assumes every item given to this
        // holder is a FeedItem.
        bind((FeedItem) item, position);
    }

    /**
     * Chooses one outcome: nothing for a null user, a toast when offline, a login prompt when
     * signed out, otherwise a follow or an unfollow dialog by the current status.
     */
    private void onFollowClicked(Context context, User user) {
        if (MossProxy.iS(new Object[]{context, user}, this, changeQuickRedirect, false, 12840, new Class[]{Context.class, User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, user}, this, changeQuickRedirect, false, 12840, new Class[]{Context.class, User.class}, Void.TYPE);
        } else if (user != null) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.displayToast(context, R.string.network_unavailable);
                return;
            } else if (!this.userCenter.isLogin()) {
                // The bundle tells the login flow that it came from a follow attempt on this user
                // id; the follow itself is not started here.
                Bundle bundle = new Bundle();
                bundle.putString("enter_from", "relation");
                bundle.putString("action_type", "follow");
                bundle.putLong("userId", user.getId());
                ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(2).extraInfo(bundle).build();
                try {
                    // getFragmentActivity throws IllegalStateException when no FragmentActivity
                    // wraps the context; the catch drops that and any login error, so the tap then
                    // has no visible effect.
                    this.loginService.login(getFragmentActivity(context), null, loginInfo);
                } catch (Exception e) {
                }
            } else {
                // Status 0 means not following, so the follow starts at once; any other value,
                // such as 1 followed or 2 mutual in updateFollowText, asks to confirm an unfollow
                // first.
                int followStatus = user.getFollowStatus();
                if (followStatus == 0) {
                    this.followPresenter.follow(user.getId(), "search_result");
                    showFollowLoading(followStatus);
                    reportFollowEvent("follow");
                    return;
                }
                // The dialog listener is built with the same user, source and status that
                // onUnfollowConfirmed takes.
                this.followPresenter.showDialog(AppContextHolder.getString(R.string.dlg_unfollow), new SearchResultUserShowItemDialogClickListener(this, user, "search_result", followStatus), context, "search_result", user.getId());
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches a FragmentActivity.
     * For example, a ContextThemeWrapper around an activity yields the activity after one step,
     * while an Application unwraps to a base context that is not a ContextWrapper, so the loop
     * throws.
     */
    private static FragmentActivity getFragmentActivity(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 12842, new Class[]{Context.class}, FragmentActivity.class)) {
            return (FragmentActivity) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 12842, new Class[]{Context.class}, FragmentActivity.class);
        }
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalStateException("The Context is not an FragmentActivity.");
            } else if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
    }

    /**
     * Injection must come before setCallback because followPresenter is null until injectMembers
     * runs; ButterKnife then fills the views. The optional first extra, if present, must be a
     * String and becomes tabContent.
     */
    public SearchResultUserShowItemViewHolder(View view, MembersInjector<SearchResultUserShowItemViewHolder> membersInjector, Object... extras) {
        super(view);
        membersInjector.injectMembers(this);
        ButterKnife.bind(this, view);
        this.followPresenter.setCallback(new FollowService.FollowCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFollowSuccess(FollowPair followPair) {
                if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 12852, new Class[]{FollowPair.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 12852, new Class[]{FollowPair.class}, Void.TYPE);
                    return;
                }
                // The progress bar is hidden first, even when no user is bound.
                SearchResultUserShowItemViewHolder.this.showFollow();
                // The follow call may finish after the holder has lost its user. The status is
                // written and shown only when a user is present.
                if (SearchResultUserShowItemViewHolder.this.user != null) {
                    SearchResultUserShowItemViewHolder.this.user.setFollowStatus(followPair.getFollowStatus());
                    SearchResultUserShowItemViewHolder.this.updateFollowText(SearchResultUserShowItemViewHolder.this.user);
                }
            }

            @Override
            public void onFollowFailed(Exception exc) {
                if (MossProxy.iS(new Object[]{exc}, this, changeQuickRedirect, false, 12853, new Class[]{Exception.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{exc}, this, changeQuickRedirect, false, 12853, new Class[]{Exception.class}, Void.TYPE);
                    return;
                }
                // Restores the button and lets ApiErrorHandler show the failure; the user's status
                // is left unchanged, so the button keeps its old text.
                SearchResultUserShowItemViewHolder.this.showFollow();
                ApiErrorHandler.handleException(view.getContext(), exc);
            }
        });
        if (extras != null && extras.length > 0) {
            this.tabContent = (String) extras[0];
        }
    }

    @Override
    public boolean fullSpan() {
        // Always true, asking the list to give this row a full span.
        return true;
    }

    /**
     * Maps status 0, 1 and 2 to not following, followed and mutual, each with its own text, colour
     * and background; any other status leaves the button as it was, for example from a previous
     * bind.
     */
    public void updateFollowText(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12833, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12833, new Class[]{User.class}, Void.TYPE);
        } else if (user.getFollowStatus() == 0) {
            this.followBtn.setText(R.string.not_following);
            this.followBtn.setTextColor(AppContextHolder.getColor(R.color.hs_follow));
            this.followBtn.setBackgroundResource(R.drawable.bg_btn_primary_gradient);
        } else if (user.getFollowStatus() == 1) {
            this.followBtn.setText(R.string.has_followed);
            this.followBtn.setTextColor(AppContextHolder.getColor(R.color.hs_unfollow));
            this.followBtn.setBackgroundResource(R.drawable.bg_btn_primary_grey);
        } else if (user.getFollowStatus() == 2) {
            this.followBtn.setText(R.string.follow_each_other);
            this.followBtn.setTextColor(AppContextHolder.getColor(R.color.hs_s1));
            this.followBtn.setBackgroundResource(R.drawable.bg_btn_primary_grey);
        }
    }

    private void observeFollowState(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12831, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12831, new Class[]{User.class}, Void.TYPE);
            return;
        }
        // Follow state changes for this user id are delivered on the main thread to a consumer
        // holding this holder and the user; the subscription is passed to register.
        register(this.userCenter.followStateChanged(user.getId()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultUserShowItemFollowConsumer(this, user)));
    }

    /**
     * Must run before any click or report, because it fills feedItem, searchData and user.
     */
    public void bind(FeedItem item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12834, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 12834, new Class[]{FeedItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        this.feedItem = item;
        // item.object must be a UserCell, or the cast throws.
        this.searchData = (UserCell) item.object;
        this.user = this.searchData.mUser;
        if (this.user != null) {
            KeywordHighlighter.setKeyWordsColorHighlight(this.user.getNickName(), this.searchData.highlightArray, this.title);
            this.title.setOnClickListener(this.clickListener);
            KeywordHighlighter.setKeyWordsColorHighlight(this.user.getSignature(), this.searchData.highlightArray, this.mUserDes);
            int clusterFollowerCount = this.user.getClusterFollowerCount();
            // Negative cluster counts are shown as zero: for example -1 becomes 0 before
            // CountFormatter formats it.
            int followerCount = clusterFollowerCount < 0 ? 0 : clusterFollowerCount;
            // The text is the fans label, a colon and a space, then the formatted count.
            String followerText = String.format("%s: %s", this.mFollowPepleNum.getContext().getResources().getString(R.string.search_result_fans_num_tip), CountFormatter.getDisplayCount(followerCount));
            this.mFollowPepleNum.setText(followerText);
            ImageUtils.bindAvatar(this.mHeadView.getHeadView(), this.user.getAvatarThumb(), this.avatarSize, this.avatarSize);
            this.itemView.setOnClickListener(this.clickListener);
            this.mHeadView.setOnClickListener(this.clickListener);
            this.mUserDes.setOnClickListener(this.clickListener);
            this.mFollowPepleNum.setOnClickListener(this.clickListener);
            this.followBtn.setOnClickListener(new SearchResultUserShowItemPrimaryClickListener(this));
            // The button is hidden when the result is the signed-in user; otherwise it is shown
            // and its text set from the status.
            if (this.userCenter.currentUserId() == this.user.getId()) {
                this.followBtn.setVisibility(View.GONE);
            } else {
                this.followBtn.setVisibility(View.VISIBLE);
                updateFollowText(this.user);
            }
            updateLiveHead(this.user);
            // A new subscription is registered on every bind of a user.
            observeFollowState(this.user);
            return;
        }
        // With no user, only the follow button is hidden; the other views keep whatever the
        // previous bind put in them.
        this.followBtn.setVisibility(View.GONE);
    }

    // Calls super methods selected by the hash of their name; not referenced directly.
    private Object proxySupere436(String methodName, Object[] args) {
        // Only one case exists, which forwards to the base onViewAttachedToWindow; any other name
        // falls through and null is returned.
        switch (methodName.hashCode()) {
            case -736006677:
                super.onViewAttachedToWindow();
                break;
            default:
                break;
        }
        return null;
    }
}
