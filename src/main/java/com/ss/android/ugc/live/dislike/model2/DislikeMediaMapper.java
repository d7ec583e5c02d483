/*
 * Unwraps the media dislike response. This RxJava Function casts its input to DataResponse and
 * passes it to DislikeRepository.extractMedia, which returns the DislikeInfo in its data field.
 * The single shared instance, MEDIA_MAPPER, is the map step used in
 * DislikeRepository.dislikeMedia.
 */
package com.ss.android.ugc.live.dislike.model2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.response.DataResponse;

import io.reactivex.functions.Function;

public final class DislikeMediaMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function MEDIA_MAPPER = new DislikeMediaMapper();

    private DislikeMediaMapper() {
    }

    @Override
    public Object apply(Object logModel) {
        if (MossProxy.iS(new Object[]{logModel}, this, changeQuickRedirect, false, 7538, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{logModel}, this, changeQuickRedirect, false, 7538, new Class[]{Object.class}, Object.class);
        }
        return DislikeRepository.extractMedia((DataResponse) logModel);
    }
}
