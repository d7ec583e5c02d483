/*
 * Contract for a follow list source: fetchFollowList builds a paged user list from query params,
 * and observe ties the source to a lifecycle.
 */
package com.ss.android.ugc.live.notice.repository;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.PagingList;

import java.util.HashMap;

public interface IFollowListRepository extends LifecycleObserver {
    PagingList<User> fetchFollowList(HashMap<String, String> params);

    void observe(LifecycleOwner owner);
}
