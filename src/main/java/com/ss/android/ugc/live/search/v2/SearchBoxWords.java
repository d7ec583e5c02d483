/*
 * Fetches search-box hot words from SearchAppApi and keeps the latest results in two
 * BehaviorSubjects, which callers read through the getters. queryFeedSearchBoxText stores the
 * whole non-empty list in feedSearchBoxWord. querySearchBoxText stores only the first word, and
 * only when its text is non-empty, in searchBoxWord. Both requests run on the io scheduler and
 * deliver on the main thread. The static helpers below are the functions called by the small
 * function classes in this package.
 */
package com.ss.android.ugc.live.search.v2;

import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.live.search.api.SearchAppApi;
import com.ss.android.ugc.live.search.v2.model.Word;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class SearchBoxWords {
    public static IMoss changeQuickRedirect;
    /**
     * No value exists until the first successful querySearchBoxText; after that, each new
     * subscriber gets the latest word at once.
     */
    private BehaviorSubject<Word> searchBoxWord = BehaviorSubject.create();
    /**
     * Stays empty until queryFeedSearchBoxText delivers a non-empty list; after that, it replays
     * the latest list to new subscribers.
     */
    private BehaviorSubject<List<Word>> feedSearchBoxWord = BehaviorSubject.create();
    private SearchAppApi searchAppApi;

    public BehaviorSubject<List<Word>> getFeedSearchBoxWord() {
        return this.feedSearchBoxWord;
    }

    public BehaviorSubject<Word> getSearchBoxWord() {
        return this.searchBoxWord;
    }

    /**
     * Reads the hint from app settings on each call, separately from the fetched words.
     */
    public String getSearchHint() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13139, new Class[0], String.class)) {
            return (String) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13139, new Class[0], String.class);
        } else {
            return AppSettingKeys.SEARCHRESULT_SEARCH_HINT.getValue();
        }
    }

    public void queryFeedSearchBoxText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13140, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13140, new Class[0], Void.TYPE);
        } else {
            // Each call starts a fresh request. SearchWordsExtractor calls extractFeedWords here,
            // while querySearchBoxText uses FeedWordsExtractor, which calls extractSearchWords;
            // both return response.data. An empty list or an error leaves feedSearchBoxWord
            // unchanged.
            this.searchAppApi.getHotWord("search_box").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(SearchWordsExtractor.INSTANCE).filter(NonEmptyListFilter.INSTANCE).subscribe(ListSubjectConsumer.create(this.feedSearchBoxWord), ThrowableIgnorer.INSTANCE);
        }
    }

    public void querySearchBoxText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13138, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13138, new Class[0], Void.TYPE);
        } else {
            // The list check must come before FirstWordMapper, and the word check after it.
            // Example: a list whose first Word has empty text and whose second does not passes the
            // list check and maps to the first Word. That Word is then dropped, so searchBoxWord
            // keeps its old value and does not fall back to the second.
            this.searchAppApi.getHotWord("search_box").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(FeedWordsExtractor.INSTANCE).filter(NonEmptyListPredicate.INSTANCE).map(FirstWordMapper.INSTANCE).filter(NonEmptyWordPredicate.INSTANCE).subscribe(WordSubjectConsumer.create(this.searchBoxWord), ThrowableLogger.INSTANCE);
        }
    }

    /**
     * Returns response.data directly, with no copy or check.
     */
    static final List extractFeedWords(ApiResponse response) {
        return response.data;
    }

    static final List extractSearchWords(ApiResponse response) {
        return response.data;
    }

    // Errors are dropped.
    static final void ignoreError(Throwable throwable) {
    }

    // Errors are dropped.
    static final void logError(Throwable throwable) {
    }

    public SearchBoxWords(SearchAppApi searchAppApi) {
        this.searchAppApi = searchAppApi;
    }

    /**
     * Gives false only when getWord is null or empty, since TextUtils.isEmpty treats both the same
     * way.
     */
    static final boolean isWordNotEmpty(Word word) {
        boolean notEmpty = true;
        if (MossProxy.iS(new Object[]{word}, null, changeQuickRedirect, true, 13142, new Class[]{Word.class}, Boolean.TYPE)) {
            notEmpty = (Boolean) MossProxy.aD(new Object[]{word}, null, changeQuickRedirect, true, 13142, new Class[]{Word.class}, Boolean.TYPE);
        } else if (TextUtils.isEmpty(word.getWord())) {
            notEmpty = false;
        }
        return notEmpty;
    }

    /**
     * Callers must pass a non-empty list; in querySearchBoxText, NonEmptyListPredicate ensures
     * this.
     */
    static final Word firstWord(List words) {
        return MossProxy.iS(new Object[]{words}, null, changeQuickRedirect, true, 13143, new Class[]{List.class}, Word.class) ? (Word) MossProxy.aD(new Object[]{words}, null, changeQuickRedirect, true, 13143, new Class[]{List.class}, Word.class) : (Word) words.get(0);
    }

    /**
     * Gives false when Lists.isEmpty reports the list empty; hasWords applies the same test.
     */
    static final boolean isNotEmptyList(List words) {
        boolean notEmpty = true;
        if (MossProxy.iS(new Object[]{words}, null, changeQuickRedirect, true, 13144, new Class[]{List.class}, Boolean.TYPE)) {
            notEmpty = (Boolean) MossProxy.aD(new Object[]{words}, null, changeQuickRedirect, true, 13144, new Class[]{List.class}, Boolean.TYPE);
        } else if (Lists.isEmpty(words)) {
            notEmpty = false;
        }
        return notEmpty;
    }

    static final boolean hasWords(List words) {
        boolean notEmpty = true;
        if (MossProxy.iS(new Object[]{words}, null, changeQuickRedirect, true, 13141, new Class[]{List.class}, Boolean.TYPE)) {
            notEmpty = (Boolean) MossProxy.aD(new Object[]{words}, null, changeQuickRedirect, true, 13141, new Class[]{List.class}, Boolean.TYPE);
        } else if (Lists.isEmpty(words)) {
            notEmpty = false;
        }
        return notEmpty;
    }
}
