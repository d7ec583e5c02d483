/*
 * Runs the main screen: a pager of feed tabs under a tab strip, plus a search button, a register
 * button and a share-invite icon with a numeric badge. onCreateView binds the views and then calls
 * setupViewModels, which gets the view models, observes user status, subscribes to the tab-list
 * and tab-position streams, requests tabs and starts share-invite polling. That polling is tied to
 * resumeSubject, which onResume and onPause feed with true and false. Primary-page, bottom-tab and
 * visibility events are passed to whichever child the pager adapter reports as current, and
 * nothing is passed while tabPagerAdapter is still null. Every method declared directly in the
 * class except proxySuper6178 first asks MossProxy.iS whether MossProxy.aD should run instead of
 * its body.
 */
package com.ss.android.ugc.live.main.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.feed.adapter.BaseTabFeedFragment;
import com.ss.android.ugc.live.main.tab.model.TabItem;
import com.ss.android.ugc.live.main.tab.viewmodel.FeedTabViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.MainUserViewModel;
import com.ss.android.ugc.live.main.tab.viewmodel.TabViewModelFactory;
import com.ss.android.ugc.live.manager.SettingActivity;
import com.ss.android.ugc.live.search.SearchActivity;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.shareinvite.ShareInviteViewModel;
import com.ss.android.ugc.live.tools.utils.ChannelUtils;
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper;
import com.ss.android.ugc.live.widget.PagerSlidingTabStrip;

import java.util.List;

/**
 * Implements both interfaces so that a host can drive this fragment like any other page. The
 * fragment in turn relays each call to its own current tab fragment.
 */
public class MainFragment extends UserAwareSupportFragment implements PrimaryFragmentListener, PrimaryFragmentCallback {
    // Hotfix hook: when a patch is installed, each method defers to it through MossProxy.
    public static IMoss changeQuickRedirect;
    @BindView(R.id.viewpager)
    RtlViewPager mViewPager;
    @BindView(R.id.pager_sliding_tab_strip)
    PagerSlidingTabStrip mPagerTabStrip;
    @BindView(R.id.search)
    ImageView mIVSearch;
    @BindView(R.id.register)
    ImageView mTvRegister;
    @BindView(R.id.share_invite_red_point)
    TextView mTVShareInviteRedPoint;
    @BindView(R.id.share_invite_icon)
    ImageView mIVShareInViteIcon;
    @BindView(R.id.share_invite_container)
    FrameLayout mFLShareInviteContainer;
    /**
     * This field and the four after it are never assigned in this class. They must be set before
     * onCreateView, because setupViewModels and the register handlers dereference them directly.
     */
    TabViewModelFactory tabViewModelFactory;
    ViewModelProvider.Factory viewModelFactory;
    IUserCenter userCenter2;
    VigoUpdateHelper popupManager;
    ILogin loginService;


    private FeedTabViewModel feedTabViewModel;

    private ShareInviteViewModel shareInviteViewModel;
    private MainUserViewModel mainUserViewModel;
    /**
     * Created with no initial value, so subscribers see nothing until the first onResume. After
     * that, a BehaviorSubject hands every new subscriber the latest resumed or paused flag.
     */
    private io.reactivex.subjects.BehaviorSubject<Boolean> resumeSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Stays null until setupTabs receives its first tab list. Every forwarding method and tab
     * callback checks for null first and does nothing before that.
     */
    MainFragmentPagerAdapter tabPagerAdapter;

    @OnClick(R.id.search)
    public void onSearchClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9594, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9594, new Class[0], Void.TYPE);
        } else {
            SearchActivity.start(this.getActivity(), "video", "top_tab", "video", "icon");
        }
    }
    @OnLongClick(R.id.register)
    public boolean onRegisterLongClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9596, new Class[0], Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9596, new Class[0], Boolean.TYPE);
        }
        // When ChannelUtils.isOpen() is true, a long press opens settings; otherwise it acts like
        // a normal tap. Returning true consumes the long press, so Android does not also deliver a
        // click.
        if(ChannelUtils.isOpen()){
            SettingActivity.newInstance(getContext());
        }else{
            onRegisterClick();
        }
        return true;
    }

    @OnClick(R.id.register)
    public void onRegisterClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9595, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9595, new Class[0], Void.TYPE);
        } else if (popupManager.canShow("register")) {
            popupManager.showDialog("register", this.getFragmentManager());
        } else {
            // Both callbacks are empty, so nothing on this screen reacts to the login result here.
            // The register button only changes through onUserChange or the user-status observer.
            loginService.login(this.getActivity(), new ILogin.LoginCallback() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSuccess(User2 user2) {

                }

                @Override
                public void onCancel() {

                }
            }, ILogin.LoginInfo.builder(1).showLanguageMenu(true).loginType(0).build());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9588, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9588, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            View view = inflater.inflate(R.layout.fragment_main, null);
            // Binding has to happen before setupViewModels, because the observers and
            // setupShareInvite write to bound views such as mIVShareInViteIcon and
            // mFLShareInviteContainer.
            ButterKnife.bind(this, view);
            setupViewModels();
            return view;
        }
    }

    private void setupViewModels() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9589, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9589, new Class[0], Void.TYPE);
        } else {
            // Scoped to the activity, so this model is shared with other fragments of the same
            // activity and outlives this fragment. mainUserViewModel below is scoped to this
            // fragment only.
            feedTabViewModel = ViewModelProviders.of(this.getActivity(), this.tabViewModelFactory).get(FeedTabViewModel.class);
            mainUserViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(MainUserViewModel.class);
            // Passing this fragment as lifecycle owner means LiveData delivers updates only while
            // the fragment is at least started, and drops the observer when the fragment is
            // destroyed.
            mainUserViewModel.userStatus().observe(this, new MainFragmentUserStatusObserver(this));
            // The subscription is created before queryTab, so a tab list emitted while the query
            // runs already has a subscriber. Both subscriptions are handed to register together
            // with their error consumers.
            this.register(this.feedTabViewModel.tabList().subscribe(new MainFragmentListConsumer(this), MainFragmentNoopConsumer.INSTANCE));
            this.feedTabViewModel.queryTab();
            this.register(this.feedTabViewModel.tabPos().subscribe(new MainFragmentIntegerConsumer(this), MainFragmentEmptyConsumer.INSTANCE));
            this.setupShareInvite();
        }
    }

    private void setupShareInvite() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9590, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9590, new Class[0], Void.TYPE);
        } else {
            this.shareInviteViewModel = ViewModelProviders.of(this, this.viewModelFactory).get(ShareInviteViewModel.class);
            this.shareInviteViewModel.getRedPointLiveData().observe(this, (new MainFragmentIntegerObserver(this)));
            // The icon is loaded only when the setting holds an image. Only a successful load
            // makes the container visible, so with no image or a failed load this code never shows
            // it.
            ImageModel imageModel = (ImageModel) AppSettingKeys.SHARE_INVITE_BUTTON_IMAGE.getValue();
            if (imageModel != null) {
                PicassoImageLoader.loadImage(this.mIVShareInViteIcon, AppSettingKeys.SHARE_INVITE_BUTTON_IMAGE.getValue(), -1, new PicassoImageLoader.ImageLoadListener() {
                    public static IMoss changeQuickRedirect;

                    public void onLoadStarted() {
                    }

                    public void onFailed(Exception e) {
                    }

                    public void onSuccess(ImageModel imageModel) {
                        if (
                                MossProxy.iS(new Object[]{imageModel}, this, changeQuickRedirect, false, 9614, new Class[]{ImageModel.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{imageModel}, this, changeQuickRedirect, false, 9614, new Class[]{ImageModel.class}, Void.TYPE);
                        } else {
                            MainFragment.this.mFLShareInviteContainer.setVisibility(View.VISIBLE);
                            // One show event is logged for each successful image load, not for
                            // each time the screen appears.
                            V3Utils.newEvent(V3Utils.TYPE.SHOW, "main").submit("pm_liteinviteicon_show");
                        }
                    }
                });
            }

            // The resume stream is bound before polling starts, so from its first poll the view
            // model can see the latest resumed or paused flag from onResume and onPause.
            this.shareInviteViewModel.bindResumeState(this.resumeSubject);
            this.shareInviteViewModel.startPolling();
        }
    }

    @OnClick(R.id.share_invite_icon)
    public void onShareInviteIconClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9597, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9597, new Class[0], Void.TYPE);
        } else {
            this.shareInviteViewModel.onGoldIconClick(this.getActivity());
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "main").submit("pm_liteinviteicon_click");
        }
    }

    @Override
    public void onSetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9602, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9602, new Class[0], Void.TYPE);
        } else if (this.tabPagerAdapter != null) {
            Fragment fragment = this.tabPagerAdapter.getCurrentFragment();
            if (fragment instanceof PrimaryFragmentCallback) {
                ((PrimaryFragmentCallback) fragment).onSetAsPrimaryFragment();
            }

        }
    }

    @Override
    public void onUnsetAsPrimaryFragment() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9603, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9603, new Class[0], Void.TYPE);
        } else if (this.tabPagerAdapter != null) {
            Fragment fragment = this.tabPagerAdapter.getCurrentFragment();
            if (fragment instanceof PrimaryFragmentCallback) {
                ((PrimaryFragmentCallback) fragment).onUnsetAsPrimaryFragment();
            }

        }
    }

    @Override
    public void onTabBottomClick() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9601, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9601, new Class[0], Void.TYPE);
        } else if (this.tabPagerAdapter != null) {
            Fragment fragment = this.tabPagerAdapter.getCurrentFragment();
            // This check uses PrimaryFragmentListener, not PrimaryFragmentCallback, so a child
            // must implement that interface to receive the bottom-tab click.
            if (fragment instanceof PrimaryFragmentListener) {
                ((PrimaryFragmentListener) fragment).onTabBottomClick();
            }

        }
    }

    @Override
    public void onUserChange(IUserCenter.UserState userState) {
        if (MossProxy.iS(new Object[]{userState}, this, changeQuickRedirect, false, 9598, new Class[]{IUserCenter.UserState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{userState}, this, changeQuickRedirect, false, 9598, new Class[]{IUserCenter.UserState.class}, Void.TYPE);
        } else if (userState.status == IUserCenter.Status.Login) {

            this.mTvRegister.setVisibility(View.GONE);
            this.setShareInviteMargin(18.0F);
        } else if (userState.status == IUserCenter.Status.Logout) {

            this.mTvRegister.setVisibility(View.VISIBLE);
            this.setShareInviteMargin(48.0F);
            this.shareInviteViewModel.clearRedPoint();
        }

    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (MossProxy.iS(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9593, new Class[]{Boolean.TYPE}
                , Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9593, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // The framework's own handling runs first. After that, only the current child gets the
            // same hint, so the visible page follows this fragment's visibility while other pages
            // keep theirs.
            super.setUserVisibleHint(isVisibleToUser);
            if (this.tabPagerAdapter != null) {
                Fragment fragment = this.tabPagerAdapter.getCurrentFragment();
                if (fragment != null) {
                    fragment.setUserVisibleHint(isVisibleToUser);
                }
            }

        }
    }

    private void setShareInviteMargin(float marginDp) {
        if (MossProxy.iS(new Object[]{new Float(marginDp)}, this, changeQuickRedirect, false, 9599, new Class[]{Float
                .TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Float(marginDp)}, this, changeQuickRedirect, false, 9599, new Class[]{Float.TYPE}, Void.TYPE);
        } else {
            // The dp value becomes pixels at the current density and is truncated by the int cast.
            // For example, 18dp at density 2.0 gives 36px, and 18dp at density 1.5 gives 27px.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.mFLShareInviteContainer.getLayoutParams();
            lp.rightMargin = (int) UIUtils.dip2Px(this.getContext(), marginDp);
            this.mFLShareInviteContainer.setLayoutParams(lp);
            // requestLayout makes the new right margin take effect on the next layout pass.
            this.mFLShareInviteContainer.requestLayout();
        }
    }

    /**
     * This entry point takes no action of its own and hands the list straight to setupTabs.
     */
    final void onTabListChanged(List<TabItem> tabItemList) {
        if (MossProxy.iS(new Object[]{tabItemList}, this, changeQuickRedirect, false, 9609, new Class[]{List.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{tabItemList}, this, changeQuickRedirect, false, 9609, new Class[]{List.class},
                    Void.TYPE);
        } else {
            this.setupTabs(tabItemList);
        }

    }

    private void setupTabs(List<TabItem> tabItems) {
        if (MossProxy.iS(new Object[]{tabItems}, this, changeQuickRedirect, false, 9592, new Class[]{List.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{tabItems}, this, changeQuickRedirect, false, 9592, new Class[]{List.class},
                    Void.TYPE);
        } else {
            // The first list creates the adapter and opens the pager at
            // feedTabViewModel.getLastShowPos(). Later lists reuse the adapter: they record the
            // current page as its initial position before swapping the list, and reattach the
            // adapter only if the pager has lost it.
            if (this.tabPagerAdapter == null) {
                int lastShowPos = this.feedTabViewModel.getLastShowPos();
                this.tabPagerAdapter = new MainFragmentPagerAdapter(this
                        .getChildFragmentManager(), tabItems, lastShowPos);
                this.mViewPager.setAdapter(this.tabPagerAdapter);
                // A limit of 2 keeps up to two pages on each side of the current one alive, so
                // switching between nearby tabs does not rebuild those fragments.
                this.mViewPager.setOffscreenPageLimit(2);
                this.mViewPager.setCurrentItem(this.feedTabViewModel.getLastShowPos());
            } else {
                this.tabPagerAdapter.setInitPos(this.mViewPager.getCurrentItem());
                this.tabPagerAdapter.setList(tabItems);
                if (this.mViewPager.getAdapter() == null) {
                    this.mViewPager.setAdapter(this.tabPagerAdapter);
                }

            }

            // The text size, pager link, highlight and click listener are applied again for every
            // tab list, not only the first one. The text size is 18sp converted to pixels.
            this.mPagerTabStrip.setTextSize((int) UIUtils.sp2px(this.getActivity(), 18.0F));
            this.mPagerTabStrip.setViewPager(this.mViewPager);
            this.mPagerTabStrip.setHighlightTitle(true);
            this.mPagerTabStrip.setTabTopClickListener(new PagerSlidingTabStrip.TabTopClickListener() {
                public static IMoss changeQuickRedirect;

                public void onTabChange(int position) {
                    if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9616,
                            new Class[]{Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9616, new
                                Class[]{Integer.TYPE}, Void.TYPE);
                    } else {
                        // Storing each newly chosen position as the adapter's initial position
                        // means a later setList starts from the tab the user last picked.
                        MainFragment.this.tabPagerAdapter.setInitPos(position);
                    }

                }

                public void onTabTopClick(int position) {
                    if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9615,
                            new Class[]{Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9615, new
                                Class[]{Integer.TYPE}, Void.TYPE);
                    } else if (MainFragment.this.tabPagerAdapter != null) {
                        // Tapping a tab tells the current child to handle it, but only if that
                        // child is a BaseTabFeedFragment.
                        Fragment current = MainFragment.this.tabPagerAdapter.getCurrentFragment();
                        if (current instanceof BaseTabFeedFragment) {
                            ((BaseTabFeedFragment) current).onTabTopClick();
                        }

                    }
                }
            });
        }
    }

    final void setCurrentTab(Integer pos) {
        if (MossProxy.iS(new Object[]{pos}, this, changeQuickRedirect, false, 9607, new Class[]{Integer.class},
                Void.TYPE)) {
            MossProxy.aD(new Object[]{pos}, this, changeQuickRedirect, false, 9607, new Class[]{Integer.class},
                    Void.TYPE);
        } else if (this.tabPagerAdapter != null && this.mViewPager != null && pos.intValue() >= 0 && pos
                .intValue() < this.tabPagerAdapter.getCount()) {
            this.mViewPager.setCurrentItem(pos.intValue());
        }

    }

    private void setRegisterVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9600, new Class[]{Boolean.TYPE}, Void
                .TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9600, new Class[]{Boolean.TYPE}
                    , Void.TYPE);
        } else {
            // The margins match onUserChange: 48dp while the register button shows and 18dp once
            // it is gone.
            this.mTvRegister.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (visible) {
                this.setShareInviteMargin(48.0F);
            } else {
                this.setShareInviteMargin(18.0F);
            }

        }
    }

    final void applyUserStatus(IUserCenter.Status status) {
        if (MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 9608, new Class[]{IUserCenter.Status.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 9608, new Class[]{IUserCenter.Status.class}, Void.TYPE);
        } else {
            // Only Logout shows the register button; every other status hides it. This differs
            // from onUserChange, which leaves the button unchanged for statuses other than Login
            // and Logout.
            this.setRegisterVisible(status == IUserCenter.Status.Logout);
        }
    }

    final void updateShareRedPoint(Integer count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 9606, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 9606, new Class[]{Integer.class}, Void.TYPE);
        } else {
            // A count of zero hides the badge, and any other value shows it.
            this.showRedPoint(count.intValue() != 0, count);
        }
    }

    private void showRedPoint(boolean show, Integer count) {
        if (MossProxy.iS(new Object[]{new Byte(show ? (byte) 1 : (byte) 0), count}, this, changeQuickRedirect, false, 9591,
                new Class[]{Boolean.TYPE,
                        Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(show ? (byte) 1 : (byte) 0), count}, this, changeQuickRedirect, false, 9591,
                    new Class[]{Boolean.TYPE,
                            Integer.class}, Void.TYPE);
        } else if (show) {
            // Counts above 99 are capped in the text. For example, 150 shows "99+", 99 shows "99"
            // and 5 shows "5".
            String value = count.intValue() > 99 ? "99+" : count.toString();
            this.mTVShareInviteRedPoint.setText(value);
            this.mTVShareInviteRedPoint.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space in the layout, so hiding it does not shift the
            // views around it.
            this.mTVShareInviteRedPoint.setVisibility(View.INVISIBLE);
        }

    }

    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9604, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9604, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // Each resume sends true and each pause sends false, so the subject always holds the
            // latest state for the share-invite view model.
            this.resumeSubject.onNext(true);
        }
    }

    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9605, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9605, new Class[0], Void.TYPE);
        } else {
            super.onPause();
            this.resumeSubject.onNext(false);
        }
    }

    // Lets the Moss patch runtime reach the super implementations, keyed by method signature hash.
    private Object proxySuper6178(String methodKey, Object[] args) {
        // The method picks an action from the key's String.hashCode. A key that matches no case
        // does nothing, and every path returns null.
        switch (methodKey.hashCode()) {
            case -198339831:
                super.onResume();
                break;
            case 310960172:
                super.onPause();
                break;
            case 1436560345:
                // args[0] arrives boxed and is unboxed to a boolean here.
                super.setUserVisibleHint((Boolean) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
