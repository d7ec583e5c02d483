/*
 * Keeps the search history in a persisted Word array preference and mirrors it into a LiveData
 * list for observers. loadHistoryQueryWord copies the stored array into the LiveData,
 * addHistoryQuery puts a new word first and rewrites both, and delteAllHistory empties both. Hot
 * words come separately from SearchApi, fetched on the io scheduler and delivered on the main
 * thread. The mutating methods call LiveData.setValue directly, so they must run on the main
 * thread.
 */
package com.ss.android.ugc.live.search.v2.repository;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.prefs.PrefValue;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.model.Word;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class SearchHistoryRepository {
    public static IMoss changeQuickRedirect;
    /**
     * Holds no value until loadHistoryQueryWord, addHistoryQuery or delteAllHistory sets one.
     */
    private MutableLiveData<List<Word>> historyList = new MutableLiveData<>();


    /**
     * Stored under this preference key as a Word array, with the newest entry at index 0.
     */
    private PrefValue<Word[]> historyCache = new PrefValue<>("search_history_record", Word[].class);

    public MutableLiveData<List<Word>> getHistoryList() {
        return historyList;
    }

    private SearchApi searchApi;

    @Inject
    public SearchHistoryRepository(SearchApi searchApi) {
        this.searchApi = searchApi;
    }

    /**
     * 获取缓存的搜索记录
     *
     * @return 搜索记录
     */
    private List<Word> getCachedHistory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13393, new Class[0], List.class)) { return (List) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13393, new Class[0], List.class); }
        // A missing preference yields a new empty ArrayList. Otherwise Arrays.asList wraps the
        // stored array in a fixed-size list, so callers must not add to it or remove from it.
        return historyCache.getValue() == null ? new ArrayList<>() : Arrays.asList(historyCache.getValue());

    }

    public Observable<ApiResponse<Word>> getSearchRecommendWords(String operation) {
        if (MossProxy.iS(new Object[]{operation}, this, changeQuickRedirect, false, 13396, new Class[]{String.class}, Observable.class)) { return (Observable) MossProxy.aD(new Object[]{operation}, this, changeQuickRedirect, false, 13396, new Class[]{String.class}, Observable.class); }
        // The request runs on the io scheduler, and results arrive on the Android main thread.
        return this.searchApi.getHotWords(operation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void delteAllHistory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13394, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13394, new Class[0], Void.TYPE);
            return;
        }
        // Both the LiveData and the preference are cleared, so a later load does not bring old
        // words back.
        historyList.setValue(new ArrayList<>());
        historyCache.setValue(new Word[0]);
    }

    /**
     * 加载搜索历史记录
     */
    public void loadHistoryQueryWord() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13392, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13392, new Class[0], Void.TYPE);
            return;
        }
        // Publishes the stored list as it is, with no deduplication or trimming.
        historyList.setValue(getCachedHistory());
    }


    /**
     * 搜索记录最大数量
     */
    private static final int HISTORY_MAX_SIZE = 50;

    /**
     * 添加搜索记录
     *
     * @param word 搜索词
     */
    public void addHistoryQuery(Word word) {
        if (MossProxy.iS(new Object[]{word}, this, changeQuickRedirect, false, 13395, new Class[]{Word.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{word}, this, changeQuickRedirect, false, 13395, new Class[]{Word.class}, Void.TYPE);
            return;
        }
        // A null word, or one with empty text, is ignored and leaves the history unchanged.
        if (word == null || TextUtils.isEmpty(word.getWord())) {
            return;
        }
        List<Word> history = getCachedHistory();
        List<Word> newHistoryList = new ArrayList<>();
        Set<String> historyWords = new HashSet<>();
        // The new word goes first, and its text seeds the seen set, so any older copy of it is
        // skipped below.
        newHistoryList.add(word);
        historyWords.add(word.getWord());
        int newHistorySize = 0;
        for (Word w : history) {

            // The counter counts every stored entry, kept or not, so only the first 49 are
            // considered. With 60 stored entries, entries 1 to 49 pass (counter 1 to 49) and the
            // rest fail at 50, so the list holds at most 50 words including the new one. A stored
            // entry whose text has already been kept is skipped, which moves a re-searched word to
            // the front.
            if (++newHistorySize < HISTORY_MAX_SIZE && !historyWords.contains(w.getWord())) {
                historyWords.add(w.getWord());
                newHistoryList.add(w);
            }

        }
        historyList.setValue(newHistoryList);
        // Copied into an array of exact size because the preference stores Word[].
        Word[] wordHistory = new Word[newHistoryList.size()];
        newHistoryList.toArray(wordHistory);
        historyCache.setValue(wordHistory);
    }


}
