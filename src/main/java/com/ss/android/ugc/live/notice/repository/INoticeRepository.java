/*
 * Contract for notice sources: paged lists of all notices or of one group's notices, plus observe
 * to register as a lifecycle observer.
 */
package com.ss.android.ugc.live.notice.repository;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.notice.model.Notice;

public interface INoticeRepository extends LifecycleObserver {
    PagingList<Notice> fetchGroupNotice(long groupId);

    PagingList<Notice> fetchNotice();

    void observe(LifecycleOwner owner);
}
