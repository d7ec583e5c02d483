/*
 * Reduces a hot-word ApiResponse to its data list for querySearchBoxText by calling
 * SearchBoxWords.extractSearchWords; one shared INSTANCE serves every call, since the function
 * keeps no state.
 */
package com.ss.android.ugc.live.search.v2;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class FeedWordsExtractor implements Function {
    public static IMoss changeQuickRedirect;
    static final Function INSTANCE = new FeedWordsExtractor();

    private FeedWordsExtractor() {
    }

    @Override
    public Object apply(Object response) {
        // The cast requires each item reaching this map to be an ApiResponse; any other type
        // throws ClassCastException.
        return MossProxy.iS(new Object[]{response}, this, changeQuickRedirect, false, 13145, new Class[]{Object.class}, Object.class) ? (Object) MossProxy.aD(new Object[]{response}, this, changeQuickRedirect, false, 13145, new Class[]{Object.class}, Object.class) : SearchBoxWords.extractSearchWords((ApiResponse) response);
    }
}
