/*
 * Shows a search discovery screen with a collapsing app bar holding a banner carousel, a search
 * box that opens the result screen, a find-friend entry with a red dot, and a pager with one list
 * fragment per category tag. onCreate binds the views, reads enter_from and source from the
 * intent, builds the pager and listeners in initViews, then wires the view models in
 * initViewModels. Tag, banner, error and success updates from SearchViewModelV2 then arrive
 * through setTags, setBanners, showNetworkError and resetLoadingStatus. The mTags list is state
 * shared by the pager adapter, tab-click logging and page-show logging, which all index it by
 * position. With AppConfig2.IS_I18N set, the scan button is hidden and the find-friend dot and
 * single-tag label come into play; otherwise a trending word from SearchBoxWords can replace the
 * search hint. Most methods first run a MossProxy check and, when it returns true, hand their
 * arguments to MossProxy and skip their own body.
 */
package com.ss.android.ugc.live.search.v2.view;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.bytedance.ies.uikit.rtl.AutoRTLImageView;
import com.bytedance.ies.uikit.rtl.AutoRTLTextView;
import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.bytedance.ies.uikit.util.RtlUtils;
import com.bytedance.ies.uikit.util.UIUtils;
import com.bytedance.ies.uikit.viewpager.FragmentItemPagerAdapter;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.Router;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.NumberDotView;
import com.ss.android.ugc.core.widget.SSPagerSlidingTabStrip;
import com.ss.android.ugc.live.appsettings.AppSettingKeys;
import com.ss.android.ugc.live.contacts.viewmodel.FriendRedPointViewModel;
import com.ss.android.ugc.live.feed.banner.adapter.BannerPagerAdapter;
import com.ss.android.ugc.live.search.v2.SearchBoxWords;
import com.ss.android.ugc.live.search.v2.model.SearchCategory;
import com.ss.android.ugc.live.search.v2.model.Word;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchViewModelV2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SearchActivityV2 extends InjectableActivity {
    /**
     * Static field passed to each MossProxy check in this class; the anonymous adapter and page
     * listener below declare their own field of the same name.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Pixel radius for the red dot drawn without a number, converted once from 3 dp when the class
     * loads. setFriendRedDotVisible uses it, while showFriendRedDot sets radius 0 and draws a
     * count instead.
     */
    private static final int FAKE_DOT_RADIUS = AppContextHolder.dp2Px(3.0f);

    /**
     * Used by initViewModels to build both view models, so it must be set before onCreate reaches
     * that call.
     */
    ViewModelProvider.Factory viewModelFactory;

    ILogin login;

    IUserCenter userCenter;

    @BindView(R.id.back)
    View cancelBtn;

    /**
     * Supplies the default hint in initViews and, outside I18N, the trending-word stream; it must
     * be non-null before initViews runs.
     */
    SearchBoxWords searchBoxWords;

    @BindView(R.id.find_friend_container)
    View findFriendContainer;

    @BindView(R.id.number_dot_view)
    NumberDotView findFriendRedDotView;

    @BindView(R.id.friend)
    AutoRTLImageView friend;

    private SearchViewModelV2 searchViewModel;

    /**
     * Drives the find-friend dot: numDot supplies a count, pointDot a show flag, and onShow is
     * called when the friend icon is tapped.
     */
    private FriendRedPointViewModel friendRedPointViewModel;

    /**
     * Created in initViews. It reads mTags on each call, so setTags must call notifyDataSetChanged
     * after replacing the list.
     */
    private FragmentItemPagerAdapter pagerAdapter;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.banner_view)
    BannerView mBannerView;
    /**
     * Category tags behind the pager. It is null until the first tags() value arrives, and the
     * adapter then reports zero pages. Tab clicks and page-show logging index it by position, so
     * those positions must stay below its size.
     */
    public List<SearchCategory> mTags;

    @BindView(R.id.single_tag_text)
    TextView mSingleTagText;

    @BindView(R.id.single_tag_view)
    View mSingleTagView;

    @BindView(R.id.status_view)
    LoadingStatusView mStatusView;

    @BindView(R.id.tab_strip)
    SSPagerSlidingTabStrip mTabStrip;

    @BindView(R.id.view_pager)
    RtlViewPager mViewPager;
    private BannerPagerAdapter bannerAdapter;
    /**
     * Last offset reported by the app bar, kept so onResume can restore banner playback without
     * waiting for a new scroll event. Starts at 0, the expanded position.
     */
    private int appBarOffset;
    /**
     * Taken from the enter_from intent extra and forwarded to each tag fragment, the find-friend
     * route and the page-show event; null when the extra is absent.
     */
    public String enterFrom;

    @BindView(R.id.scan_qr_code_iv)
    ImageView scanView;

    @BindView(R.id.search_edit)
    AutoRTLTextView searchEdit;
    /**
     * Taken from the source intent extra and passed to each tag fragment and the find-friend
     * route; null when the extra is absent.
     */
    public String source;
    /**
     * Fragment the pager last reported as primary; null until setPrimaryItem first runs.
     */
    public SearchTagListFragment currentFragment;

    @Override
    public int showToastType() {
        return 0;
    }

    /**
     * Receives each tags() value, replaces the shared list, refreshes the pager and tab strip, and
     * picks the header layout for the tag count.
     */
    final void setTags(List mTags) {
        if (MossProxy.iS(new Object[]{mTags}, this, changeQuickRedirect, false, 13463, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{mTags}, this, changeQuickRedirect, false, 13463, new Class[]{List.class}, void.class);
            return;
        }
        this.mTags = mTags;
        this.pagerAdapter.notifyDataSetChanged();
        // The offscreen limit equals the tag count, so tag pages stay built once created; with 3
        // tags the limit is 3. With no tags it is 0, which ViewPager raises to its minimum of 1.
        this.mViewPager.setOffscreenPageLimit(this.mTags != null ? this.mTags.size() : 0);
        // The strip is bound again after the adapter changes so that it reads the new page count
        // and titles.
        this.mTabStrip.setViewPager(this.mViewPager);
        int size = 0;
        if (this.mTags != null) {
            size = this.mTags.size();
        }
        // More than one tag shows the tabs. Exactly one hides the strip and shows that tag's name
        // in the single label. Zero tags changes neither view and leaves what initViews set.
        if (AppConfig2.IS_I18N) {
            if (size > 1) {
                this.mSingleTagView.setVisibility(View.GONE);
                this.mTabStrip.setVisibility(View.VISIBLE);
            } else if (size > 0) {
                this.mSingleTagText.setText(this.mTags.get(0).getName());
                this.mTabStrip.setVisibility(View.GONE);
                this.mSingleTagView.setVisibility(View.VISIBLE);
            }
        } else {
            // 0 and 8 are View.VISIBLE and View.GONE, so the strip shows only with two or more
            // tags; a single tag gives GONE.
            this.mTabStrip.setVisibility(size > 1 ? 0 : 8);
        }
        // The first page is logged here with reason auto, while later selections come through the
        // page-change listener with reason user. The call is skipped with no tags, because
        // viewPagerPageShow would index an empty list.
        if (size > 0) {
            viewPagerPageShow(0, "auto");
        }
    }

    /**
     * Reapplies the stored app bar offset, so the banner onPause stopped plays again unless the
     * bar is still fully collapsed.
     */
    private void refreshBannerPlayState() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13459, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13459, new Class[0], void.class);
            return;
        }
        updateBannerPlayState(this.mAppBarLayout, this.appBarOffset);
    }

    @OnClick({R.id.back})
    public void back() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13455, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13455, new Class[0], void.class);
            return;
        }
        finish();
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "search_discover").putModule("top_tab").submit("search_discover_back");
    }

    @Override
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13450, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13450, new Class[0], void.class);
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13449, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13449, new Class[0], void.class);
            return;
        }
        super.onPause();
        // The banner is stopped on every pause. onResume restarts it through
        // refreshBannerPlayState.
        this.mBannerView.stop();
    }

    @Override
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13448, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13448, new Class[0], void.class);
            return;
        }
        super.onResume();
        refreshBannerPlayState();
    }

    @Override
    public int titleToastMargin() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13457, new Class[0], int.class)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13457, new Class[0], int.class)).intValue();
        }
        // Margin for title toasts: the title bar height in pixels.
        return getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }

    @OnClick({R.id.friend})
    public void friend() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13453, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13453, new Class[0], void.class);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover").submit("pm_discover_friend_click");
        // Clearing the flag on the first tap stops initViewModels from showing the count-less dot
        // to logged-out users on later visits.
        if (AppSettingKeys.FIRST_SHOW_FAKE_RED_IN_SEARCH.getValue().booleanValue()) {
            AppSettingKeys.FIRST_SHOW_FAKE_RED_IN_SEARCH.setValue(false);
        }
        // The dot is hidden here and the view model told through onShow before the find-friend
        // screen opens.
        this.findFriendRedDotView.setVisibility(View.GONE);
        this.friendRedPointViewModel.onShow();
        // Opens the find-friend route with this screen's source and enter_from plus two flags that
        // mark it as a find-friend entry reached from search.
        Router.buildRoute(this, "//find_friend").withParam("source", this.source).withParam("enter_from", this.enterFrom).withParam("is_find_friend", true).withParam("is_from_search", true).open();
    }

    @OnClick({R.id.search_edit})
    public void search() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13454, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13454, new Class[0], void.class);
            return;
        }
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover").putModule("top_tab").put("module_type", "frame").submit("search_enter");
        // Both branches open SearchResultActivityV2 with enter_from set to search_discover. Only
        // outside I18N is the transition turned off, by passing 0 for both animation resources.
        if (!AppConfig2.IS_I18N) {
            Intent intent = new Intent(this, SearchResultActivityV2.class);
            intent.putExtra("enter_from", "search_discover");
            startActivity(intent);
            overridePendingTransition(0, 0);
            return;
        }
        Intent intent = new Intent(this, SearchResultActivityV2.class);
        intent.putExtra("enter_from", "search_discover");
        startActivity(intent);
    }

    private void initViews() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13451, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13451, new Class[0], void.class);
            return;
        }
        // Under I18N the scan icon is hidden and the find-friend container shown; otherwise both
        // keep the visibility from the layout.
        if (AppConfig2.IS_I18N) {
            this.scanView.setVisibility(View.GONE);
            this.findFriendContainer.setVisibility(View.VISIBLE);
        }
        // Style 0 is Typeface.NORMAL, applied to the tab titles.
        this.mTabStrip.setTypeface(null, 0);
        // The adapter reads SearchActivityV2.this.mTags on each call rather than keeping a copy,
        // so its count and titles follow the latest setTags.
        this.pagerAdapter = new FragmentItemPagerAdapter(getSupportFragmentManager()) {

            public static IMoss changeQuickRedirect;

            @Override
            public int getCount() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13482, new Class[0], int.class)) {
                    return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13482, new Class[0], int.class)).intValue();
                }
                // A null list counts as zero pages, so the pager shows nothing before the first
                // tags arrive.
                if (SearchActivityV2.this.mTags != null) {
                    return SearchActivityV2.this.mTags.size();
                }
                return 0;
            }

            // Builds a new fragment for the position with enter_from, source, tag_id and
            // tag_content arguments. The position must index mTags; a tag with id 15 at position 2
            // yields tag_id 15.
            @Override
            public Fragment getItem(int position) {
                if (MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 13481, new Class[]{int.class}, Fragment.class)) {
                    return (Fragment) MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 13481, new Class[]{int.class}, Fragment.class);
                }
                SearchTagListFragment searchTagListFragment = new SearchTagListFragment();
                int tagId = SearchActivityV2.this.mTags.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("enter_from", SearchActivityV2.this.enterFrom);
                bundle.putString("source", SearchActivityV2.this.source);
                bundle.putInt("tag_id", tagId);
                bundle.putString("tag_content", SearchActivityV2.this.mTags.get(position).getName());
                searchTagListFragment.setArguments(bundle);
                return searchTagListFragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 13483, new Class[]{int.class}, CharSequence.class) ? (CharSequence) MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 13483, new Class[]{int.class}, CharSequence.class) : SearchActivityV2.this.mTags.get(position).getName();
            }

            @Override
            public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
                if (MossProxy.iS(new Object[]{viewGroup, new Integer(position), object}, this, changeQuickRedirect, false, 13484, new Class[]{ViewGroup.class, int.class, Object.class}, void.class)) {
                    MossProxy.aD(new Object[]{viewGroup, new Integer(position), object}, this, changeQuickRedirect, false, 13484, new Class[]{ViewGroup.class, int.class, Object.class}, void.class);
                } else {
                    super.setPrimaryItem(viewGroup, position, object);
                    // The cast holds because getItem only creates SearchTagListFragment instances.
                    SearchActivityV2.this.currentFragment = (SearchTagListFragment) object;
                }
            }
        };
        this.mViewPager.setAdapter(this.pagerAdapter);
        // Until setTags decides, I18N starts with the tab strip hidden and other builds start with
        // the single-tag label hidden.
        if (AppConfig2.IS_I18N) {
            this.mTabStrip.setVisibility(View.GONE);
        } else {
            this.mSingleTagView.setVisibility(View.GONE);
        }
        // The banner adapter starts empty under the page name search_discover; setBanners fills
        // it.
        this.bannerAdapter = new BannerPagerAdapter(this, LayoutInflater.from(this), "search_discover", null);
        this.mBannerView.setAdapter(this.bannerAdapter);
        // Tab taps only log a click. Page changes, from a tap or a swipe, log a show with reason
        // user.
        this.mTabStrip.setOnTabClickListener(this::trackTagClick);
        this.mTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            public static IMoss changeQuickRedirect;

            @Override
            public void onPageSelected(int position) {
                if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13485, new Class[]{int.class}, void.class)) {
                    MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13485, new Class[]{int.class}, void.class);
                } else {
                    SearchActivityV2.this.viewPagerPageShow(position, "user");
                }
            }
        });
        // The error view is inflated without a parent. Tapping it reruns fetchPageData through
        // onErrorRetry.
        View errorView = LayoutInflater.from(this).inflate(R.layout.layout_diamond_loading_error, null);
        this.mStatusView.setBuilder(LoadingStatusView.Builder.createDefaultBuilder(this).setErrorView(errorView));
        errorView.setOnClickListener(this::onErrorRetry);
        // Every offset change is stored for onResume and may start or stop the banner.
        this.mAppBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        // Default hint. Outside I18N, showTrendingWord may replace it once a word arrives.
        this.searchEdit.setHint(this.searchBoxWords.getSearchHint());
    }

    private void initViewModels() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13452, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13452, new Class[0], void.class);
            return;
        }
        // Both view models come from one provider scoped to this activity, so they outlive
        // configuration changes.
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this, this.viewModelFactory);
        this.searchViewModel = viewModelProvider.get(SearchViewModelV2.class);
        this.friendRedPointViewModel = viewModelProvider.get(FriendRedPointViewModel.class);
        if (AppConfig2.IS_I18N) {
            // A fake dot is shown to logged-out users while the setting flag is on.
            // showFriendRedDot and onFindFriendStateChanged do nothing when logged out, so they
            // leave this dot in place.
            if (!this.userCenter.isLogin() && AppSettingKeys.FIRST_SHOW_FAKE_RED_IN_SEARCH.getValue().booleanValue()) {
                setFriendRedDotVisible(true);
            }
            this.friendRedPointViewModel.start();
            this.friendRedPointViewModel.numDot().observe(this, this::updateFriendRedDot);
            this.friendRedPointViewModel.pointDot().observe(this, this::onFindFriendStateChanged);
        } else {
            this.searchBoxWords.querySearchBoxText();
            // The word is delivered on the main thread because showTrendingWord updates a view.
            // Stream errors go to an empty handler, which keeps the default hint.
            register(this.searchBoxWords.getSearchBoxWord().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showTrendingWord, throwable -> { }));
        }
        // The banner observer is attached before fetchPageData and the tags observer after it.
        // LiveData hands its current value to a new observer, so tags already set still reach
        // setTags.
        this.searchViewModel.banners().observe(this, this::setBanners);
        this.searchViewModel.fetchPageData();
        this.searchViewModel.tags().observe(this, this::setTags);
        // Load errors show a toast and the error view, and each success resets the status view.
        // Both subscriptions send stream errors to empty handlers.
        register(this.searchViewModel.getError().subscribe(this::showNetworkError, throwable -> { }));
        register(this.searchViewModel.getSuccessSubject().subscribe(this::resetLoadingStatus, throwable -> { }));
    }

    private void parseIntent(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 13447, new Class[]{Intent.class}, void.class)) {
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 13447, new Class[]{Intent.class}, void.class);
            return;
        }
        // A null intent leaves enterFrom and source unchanged, which is null on first creation.
        // Missing extras also give null.
        if (intent != null) {
            this.enterFrom = intent.getStringExtra("enter_from");
            this.source = intent.getStringExtra("source");
        }
    }

    /**
     * Receives numDot values. Null is ignored; any other count goes to showFriendRedDot.
     */
    final void updateFriendRedDot(Integer count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 13467, new Class[]{Integer.class}, void.class)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 13467, new Class[]{Integer.class}, void.class);
            return;
        }
        if (count != null) {
            showFriendRedDot(count.intValue());
        }
    }

    private void showFriendRedDot(int count) {
        if (MossProxy.iS(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 13445, new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 13445, new Class[]{int.class}, void.class);
            return;
        }
        // Acts only for logged-in users. A positive count, such as 5, shows a dot with that number
        // and radius 0, and 0 or less hides it. When logged out the dot keeps its state.
        if (this.userCenter.isLogin()) {
            if (count > 0) {
                this.findFriendRedDotView.setDotNumber(count);
                this.findFriendRedDotView.setRadius(0);
                this.findFriendRedDotView.isDrawCircle(true);
                this.findFriendRedDotView.setVisibility(View.VISIBLE);
                return;
            }
            this.findFriendRedDotView.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed enter_from and source values plus the given action type.
     */
    public Bundle getLoginBundle(String actionType) {
        if (MossProxy.iS(new Object[]{actionType}, this, changeQuickRedirect, false, 13456, new Class[]{String.class}, Bundle.class)) {
            return (Bundle) MossProxy.aD(new Object[]{actionType}, this, changeQuickRedirect, false, 13456, new Class[]{String.class}, Bundle.class);
        }
        Bundle bundle = new Bundle();
        bundle.putString("enter_from", "search");
        bundle.putString("source", "share");
        bundle.putString("action_type", actionType);
        return bundle;
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (MossProxy.iS(new Object[]{bundle}, this, changeQuickRedirect, false, 13444, new Class[]{Bundle.class}, void.class)) {
            MossProxy.aD(new Object[]{bundle}, this, changeQuickRedirect, false, 13444, new Class[]{Bundle.class}, void.class);
            return;
        }
        // Under I18N, activityAnimType is 3 for left-to-right layouts and 0 for right-to-left, set
        // before super.onCreate runs. Other builds keep the inherited value.
        if (AppConfig2.IS_I18N) {
            this.activityAnimType = !RtlUtils.isAppRTL(this) ? 3 : 0;
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_search_v2);
        // Binding must follow setContentView so the @BindView fields resolve; initViews and
        // initViewModels both dereference them.
        ButterKnife.bind(this);
        parseIntent(getIntent());
        // initViews must run before initViewModels, because observers there can call setTags and
        // setBanners, which use the adapters built here.
        initViews();
        initViewModels();
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "").putModule("top_tab").submit("search_discover");
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "search_discover").put("enter_from", this.enterFrom).submit("search_page_show");
    }

    /**
     * true shows a count-less circle of FAKE_DOT_RADIUS; false only hides the view and leaves its
     * radius as it was.
     */
    private void setFriendRedDotVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13446, new Class[]{boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13446, new Class[]{boolean.class}, void.class);
            return;
        }
        this.findFriendRedDotView.setVisibility(visible ? 0 : 8);
        if (visible) {
            this.findFriendRedDotView.setRadius(FAKE_DOT_RADIUS);
            this.findFriendRedDotView.isDrawCircle(true);
        }
    }

    final void onErrorRetry(View view) {
        if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 13469, new Class[]{View.class}, void.class)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 13469, new Class[]{View.class}, void.class);
            return;
        }
        // Runs the same fetch as onCreate. The view model's error and success streams then update
        // the status view.
        this.searchViewModel.fetchPageData();
    }

    final void showTrendingWord(Word word) {
        if (MossProxy.iS(new Object[]{word}, this, changeQuickRedirect, false, 13465, new Class[]{Word.class}, void.class)) {
            MossProxy.aD(new Object[]{word}, this, changeQuickRedirect, false, 13465, new Class[]{Word.class}, void.class);
            return;
        }
        // The word must be non-null. Its text replaces the hint, and a trending-word show event is
        // logged at position 0 with source search_bar_outer.
        this.searchEdit.setHint(word.getWord());
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "search_discover").put("group_id", word.getId()).put("words_content", word.getWord()).put("words_source", "search_bar_outer").put("words_position", 0).submit("trending_words_show");
    }

    final void trackTagClick(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13470, new Class[]{int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 13470, new Class[]{int.class}, void.class);
            return;
        }
        // The tab position indexes mTags, so the clicked tag's id and name go into the click
        // event.
        SearchCategory searchCategory = this.mTags.get(position);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover").putModule("tag").put("category_id", searchCategory.getId()).put("category_content", searchCategory.getName()).submit("category_discover_click");
    }

    final void onFindFriendStateChanged(Boolean showDot) {
        if (MossProxy.iS(new Object[]{showDot}, this, changeQuickRedirect, false, 13466, new Class[]{Boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{showDot}, this, changeQuickRedirect, false, 13466, new Class[]{Boolean.class}, void.class);
            return;
        }
        // Null values and logged-out users are ignored, which keeps the fake dot from
        // initViewModels.
        if (showDot == null || !this.userCenter.isLogin()) {
            return;
        }
        // The dot shows only when the flag is true and the friend icon is visible. A true flag
        // with the icon GONE still hides the dot.
        setFriendRedDotVisible(showDot.booleanValue() && this.friend.getVisibility() == View.VISIBLE);
    }

    final void setBanners(List list) {
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 13464, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 13464, new Class[]{List.class}, void.class);
            return;
        }
        this.bannerAdapter.setList(list);
        // A null or empty list gives size 0 and hides the banner. The adapter and resize receive
        // the list as given, null included.
        int size = list != null ? list.size() : 0;
        this.mBannerView.resize(list);
        this.mBannerView.setVisibility(size <= 0 ? 8 : 0);
    }

    final void resetLoadingStatus(Integer result) {
        if (MossProxy.iS(new Object[]{result}, this, changeQuickRedirect, false, 13461, new Class[]{Integer.class}, void.class)) {
            MossProxy.aD(new Object[]{result}, this, changeQuickRedirect, false, 13461, new Class[]{Integer.class}, void.class);
            return;
        }
        // Runs on each success signal and resets the status view, which clears any error showError
        // put up.
        this.mStatusView.reset();
    }

    final void showNetworkError(Throwable throwable) {
        if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 13462, new Class[]{Throwable.class}, void.class)) {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 13462, new Class[]{Throwable.class}, void.class);
            return;
        }
        // A toast plus the visible error view. Tapping that view retries through onErrorRetry.
        UIUtils.displayToast(this, R.string.load_status_network_error);
        this.mStatusView.setVisibility(View.VISIBLE);
        this.mStatusView.showError();
    }

    /**
     * The offset is 0 when the bar is expanded and grows negative as it collapses. For a total
     * scroll range of 300, an offset of -300 stops the banner and -120 plays it.
     */
    private void updateBannerPlayState(AppBarLayout appBarLayout, int offset) {
        if (MossProxy.iS(new Object[]{appBarLayout, new Integer(offset)}, this, changeQuickRedirect, false, 13460, new Class[]{AppBarLayout.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{appBarLayout, new Integer(offset)}, this, changeQuickRedirect, false, 13460, new Class[]{AppBarLayout.class, int.class}, void.class);
            return;
        }
        // Stop the banner once the app bar is fully collapsed
        if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            this.mBannerView.stop();
        } else {
            this.mBannerView.play();
        }
    }

    final void onAppBarOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (MossProxy.iS(new Object[]{appBarLayout, new Integer(offset)}, this, changeQuickRedirect, false, 13468, new Class[]{AppBarLayout.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{appBarLayout, new Integer(offset)}, this, changeQuickRedirect, false, 13468, new Class[]{AppBarLayout.class, int.class}, void.class);
            return;
        }
        // The offset is stored before the isActive check, so onResume can apply it even when no
        // update runs here.
        this.appBarOffset = offset;
        if (isActive()) {
            // Playback changes only while isActive() returns true. Other scrolls just update the
            // stored offset.
            updateBannerPlayState(appBarLayout, offset);
        }
    }

    /**
     * Logs a category show for the given page. setTags calls it with auto and the page listener
     * with user; the position must index mTags.
     */
    public void viewPagerPageShow(int position, String showReason) {
        if (MossProxy.iS(new Object[]{new Integer(position), showReason}, this, changeQuickRedirect, false, 13458, new Class[]{int.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(position), showReason}, this, changeQuickRedirect, false, 13458, new Class[]{int.class, String.class}, void.class);
            return;
        }
        SearchCategory searchCategory = this.mTags.get(position);
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_discover").putModule("recommend").put("category_id", searchCategory.getId()).put("category_content", searchCategory.getName()).put("show_reason", showReason).submit("category_discover_show");
    }

    /**
     * Static entry point that passes enterFrom and source as intent extras, which parseIntent
     * reads back.
     */
    public static void start(Context context, String enterFrom, String source) {
        if (MossProxy.iS(new Object[]{context, enterFrom, source}, null, changeQuickRedirect, true, 13443, new Class[]{Context.class, String.class, String.class}, void.class)) {
            MossProxy.aD(new Object[]{context, enterFrom, source}, null, changeQuickRedirect, true, 13443, new Class[]{Context.class, String.class, String.class}, void.class);
            return;
        }
        Intent intent = new Intent(context, SearchActivityV2.class);
        intent.putExtra("enter_from", enterFrom);
        intent.putExtra("source", source);
        // A context that is not an Activity has no task to join, so the launch needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // After the launch, logs a search_enter click with the caller's enterFrom as the page,
        // plus a search/enter event through EventLogger.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, enterFrom).putModule("top_tab").submit("search_enter");
        EventLogger.onEvent(context, "search", "enter");
    }
}
