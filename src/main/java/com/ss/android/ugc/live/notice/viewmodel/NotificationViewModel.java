/*
 * Holds a paged list of notices, loads pages through INoticeRepository and keeps the follow status
 * of users inside notices current. Construction subscribes to IUserCenter.observerUser on the main
 * thread. Events pass through NotificationStatusConsumer to updateFollowStatus, which uses
 * NotificationStatusFilter and isSameNoticeUser to find the notice and refresh its row. fetch and
 * fetchGroup register repository requests, and showFold expands a folded entry in place.
 */
package com.ss.android.ugc.live.notice.viewmodel;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.repository.INoticeRepository;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class NotificationViewModel extends PagingViewModel<Notice> {
    public static IMoss changeQuickRedirect;
    IUserCenter userCenter;
    INoticeRepository noticeRepository;

    public NotificationViewModel(INoticeRepository noticeRepository, IUserCenter userCenter) {
        this.noticeRepository = noticeRepository;
        this.userCenter = userCenter;
        // Relies on both fields being set above, because the subscription reads userCenter.
        subscribeUserUpdates();
    }

    public INoticeRepository noticeRepository() {
        return noticeRepository;
    }

    private void subscribeUserUpdates() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11004, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11004, new Class[0], Void.TYPE);
        } else {
            // With the no-op error consumer, a stream error silently ends follow updates for this
            // list.
            register(userCenter.observerUser()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotificationStatusConsumer(this), NotificationNoOpConsumer.INSTANCE));
        }
    }

    public void fetch() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11001, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11001, new Class[0], Void.TYPE);
        } else {
            register(noticeRepository.fetchNotice());
        }
    }

    public void fetchGroup(long id) {
        if (MossProxy.iS(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11002, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(id)}, this, changeQuickRedirect, false, 11002, new Class[]{Long.TYPE}, Void.TYPE);
        } else {
            register(noticeRepository.fetchGroupNotice(id));
        }
    }

    public void showFold(int pos) {
        if (MossProxy.iS(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11003, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 11003, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            Notice notice = get(pos);
            // Only entries of type 62 are expanded; for any other type the list at pos stays
            // unchanged.
            if (notice.getType() == 62) {
                // replace the folded entry with its notifications, in order
                List<Notice> folds = notice.getContent().getFoldedNotificationList();
                remove(pos);
                // Inserting from the last fold back to the first at the same index keeps their
                // order. With folds [A, B, C] at pos 2, C goes in at 2, then B pushes it to 3,
                // then A pushes both, giving A, B, C at positions 2 to 4.
                for (int i = folds.size() - 1; i >= 0; --i) {
                    add(pos, folds.get(i));
                }
            }
        }
    }

    final void updateFollowStatus(User2 event) {
        if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 11005, new Class[]{User2.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 11005, new Class[]{User2.class}, Void.TYPE);
        } else {
            Notice notice = find(new NotificationStatusFilter(event));
            if (notice != null) {
                User user = notice.getContent().getUser();
                if (user != null) {
                    // Unlike FollowListViewModel, this writes the status and refreshes the row
                    // even when the status already matches; a notice without a user is left alone.
                    user.setFollowStatus(event.getFollowStatus());
                    updateAdapterItem(indexOf(notice));
                }
            }
        }
    }

    static final boolean isSameNoticeUser(User2 event, Notice notice) {
        // The && skips the id comparison when NoticeValidator.isValid fails, so notices it rejects
        // never match.
        return MossProxy.iS(new Object[]{event, notice}, null, changeQuickRedirect, true, 11006, new Class[]{User2.class, Notice.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{event, notice}, null, changeQuickRedirect, true, 11006, new Class[]{User2.class, Notice.class}, Boolean.TYPE)).booleanValue() : NoticeValidator.isValid(notice) && notice.getContent().getUser().getId() == event.getId();
    }
}
