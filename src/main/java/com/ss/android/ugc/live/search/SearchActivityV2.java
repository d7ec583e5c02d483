/*
 * Shows the search discover page: a collapsing app bar with a banner carousel, a tab strip and
 * pager holding one SearchTagListFragment per search tag, and a status view for load errors.
 * onCreate binds the views and reads the enter_from and source extras. It then builds adapters and
 * listeners in initViews, and bindViewModel fetches page data and observes tags, banners, errors
 * and success from SearchViewModelV2. The tags field, filled by the tags observer, is shared by
 * the pager adapter, the tab listeners and show tracking. Banner playback follows the app bar: it
 * stops when the bar is fully collapsed or the activity pauses, and plays otherwise.
 */
package com.ss.android.ugc.live.search;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.recyclerview.LoadingStatusView;
import com.bytedance.ies.uikit.rtl.RtlViewPager;
import com.ss.android.ugc.core.config.AppConfig;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.tracker.EventTracker;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.SSPagerSlidingTabStrip;
import com.ss.android.ugc.live.R;
import com.ss.android.ugc.live.feed.banner.adapter.BannerAdapter;
import com.ss.android.ugc.live.search.banner.BannerView;
import com.ss.android.ugc.live.search.model.SearchTag;
import com.ss.android.ugc.live.search.viewmodel.SearchViewModelV2;

import java.util.List;

public class SearchActivityV2 extends com.ss.android.ugc.core.ui.activity.BaseActivity {

    public static final String EVENT_PAGE = "search";

    @BindView(R.id.tab_strip)
    SSPagerSlidingTabStrip mTabStrip;
    @BindView(R.id.view_pager)
    RtlViewPager mViewPager;

    @BindView(R.id.single_tag_view)
    View mSingleTagView;
    @BindView(R.id.single_tag_text)
    TextView mSingleTagText;

    @BindView(R.id.status_view)
    LoadingStatusView mStatusView;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.banner_view)
    BannerView mBannerView;

    ViewModelProvider.Factory viewModelFactory;

    ILogin loginService;

    IUserCenter userCenter;

    EventTracker bannerEventTracker;

    private SearchViewModelV2 viewModel;

    private com.bytedance.ies.uikit.viewpager.BaseFragmentPagerAdapter tagPagerAdapter;
    private BannerAdapter bannerAdapter;

    private List<SearchTag> tags;
    /**
     * Last app bar offset: 0 when fully expanded, down to minus the total scroll range when
     * collapsed. It is stored so onResume can apply it again.
     */
    private int verticalOffset;

    private String enterFrom;
    private String source;
    /**
     * Updated each time the pager reports a new primary page.
     */
    private SearchTagListFragment currentTagFragment;

    private void readIntentExtras(Intent intent) {
        if (intent != null) {
            enterFrom = intent.getStringExtra("enter_from");
            source = intent.getStringExtra("source");
        }
    }

    /**
     * index must be a valid position in tags; callers pass the selected page, or 0 after tags load
     * with at least one entry.
     */
    private void trackCategoryShow(int index) {
        SearchTag tag = tags.get(index);
        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "search_discover")
                .putModule("recommend")
               .put("category_id", tag.getId())
               .put("category_content", (tag).getName()).submit("category_discover_show");

    }

    private void updateBannerPlayback(AppBarLayout layout, int verticalOffset) {
        int totalRange = layout.getTotalScrollRange();
        // Example: with a total range of 300, an offset of -300 gives 300 >= 300 and the banner
        // stops, while -120 keeps it playing. With a range of 0 the banner always stops.
        if (Math.abs(verticalOffset) >= totalRange) {
            mBannerView.stop();
        } else {
            mBannerView.play();
        }
    }

    private void initViews() {

        mTabStrip.setTypeface(null, Typeface.NORMAL);

        // Pages come from tags, and the count is 0 until the first list arrives, so the pager only
        // asks for positions that exist in the list.
        tagPagerAdapter = new com.bytedance.ies.uikit.viewpager.BaseFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tags != null ? tags.size() : 0;
            }

            @Override
            public Fragment getItem(int position) {
                // Each fragment receives the entry extras plus its tag id and name as arguments,
                // which the fragment manager keeps if it recreates the fragment.
                SearchTagListFragment fragment = new SearchTagListFragment();
                int tagID = tags.get(position).getId();
                Bundle arg = new Bundle();
                arg.putString("enter_from", enterFrom);
                arg.putString("source", source);
                arg.putInt("tag_id", tagID);
                arg.putString("tag_content", tags.get(position).getName());
                fragment.setArguments(arg);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tags.get(position).getName();
            }


            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // The cast holds because getItem only ever creates SearchTagListFragment pages.
                currentTagFragment = (SearchTagListFragment) object;
            }


        };
        mViewPager.setAdapter(tagPagerAdapter);
        // With IS_I18N the tab strip is hidden and the single tag label is used instead; otherwise
        // the single label is hidden. bindViewModel later adjusts visibility from the tag count.
        if (AppConfig.IS_I18N) {
            mTabStrip.setVisibility(View.GONE);
        } else {
            mSingleTagView.setVisibility(View.GONE);
        }

        bannerAdapter = new BannerAdapter(this, LayoutInflater.from(this), "search_discover", bannerEventTracker);

        mBannerView.setAdapter(bannerAdapter);

        // A tab click logs a category click for the tapped tag; i is its index in tags.
        mTabStrip.setOnTabClickListener(i -> {
            SearchTag tag = tags.get(i);
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover")
                    .putModule("tag")
                    .put("category_id", tag.getId())
                    .put("category_content", (tag).getName())
                    .submit("category_discover_click");
        });

        // Every page selection, by swipe or by tab, logs a category show for that tag.
        mTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                trackCategoryShow(position);
            }
        });


        View errorView = LayoutInflater.from(this).inflate(R.layout.layout_diamond_loading_error, null);
        // Tapping the error view retries the page fetch.
        errorView.setOnClickListener(v -> viewModel.fetchPageData());
        mStatusView.setBuilder(LoadingStatusView.Builder.createDefaultBuilder(this).setErrorView(errorView));

        // The offset is always stored, but playback changes only while isActive() returns true;
        // refreshBannerPlayback applies the stored value again on resume.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, v) -> {
            verticalOffset = v;
            if (isActive()) {
                updateBannerPlayback(appBarLayout, verticalOffset);
            }
        });


    }

    private void bindViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModelV2.class);
        viewModel.fetchPageData();
        viewModel.tags().observe(this, tags -> {
            SearchActivityV2.this.tags = tags;
            // The adapter is refreshed before the tab strip is attached again, so the strip builds
            // its tabs from the new count.
            tagPagerAdapter.notifyDataSetChanged();
            mTabStrip.setViewPager(mViewPager);
            int tagSize = tags != null ? tags.size() : 0;
            // Example: one tag with IS_I18N shows its name in the single label; without IS_I18N
            // one tag hides the strip, and only two or more show it.
            if (AppConfig.IS_I18N) {
                if (tagSize > 0) {
                    mSingleTagText.setText(SearchActivityV2.this.tags.get(0).getName());
                }
                mSingleTagView.setVisibility(tagSize > 0 ? View.VISIBLE : View.GONE);
            } else {
                mTabStrip.setVisibility(tagSize > 1 ? View.VISIBLE : View.GONE);
            }
            //数据加载完成后才算show,这时候展示第一个tag的top showw
            if (tagSize > 0) {
                // The first tag's show is logged here, after the data arrives, because the initial
                // page is not reported through onPageSelected.
                trackCategoryShow(0);
            }


        });

        viewModel.banners().observe(this, banners -> {
            bannerAdapter.setList(banners);
            int bannerSize = banners != null ? banners.size() : 0;
            mBannerView.resize(banners);
            // A null or empty banner list hides the banner view.
            mBannerView.setVisibility(bannerSize <= 0 ? View.GONE : View.VISIBLE);
        });

        // An error shows a no-network toast and puts the status view into its error state; a later
        // success resets it.
        addDisposable(viewModel.getError().subscribe(throwable -> {
            com.bytedance.ies.uikit.toast.ToastUtils.displayToast(this, R.string.no_network_please_set);
            mStatusView.setVisibility(View.VISIBLE);
            mStatusView.showError();
        }));

        addDisposable(viewModel.getSuccessSubject().subscribe(aLong -> mStatusView.reset()));
    }


    public static void start(Context context, String enterFrom, String source) {
        Intent intent = new Intent(context, SearchActivityV2.class);
        intent.putExtra("enter_from", enterFrom);
        intent.putExtra("source", source);
        // A context that is not an Activity has no task to join, so starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, enterFrom)
                .putModule("top_tab")
                .submit("search_enter");

        // The entry is also logged with EventLogger under the "search" page.
        com.ss.android.ugc.core.log.EventLogger.onEvent(context, EVENT_PAGE, "enter");
    }

    private void refreshBannerPlayback() {
        updateBannerPlayback(mAppBarLayout, verticalOffset);
    }


    @OnClick(R.id.back)
    public void back() {
        finish();
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, "search_discover")
                .putModule("top_tab")
                .submit("search_discover_back");
    }

    @OnClick(R.id.search_edit)
    public void search() {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "search_discover")
                .putModule("top_tab")
                .submit("search_click");
        startActivity(new Intent(SearchActivityV2.this, SearchResultActivity.class));
    }

    public Bundle getLoginBundle(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("enter_from", EVENT_PAGE);
        bundle.putString("source", "share");
        bundle.putString("action_type", type);
        return bundle;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_v2);
        // Views must be bound before initViews uses them, and initViews must run before
        // bindViewModel, because the observers use the adapters it creates.
        ButterKnife.bind(this);
        readIntentExtras(getIntent());
        initViews();
        bindViewModel();

        V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.VIDEO, "")
                .putModule("top_tab")
                .submit("search_discover");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The banner always stops on pause; onResume decides from the stored offset whether to
        // play it again.
        mBannerView.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshBannerPlayback();
    }

    @Override
    public int showToastType() {
        return 0;
    }

    @Override
    public int titleToastMargin() {
        return getResources().getDimensionPixelSize(R.dimen.title_bar_height);
    }
}
