package com.ss.android.ugc.live.contacts;

import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.Observable;

/**
 * Uploads the phone's contacts and the read-contacts permission state, and tells how many new
 * friends the server found.
 */
public interface ContactsManager {
    Observable<NewFriendCount> newFriendCount();

    void clearNewFriendCount();

    boolean hasUploadContacts();

    boolean shouldUploadContacts();

    void uploadContacts();

    /**
     * Emits whether each contacts upload succeeded.
     */
    Observable<Boolean> uploadContactResult();

    boolean canCheckPermission();

    boolean checkReadContactsPermission();

    void uploadContactsPermission();

    void onFeedEnd();
}
