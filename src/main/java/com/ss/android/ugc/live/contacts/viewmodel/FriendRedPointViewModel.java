/*
 * Holds the friend red-point state as two LiveData values: a number badge and a plain dot flag.
 * start subscribes to the contacts manager's new-friend counts on the main thread, filters them
 * with RedPointPredicate and hands them to RedPointConsumer, ignoring errors. onShow resets both
 * values and clears the manager's stored count.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.RxViewModel;
import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FriendRedPointViewModel extends RxViewModel {
    public static IMoss changeQuickRedirect;
    private MutableLiveData<Integer> numDotData = new MutableLiveData<>();
    private MutableLiveData<Boolean> pointDotData = new MutableLiveData<>();
    private ContactsManager contactsManager;

    public FriendRedPointViewModel(ContactsManager contactsManager) {
        this.contactsManager = contactsManager;
    }

    public LiveData<Integer> numDot() {
        return this.numDotData;
    }

    public LiveData<Boolean> pointDot() {
        return this.pointDotData;
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4761, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4761, new Class[0], Void.TYPE);
        } else {
            // observeOn comes before the filter and the consumer, so both run on the main thread,
            // where LiveData.setValue may be called.
            register(contactsManager.newFriendCount()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(RedPointPredicate.INSTANCE)
                .subscribe(new RedPointConsumer(this), EmptyConsumer.EMPTY));
        }
    }

    /**
     * Returns true only for a non-null count whose recommend count is above zero; for example, a
     * count of 0 gives false.
     */
    static final boolean hasNewRecommend(NewFriendCount count) {
        if (MossProxy.iS(new Object[]{count}, null, changeQuickRedirect, true, 4764, new Class[]{NewFriendCount.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{count}, null, changeQuickRedirect, true, 4764, new Class[]{NewFriendCount.class}, Boolean.TYPE);
        } else if (count != null && count.getRecommendNewCount() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The number is shown unless the dot flag is true. A flag with no value yet counts as false.
     */
    final void updateNumDot(NewFriendCount count) {
        if (MossProxy.iS(new Object[]{count}, this, changeQuickRedirect, false, 4763, new Class[]{NewFriendCount.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{count}, this, changeQuickRedirect, false, 4763, new Class[]{NewFriendCount.class}, Void.TYPE);
        } else if (this.pointDotData.getValue() == null || !this.pointDotData.getValue()) {
            // setValue requires the main thread, which the subscription in start provides.
            this.numDotData.setValue(count.getRecommendNewCount());
        }
    }

    public void onShow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4762, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4762, new Class[0], Void.TYPE);
        } else {
            // Both values are set with setValue, so this must be called on the main thread. The
            // number resets to 0 rather than null.
            pointDotData.setValue(false);
            numDotData.setValue(0);
            contactsManager.clearNewFriendCount();
        }
    }
}
