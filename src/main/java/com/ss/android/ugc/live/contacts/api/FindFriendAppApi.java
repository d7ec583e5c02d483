package com.ss.android.ugc.live.contacts.api;

import com.bytedance.retrofit2.b.e;
import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.s;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.contacts.model.ContactsUploadResult;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.Observable;

public interface FindFriendAppApi {
    @h("/hotsoon/contacts/new_friend_count/")
    Observable<ApiResponse2<NewFriendCount>> queryNewFriendCount();

    @g
    @s("/hotsoon/contacts/upload/")
    Observable<ContactsUploadResult> uploadContacts(@e("contacts") String contactsJson);
}
