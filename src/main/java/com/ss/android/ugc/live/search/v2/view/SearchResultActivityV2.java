package com.ss.android.ugc.live.search.v2.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.ies.uikit.viewpager.FragmentItemPagerAdapter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.android.ugc.core.widget.SSPagerSlidingTabStrip;
import com.ss.android.ugc.live.search.sug.adapter.SugAdapter;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.vm.SugViewModel;
import com.ss.android.ugc.live.search.v2.SearchBoxWords;
import com.ss.android.ugc.live.search.v2.model.Word;
import com.ss.android.ugc.live.search.v2.model.WordType;
import com.ss.android.ugc.live.search.v2.query.SearchBundleKeys;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Search page: history, suggested and top words while idle, suggestions while typing, and the
 * results of a query in tabs (all, users, videos, hashtags, music; the tab index is the query's
 * search_type).
 */
public class SearchResultActivityV2 extends InjectableActivity implements TabJumper {
    private static final String EVENT_PAGE = "search_result";
    /** Hot-word list asked for as suggestions. */
    private static final String SUGGEST_OPERATION = "search_result";

    ImageView mBackView;
    EditText mSearchEdit;
    TextView mSearchConfirmBtn;
    LinearLayout mSearchBarContainer;
    LinearLayout mSearchViewPagerLayout;
    SSPagerSlidingTabStrip mTabStrip;
    ViewPager mViewPager;
    RecyclerView mSugList;
    LinearLayout tipLayoutContainer;
    ViewGroup suggestContainer;
    ImageView refreshSuggest;
    TextView mSuggestionTextView;
    RtlWrapLineFlowLayout mSuggestionTextLayout;
    ViewGroup historyContainer;
    TextView historyTip;
    ImageView deleteHistoryBtn;
    RtlWrapLineFlowLayout historyLayout;
    RtlWrapLineFlowLayout topWordLayout;

    SugAdapter sugAdapter;
    SearchSource sugSearchProvider;
    SearchTipViewModel searchTipViewModel;
    SearchBoxWords searchBarViewModel;
    UrlSchemeHandler schemeOpener;

    private SugViewModel sugViewModel;
    private final List<SearchResultListFragment> tabFragments = new ArrayList<>();
    private Word hintWord;
    private String enterFrom;
    /** Set while the edit text is changed by a search, so no suggestions are asked for. */
    private boolean settingQuery;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_v2);
        ButterKnife.bind(this);
        enterFrom = getIntent().getStringExtra("enter_from");
        initTabs();
        initSugList();
        initSearchEdit();
        searchTipViewModel.getHistoryList().observe(this, new ResultListObserver(this));
        searchTipViewModel.getSuggestWordList().observe(this, new SearchResultListObserver(this));
        register(searchTipViewModel.getSuggestNetError().subscribe(new SearchResultErrorConsumer(this)));
        register(searchBarViewModel.getSearchBoxWord().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultWordConsumer(this), throwable -> { }));
        register(searchBarViewModel.getFeedSearchBoxWord().observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showTopWords, throwable -> { }));
        register(sugSearchProvider.onSearch().subscribe(new SearchResultQueryConsumer(this)));
        searchTipViewModel.loadHistoryQueryWord();
        searchTipViewModel.startQuerySuggestWords(SUGGEST_OPERATION);
        searchBarViewModel.querySearchBoxText();
        searchBarViewModel.queryFeedSearchBoxText();
        showTips();
        // The keyboard comes up once the edit text is laid out.
        mSearchEdit.post(new SearchResultActivityRunnable(this));
    }

    private void initTabs() {
        String[] titles = {"All", getString(R.string.search_result_cell_user_title),
                getString(R.string.search_result_cell_video_title),
                getString(R.string.search_result_cell_hashtag_title_other),
                getString(R.string.search_result_cell_music_title)};
        for (int type = 0; type < titles.length; type++) {
            SearchResultListFragment fragment = new SearchResultListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(SearchBundleKeys.QUERY_TAB_TYPE_BUNDLE, type);
            bundle.putString(SearchBundleKeys.QUERY_TAB_NAME_BUNDLE, titles[type]);
            bundle.putString("enter_from", enterFrom);
            fragment.setArguments(bundle);
            tabFragments.add(fragment);
        }
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.setAdapter(new FragmentItemPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mTabStrip.setViewPager(mViewPager);
    }

    private void initSugList() {
        sugViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(SugViewModel.class);
        mSugList.setLayoutManager(new LinearLayoutManager(this));
        mSugList.setAdapter(sugAdapter);
        sugAdapter.setViewModel(sugViewModel);
        sugViewModel.networkStat().observe(this, new SearchResultActivityNetworkObserver(this));
    }

    private void initSearchEdit() {
        mSearchEdit.setOnFocusChangeListener(new FocusChangeListener(this));
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onClickSearchBtn();
                return true;
            }
            return false;
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingQuery) {
                    showSuggestions(s.toString().trim());
                }
            }
        });
    }

    /** Idle state: history, suggested and top words. */
    private void showTips() {
        tipLayoutContainer.setVisibility(View.VISIBLE);
        mSugList.setVisibility(View.GONE);
        mSearchViewPagerLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mTabStrip.setVisibility(View.GONE);
    }

    private void showSuggestions(String query) {
        if (TextUtils.isEmpty(query)) {
            sugViewModel.cancel();
            showTips();
            return;
        }
        tipLayoutContainer.setVisibility(View.GONE);
        mSearchViewPagerLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mTabStrip.setVisibility(View.GONE);
        mSugList.setVisibility(View.VISIBLE);
        sugAdapter.setSearchKey(query);
        sugViewModel.search(query);
    }

    /**
     * Runs the query in every tab and shows the results; an empty query takes the hint word, and
     * with none the user is asked to enter something.
     */
    void search(String query, String wordSource) {
        if (TextUtils.isEmpty(query) && hintWord != null) {
            query = hintWord.getWord();
        }
        if (TextUtils.isEmpty(query)) {
            ToastUtils.displayToast(this, R.string.search_key_null);
            return;
        }
        settingQuery = true;
        mSearchEdit.setText(query);
        mSearchEdit.setSelection(query.length());
        settingQuery = false;
        mSearchEdit.clearFocus();
        hideKeyboard();
        sugViewModel.cancel();
        Word word = new Word();
        word.setWord(query);
        searchTipViewModel.addHistoryQuery(word);
        tipLayoutContainer.setVisibility(View.GONE);
        mSugList.setVisibility(View.GONE);
        mSearchViewPagerLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mTabStrip.setVisibility(View.VISIBLE);
        // After the pager, shown just now, has laid out its tabs: a tab whose view is not made yet would
        // replay the query before it has a view model.
        final String searched = query;
        mViewPager.post(() -> {
            for (SearchResultListFragment fragment : tabFragments) {
                fragment.searchStart(searched, true, 0, EVENT_PAGE, wordSource);
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(mSearchEdit.getWindowToken(), 0);
        }
    }

    /** Puts the caret in the edit text and brings up the keyboard. */
    void runPending() {
        mSearchEdit.requestFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(mSearchEdit, 0);
        }
    }

    private void bindWords(ViewGroup layout, List<Word> words, boolean history, boolean top) {
        layout.removeAllViews();
        if (words == null) {
            return;
        }
        for (int i = 0; i < words.size(); i++) {
            Word word = words.get(i);
            if (word == null || TextUtils.isEmpty(word.getWord())) {
                continue;
            }
            TextView view = new TextView(this);
            view.setText(word.getWord());
            int padding = AppContextHolder.dp2Px(8.0f);
            view.setPadding(padding, padding, padding, padding);
            view.setOnClickListener(history ? new WordClickListener(this, word, i)
                    : top ? new SearchWordClickListener(this, word, i) : new WordActionClickListener(this, word, i));
            layout.addView(view);
        }
    }

    private void showTopWords(List<Word> words) {
        bindWords(topWordLayout, words, false, true);
        topWordLayout.setVisibility(words == null || words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void onBackBtnClick(View view) {
        hideKeyboard();
        finish();
    }

    public void onClickSearchEdit(View view) {
        showSuggestions(mSearchEdit.getText().toString().trim());
    }

    public void onClickSearchBtn() {
        search(mSearchEdit.getText().toString().trim(), "normal_search");
    }

    /** Clears the history or asks for new suggested words; taps elsewhere in the panel stop here. */
    public void onClickSearchTipAction(View view) {
        int id = view.getId();
        if (id == R.id.delete_btn) {
            searchTipViewModel.delteAllHistory();
        } else if (id == R.id.refresh_btn) {
            searchTipViewModel.startQuerySuggestWords(SUGGEST_OPERATION);
        }
    }

    final void onSearchFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            onClickSearchEdit(view);
        }
    }

    final void onWordClick(Word word, int position, View view) {
        search(word.getWord(), "search_history");
    }

    /** A hot word with a page opens that page; any other word is searched. */
    final void onWordActionClick(Word word, int position, View view) {
        if (word.getWordType() == WordType.TYPE_HOT_H5 && !TextUtils.isEmpty(word.getH5Url())) {
            schemeOpener.openScheme(this, word.getH5Url(), word.getWord());
            return;
        }
        search(word.getWord(), "recom_search");
    }

    final void onTopWordClick(Word word, int position, View view) {
        onWordActionClick(word, position, view);
    }

    final void onHintWord(Word word) {
        hintWord = word;
        mSearchEdit.setHint(word.getWord());
    }

    /** The search history, newest first. */
    final void onResultListChanged(List words) {
        bindWords(historyLayout, (List<Word>) words, true, false);
        historyContainer.setVisibility(words == null || words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    final void showSuggestWords(List words) {
        bindWords(mSuggestionTextLayout, (List<Word>) words, false, false);
        suggestContainer.setVisibility(words == null || words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    final void handleSuggestError(Throwable throwable) {
        suggestContainer.setVisibility(View.GONE);
    }

    final void onNetworkStateChanged(NetworkStat stat) {
        if (stat != null && stat.isFailed()) {
            ToastUtils.displayToast(this, R.string.network_error);
        }
    }

    final void onSugItemClick(String query) {
        search(query, "sug");
    }

    @Override
    public void jumpToTab(int tab) {
        mViewPager.setCurrentItem(tab);
    }
}
