/*
 * Loads the search page's banners and category tags in one request and exposes them as LiveData,
 * with separate Rx streams for failure and success. fetchPageData subscribes to
 * TagCache.fetchPageData. Success goes through SearchViewPageDataConsumer to onPageDataLoaded, and
 * failure goes through SearchViewErrorConsumer to onError. A loaded tag list is also written back
 * to the TagCache before it is published.
 */
package com.ss.android.ugc.live.search.v2.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.banner.Banner;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.search.v2.model.SearchBannerTags;
import com.ss.android.ugc.live.search.v2.model.SearchCategory;
import com.ss.android.ugc.live.search.v2.repository.TagCache;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.List;

public class SearchViewModelV2 extends RxViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * PublishSubjects hold no value, so subscribers see only errors and success signals emitted
     * after they subscribe.
     */
    private final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    private final MutableLiveData<List<Banner>> bannerList = new MutableLiveData<>();
    private final MutableLiveData<List<SearchCategory>> tagList = new MutableLiveData<>();
    private final TagCache repository;

    public LiveData<List<Banner>> banners() {
        return bannerList;
    }

    /**
     * Exposed as Observable so callers cannot push errors themselves, unlike getSuccessSubject,
     * which returns the subject itself.
     */
    public Observable<Throwable> getError() {
        return errorSubject;
    }

    public PublishSubject<Integer> getSuccessSubject() {
        return successSubject;
    }

    private final PublishSubject<Integer> successSubject = PublishSubject.create();

    public LiveData<List<SearchCategory>> tags() {
        return tagList;
    }

    public void fetchPageData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13661, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13661, new Class[0], void.class);
        } else {
            // Each call adds a new subscription; an earlier request still in flight is not
            // cancelled here.
            register(
                    repository.fetchPageData().subscribe(new SearchViewPageDataConsumer(this), new SearchViewErrorConsumer(this))
            );
        }
    }

    public SearchViewModelV2(TagCache repository) {
        this.repository = repository;
    }

    final void onError(Throwable t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 13662, new Class[]{Throwable.class},
                void.class)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 13662, new Class[]{Throwable.class},
                    void.class);
        } else {
            errorSubject.onNext(t);
        }
    }

    final void onPageDataLoaded(ApiResponse2 response) {
        if (MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 13663,
                new Class[]{ApiResponse2.class}, void.class)) {
            MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 13663,
                    new Class[]{ApiResponse2.class}, void.class);
        } else if (response.data != null) {
            // This branch runs only for non-null data; a response with null data leaves banners,
            // tags and the cache unchanged and sends no success signal.
            bannerList.setValue(((SearchBannerTags) response.data).getBanners());
            List<SearchCategory> tags = ((SearchBannerTags) response.data).getTags();
            // The cache is written before tagList is set, so it already holds the new tags when
            // tagList observers are notified.
            repository.cacheTagList(tags);
            tagList.setValue(tags);
            // The success signal comes last, after both LiveData values are set; the constant 1
            // carries no further data.
            successSubject.onNext(1);
        }
    }
}
