/*
 * Unwraps the ad dislike response. This RxJava Function casts its input to DataResponse and passes
 * it to DislikeRepository.extractAd, which returns the DislikeInfo in its data field. The single
 * shared instance, AD_MAPPER, is the map step used in DislikeRepository.dislikeAd.
 */
package com.ss.android.ugc.live.dislike.model2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.response.DataResponse;

import io.reactivex.functions.Function;

public final class DislikeAdMapper implements Function {
    public static IMoss changeQuickRedirect;
    static final Function AD_MAPPER = new DislikeAdMapper();

    private DislikeAdMapper() {
    }

    @Override
    public Object apply(Object logModel) {
        if (MossProxy.iS(new Object[]{logModel}, this, changeQuickRedirect, false, 7539, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{logModel}, this, changeQuickRedirect, false, 7539, new Class[]{Object.class}, Object.class);
        }
        return DislikeRepository.extractAd((DataResponse) logModel);
    }
}
