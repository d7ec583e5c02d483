/*
 * Contract for loading one hashtag's Challenge by its id as an Observable.
 */
package com.ss.android.ugc.live.hashtag.repo;

import com.ss.android.ugc.core.model.challenge.Challenge;

import io.reactivex.Observable;

public interface HashTagQuery {

  Observable<Challenge> query(long id);
}
