/*
 * Fetches a Music by id through MusicApi and unwraps each response with ResponseMapper. The
 * request runs on the io scheduler, and results are delivered on the Android main thread.
 */
package com.ss.android.ugc.live.music.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.live.music.api.MusicApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MusicRepositoryImpl implements MusicRepository {
    public static IMoss changeQuickRedirect;
    private MusicApi musicApi;

    public MusicRepositoryImpl(MusicApi musicApi) {
        this.musicApi = musicApi;
    }

    @Override
    public Observable<Music> query(long id) {
        // subscribeOn moves the request onto an io thread, and observeOn hands results back on the
        // main thread, which the setValue calls in MusicViewModel depend on.
        return MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 10410, new Class[]{Long.TYPE}, Observable.class) ? (Observable)MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 10410, new Class[]{Long.TYPE}, Observable.class) : this.musicApi.query(id).map(ResponseMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // Unwraps the music payload from the API response.
    static final Music extractMusic(ApiResponse2 response) {
        // A data field holding another type throws ClassCastException, which inside map reaches
        // subscribers as an error.
        return (Music)response.data;
    }
}
