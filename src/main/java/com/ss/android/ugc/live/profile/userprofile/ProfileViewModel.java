/*
 * Keeps the state of a user profile screen in LiveData fields and fills them from IUserCenter,
 * UserProfileRepository and SharedPreferences. Public methods start RxJava subscriptions whose
 * callbacks are the small Consumer classes of this package. Those consumers call back into the
 * package-private post methods, which write the fields that user(), error(), getRecUsers() and
 * getRecUsersError() expose. Apart from the getters, the constructor and the three empty static
 * callbacks, each method first checks MossProxy.iS and, on true, hands its arguments to
 * MossProxy.aD instead of running its body.
 */
package com.ss.android.ugc.live.profile.userprofile;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.content.SharedPreferences;

import com.bytedance.common.utility.persistent.SharedPrefsEditorCompat;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;
import com.ss.android.ugc.live.profile.userprofile.repository.UserProfileRepository;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ProfileViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    /**
     * Set first from the cache and then by each observerUser emission in search.
     */
    private MutableLiveData<User2> userData = new MutableLiveData();
    private MutableLiveData<Throwable> errorData = new MutableLiveData();
    /**
     * True when either stored red-point flag is set; written by checkRedPoint and
     * updateSPtoBindPhone.
     */
    private MutableLiveData<Boolean> redPointData = new MutableLiveData();
    private MutableLiveData<List<RecommendUser>> recUsersData = new MutableLiveData();
    private MutableLiveData<Throwable> recUsersErrorData = new MutableLiveData();
    private IUserCenter userCenter;
    private UserProfileRepository profileRepository;
    /**
     * The current observerUser subscription, kept so the next search can dispose it before
     * subscribing again.
     */
    private Disposable userDisposable;
    /**
     * Guards queryRecUser against overlapping requests; set before a query starts and cleared by
     * postRecUsers or postRecUsersError.
     */
    private boolean recUsersLoading = false;

    public LiveData<Throwable> error() {
        return this.errorData;
    }

    public LiveData<List<RecommendUser>> getRecUsers() {
        return this.recUsersData;
    }

    public LiveData<Throwable> getRecUsersError() {
        return this.recUsersErrorData;
    }

    public LiveData<Boolean> getShouldShowRedPoint() {
        return this.redPointData;
    }

    public LiveData<User2> user() {
        return this.userData;
    }

    public void checkRedPoint() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12045, new Class[0], Void.TYPE)) {
            // Both flags default to false when their key is missing. For example, a bind-phone
            // flag of false and a feedback flag of true post true.
            boolean isNeedRpBindPhoneFirst = AppContextHolder.getContext().getSharedPreferences("myprofile", 0).getBoolean("isNeedRp_bindPhone_first", false);
            boolean isShowFeedbackRp = SharedPrefHelper.from(AppContextHolder.getContext().getApplicationContext()).getBoolean("default_feedback_reddot_is_show", false);
            // postValue is used, so this may be called off the main thread.
            this.redPointData.postValue(Boolean.valueOf(isNeedRpBindPhoneFirst || isShowFeedbackRp));
        } else {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12045, new Class[0], Void.TYPE);
        }
    }

    public ProfileViewModel(IUserCenter userCenter, UserProfileRepository profileRepository) {
        this.userCenter = userCenter;
        this.profileRepository = profileRepository;
    }

    static final void onUserCenterResult(IUserCenter.SourcedUser sourcedUser) {
    }

    static final void onDislikeResult(Object obj) {
    }

    static final void onDislikeError(Throwable th) {
    }

    /**
     * setValue must run on the main thread, so the stream feeding ProfileUserConsumer has to
     * deliver there; the same holds for the other post methods.
     */
    final void postUser(User2 user) {
        if (!MossProxy.iS(new Object[]{user}, this, changeQuickRedirect, false, 12050, new Class[]{User2.class}, Void.TYPE)) {
            this.userData.setValue(user);
        } else {
            MossProxy.aD(new Object[]{user}, this, changeQuickRedirect, false, 12050, new Class[]{User2.class}, Void.TYPE);
        }
    }

    final void postRecUsersError(Throwable e) {
        if (!MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 12048, new Class[]{Throwable.class}, Void.TYPE)) {
            // Clearing the flag here lets the next queryRecUser start a fresh request after a
            // failure.
            this.recUsersLoading = false;
            this.recUsersErrorData.setValue(e);
        } else {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 12048, new Class[]{Throwable.class}, Void.TYPE);
        }
    }

    final void postError(Throwable throwable) {
        if (!MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 12051, new Class[]{Throwable.class}, Void.TYPE)) {
            this.errorData.setValue(throwable);
        } else {
            MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 12051, new Class[]{Throwable.class}, Void.TYPE);
        }
    }

    final void postRecUsers(List users) {
        if (!MossProxy.iS(new Object[]{users}, this, changeQuickRedirect, false, 12049, new Class[]{List.class}, Void.TYPE)) {
            // Clearing the flag on success lets a later queryRecUser fetch again.
            this.recUsersLoading = false;
            this.recUsersData.setValue(users);
        } else {
            MossProxy.aD(new Object[]{users}, this, changeQuickRedirect, false, 12049, new Class[]{List.class}, Void.TYPE);
        }
    }

    public void queryRecUser(long userId) {
        if (MossProxy.iS(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 12046, new Class[]{Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 12046, new Class[]{Long.TYPE}, Void.TYPE);
        } else if (!this.recUsersLoading) {
            this.recUsersLoading = true;
            this.register(this.profileRepository.queryRecUser(userId).subscribe(new RecUsersConsumer(this), new RecUsersErrorConsumer(this)));
        }
    }

    public void search(long userId) {
        if (!MossProxy.iS(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 12043, new Class[]{Long.TYPE}, Void.TYPE)) {
            // The cached user is shown at once, before the network result arrives.
            this.userData.setValue(this.userCenter.getCacheUser(userId));
            // The search result goes to UserCenterResultConsumer, whose target is empty. Only
            // errors reach the screen, through postError. This subscription is not stored in
            // userDisposable, so a later search does not dispose it here.
            this.register(this.userCenter.search(userId).subscribe(UserCenterResultConsumer.instance, new ProfileErrorConsumer(this)));
            // Disposing first keeps updates for an earlier user id from writing userData after the
            // id changes.
            if (this.userDisposable != null) {
                this.userDisposable.dispose();
            }

            // The new subscription is stored and also passed to register. Its errors go to
            // NoOpConsumer, so a failing stream leaves userData unchanged.
            this.register(this.userDisposable = this.userCenter.observerUser(userId).subscribe(new ProfileUserConsumer(this), NoOpConsumer.instance));
        } else {
            MossProxy.aD(new Object[]{Long.valueOf(userId)}, this, changeQuickRedirect, false, 12043, new Class[]{Long.TYPE}, Void.TYPE);
        }
    }

    public void updateSPtoBindPhone(boolean needRedPoint) {
        if (!MossProxy.iS(new Object[]{Byte.valueOf((byte) (needRedPoint ? 1 : 0))}, this, changeQuickRedirect, false, 12044, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            SharedPreferences.Editor spf = AppContextHolder.getContext().getSharedPreferences("myprofile", 0).edit();
            spf.putBoolean("isNeedRp_bindPhone_first", needRedPoint);
            // Writes the same file and key that checkRedPoint reads.
            SharedPrefsEditorCompat.apply(spf);
            // Posts needRedPoint alone, not combined with the feedback flag. Passing false posts
            // false even when the feedback flag is true, until checkRedPoint runs again.
            this.redPointData.postValue(Boolean.valueOf(needRedPoint));
        } else {
            MossProxy.aD(new Object[]{Byte.valueOf((byte) (needRedPoint ? 1 : 0))}, this, changeQuickRedirect, false, 12044, new Class[]{Boolean.TYPE}, Void.TYPE);
        }
    }

    public void dislikeUser(long userId, long userRecId) {
        if (!MossProxy.iS(new Object[]{Long.valueOf(userId), Long.valueOf(userRecId)}, this, changeQuickRedirect, false, 12047, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE)) {
            // Neither callback touches LiveData, so the outcome of a dislike is not shown through
            // this view model.
            this.register(this.profileRepository.dislikeUser(userId, userRecId).subscribe(DislikeResultConsumer.instance, DislikeErrorConsumer.instance));
        } else {
            MossProxy.aD(new Object[]{Long.valueOf(userId), Long.valueOf(userRecId)}, this, changeQuickRedirect, false, 12047, new Class[]{Long.TYPE, Long.TYPE}, Void.TYPE);
        }
    }
}
