/*
 * Gives the UI one user's live-record list and a remind action, and keeps per-user, per-live
 * remind flags in SharedPreferences. Loading waits for visibility: queryRecord parks the id in
 * pendingId while the fragment is hidden or the id is negative, and onFragmentVisible replays
 * pendingId. Once the fragment is visible, a PagingList is built and registered only when the id
 * differs from the last one queried, so repeated visibility changes do not restart the list.
 */
package com.ss.android.ugc.live.profile.liverecord.viewmodel;

import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepository;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.Observable;

public class LiveRecordViewModel extends PagingViewModel<LiveRoom> {
    public static IMoss changeQuickRedirect;
    /**
     * -1 means no id is parked; because it is negative, replaying it only parks it again.
     */
    private long pendingId = -1;
    /**
     * Last id whose list was registered, used to avoid registering a second list for the same
     * user.
     */
    private long queriedId;
    private LiveRecordRepository repository;
    /**
     * Set by onFragmentVisible; while it is false, queryRecord only records the requested id.
     */
    private boolean visible;

    public LiveRecordViewModel(LiveRecordRepository repository) {
        this.repository = repository;
    }

    public void onFragmentVisible(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11947, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11947, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Worked order: queryRecord(42) while hidden sets pendingId to 42, then
        // onFragmentVisible(true) replays 42, which registers the list and sets queriedId to 42. A
        // call with false only parks the same pending id again.
        this.visible = visible;
        queryRecord(this.pendingId);
    }

    public Observable<ApiResponse2<Object>> remindAnchor(long id) {
        return MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11946, new Class[]{Long.TYPE}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11946, new Class[]{Long.TYPE}, Observable.class) : this.repository.remindAnchor(id);
    }

    public void queryRecord(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11945, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11945, new Class[]{Long.TYPE}, Void.TYPE);
        } else if (!this.visible || userId < 0) {
            this.pendingId = userId;
        } else if (this.queriedId != userId) {
            this.queriedId = userId;
            register(this.repository.queryRecord(userId));
        }
    }

    public boolean existEmptyLiveRemindSP(long userId, long liveId) {
        boolean z = false;
        if (MossProxy.iS(new Object[]{new Long(userId), new Long(liveId)}, this, changeQuickRedirect, false, 11949, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Long(userId), new Long(liveId)}, this, changeQuickRedirect, false, 11949, new Class[]{Long.TYPE, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // Returns true when the stored flag is absent or false. Key example: user 7 and live 9
        // give 7_remind_history_check_9 in the remind_live preferences.
        if (!AppContextHolder.getContext().getSharedPreferences("remind_live", 0).getBoolean(String.format("%1$s_remind_history_check_%2$s", new Object[]{Long.valueOf(userId), Long.valueOf(liveId)}), false)) {
            z = true;
        }
        return z;
    }

    public void updateEmptyLiveRemindSP(long userId, long liveId, boolean shouldRemind) {
        if (MossProxy.iS(new Object[]{new Long(userId), new Long(liveId), new Byte(shouldRemind ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11948, new Class[]{Long.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), new Long(liveId), new Byte(shouldRemind ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 11948, new Class[]{Long.TYPE, Long.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Uses the same preferences and key format as existEmptyLiveRemindSP, so writing true
        // makes that method return false for the same user and live pair.
        SharedPreferences.Editor edit = AppContextHolder.getContext().getSharedPreferences("remind_live", 0).edit();
        edit.putBoolean(String.format("%1$s_remind_history_check_%2$s", new Object[]{Long.valueOf(userId), Long.valueOf(liveId)}), shouldRemind);
        SharedPrefsEditorCompat.apply(edit);
    }
}
