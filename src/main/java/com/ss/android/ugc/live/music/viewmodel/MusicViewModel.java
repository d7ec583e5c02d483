/*
 * Holds the state for a music lookup: queryMusic asks the repository for a Music by id.
 * MusicSuccessConsumer and ErrorConsumer route the outcome into musicLiveData or errorLiveData.
 * Observers read these only through the read-only LiveData returned by music() and error(). Each
 * subscription is handed to the inherited register.
 */
package com.ss.android.ugc.live.music.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.music.repository.MusicRepository;

public class MusicViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * Starts empty, so observers see nothing until the first successful query; later results
     * overwrite the value.
     */
    private MutableLiveData<Music> musicLiveData = new MutableLiveData<>();
    private MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();
    private MusicRepository repository;

    public LiveData<Throwable> error() {
        return this.errorLiveData;
    }

    public LiveData<Music> music() {
        return this.musicLiveData;
    }

    public MusicViewModel(MusicRepository repository) {
        this.repository = repository;
    }

    final void postMusic(Music music) {
        if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 10414, new Class[]{Music.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 10414, new Class[]{Music.class}, Void.TYPE);
        } else {
            // setValue must run on the main thread, which the repository's observeOn provides.
            this.musicLiveData.setValue(music);
        }
    }

    final void postError(Throwable e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 10413, new Class[]{Throwable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 10413, new Class[]{Throwable.class}, Void.TYPE);
        } else {
            // The error is kept as the current value, so an observer attaching later still
            // receives the last failure.
            this.errorLiveData.setValue(e);
        }
    }

    public void queryMusic(long id) {
        if (MossProxy.iS(new Object[]{id}, this, changeQuickRedirect, false, 10412, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{id}, this, changeQuickRedirect, false, 10412, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            // Each call opens a new subscription. With back-to-back queries both deliver, and
            // whichever finishes last sets the LiveData value.
            this.register(this.repository.query(id).subscribe(new MusicSuccessConsumer(this), new ErrorConsumer(this)));
        }

    }
}
