package com.ss.android.ugc.live.location

import com.bytedance.retrofit2.a.b
import com.bytedance.retrofit2.b.a
import com.bytedance.retrofit2.b.ab
import com.bytedance.retrofit2.b.d
import com.bytedance.retrofit2.b.f
import com.bytedance.retrofit2.b.g
import com.bytedance.retrofit2.b.l
import com.bytedance.retrofit2.b.n
import com.bytedance.retrofit2.b.s
import com.bytedance.retrofit2.b.z
import com.bytedance.retrofit2.b_2

/**
 * One generic call: url, headers, form params, parts and body come from the caller each time, and
 * the response is typed as String.
 */
interface LocationUploadApi {

    @s
    @g
    fun doPost(
        @n retryCount: Int,
        @ab url: String,
        @z headers: Map<String, String>,
        @f(encode = true) params: Map<String, String>,
        @l parts: List<b>?,
        @d body: Any?,
        @a mo_data: Boolean
    ): b_2<String>

}
