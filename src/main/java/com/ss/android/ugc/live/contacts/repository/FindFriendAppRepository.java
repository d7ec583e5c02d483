/*
 * Wraps FindFriendAppApi's new-friend-count and contact-upload calls in Observables that subscribe
 * on the io scheduler and deliver on the Android main thread. getNewFriendCount maps each
 * ApiResponse2 to its data through NewFriendCountMapper, which calls toFriendCount. uploadContacts
 * serialises the contact list to a JSON string with the shared Gson before sending it.
 */
package com.ss.android.ugc.live.contacts.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.contacts.api.FindFriendAppApi;
import com.ss.android.ugc.live.contacts.model.ContactsUploadResult;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;
import com.ss.android.ugc.live.contacts.model.PhoneContact;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FindFriendAppRepository {
    public static IMoss changeQuickRedirect;
    private FindFriendAppApi friendApi;

    public FindFriendAppRepository(FindFriendAppApi friendApi) {
        this.friendApi = friendApi;
    }

    public Observable<NewFriendCount> getNewFriendCount() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4643, new Class[0], Observable.class) ? (Observable) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4643, new Class[0], Observable.class) : this.friendApi.queryNewFriendCount().map(NewFriendCountMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unchecked cast of response.data. A null data returns null, which RxJava 2's map rejects with
     * a NullPointerException error.
     */
    static final NewFriendCount toFriendCount(ApiResponse2 response) {
        return (NewFriendCount) response.data;
    }

    public Observable<ContactsUploadResult> uploadContacts(List<PhoneContact> contactList) {
        // toJson runs on the caller's thread when this method is called; subscribeOn only moves
        // the later subscription to io.
        return MossProxy.iS(new Object[]{contactList}, this, changeQuickRedirect, false, 4644, new Class[]{List.class}, Observable.class) ? (Observable) MossProxy.aD(new Object[]{contactList}, this, changeQuickRedirect, false, 4644, new Class[]{List.class}, Observable.class) : this.friendApi.uploadContacts(DependencyHolder.combinationGraph().gson().toJson(contactList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
