/*
 * Reduces a hot-word ApiResponse to its data list for queryFeedSearchBoxText by calling
 * SearchBoxWords.extractFeedWords; one shared INSTANCE serves every call, since the function keeps
 * no state.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class SearchWordsExtractor implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new SearchWordsExtractor();

    private SearchWordsExtractor() {
    }

    @Override
    public Object apply(Object response) {
        // As in FeedWordsExtractor, the item is cast to ApiResponse, so any other type throws
        // ClassCastException.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 13152, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 13152, new Class[]{Object.class}, Object.class) : SearchBoxWords.extractFeedWords((ApiResponse) response);
    }
}
