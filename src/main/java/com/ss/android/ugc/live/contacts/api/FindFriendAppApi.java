/*
 * Retrofit service used by the app-wide contacts repository for two calls: reading the new-friend
 * count and uploading the contact list.
 */
package com.ss.android.ugc.live.contacts.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.live.contacts.model.ContactsUploadResult;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import io.reactivex.Observable;

public interface FindFriendAppApi {
    @GET("/hotsoon/contacts/new_friend_count/")
    Observable<ApiResponse2<NewFriendCount>> queryNewFriendCount();

    /**
     * Form-encoded POST: the whole contact list goes as one string in the contacts form field, and
     * the reply is parsed directly rather than wrapped in ApiResponse2.
     */
    @FormUrlEncoded
    @POST("/hotsoon/contacts/upload/")
    Observable<ContactsUploadResult> uploadContacts(@Field("contacts") String contactsJson);
}
