/*
 * String-keyed passthrough transformer used by SingleKeyListCache: ignores the key and returns the
 * incoming list object unchanged. INSTANCE is the shared singleton, and the private constructor
 * prevents other instances.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Function2;

import java.util.List;

public final class StringListPassthroughTransformer implements Function2<String, List<Object>,
        List<Object>> {
    public static IMoss changeQuickRedirect;
    static final Function2<String, List<Object>, List<Object>> INSTANCE = new StringListPassthroughTransformer();

    private StringListPassthroughTransformer() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Object> call(String k, List<Object> l) {
        // Because the same list object comes back, the items KeyedListCache inserts are exactly
        // those the caller passed.
        return MossProxy.iS(new Object[]{k, l}, this, changeQuickRedirect, false, 811,
                new Class[]{Object.class, Object.class}, Object.class) ?
                (List<Object>)MossProxy.aD(new Object[]{k, l},
                        this, changeQuickRedirect, false, 811,
                        new Class[]{Object.class, Object.class}, Object.class) : l;
    }
}
