package com.ss.android.ugc.live.detail.api;

import com.bytedance.retrofit2.b.e;
import com.bytedance.retrofit2.b.g;
import com.bytedance.retrofit2.b.h;
import com.bytedance.retrofit2.b.s;
import com.bytedance.retrofit2.b.w;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.detail.event.VideoAction;

import io.reactivex.Observable;

/**
 * Both calls return an ApiResponse2 wrapper; the {id} path segment is bound to the id argument.
 */
public interface MediaDetailApi {
    @g
    @s(value = "/hotsoon/item/{id}/_action/")
    Observable<ApiResponse2<VideoAction>> action(@w(value = "id") long id, @e(value = "type") int type, @e(value = "source") String source);

    @h(value = "/hotsoon/item/{id}/")
    Observable<ApiResponse2<MediaItem>> getMediaDetail(@w(value = "id") long id);
}
