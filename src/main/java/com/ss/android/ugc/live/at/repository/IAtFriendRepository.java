package com.ss.android.ugc.live.at.repository;

import android.arch.lifecycle.LifecycleObserver;

import com.ss.android.ugc.core.model.TypedItem;
import com.ss.android.ugc.core.paging.Listing;

import io.reactivex.Observable;

import java.util.List;

/**
 * getAtFriendsList loads and caches the list; build only filters what was last loaded.
 */
public interface IAtFriendRepository extends LifecycleObserver {
    Listing<TypedItem> build(String keyword);

    Observable<List<TypedItem>> getAtFriendsList();
}
