/*
 * Shows one recommended user in a list row with avatar, nickname, description and a follow button,
 * and keeps that button in step with follow actions. The constructor reads a payload map of
 * logging values, injects services, binds views and sets a follow callback. bind then fills the
 * views from a RecommendItem and subscribes to follow-state changes for its user. A follow tap
 * passes network and login checks and reaches handleFollow, which follows at once or asks to
 * confirm an unfollow, showing a spinner until the callback restores, logs and redraws the button.
 * Most methods first ask MossProxy.iS whether to hand the call to MossProxy.aD instead of running
 * their own body.
 */
package com.ss.android.ugc.live.search.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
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
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.EventFactory;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.MultiViewHolder;
import com.ss.android.ugc.core.widget.LiveHeadView;
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity;
import com.ss.android.ugc.live.search.model.RecommendItem;
import com.ss.android.ugc.live.tools.utils.AvatarVerifyIcons;

import dagger.MembersInjector;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

public class FollowViewHolder extends MultiViewHolder {
    /**
     * Passed to every MossProxy check in this class; those checks decide per method whether the
     * call is diverted.
     */
    public static IMoss changeQuickRedirect;
    @BindView(R.id.user_desc)
    TextView descTv;
    @BindView(R.id.follow_relationship)
    TextView followBtn;
    @BindView(R.id.follow_progress)
    ProgressBar followProgressBar;
    /**
     * Filled by injectMembers in the constructor, which also sets its callback, so follow and
     * unfollow results for this holder come back through that callback.
     */
    FollowService followManager;
    @BindView(R.id.header_image)
    LiveHeadView headerImg;
    /**
     * This field and the other logging strings below are filled from the payload map in
     * parsePayloads; a key absent from the map leaves its field null.
     */
    protected String logPb;
    ILogin loginService;
    protected String requestId;
    @BindDimen(R.dimen.feed_user_head_size)
    int size;
    @BindView(R.id.follow_title)
    TextView title;
    IUserCenter userCenter;
    public User user;
    protected String label;
    protected String source;
    protected String enterFrom;
    protected String eventPage;
    /**
     * Read from the payload map but replaced on every bind with new_recommend or recommend, so the
     * payload value only lasts until the first bind.
     */
    protected String eventModule;
    protected Map<String, String> params;
    protected RecommendItem recommendItem;
    protected String categoryId;
    protected String categoryContent;
    /**
     * One listener instance that bind attaches to the title, description, avatar and row view.
     */
    private final View.OnClickListener clickListener = new FollowClickListener(this);
    private Context context;
    private FragmentActivity activity;

    /**
     * Returns eventPage only when it equals interest_page, otherwise eventModule; for example page
     * home with module recommend gives recommend. mocFollow uses it as the position value.
     */
    public String getMetricsPosition() {
        // When MossProxy.iS reports a redirect for this method, the value from MossProxy.aD is
        // returned and the code below is skipped; the same pattern opens the other methods.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12678, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12678, new Class[0], String.class);
        }
        return "interest_page".equals(this.eventPage) ? this.eventPage : this.eventModule;
    }

    /**
     * Hides the spinner and shows the button again; both follow callbacks call it, so the row
     * leaves the loading state whether the request succeeded or failed.
     */
    public void showFollow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12674, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12674, new Class[0], Void.TYPE);
            return;
        }
        this.followProgressBar.setVisibility(View.GONE);
        this.followBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12670, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12670, new Class[0], Void.TYPE);
            return;
        }
        super.unbind();
        // Cancels any pending avatar load so a late image does not land on the head view after the
        // row is unbound.
        PicassoImageLoader.cancelRequest(this.headerImg.getHeadView());
    }

    @Override
    public void onViewAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12665, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12665, new Class[0], Void.TYPE);
            return;
        }
        super.onViewAttachedToWindow();
        // Logs a show event each time the row attaches with a user; recommend_reason is read from
        // recommendItem, which bind sets together with user.
        if (this.user != null) {
            V3Utils.newEvent(V3Utils.TYPE.SHOW, "", "friends_page").putModule(this.eventModule).put("recommend_user_id", this.user.getId()).put("recommend_reason", this.recommendItem.getRecommendReason()).putRequestId(this.requestId).putLogPB(this.logPb).submit("friends_page_user_show");
        }
    }

    /**
     * Maps search_result and search_discover to search_recommend and returns any other page
     * unchanged, including null; used as the log label when label is empty.
     */
    private String toRecommendPage(String page) {
        if (MossProxy.iS(new Object[]{page}, this, changeQuickRedirect, false, 12679, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{page}, this, changeQuickRedirect, false, 12679, new Class[]{String.class}, String.class);
        }
        if (!TextUtils.equals(page, "search_result") && !TextUtils.equals(page, "search_discover")) {
            return page;
        }
        return "search_recommend";
    }

    private void bindVerifyBadge(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12669, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12669, new Class[]{User.class}, Void.TYPE);
            return;
        }
        user.isVerified();
        this.headerImg.disableAllLiveEffect();
        // A result of -1 turns the badge off; any other value is set as the badge resource and
        // then enabled.
        int avatarVResId = AvatarVerifyIcons.getAvatarVResId(user);
        if (avatarVResId == -1) {
            this.headerImg.getHeadView().setVAble(false);
        } else {
            this.headerImg.getHeadView().setVResId(avatarVResId);
            this.headerImg.getHeadView().setVAble(true);
        }
    }

    /**
     * Swaps the button for the spinner while a follow or unfollow request is pending; showFollow
     * reverses this.
     */
    private void showFollowLoading(int followStatus) {
        if (MossProxy.iS(new Object[]{new Integer(followStatus)}, this, changeQuickRedirect, false, 12673, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(followStatus)}, this, changeQuickRedirect, false, 12673, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.followProgressBar.setVisibility(View.VISIBLE);
        this.followBtn.setVisibility(View.GONE);
    }

    public void bindUserDescInfo(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12667, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12667, new Class[]{User.class}, Void.TYPE);
            return;
        }
        // The item's description wins; when it is empty, the contacts page falls back to the
        // no_name text, and the facebook page or the weibo_friends_page source to no_nickname.
        // Other pages keep the empty or null text.
        String desc = this.recommendItem.getDesc();
        if (TextUtils.isEmpty(desc)) {
            if (TextUtils.equals(this.eventPage, "contacts")) {
                desc = AppContextHolder.getString(R.string.no_name);
            } else if (TextUtils.equals(this.eventPage, "facebook") || TextUtils.equals(this.source, "weibo_friends_page")) {
                desc = AppContextHolder.getString(R.string.no_nickname);
            }
        }
        this.descTv.setText(desc);
    }

    public void handleFollow(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12672, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12672, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        // Status 0 sends a follow straight away; any other status only opens the dlg_unfollow
        // dialog, whose listener is built with this holder, the user and that status.
        int followStatus = user.getFollowStatus();
        if (followStatus == 0) {
            this.followManager.follow(user.getId(), this.eventPage);
            // The spinner appears after the request starts; the constructor's callback hides it on
            // success or failure.
            showFollowLoading(followStatus);
            return;
        }
        this.followManager.showDialog(AppContextHolder.getString(R.string.dlg_unfollow), new FollowDialogClickListener(this, user, followStatus), this.context, this.eventPage, user.getId());
    }

    private void observeFollowState(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12668, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12668, new Class[]{User.class}, Void.TYPE);
        } else if (user != null) {
            // observeOn the main thread lets the consumer touch views; each change for this user's
            // id passes the filter before it reaches the consumer.
            register(this.userCenter.followStateChanged(user.getId()).observeOn(AndroidSchedulers.mainThread()).filter(new FollowFilterPredicate(user)).subscribe(new FollowPairConsumer(this, user)));
        }
    }

    private void followWithLoginCheck(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12671, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12671, new Class[]{User.class}, Void.TYPE);
        } else if (user != null) {
            // Network is checked before login; with no network only a toast is shown and no
            // request or login is started.
            if (!NetworkUtils.isNetworkAvailable(this.context)) {
                ToastUtils.displayToast(this.context, R.string.network_unavailable);
            } else if (!this.userCenter.isLogin()) {
                // The bundle goes to the login flow as extra info describing the source and the
                // target user; on success handleFollow runs for the same user, and a cancel does
                // nothing.
                Bundle bundle = new Bundle();
                bundle.putString("enter_from", this.eventPage);
                bundle.putString("source", this.source);
                bundle.putString("v1_source", this.enterFrom);
                bundle.putString("action_type", "follow");
                bundle.putLong("userId", user.getId());
                this.loginService.login(this.activity, new ILogin.LoginCallback() {
                    public static IMoss changeQuickRedirect;

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(User2 followResult) {
                        if (MossProxy.iS(new Object[]{followResult}, this, changeQuickRedirect, false, 12693, new Class[]{User2.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{followResult}, this, changeQuickRedirect, false, 12693, new Class[]{User2.class}, Void.TYPE);
                        } else {
                            FollowViewHolder.this.handleFollow(user);
                        }
                    }
                }, ILogin.LoginInfo.builder(2).extraInfo(bundle).build());
            } else {
                handleFollow(user);
            }
        }
    }

    /**
     * Sends two log events for one finished follow or unfollow: a V3 event named follow or
     * unfollow, and an EventFactory event named follow or cancel_follow, labelled by label or,
     * when that is empty, by toRecommendPage(eventPage).
     */
    public void mocFollow(FollowPair followPair) {
        if (MossProxy.iS(new Object[]{followPair}, this, changeQuickRedirect, false, 12677, new Class[]{FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{followPair}, this, changeQuickRedirect, false, 12677, new Class[]{FollowPair.class}, Void.TYPE);
            return;
        }
        V3Utils.EventBuilder putModule = V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, this.eventPage).putModule(this.eventModule);
        V3Utils.EventBuilder putUserId = putModule.putEnterFrom(this.enterFrom).putSource(this.source).compatibleWithV1().putLogPB(this.logPb).putRequestId(this.requestId).put("recommend_reason", this.recommendItem.getRecommendReason()).putUserId(followPair.getUserId());
        EventFactory.EventBuilder position = EventFactory.newEvent(followPair.isFollowOperation() ? "follow" : "cancel_follow", TextUtils.isEmpty(this.label) ? toRecommendPage(this.eventPage) : this.label, followPair.getUserId()).logPB(this.logPb).put("enter_from", this.enterFrom).put("position", getMetricsPosition());
        // Category fields are added to both events only when non-null, so absent payload keys
        // leave them out.
        if (this.categoryId != null) {
            putUserId.put("category_id", this.categoryId);
            position.put("category_id", this.categoryId);
        }
        if (this.categoryContent != null) {
            putUserId.put("category_content", this.categoryContent);
            position.put("category_content", this.categoryContent);
        }
        putUserId.submit(followPair.isFollowOperation() ? "follow" : "unfollow");
        position.submit();
    }

    public void parsePayloads(Object... objArr) {
        if (MossProxy.iS(new Object[]{objArr}, this, changeQuickRedirect, false, 12676, new Class[]{Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{objArr}, this, changeQuickRedirect, false, 12676, new Class[]{Object[].class}, Void.TYPE);
        } else if (objArr.length <= 0 || !(objArr[0] instanceof Map)) {
            throw new IllegalArgumentException();
        } else {
            this.params = (Map) objArr[0];
            this.eventPage = this.params.get("event_page");
            this.enterFrom = this.params.get("enter_from");
            this.label = this.params.get("label");
            this.source = this.params.get("source");
            this.eventModule = this.params.get("event_module");
            this.logPb = this.params.get("log_pb");
            this.requestId = this.params.get("request_id");
            this.categoryId = this.params.get("category_id");
            this.categoryContent = this.params.get("category_content");
        }
    }

    public void updateFollowText(User user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12675, new Class[]{User.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12675, new Class[]{User.class}, Void.TYPE);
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

    @Override
    public void bind(Object data, int pos) {
        if (MossProxy.iS(new Object[]{data, new Integer(pos)}, this, changeQuickRedirect, false, 12680, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data, new Integer(pos)}, this, changeQuickRedirect, false, 12680, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Casts to RecommendItem, so any other data type throws ClassCastException.
            bind((RecommendItem) data, pos);
        }
    }

    static final boolean isSameUser(User user, FollowPair pair) {
        if (MossProxy.iS(new Object[]{user, pair}, null, changeQuickRedirect, true, 12683, new Class[]{User.class, FollowPair.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{user, pair}, null, changeQuickRedirect, true, 12683, new Class[]{User.class, FollowPair.class}, Boolean.TYPE)).booleanValue();
        }
        // A null user gives false before the pair is read; otherwise the result is whether the two
        // user ids match.
        if (user == null || pair.getUserId() != user.getId()) {
            return false;
        }
        return true;
    }

    public void bind(RecommendItem item, int pos) {
        if (MossProxy.iS(new Object[]{item, new Integer(pos)}, this, changeQuickRedirect, false, 12666, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(pos)}, this, changeQuickRedirect, false, 12666, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Stored first because the click handlers, show log and follow callbacks read these fields
        // later.
        this.recommendItem = item;
        this.user = item.getUser();
        this.eventModule = item.isNewRecommend() ? "new_recommend" : "recommend";
        if (this.user != null) {
            this.title.setText(this.user.getNickName());
            this.title.setOnClickListener(this.clickListener);
            bindUserDescInfo(this.user);
            this.descTv.setOnClickListener(this.clickListener);
            ImageUtils.bindAvatar(this.headerImg.getHeadView(), this.user.getAvatarThumb(), this.size, this.size);
            this.itemView.setOnClickListener(this.clickListener);
            this.headerImg.setOnClickListener(this.clickListener);
            this.followBtn.setOnClickListener(new FollowClickListener2(this));
            // The button is hidden when the row shows the logged-in user, so that user cannot
            // follow themselves.
            if (this.userCenter.currentUserId() == this.user.getId()) {
                this.followBtn.setVisibility(View.GONE);
            } else {
                this.followBtn.setVisibility(View.VISIBLE);
                updateFollowText(this.user);
            }
            bindVerifyBadge(this.user);
        } else {
            // With no user only the button is hidden; title, description and avatar keep whatever
            // a previous bind put there.
            this.followBtn.setVisibility(View.GONE);
        }
        // Called even without a user; in that case observeFollowState returns without subscribing.
        observeFollowState(this.user);
    }

    final void applyFollowState(User user, FollowPair pair) {
        if (MossProxy.iS(new Object[]{user, pair}, this, changeQuickRedirect, false, 12682, new Class[]{User.class, FollowPair.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, pair}, this, changeQuickRedirect, false, 12682, new Class[]{User.class, FollowPair.class}, Void.TYPE);
            return;
        }
        // Copies the pair's status into the user so later taps and redraws see the new state, then
        // redraws the button.
        user.setFollowStatus(pair.getFollowStatus());
        updateFollowText(user);
    }

    public FollowViewHolder(View itemView, FragmentActivity activity, MembersInjector injector, Object... payloads) {
        super(itemView);
        // Payloads are parsed before injection and view binding, so a bad payload fails before any
        // service is touched; views are bound before the callback can reach them.
        parsePayloads(payloads);
        injector.injectMembers(this);
        this.context = activity;
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.followManager.setCallback(new FollowService.FollowCallback() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onFollowSuccess(FollowPair pair) {
                if (MossProxy.iS(new Object[]{pair}, this, changeQuickRedirect, false, 12691, new Class[]{FollowPair.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{pair}, this, changeQuickRedirect, false, 12691, new Class[]{FollowPair.class}, Void.TYPE);
                    return;
                }
                // mocFollow runs before the null check, so the log is sent even when the row has
                // no user.
                FollowViewHolder.this.mocFollow(pair);
                FollowViewHolder.this.showFollow();
                if (FollowViewHolder.this.user != null) {
                    FollowViewHolder.this.user.setFollowStatus(pair.getFollowStatus());
                    FollowViewHolder.this.updateFollowText(FollowViewHolder.this.user);
                }
            }

            @Override
            public void onFollowFailed(Exception e) {
                if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 12692, new Class[]{Exception.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 12692, new Class[]{Exception.class}, Void.TYPE);
                    return;
                }
                FollowViewHolder.this.showFollow();
                ApiErrorHandler.handleException(activity, e);
            }
        });
    }

    // Invokes the superclass implementation selected by the method name's hash code.
    private Object proxySuperf733(String str, Object[] objArr) {
        int hashCode = str.hashCode();
        // Any other name runs nothing; the method returns null in every case.
        switch (hashCode) {
            case -736006677:
                super.onViewAttachedToWindow();
                break;
            case -194261712:
                super.unbind();
                break;
        }
        return null;
    }

    final void onUnfollowConfirmed(User2 user, int followStatus, DialogInterface dialog, int which) {
        if (MossProxy.iS(new Object[]{user, new Integer(followStatus), dialog, new Integer(which)}, this, changeQuickRedirect, false, 12681, new Class[]{User2.class, Integer.TYPE, DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user, new Integer(followStatus), dialog, new Integer(which)}, this, changeQuickRedirect, false, 12681, new Class[]{User2.class, Integer.TYPE, DialogInterface.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Starts the unfollow for the user's id with eventPage as the page and shows the spinner
        // until the follow callback fires.
        this.followManager.unfollow(user.getId(), this.eventPage);
        showFollowLoading(followStatus);
    }

    final void onFollowClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12684, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12684, new Class[]{View.class}, Void.TYPE);
        } else {
            // Acts on whatever user the last bind stored, not on a value captured when the
            // listener was made.
            followWithLoginCheck(this.user);
        }
    }

    final void onProfileClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12685, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12685, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Rows without a user open nothing and log nothing.
        if (this.user == null) {
            return;
        }
        // Records which view was tapped: avatar, nickname or description by view id, and other for
        // anything else such as the row itself.
        String action_type = "other";
        if (v.getId() == R.id.header_image) {
            action_type = "avatar";
        } else if (v.getId() == R.id.follow_title) {
            action_type = "nickname";
        } else if (v.getId() == R.id.user_desc) {
            action_type = "description";
        }
        // Opens the profile, then logs enter_profile and other_profile; the second is labelled by
        // label or, when that is empty, by toRecommendPage(eventPage).
        UserProfileActivity.startActivity(this.context, this.user.getId(), this.eventModule, this.eventPage, this.requestId, this.logPb);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, this.eventPage).putModule(this.eventModule).put("category_id", this.categoryId).put("category_content", this.categoryContent).put("action_type", action_type).putUserId(this.user.getId()).compatibleWithV1().submit("enter_profile");
        EventFactory.newEvent("other_profile", TextUtils.isEmpty(this.label) ? toRecommendPage(this.eventPage) : this.label, this.user.getId()).put("category_id", this.categoryId).put("category_content", this.categoryContent).put("action_type", action_type).submit();
    }
}
