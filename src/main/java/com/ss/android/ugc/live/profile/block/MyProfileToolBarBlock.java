/*
 * Runs the toolbar of the user's own profile page. It covers a settings entry with a red point, a
 * find-friends entry with a count badge, a share button, a nickname, and a header that fades in
 * with scrolling. onCreateView inflates my_profile_toolbar. onViewCreated binds the views, then
 * passes four feeds to consumer objects built around this block: the ProfileViewModel red-point
 * LiveData, CoordinatorBlockGroup.EVENT_SCROLL_Y, the block's User2 observable and the filtered
 * ContactsManager newFriendCount stream. The click handlers rely on popupManager, userCenter,
 * shareDialogBuilder and Router, while package-private methods such as updateHeaderAlpha and
 * updateSettingRedPoint turn a single value into view state.
 */
package com.ss.android.ugc.live.profile.block;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.Router;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.share.ShareSuffixHelper;
import com.ss.android.ugc.core.utils.ClipboardUtils;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.NumberDotView;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;
import com.ss.android.ugc.live.manager.SettingActivity;
import com.ss.android.ugc.live.profile.userprofile.ProfileViewModel;
import com.ss.android.ugc.live.share.content.UserShareable;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.di.provider.AppServiceProvider;

public class MyProfileToolBarBlock extends InjectableBlock {

    public static IMoss changeQuickRedirect;
    @BindView(R.id.profile_header)
    View mHeader;
    @BindView(R.id.setting_indicator)
    View mSettingRedPoint;
    @BindView(R.id.user_name)
    TextView mUserNickName;
    @BindView(R.id.number_dot_view)
    NumberDotView findFriendRedDotView;
    @BindView(R.id.share_profile_iv)
    View shareProfile;


    IUserCenter userCenter;
    ShareDialogFactory shareDialogBuilder;
    VigoUpdateHelper popupManager;
    ContactsManager friendCountRepository;

    private String tag = "MyProfileToolBarBlock";

    private ProfileViewModel viewModel;

    /**
     * When false, onViewCreated hides shareProfile and mUserNickName; no other code reads this
     * flag.
     */
    private boolean showHeaderInfo;

    public MyProfileToolBarBlock(boolean showHeaderInfo) {
        this.showHeaderInfo = showHeaderInfo;
    }

    @OnClick(R.id.setting)
    public void clickSetting() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11387, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11387, new Class[0], Void.TYPE);
            return;
        }
        // A pending "settings" dialog takes the tap: the red point is left as it is, and
        // SettingActivity opens only on a tap where canShow is false.
        if (this.popupManager.canShow("settings")) {
            this.popupManager.showDialog("settings", getDialogHost());
        } else {
            // updateSPtoBindPhone(false) runs only while the red point is visible, so once it is
            // hidden here, later taps skip the call until something shows the dot again.
            if (mSettingRedPoint.getVisibility() == View.VISIBLE) {
                viewModel.updateSPtoBindPhone(false);
                mSettingRedPoint.setVisibility(View.GONE);
            }
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }
    }

    @OnClick(R.id.friend)
    public void friend() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11389, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11389, new Class[0], Void.TYPE);
            return;
        }
        // The badge is hidden before navigating, whatever count it showed; updateRecommendRedDot
        // shows it again when a positive count arrives.
        findFriendRedDotView.setVisibility(View.GONE);
        Router.buildRoute(mContext, "//find_friend")
            .withParam("source", "top_tab")
            .withParam("enter_from", getString("event_page"))
            .withParam("is_find_friend", true).open();
    }

    /**
     * The text is built from the block's User2 data rather than userCenter.currentUser(): share
     * description, then the share URL wrapped for the "copy_link" channel, then the share suffix,
     * joined with no separators.
     */
    final void copyProfileLink() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11391, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11391, new Class[0], Void.TYPE);
            return;
        }
        User2 user = getData(User2.class);
        String shareUrl = DependencyHolder.binding(AppServiceProvider.class).provideShare().getWrapShareUrl(mContext, userCenter, new UserShareable(mContext, user), "copy_link", IShareAble.SharePlatform.I18N);
        String text = user.getShareDesc() + shareUrl + ShareSuffixHelper.getShareSuffix();

        try {
            ClipboardUtils.setPrimaryText(text);
            ToastUtils.displayToast(getActivity(), R.string.already_copy_to_clipboard);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.share_profile_iv)
    public void shareProfile() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11388, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11388, new Class[0], Void.TYPE);
            return;
        }

        // Without a current user the tap does nothing; otherwise the dialog shares that user and
        // adds a COPY_LINK action that runs copyProfileLink.
        if (userCenter.currentUser() == null) return;
        shareDialogBuilder.build(getActivity(), new UserShareable(mContext, userCenter.currentUser()))
            .setSource(getString("source"))
            .addAction(ShareDialogAction.COPY_LINK, () -> copyProfileLink()).show();
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11386, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11386, new Class[0], Void.TYPE);
            return;
        }
        // Views must be bound first because the observers attached below may deliver a value at
        // once, and their handlers touch bound views.
        ButterKnife.bind(this, this.mView);
        viewModel = getViewModel(ProfileViewModel.class);
        // LiveData hands its latest value to a newly attached observer, so any value
        // getShouldShowRedPoint already holds reaches the observer right away.
        viewModel.checkRedPoint();
        viewModel.getShouldShowRedPoint().observeForever(new MyProfileToolBarVisibilityObserver(this));
        CoordinatorBlockGroup.EVENT_SCROLL_Y.getObservableNotNull(this).subscribe(new MyProfileToolBarCountConsumer(this));

        this.getObservableNotNull(User2.class).subscribe(new MyProfileToolBarEventConsumer(this));

        // Passing an error consumer means an error on the count stream goes to
        // NoOpConsumer2.INSTANCE, not to RxJava's default error handler.
        register(friendCountRepository.newFriendCount()
            .filter(MyProfileToolBarFilter.instance)
            .subscribe(new MyProfileToolBarContactConsumer(this), NoOpConsumer2.INSTANCE));
        // Only these two views are hidden; the nickname text is still set and the header still
        // fades with scrolling.
        if (!showHeaderInfo) {
            shareProfile.setVisibility(View.GONE);
            mUserNickName.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards to updateRecommendRedDot, which does the activity checks.
     */
    final void onRecommendInfo(NewFriendCount newFriendCount) {
        if (MossProxy.iS(new Object[]{newFriendCount}, this, changeQuickRedirect, false, 11395, new Class[]{NewFriendCount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newFriendCount}, this, changeQuickRedirect, false, 11395, new Class[]{NewFriendCount.class}, Void.TYPE);
            return;
        }
        this.updateRecommendRedDot(newFriendCount);
    }

    /**
     * Tests for null only, so a NewFriendCount whose recommend count is zero still counts as
     * present.
     */
    static final boolean hasRecommendInfo(NewFriendCount newFriendCount) {
        return newFriendCount != null;
    }

    final void showNickName(User2 user) {
        if (MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 11392, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 11392, new Class[]{User2.class}, Void.TYPE);
            return;
        }
        mUserNickName.setText(user.getNickName());
    }

    private void updateRecommendRedDot(NewFriendCount newFriendCount) {
        if (MossProxy.iS(new Object[]{newFriendCount}, this, changeQuickRedirect, false, 11390, new Class[]{NewFriendCount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newFriendCount}, this, changeQuickRedirect, false, 11390, new Class[]{NewFriendCount.class}, Void.TYPE);
            return;
        }
        // Updates arriving after the activity is gone or finishing are dropped, including the
        // analytics event below.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        int recommendNewCount = newFriendCount.getRecommendNewCount();
        // A count of 3 shows a circled 3 on the badge; a count of 0 or below hides it.
        if (recommendNewCount > 0) {
            findFriendRedDotView.setDotNumber(recommendNewCount);
            findFriendRedDotView.isDrawCircle(true);
            findFriendRedDotView.setVisibility(View.VISIBLE);
        } else {
            findFriendRedDotView.setVisibility(View.GONE);
        }
        // Logged on every update that passes the activity check, so a count of 0 is also reported
        // as new_recommend_num 0.
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "video", "my_profile").put("new_recommend_num", recommendNewCount).submit("my_profile");
    }

    final void updateSettingRedPoint(Boolean isVerifyPhone) {
        if (MossProxy.iS(new Object[]{isVerifyPhone}, this, changeQuickRedirect, false, 11394, new Class[]{Boolean.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{isVerifyPhone}, this, changeQuickRedirect, false, 11394, new Class[]{Boolean.class}, Void.TYPE);
            return;
        }
        // A null Boolean is treated as false and hides the red point instead of failing on
        // unboxing.
        if (isVerifyPhone != null && isVerifyPhone) {
            mSettingRedPoint.setVisibility(View.VISIBLE);
        } else {
            mSettingRedPoint.setVisibility(View.GONE);
        }
    }

    final void updateHeaderAlpha(Integer scrollY) {
        if (MossProxy.iS(new Object[]{scrollY}, this, changeQuickRedirect, false, 11393, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{scrollY}, this, changeQuickRedirect, false, 11393, new Class[]{Integer.class}, Void.TYPE);
            return;
        }
        // The header stays fully transparent for scroll values up to and including 50.
        if (scrollY <= 50) { // headerThreshold
            mHeader.setAlpha(0);
        } else {
            // The quotient is doubled, so opacity reaches 1 after half of 44 dp past the
            // threshold. Where 44 dp is 88 px, scrollY 72 gives 22 / 88 * 2 = 0.5 and scrollY 94
            // gives 1, and min caps anything larger at 1.
            float progress = Math.min(1f, ((float) (scrollY - 50)) / UIUtils.dip2Px(getActivity(), 44f) * 2);
            mHeader.setAlpha(progress);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11385, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 11385, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the layout root comes back without being added to container.
        return inflater.inflate(R.layout.my_profile_toolbar, container, false);
    }

}
