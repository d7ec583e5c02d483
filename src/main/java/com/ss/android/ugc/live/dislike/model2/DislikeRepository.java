/*
 * Wraps DislikeApi so callers receive a DislikeInfo rather than the raw response. Each public
 * method issues the matching request, maps the DataResponse through the shared mapper instance,
 * and sets schedulers so the network call runs off the main thread. Both methods begin with the
 * same MossProxy guard: when MossProxy.iS returns true, the method returns what MossProxy.aD
 * returns and never builds the request. The api given to the constructor is the only state and is
 * used for every call.
 */
package com.ss.android.ugc.live.dislike.model2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.response.DataResponse;
import com.ss.android.ugc.live.dislike.api.DislikeApi;
import com.ss.android.ugc.live.dislike.model.DislikeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class DislikeRepository {
    public static IMoss changeQuickRedirect;
    private DislikeApi api;

    public DislikeRepository(DislikeApi api) {
        this.api = api;
    }

    /**
     * Casts the data field without a check. Null data yields null, and data of another type throws
     * ClassCastException inside map, which the Observable then reports as an error.
     */
    static final DislikeInfo extractAd(DataResponse logModel) {
        return (DislikeInfo) logModel.data;
    }

    static final DislikeInfo extractMedia(DataResponse logModel) {
        return (DislikeInfo) logModel.data;
    }

    public Observable<DislikeInfo> dislikeMedia(long id, String from) {
        if (MossProxy.iS(new Object[]{new Long(id), from}, this, changeQuickRedirect, false, 7536, new Class[]{Long.TYPE, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), from}, this, changeQuickRedirect, false, 7536, new Class[]{Long.TYPE, String.class}, Observable.class);
        }
        // The request runs on the io scheduler and the result arrives on the Android main thread.
        // The mapper unwraps the DataResponse down to its DislikeInfo.
        return this.api.dislikeMedia(id, from).map(DislikeMediaMapper.MEDIA_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DislikeInfo> dislikeAd(long id, String type, String filterWordIds, String adParams) {
        if (MossProxy.iS(new Object[]{new Long(id), type, filterWordIds, adParams}, this, changeQuickRedirect, false, 7537, new Class[]{Long.TYPE, String.class, String.class, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), type, filterWordIds, adParams}, this, changeQuickRedirect, false, 7537, new Class[]{Long.TYPE, String.class, String.class, String.class}, Observable.class);
        }
        // Uses the same chain as dislikeMedia; the three extra strings go unchanged into the type,
        // filter_word_ids and log_extra form fields.
        return this.api.dislikeAd(id, type, filterWordIds, adParams).map(DislikeAdMapper.AD_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
