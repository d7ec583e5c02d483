package com.ss.android.ugc.live.notice.redpoint.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.notice.model.NoticeCountInfo;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountRepository;
import com.ss.android.ugc.live.notice.redpoint.repository.NoticeCountResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Drives the message tab's red point and count bubble: fetched on tryStart and on each login,
 * cleared on logout and when the user opens the messages.
 */
public class NoticeCountViewModel extends RxViewModel {
    public enum State {
        NORMAL,
        HAS_NEW,
        CLEAR
    }

    private final IUserCenter userCenter;
    private final NoticeCountRepository repository;
    private final MutableLiveData<NoticeCountResult> bubbleData = new MutableLiveData<>();
    private final MutableLiveData<State> redPointData = new MutableLiveData<>();
    private boolean started;

    public NoticeCountViewModel(IUserCenter userCenter, NoticeCountRepository repository, ActivityMonitor activityMonitor) {
        this.userCenter = userCenter;
        this.repository = repository;
    }

    public LiveData<NoticeCountResult> bubbleData() {
        return bubbleData;
    }

    public LiveData<State> redPointData() {
        return redPointData;
    }

    /**
     * Fetches the counts for a logged-in user; the first call also starts following login state.
     */
    public void tryStart() {
        if (!started) {
            started = true;
            register(userCenter.currentUserStateChange()
                    .map(IUserCenter.UserState::getStatus)
                    .filter(UserStatusPredicate.INSTANCE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StatusConsumer(this), ErrorConsumer.INSTANCE));
        }
        if (userCenter.isLogin()) {
            queryNoticeCount();
        }
    }

    public void clearRedPointData() {
        redPointData.setValue(State.CLEAR);
        bubbleData.setValue(null);
    }

    static boolean isNotUpdateStatus(IUserCenter.Status status) {
        return status != IUserCenter.Status.Update;
    }

    static void onUserStateError(Throwable throwable) {
    }

    void onUserStatusChanged(IUserCenter.Status status) {
        if (status == IUserCenter.Status.Login) {
            queryNoticeCount();
        } else {
            clearRedPointData();
        }
    }

    private void queryNoticeCount() {
        register(repository.queryNoticeCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNoticeCount, ErrorConsumer.INSTANCE));
    }

    /**
     * Any group with a count other than "0" marks the tab and shows the bubble.
     */
    void onNoticeCount(NoticeCountResult result) {
        boolean hasNew = false;
        if (result.getNoticeList() != null) {
            for (NoticeCountInfo info : result.getNoticeList()) {
                if (info != null && info.getNoticeCount() != null && !"0".equals(info.getNoticeCount())) {
                    hasNew = true;
                }
            }
        }
        redPointData.setValue(hasNew ? State.HAS_NEW : State.NORMAL);
        if (hasNew) {
            bubbleData.setValue(result);
        }
    }
}
