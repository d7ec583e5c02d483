/*
 * A Function in SearchTagFragmentRepository.createObservable that maps each tag page ApiResponse
 * through toPageResult. That call builds the items-and-extra pair and advances the repository's
 * offset by six.
 */
package com.ss.android.ugc.live.search.v2.repository;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.ApiResponse;

import io.reactivex.functions.Function;

public final class TagPageMapper implements Function {
    public static IMoss changeQuickRedirect;

    private final SearchTagFragmentRepository repository;

    TagPageMapper(SearchTagFragmentRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object apply(Object param1) {
        if (MossProxy.iS(new Object[]{param1}, this, changeQuickRedirect, false, 13401, new Class[]{Object.class}, Object.class)) { return (Object) MossProxy.aD(new Object[]{param1}, this, changeQuickRedirect, false, 13401, new Class[]{Object.class}, Object.class); }
        // Each response mapped here moves the repository's shared offset, so this mapping has a
        // side effect beyond returning the pair.
        return repository.toPageResult((ApiResponse) param1);
    }

}
