/*
 * Wraps MediaDetailApi calls that fetch a video's detail and send user actions on it. Each request
 * runs on the IO scheduler and delivers its result on the Android main thread. The named action
 * methods each pick a numeric action code and call action. action unwraps the response with
 * ResponseDataMapper, then uses ActionResultConsumer to write the requested id and code back into
 * the VideoAction. Every public method other than the constructor first checks the MossProxy
 * redirect and returns the redirected result if one applies.
 */
package com.ss.android.ugc.live.detail.vm.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.detail.api.MediaDetailApi;
import com.ss.android.ugc.live.detail.event.VideoAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MediaDetailRepository {
    public static IMoss changeQuickRedirect;
    /**
     * Set once by the constructor, and every request goes through it.
     */
    private MediaDetailApi mediaDetailApi;

    public MediaDetailRepository(MediaDetailApi api) {
        this.mediaDetailApi = api;
    }

    /**
     * ResponseDataMapper calls this to take the payload out of the response envelope and cast it
     * to VideoAction, so it only suits responses whose data is a VideoAction.
     */
    static final VideoAction extractData(ApiResponse2 resp) {
        return (VideoAction) resp.data;
    }

    public Observable<ApiResponse2<MediaItem>> queryDetail(long id) {
        if (MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 6566, new Class[]{Long.TYPE}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 6566, new Class[]{Long.TYPE}, Observable.class);
        }
        // subscribeOn moves the network call onto the IO pool, and observeOn delivers the detail
        // to subscribers on the main thread.
        return this.mediaDetailApi.getMediaDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<VideoAction> bury(long id, String logPb) {
        if (MossProxy.iS(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6570, new Class[]{Long.TYPE, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6570, new Class[]{Long.TYPE, String.class}, Observable.class);
        }
        // The code chosen here goes unchanged both to the API call and, through
        // ActionResultConsumer, onto the emitted VideoAction.
        return action(id, 2, logPb);
    }

    public Observable<VideoAction> digg(long id, String logPb) {
        if (MossProxy.iS(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6568, new Class[]{Long.TYPE, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6568, new Class[]{Long.TYPE, String.class}, Observable.class);
        }
        return action(id, 1, logPb);
    }

    public Observable<VideoAction> play(long id, String logPb) {
        if (MossProxy.iS(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6573, new Class[]{Long.TYPE, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6573, new Class[]{Long.TYPE, String.class}, Observable.class);
        }
        // play sends code 6 and share sends 7, while digg, undigg, bury and unbury send 1, 11, 2
        // and 12.
        return action(id, 6, logPb);
    }

    public Observable<VideoAction> share(long id, String logPb) {
        if (MossProxy.iS(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6572, new Class[]{Long.TYPE, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6572, new Class[]{Long.TYPE, String.class}, Observable.class);
        }
        return action(id, 7, logPb);
    }

    public Observable<VideoAction> unbury(long id, String logPb) {
        if (MossProxy.iS(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6571, new Class[]{Long.TYPE, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6571, new Class[]{Long.TYPE, String.class}, Observable.class);
        }
        return action(id, 12, logPb);
    }

    public Observable<VideoAction> undigg(long id, String logPb) {
        if (MossProxy.iS(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6569, new Class[]{Long.TYPE, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), logPb}, this, changeQuickRedirect, false, 6569, new Class[]{Long.TYPE, String.class}, Observable.class);
        }
        return action(id, 11, logPb);
    }

    /**
     * Runs inside doOnNext for each emitted result, overwriting any id and action type the
     * response carried so observers see the values that were requested.
     */
    static final void applyActionFields(long id, int actionType, VideoAction entity) {
        if (MossProxy.iS(new Object[]{new Long(id), new Integer(actionType), entity}, null, changeQuickRedirect, true, 6574, new Class[]{Long.TYPE, Integer.TYPE, VideoAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(id), new Integer(actionType), entity}, null, changeQuickRedirect, true, 6574, new Class[]{Long.TYPE, Integer.TYPE, VideoAction.class}, Void.TYPE);
            return;
        }
        entity.setId(id);
        entity.setActionType(actionType);
    }

    public Observable<VideoAction> action(long id, int action, String logPb) {
        if (MossProxy.iS(new Object[]{new Long(id), new Integer(action), logPb}, this, changeQuickRedirect, false, 6567, new Class[]{Long.TYPE, Integer.TYPE, String.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{new Long(id), new Integer(action), logPb}, this, changeQuickRedirect, false, 6567, new Class[]{Long.TYPE, Integer.TYPE, String.class}, Observable.class);
        }
        // Order matters here. map first turns ApiResponse2 into its VideoAction data, so doOnNext
        // then gets a VideoAction to stamp, and both steps run after observeOn, on the main
        // thread. If extractData returns null, RxJava's map emits a NullPointerException as an
        // error. For example, digg(42, pb) calls action(42, 1, pb), and the emitted VideoAction
        // ends with id 42 and action type 1.
        return this.mediaDetailApi.action(id, action, logPb).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(ResponseDataMapper.instance).doOnNext(new ActionResultConsumer(id, action));
    }
}
