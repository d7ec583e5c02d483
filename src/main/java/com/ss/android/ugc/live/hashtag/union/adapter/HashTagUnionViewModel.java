/*
 * Holds the state of a hashtag union page. On top of the paged AdFeedItem list from
 * PagingViewModel, it fetches one Challenge by id through HashTagQuery and publishes either the
 * result or the failure through two LiveData streams. queryHashTag subscribes with
 * HashTagSuccessConsumer and HashTagErrorConsumer, which call back into postHashTag and postError.
 * Observers read hashTag() and error(), which expose the mutable holders as read-only LiveData.
 */
package com.ss.android.ugc.live.hashtag.union.adapter;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.feed.AdFeedItem;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.hashtag.repo.HashTagQuery;

public class HashTagUnionViewModel extends PagingViewModel<AdFeedItem> {
    public static IMoss changeQuickRedirect;
    private HashTagQuery repository;
    private MutableLiveData<Challenge> hashTagData = new MutableLiveData();
    private MutableLiveData<Throwable> errorData = new MutableLiveData();

    public LiveData<Throwable> error() {
        return this.errorData;
    }

    public LiveData<Challenge> hashTag() {
        return this.hashTagData;
    }
    public HashTagUnionViewModel(HashTagQuery repository) {
        this.repository = repository;
    }

    final void postHashTag(Challenge challenge) {
        if (MossProxy.iS(new Object[]{challenge}, this, changeQuickRedirect, false, 9083, new Class[]{Challenge.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge}, this, changeQuickRedirect, false, 9083, new Class[]{Challenge.class}, Void.TYPE);
        } else {
            // MutableLiveData.setValue must run on the main thread, so the query must deliver its
            // result there. Each call replaces the earlier value and notifies active observers;
            // postError works the same way for errorData.
            this.hashTagData.setValue(challenge);
        }
    }

    final void postError(Throwable t) {
        if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 9082, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 9082, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            this.errorData.setValue(t);
        }
    }

    public void queryHashTag(long hashtagId) {
        if (MossProxy.iS(new Object[]{hashtagId}, this, changeQuickRedirect, false, 9081, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{hashtagId}, this, changeQuickRedirect, false, 9081, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // Each call subscribes again and hands the resulting Disposable to register, which is
            // inherited from PagingViewModel. A success lands in hashTag() and a failure in
            // error().
            register(this.repository.query(hashtagId).subscribe(new HashTagSuccessConsumer(this), new HashTagErrorConsumer(this)));
        }
    }
}
