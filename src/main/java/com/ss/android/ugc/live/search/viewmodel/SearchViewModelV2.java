/*
 * Loads the search page's banners and tags in one request and exposes them as LiveData, with
 * errors and success signals sent through PublishSubjects. Subscribers to those subjects only see
 * events emitted after they subscribe, while LiveData observers also get the last stored value.
 */
package com.ss.android.ugc.live.search.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ss.android.ugc.core.app.AppConstants;
import com.ss.android.ugc.core.model.banner.Banner;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.search.model.SearchTag;
import com.ss.android.ugc.live.search.repository.SearchRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class SearchViewModelV2 extends RxViewModel {

    private final SearchRepository repository;
    private final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    private final MutableLiveData<List<SearchTag>> tagsData = new MutableLiveData<>();
    private final MutableLiveData<List<Banner>> bannersData = new MutableLiveData<>();
    /**
     * Emits 1 after each response that carries data; a response with null data emits nothing on
     * either subject.
     */
    private final PublishSubject<Integer> successSubject = PublishSubject.create();

    public SearchViewModelV2(SearchRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<Banner>> banners() {
        return bannersData;
    }

    public void fetchPageData() {
        this.register(repository
                .fetchPageData()
                .subscribe(response -> {
                    if (response.data != null) {
                        bannersData.setValue(response.data.getBanners());
                        List<SearchTag> tags = response.data.getTags();
                        // In the international build at most the first tag is kept, so a list of 3
                        // tags becomes 1.
                        if (AppConstants.IS_I18N && tags != null && tags.size() > 1) {
                            tags = tags.subList(0, 1);
                        }
                        // The tag list is cached in the repository before observers of tagsData
                        // are notified.
                        repository.cacheTagList(tags);
                        tagsData.setValue(tags);
                        successSubject.onNext(1);
                    }
                }, throwable -> errorSubject.onNext(throwable)));
    }

    public Observable<Throwable> getError() {
        return errorSubject;
    }

    public PublishSubject<Integer> getSuccessSubject() {
        return successSubject;
    }

    public LiveData<List<SearchTag>> tags() {
        return tagsData;
    }
}
