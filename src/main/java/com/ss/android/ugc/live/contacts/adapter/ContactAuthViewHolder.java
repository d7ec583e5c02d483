/*
 * Renders a find-friends card with three entries (phone contacts, Weibo and Facebook), showing for
 * each whether access is granted and how many friends were found, and routes taps on each entry.
 * The constructor binds the views, chooses which entries are visible from build and setting flags,
 * and reads event parameters from the first payload. bind then stores a ContactAuthInfo and
 * derives three granted flags, which the click handlers later read for routing and for the
 * "on"/"off" values in analytics events. A contact or Facebook tap with no stored info starts
 * login for a logged-out user; after a successful login the view model is asked to query auth info
 * again. Apart from the two getters and the constructor, each method first makes a MossProxy.iS
 * check and, when it passes, calls MossProxy.aD with the same arguments instead of running its own
 * body.
 */
package com.ss.android.ugc.live.contacts.adapter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.model.ContactAuthInfo;
import com.ss.android.ugc.live.contacts.model.RecommendItem;
import com.ss.android.ugc.live.contacts.viewmodel.FindFriendViewModel;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.Map;

public class ContactAuthViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    /**
     * contactAuthed, weiboAuthed and facebookAuthed are set only by bind when it gets non-null
     * info. A null bind leaves them at their previous values.
     */
    private boolean contactAuthed;
    private boolean weiboAuthed;
    private boolean facebookAuthed;
    /**
     * Holds the last value passed to bind, which may be null. Contact and Facebook taps treat null
     * as a cue to try login, and Weibo taps do nothing.
     */
    private ContactAuthInfo friendAuthInfo;
    @BindView(R.id.tag_contacts_auth)
    TextView mContactAuth;
    @BindView(R.id.telephone_icon)
    ImageView mPhoneIcon;
    @BindView(R.id.tag_weibo_auth)
    TextView mWeiboAuth;
    @BindView(2131493135)
    TextView mContactNewCount;
    @BindView(R.id.weibo_new_count)
    TextView mWeiboNewCount;
    @BindView(R.id.contacts_layout)
    View mContactLayout;
    @BindView(R.id.weibo_layout)
    View mWeiboLayout;
    @BindView(R.id.weibo_icon)
    ImageView mWeiboIcon;
    /**
     * eventPage, enterFrom, source and eventModule are filled only by parseEventParams from the
     * constructor payload map. Each is null when its key is absent.
     */
    private String eventPage;
    private String enterFrom;
    private String source;
    private String eventModule;
    @BindView(R.id.tag_facebook_auth)
    TextView mFacebookAuth;
    @BindView(R.id.facebook_layout)
    View mFacebookLayout;
    @BindView(R.id.facebook_icon)
    ImageView mFacebookIcon;
    public FindFriendViewModel findFriendViewModel;
    /**
     * bind uses this to check the read-contacts permission and then upload it.
     */
    private ContactsManager contactPermissionHelper;

    public ContactAuthInfo getFriendAuthInfo() {
        return this.friendAuthInfo;
    }

    public View getView() {
        return this.itemView;
    }

    /**
     * Starts login only when the user center reports no login and the current activity is a
     * FragmentActivity. In every other case it returns without any effect.
     */
    private void loginIfNeeded() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4371, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4371, new Class[0], Void.TYPE);
        } else if (!DependencyHolder.combinationGraph().provideIUserCenter().isLogin()) {
            Activity activity = DependencyHolder.combinationGraph().activityMonitor().currentActivity();
            if (activity instanceof FragmentActivity) {
                // eventPage fills extraInfoEnterFrom, and enterFrom fills extraInfoV1Source.
                ILogin.LoginInfo loginInfo = ILogin.LoginInfo.builder(6).loginType(0).extraInfoEnterFrom(this.eventPage).extraInfoSource(this.source).extraInfoV1Source(this.enterFrom).extraInfoActionType("other").build();
                DependencyHolder.combinationGraph().provideILogin().login((FragmentActivity)activity, new ILogin.LoginCallback() {
                    public static IMoss changeQuickRedirect;

                    // Cancelling login leaves the card unchanged.
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onSuccess(User2 user) {
                        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 4376, new Class[]{User2.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 4376, new Class[]{User2.class}, Void.TYPE);
                        } else {
                            // Only asks the view model to query auth info again, with argument 0.
                            // This holder does not rebind itself here.
                            ContactAuthViewHolder.this.findFriendViewModel.queryFriendAuthInfo(0);
                        }

                    }
                }, loginInfo);
            }

        }
    }

    /**
     * With auth info present, two click events are logged and then the contact friend list is
     * opened. goContactsFriendActivityWithAuth is used instead when contactAuthed is false. For
     * example, an unauthorized state with 5 contact users sends allow_access=off and
     * friends_num=5.
     */
    @OnClick({R.id.contacts_layout})
    void onContactClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4370, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4370, new Class[0], Void.TYPE);
        } else if (this.friendAuthInfo == null) {
            this.loginIfNeeded();
        } else {
            EventLogger.onEvent(this.itemView.getContext(), this.source, "click_contacts");
            // friends_num is read from the stored auth info, whereas the count passed to the next
            // screen comes from the view model.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "video", "friends_page").putModule("contact").putEnterFrom("friends_page").put("allow_access", this.contactAuthed ? "on" : "off").put("friends_num", this.friendAuthInfo.getContactUserCount()).submit("contact");
            if (this.contactAuthed) {
                this.findFriendViewModel.goContactsFriendActivity(1, this.findFriendViewModel.getContactsFriendCount(), this.eventModule);
            } else {
                this.findFriendViewModel.goContactsFriendActivityWithAuth(1, this.findFriendViewModel.getContactsFriendCount(), this.eventModule);
            }
        }

    }

    /**
     * Routing checks isFacebookAccessAuth on the stored info: a linked account opens the list, and
     * an unlinked one goes through callBind. Unlike the contact tap, the V3 event is submitted
     * after routing.
     */
    @OnClick({R.id.facebook_layout})
    void onFacebookClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4369, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4369, new Class[0], Void.TYPE);
        } else if (this.friendAuthInfo == null) {
            this.loginIfNeeded();
        } else {
            EventLogger.onEvent(this.itemView.getContext(), this.source, "click_facebook");
            if (this.friendAuthInfo.isFacebookAccessAuth()) {
                this.findFriendViewModel.goContactsFriendActivity(3, this.findFriendViewModel.getFacebookFriendCount(), this.eventModule);
            } else {
                this.findFriendViewModel.callBind("facebook", 1001);
            }

            V3Utils.newEvent(V3Utils.TYPE.CLICK, "video", "friends_page").putModule("facebook").put("friends_num", this.friendAuthInfo.getFacebookUserCount()).put("status", this.facebookAuthed ? "on" : "off").submit("facebook");
        }

    }

    /**
     * With no stored info this tap does nothing at all, and no login is attempted.
     */
    @OnClick({R.id.weibo_layout})
    void onWeiboClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4372, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4372, new Class[0], Void.TYPE);
        } else if (this.friendAuthInfo != null) {
            EventLogger.onEvent(this.itemView.getContext(), this.source, "click_weibo");
            if (this.friendAuthInfo.isWeiboAccessAuth()) {
                this.findFriendViewModel.goContactsFriendActivity(2, this.findFriendViewModel.getWeiboFriendCount(), this.eventModule);
            } else {
                this.findFriendViewModel.callBind("sina_weibo", 1001);
            }

            V3Utils.newEvent(V3Utils.TYPE.CLICK, "video", "friends_page").putModule("weibo").put("friends_num", this.friendAuthInfo.getWeiboUserCount()).put("status", this.weiboAuthed ? "on" : "off").submit("weibo");
        }
    }

    /**
     * Precondition: payloads[0] must be a Map. An empty array or any other first element throws
     * IllegalArgumentException, which makes the constructor fail. A value stored under one of
     * these keys that is not a String throws ClassCastException.
     */
    private void parseEventParams(Object... payloads) {
        if (MossProxy.iS(new Object[]{payloads}, this, changeQuickRedirect, false, 4374, new Class[]{Object[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{payloads}, this, changeQuickRedirect, false, 4374, new Class[]{Object[].class}, Void.TYPE);
        } else if (payloads.length > 0 && payloads[0] instanceof Map) {
            Map params = (Map)payloads[0];
            this.eventPage = (String)params.get("event_page");
            this.enterFrom = (String)params.get("enter_from");
            this.source = (String)params.get("source");
            this.eventModule = (String)params.get("event_module");
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * A null info only resets the three labels and colors to the unauthorized look; icons and
     * flags keep their previous values. Non-null info sets the three flags, then sets colors and
     * icons from them, then builds one label per entry.
     */
    public void bind(ContactAuthInfo authInfo) {
        if (MossProxy.iS(new Object[]{authInfo}, this, changeQuickRedirect, false, 4368, new Class[]{ContactAuthInfo.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{authInfo}, this, changeQuickRedirect, false, 4368, new Class[]{ContactAuthInfo.class}, Void.TYPE);
        } else {
            this.friendAuthInfo = authInfo;
            if (authInfo == null) {
                this.mContactAuth.setText(R.string.before_authed);
                this.mWeiboAuth.setText(R.string.before_authed);
                this.mFacebookAuth.setText(R.string.before_authed);
                this.mContactAuth.setTextColor(this.itemView.getResources().getColor(R.color.not_auth));
                this.mWeiboAuth.setTextColor(this.itemView.getResources().getColor(R.color.not_auth));
                this.mFacebookAuth.setTextColor(this.itemView.getResources().getColor(R.color.not_auth));
                return;
            }

            this.weiboAuthed = authInfo.isWeiboAccessAuth();
            // The live permission result is preferred only when both the info and the helper allow
            // checking, and that result is also uploaded. Otherwise the isNativeContactAuth flag
            // from the info decides.
            if (authInfo.canCheckContactAuth() && this.contactPermissionHelper.canCheckPermission()) {
                this.contactAuthed = this.contactPermissionHelper.checkReadContactsPermission();
                this.contactPermissionHelper.uploadContactsPermission();
            } else {
                this.contactAuthed = authInfo.isNativeContactAuth();
            }

            this.facebookAuthed = authInfo.isFacebookAccessAuth();
            this.mWeiboAuth.setTextColor(this.itemView.getResources().getColor(this.weiboAuthed ? R.color.hs_unfollow : R.color.not_auth));
            this.mFacebookAuth.setTextColor(this.itemView.getResources().getColor(this.facebookAuthed ? R.color.hs_unfollow : R.color.not_auth));
            this.mContactAuth.setTextColor(this.itemView.getResources().getColor(this.contactAuthed ? R.color.hs_unfollow : R.color.not_auth));
            this.mWeiboIcon.setImageResource(this.weiboAuthed ? R.drawable.icon_account_weibo : R.drawable.icon_account_weibo_disabled);
            this.mPhoneIcon.setImageResource(this.contactAuthed ? R.drawable.icon_account_phone : R.drawable.icon_account_phone_disabled);
            this.mFacebookIcon.setImageResource(this.facebookAuthed ? R.drawable.icon_account_facebook : R.drawable.icon_account_fb_disable);
            // The Weibo label starts as sync_contacts, while the contact and Facebook labels start
            // as before_authed.
            String label = this.itemView.getResources().getString(R.string.sync_contacts);
            if (this.weiboAuthed) {
                label = this.itemView.getResources().getString(R.string.already_bind);
                // A granted entry with 0 users shows already_bind. With 3 users it shows the
                // friend_count plural chosen for quantity 3 and formatted with 3.
                if (authInfo.getWeiboUserCount() != 0) {
                    label = this.itemView.getResources().getQuantityString(R.plurals.friend_count, authInfo.getWeiboUserCount(), new Object[]{authInfo.getWeiboUserCount()});
                }
            }

            this.mWeiboAuth.setText(label);
            label = this.itemView.getResources().getString(R.string.before_authed);
            if (this.contactAuthed) {
                label = this.itemView.getResources().getString(R.string.already_bind);
                if (authInfo.getContactUserCount() != 0) {
                    label = this.itemView.getResources().getQuantityString(R.plurals.friend_count, authInfo.getContactUserCount(), new Object[]{authInfo.getContactUserCount()});
                }
            }

            this.mContactAuth.setText(label);
            label = this.itemView.getResources().getString(R.string.before_authed);
            if (this.facebookAuthed) {
                label = this.itemView.getResources().getString(R.string.already_bind);
                if (authInfo.getFacebookUserCount() != 0) {
                    label = this.itemView.getResources().getQuantityString(R.plurals.friend_count, authInfo.getFacebookUserCount(), new Object[]{authInfo.getFacebookUserCount()});
                }
            }

            this.mFacebookAuth.setText(label);
        }
    }

    /**
     * The item's object must be a ContactAuthInfo or null, otherwise the cast throws
     * ClassCastException.
     */
    public void bind(RecommendItem item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4373, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4373, new Class[]{RecommendItem.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bind((ContactAuthInfo)item.getObject());
        }

    }

    /**
     * Generic adapter entry point. The item must be the contacts-package RecommendItem, and the
     * call then chains down to bind(ContactAuthInfo).
     */
    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4375, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item, new Integer(position)}, this, changeQuickRedirect, false, 4375, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            this.bind((RecommendItem)item, position);
        }

    }

    public ContactAuthViewHolder(View view, FindFriendViewModel findFriendViewModel, ContactsManager contactPermissionHelper, Object... payloads) {
        super(view);
        // Must run before any view field is touched, because the @BindView fields are null until
        // then.
        ButterKnife.bind(this, view);
        this.findFriendViewModel = findFriendViewModel;
        this.contactPermissionHelper = contactPermissionHelper;
        // In the I18N build, Weibo is always hidden and the Facebook and contact entries follow
        // their settings. In the other build, contacts are always shown and Facebook is hidden.
        if (AppConfig2.IS_I18N) {
            this.mFacebookLayout.setVisibility(AppSettingKeys.FACEBOOK_FRIEND_AUTH.getValue() ? View.VISIBLE : View.GONE);
            this.mWeiboLayout.setVisibility(View.GONE);
            this.mContactLayout.setVisibility(AppSettingKeys.SHOW_CONTACT_ENTRANCE.getValue() ? View.VISIBLE : View.GONE);
        } else {
            this.mContactLayout.setVisibility(View.VISIBLE);
            this.mFacebookLayout.setVisibility(View.GONE);
        }

        // Throws when the payloads do not start with a Map, so every caller must pass the
        // event-parameter map first.
        this.parseEventParams(payloads);
        // This runs after both branches, so the block setting hides Weibo even where the non-I18N
        // branch left it visible.
        if (AppSettingKeys.IS_BLOCK_WEIBO.getValue()) {
            this.mWeiboLayout.setVisibility(View.GONE);
        }

    }
}
