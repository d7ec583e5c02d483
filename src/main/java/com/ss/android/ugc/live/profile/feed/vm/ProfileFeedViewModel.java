/*
 * Decides whether a profile feed belongs to the signed-in user and emits a refresh signal when
 * that user's account state changes. start records the profile id once and subscribes to the user
 * center's state stream: UserChangeFilter calls matchesUserChange to keep relevant events,
 * RefreshConsumer calls onUserStateChanged to push 0 into the refresh subject, and errors go to
 * ErrorConsumer. start must be called before isInSelf, and observers listen through refresh().
 */
package com.ss.android.ugc.live.profile.feed.vm;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.rxutils.RxViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public class ProfileFeedViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * Carries only a signal: every matching state change emits the same value 0, so subscribers
     * learn that something changed, not what.
     */
    public PublishSubject<Integer> refresh = PublishSubject.create();
    private IUserCenter userCenter;
    private long userId;
    private boolean started;

    public Observable<Integer> refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11817, new Class[0], Observable.class)) {
            return (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11817, new Class[0], Observable.class);
        }
        // subscribeOn only moves the act of subscribing to the main thread; values still arrive on
        // whichever thread calls onNext on the subject.
        return refresh.subscribeOn(AndroidSchedulers.mainThread());
    }

    public boolean isInSelf() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11816, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11816, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // userId is set only by start, so before it runs the field still holds the default 0 and a
        // comparison would be meaningless.
        if (!this.started) {
            throw new IllegalStateException("call start first");
        }
        // No signed-in user gives false; with userId 42 the result is true only when the current
        // user's id is also 42.
        return (this.userCenter.currentUser() != null) && (this.userId == this.userCenter.currentUser().getId());
    }

    public ProfileFeedViewModel(IUserCenter userCenter) {
        this.userCenter = userCenter;
    }

    final void onUserStateChanged(IUserCenter.UserState state) {
        if (MossProxy.iS(new Object[]{state}, this, changeQuickRedirect, false, 11818, new Class[]{IUserCenter.UserState.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{state}, this, changeQuickRedirect, false, 11818, new Class[]{IUserCenter.UserState.class}, Void.TYPE);
            return;
        }
        this.refresh.onNext(0);
    }

    public void start(long userId) {
        if (MossProxy.iS(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11815, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId)}, this, changeQuickRedirect, false, 11815, new Class[]{Long.TYPE}, Void.TYPE);
            return;
        }
        // The flag makes start run once: a later call with another id is ignored, keeping the
        // first id and a single subscription.
        if (!this.started) {
            this.started = true;
            this.userId = userId;
            // The Disposable returned by subscribe is handed to register, inherited from
            // RxViewModel.
            register(this.userCenter.currentUserStateChange()
                    .filter(new UserChangeFilter(this, userId)).subscribe(new RefreshConsumer(this), ErrorConsumer.INSTANCE));
        }
    }

    static final void handleError(Throwable error) {
    }

    final boolean matchesUserChange(long targetId, IUserCenter.UserState state) {
        // Accepts only Update or Login events, and only when targetId equals currentUserId(); for
        // profile 42, a Login passes only if the user center now reports id 42, and any other
        // status is dropped.
        return MossProxy.iS(new Object[]{new Long(targetId), state}, this, changeQuickRedirect, false, 11819, new Class[]{Long.TYPE, IUserCenter.UserState.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{new Long(targetId), state}, this, changeQuickRedirect, false, 11819, new Class[]{Long.TYPE, IUserCenter.UserState.class}, Boolean.TYPE)).booleanValue() : (state.status == IUserCenter.Status.Update || state.status == IUserCenter.Status.Login) && targetId == this.userCenter.currentUserId();
    }
}
