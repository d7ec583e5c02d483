package com.ss.android.ugc.live.hashtag.repo;

import com.ss.android.ugc.core.model.challenge.Challenge;

import io.reactivex.z;

/**
 * Looks up one hashtag by id and delivers it as a Challenge stream.
 */
public interface HashTagQuery {

  z<Challenge> query(long id);
}
