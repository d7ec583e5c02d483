/*
 * Declares one form-encoded POST whose full target URL comes from each call, and which returns a
 * Call that yields the response body as a String.
 */
package com.ss.android.ugc.live.location

import com.bytedance.retrofit2.a.Header
import com.bytedance.retrofit2.b.a
import com.bytedance.retrofit2.http.Url
import com.bytedance.retrofit2.http.ExtraInfo
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.HeaderList
import com.bytedance.retrofit2.b.n
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.QueryMap
import com.bytedance.retrofit2.Call

interface LocationUploadApi {

    /**
     * The map named headers is sent as query parameters and params as form fields; parts and body
     * accept null.
     */
    @POST
    @FormUrlEncoded
    fun doPost(
        @n retryCount: Int,
        @Url url: String,
        @QueryMap headers: Map<String, String>,
        @FieldMap(encode = true) params: Map<String, String>,
        @HeaderList parts: List<Header>?,
        @ExtraInfo body: Any?,
        @a mo_data: Boolean
    ): Call<String>

}
