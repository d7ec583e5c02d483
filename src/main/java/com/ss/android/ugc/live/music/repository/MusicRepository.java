/*
 * The one lookup the view model relies on: a stream of Music for a numeric id.
 */
package com.ss.android.ugc.live.music.repository;

import com.ss.android.ugc.core.model.music.Music;

import io.reactivex.Observable;

public interface MusicRepository {
    Observable<Music> query(long id);
}
