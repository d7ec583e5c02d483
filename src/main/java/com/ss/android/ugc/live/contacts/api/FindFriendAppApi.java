package com.ss.android.ugc.live.contacts.api;

import com.bytedance.retrofit2.b.Field;
import com.bytedance.retrofit2.b.FormUrlEncoded;
import com.bytedance.retrofit2.b.GET;
import com.bytedance.retrofit2.b.POST;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.contacts.model.ContactsUploadResult;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.Observable;

public interface FindFriendAppApi {
    @GET("/hotsoon/contacts/new_friend_count/")
    Observable<ApiResponse2<NewFriendCount>> queryNewFriendCount();

    @FormUrlEncoded
    @POST("/hotsoon/contacts/upload/")
    Observable<ContactsUploadResult> uploadContacts(@Field("contacts") String contactsJson);
}
