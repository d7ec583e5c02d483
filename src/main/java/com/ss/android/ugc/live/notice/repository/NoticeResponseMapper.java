/*
 * Turns a NoticeResponse into the pair form built by the static
 * NoticeRepositoryImpl.wrapExtraPair. The mapper keeps no per-call state.
 */
package com.ss.android.ugc.live.notice.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.model.NoticeResponse;

import io.reactivex.functions.Function;

public final class NoticeResponseMapper implements Function {
    public static IMoss changeQuickRedirect;
    /**
     * Only instance of the class; the private constructor keeps callers on this shared object.
     */
    static final Function INSTANCE = new NoticeResponseMapper();

    private NoticeResponseMapper() {
    }

    @Override
    public Object apply(Object o) {
        return MossProxy.iS(new Object[]{o}, this, changeQuickRedirect, false, 10707, new Class[]{Object.class}, Object.class) ? MossProxy.aD(new Object[]{o}, this, changeQuickRedirect, false, 10707, new Class[]{Object.class}, Object.class) : NoticeRepositoryImpl.wrapExtraPair((NoticeResponse) o);
    }
}
