/*
 * The contract AtFriendViewModel depends on: getAtFriendsList loads the rows, build turns a
 * keyword into a PagingList, and it is also a LifecycleObserver.
 */
package com.ss.android.ugc.live.at.repository;

import android.arch.lifecycle.LifecycleObserver;

import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.paging.PagingList;

import io.reactivex.Observable;

import java.util.List;

public interface IAtFriendRepository extends LifecycleObserver {
    PagingList<TypedObject> build(String keyword);

    Observable<List<TypedObject>> getAtFriendsList();
}
