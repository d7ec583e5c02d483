package com.ss.android.ugc.live.contacts;

import android.content.Context;
import android.os.Build;

import com.bytedance.ies.utility.SharedPrefHelper;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;
import com.ss.android.ugc.live.contacts.model.PhoneContact;
import com.ss.android.ugc.live.contacts.repository.FindFriendAppRepository;
import com.ss.android.ugc.live.contacts.util.ContactsHelper;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

/**
 * The app's ContactsManager: reads the address book through the ContentResolver (ContactsHelper),
 * uploads it, and keeps the latest new-friend count for the red points.
 */
public class FindFriendManager implements ContactsManager {
    private final IUserCenter userCenter;
    private final FindFriendAppRepository repository;
    private final Context context;
    private final BehaviorSubject<NewFriendCount> newFriendCount = BehaviorSubject.create();
    private final PublishSubject<Boolean> uploadResult = PublishSubject.create();

    public FindFriendManager(IUserCenter userCenter, FindFriendAppRepository repository, Context context) {
        this.userCenter = userCenter;
        this.repository = repository;
        this.context = context;
    }

    @Override
    public Observable<NewFriendCount> newFriendCount() {
        return newFriendCount;
    }

    @Override
    public void clearNewFriendCount() {
        newFriendCount.onNext(new NewFriendCount());
    }

    /**
     * The flag FindFriendViewModel also writes: prefs "contacts_setting", "contact_upload" plus the
     * user's short id.
     */
    @Override
    public boolean hasUploadContacts() {
        return SharedPrefHelper.from(context, "contacts_setting").getBoolean(uploadKey(), false);
    }

    /**
     * Once uploaded, each visit with the permission still granted uploads the book again.
     */
    @Override
    public boolean shouldUploadContacts() {
        return hasUploadContacts() && checkReadContactsPermission();
    }

    /**
     * Reads the book off the main thread; no readable contacts report a failed upload.
     */
    @Override
    public void uploadContacts() {
        Schedulers.io().scheduleDirect(() -> {
            List<PhoneContact> contacts = ContactsHelper.getContactsList(context, false);
            if (contacts == null) {
                uploadResult.onNext(false);
                return;
            }
            repository.uploadContacts(contacts).subscribe(result -> {
                SharedPrefHelper.from(context, "contacts_setting").putEnd(uploadKey(), true);
                uploadResult.onNext(true);
                onFeedEnd();
            }, throwable -> uploadResult.onNext(false));
        });
    }

    @Override
    public Observable<Boolean> uploadContactResult() {
        return uploadResult;
    }

    @Override
    public boolean canCheckPermission() {
        return Build.VERSION.SDK_INT >= 23;
    }

    @Override
    public boolean checkReadContactsPermission() {
        return ContactsHelper.hasReadContactsPermission(context);
    }

    /**
     * The server learns that the book may be read from the book itself (its contact auth info).
     */
    @Override
    public void uploadContactsPermission() {
        if (checkReadContactsPermission() && !hasUploadContacts()) {
            uploadContacts();
        }
    }

    /**
     * Asks for the new-friend count once the feed has loaded.
     */
    @Override
    public void onFeedEnd() {
        if (userCenter.isLogin()) {
            repository.getNewFriendCount().subscribe(newFriendCount::onNext, throwable -> { });
        }
    }

    private String uploadKey() {
        User2 user = userCenter.currentUser();
        return user == null ? "contact_upload" : "contact_upload" + user.getShortId();
    }
}
