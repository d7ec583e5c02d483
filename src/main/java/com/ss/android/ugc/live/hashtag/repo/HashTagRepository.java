/*
 * Implements HashTagQuery on top of HashTagApi. Each query call issues one API request and maps
 * the wrapped response to its Challenge payload through HashTagDataExtractor.
 */
package com.ss.android.ugc.live.hashtag.repo;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.response.DataResponse;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.live.hashtag.api.HashTagApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class HashTagRepository implements HashTagQuery {

    public static IMoss changeQuickRedirect;
    private HashTagApi hashTagApi;

    public HashTagRepository(HashTagApi hashTagApi) {
        this.hashTagApi = hashTagApi;
    }

    @Override
    public Observable<Challenge> query(long id) {

        if (MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 9054, new Class[]{Long.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 9054, new Class[]{Long.TYPE}, Observable.class);
        }
        // The request subscribes on the io scheduler and emits on the Android main thread, so
        // subscribers can touch views directly.
        return this.hashTagApi.query(id).map(HashTagDataExtractor.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The cast is unchecked, so a data field of another type throws ClassCastException inside map.
     * A null data value is rejected by RxJava 2's map, which then ends the Observable with an
     * error.
     */
    static final Challenge extractData(DataResponse input) {

        return (Challenge) input.data;
    }
}
