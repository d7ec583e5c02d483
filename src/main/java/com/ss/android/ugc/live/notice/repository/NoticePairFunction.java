/*
 * Stateless map step in the grouped notice stream that pairs a NoticeResponse with its own extra
 * via toPairWithExtra. This gives the (response, extra) shape that NoticeListMapper consumes next,
 * and one shared INSTANCE serves all requests.
 */
package com.ss.android.ugc.live.notice.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.model.NoticeResponse;

import io.reactivex.functions.Function;

public final class NoticePairFunction implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new NoticePairFunction();

    private NoticePairFunction() {
    }

    @Override
    public Object apply(Object noticeResponse) {
        if (MossProxy.iS(new Object[]{noticeResponse}, this, changeQuickRedirect, false, 10704, new Class[]{Object.class}, Object.class)) {
            return MossProxy.aD(new Object[]{noticeResponse}, this, changeQuickRedirect, false, 10704, new Class[]{Object.class}, Object.class);
        }
        return NoticeRepositoryImpl.toPairWithExtra((NoticeResponse) noticeResponse);
    }
}
