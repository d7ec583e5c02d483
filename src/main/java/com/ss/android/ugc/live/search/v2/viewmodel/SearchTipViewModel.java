/*
 * Backs the search tip screen with two word lists: saved query history and server suggestions for
 * the typed text. History comes from SearchHistoryRepository's LiveData, through
 * SearchTipObserver, into historyList. Delete, load and add calls are forwarded to that same
 * repository. Suggestions come from an Rx request: success reaches suggestWordList and failure is
 * pushed onto suggestNetError, each through its own consumer class. The action and callback
 * methods first check MossProxy.iS and run MossProxy.aD in place of their body when it reports a
 * redirect.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.search.v2.model.Word;
import com.ss.android.ugc.live.search.v2.repository.SearchHistoryRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SearchTipViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;

    /**
     * Both lists are returned as MutableLiveData, so code holding the getters can also write to
     * them.
     */
    private MutableLiveData<List<Word>> suggestWordList = new MutableLiveData<>();
    private MutableLiveData<List<Word>> historyList = new MutableLiveData<>();
    /**
     * A PublishSubject delivers each error only to subscribers present when it is emitted; earlier
     * errors are not replayed.
     */
    private PublishSubject<Throwable> suggestNetError = PublishSubject.create();

    private SearchHistoryRepository repository;

    /**
     * Kept so onCleared can remove exactly the instance registered in the constructor.
     */
    private SearchTipObserver historyObserver;

    /**
     * The latest suggestion subscription; it is null until the first query and lets each new query
     * dispose of the one before it.
     */
    private Disposable suggestDisposable;

    public MutableLiveData<List<Word>> getHistoryList() {
        return historyList;
    }

    public PublishSubject<Throwable> getSuggestNetError() {
        return suggestNetError;
    }

    public MutableLiveData<List<Word>> getSuggestWordList() {
        return suggestWordList;
    }

    public void delteAllHistory() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13652, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13652, new Class[0], void.class);
        } else {
            repository.delteAllHistory();
        }
    }

    public void loadHistoryQueryWord() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13651, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13651, new Class[0], void.class);
        } else {
            // This returns nothing; historyList changes only when the repository's history
            // LiveData emits.
            repository.loadHistoryQueryWord();
        }
    }

    /**
     * The history list is observed from construction until the view model is cleared, so every change
     * to the repository's history reaches historyList through onHistoryLoaded.
     */
    public SearchTipViewModel(SearchHistoryRepository repository) {
        this.repository = repository;
        this.historyObserver = new SearchTipObserver(this);
        this.repository.getHistoryList().observeForever(historyObserver);
    }

    @Override
    public void onCleared() {
        // The observer is detached before the base cleanup; otherwise the forever observer would
        // keep this view model reachable from the repository's LiveData.
        repository.getHistoryList().removeObserver(historyObserver);
        super.onCleared();
    }


    public void addHistoryQuery(Word word) {
        if (MossProxy.iS(new Object[]{word}, this, changeQuickRedirect, false, 13653, new Class[]{Word.class},
                void.class)) {
            MossProxy.aD(new Object[]{word}, this, changeQuickRedirect, false, 13653, new Class[]{Word.class},
                    void.class);
        } else {
            repository.addHistoryQuery(word);
        }
    }

    /**
     * Each call cancels the previous request, starts a new one and registers its subscription. Results arrive through
     * SearchTipSuggestConsumer and failures through SearchTipErrorConsumer.
     */
    public void startQuerySuggestWords(String query) {
        if (MossProxy.iS(new Object[]{query}, this, changeQuickRedirect, false, 13654, new Class[]{String.class},
                void.class)) {
            MossProxy.aD(new Object[]{query}, this, changeQuickRedirect, false, 13654, new Class[]{String.class},
                    void.class);
        } else {
            if (suggestDisposable != null) {
                suggestDisposable.dispose();
            }
            suggestDisposable = repository.getSearchRecommendWords(query)
                    .subscribe(new SearchTipSuggestConsumer(this), new SearchTipErrorConsumer(this));
            register(
                    suggestDisposable
            );
        }
    }

    final void onSuggestWordsLoaded(ApiResponse response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 13656,
                new Class[]{ApiResponse.class}, void.class)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 13656,
                    new Class[]{ApiResponse.class}, void.class);
        } else {
            // The cast is unchecked: response.data is stored as it is, and a null data value sets
            // the list to null.
            suggestWordList.setValue((List<Word>) response.data);
        }
    }

    final void onSuggestError(Throwable t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 13655, new Class[]{Throwable.class},
                void.class)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 13655, new Class[]{Throwable.class},
                    void.class);
        } else {
            // Errors are not written to suggestWordList, so the last successful suggestions stay
            // in place.
            suggestNetError.onNext(t);
        }
    }

    final void onHistoryLoaded(List words) {
        if (MossProxy.iS(new Object[]{words}, this, changeQuickRedirect, false, 13657, new Class[]{List.class},
                void.class)) {
            MossProxy.aD(new Object[]{words}, this, changeQuickRedirect, false, 13657, new Class[]{List.class},
                    void.class);
        } else {
            // setValue replaces the whole value; historyList observers receive the same List
            // instance the repository emitted.
            historyList.setValue(words);
        }
    }

}
