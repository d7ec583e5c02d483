/*
 * Default transformer for KeyedListCache: ignores the key and returns the incoming list as the
 * same object, so inserts add exactly the items passed in. INSTANCE is the shared singleton, and
 * the private constructor keeps it the only instance.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Function2;

import java.util.List;

public final class ListPassthroughTransformer implements Function2<Object, List<Object>, List<Object>> {
    public static IMoss changeQuickRedirect;
    static final Function2<Object, List<Object>, List<Object>> INSTANCE = new ListPassthroughTransformer();

    private ListPassthroughTransformer() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Object> call(Object k, List<Object> l) {
        // Because the list comes back untouched, merger receives precisely the caller's items.
        return MossProxy.iS(new Object[]{k, l}, this, changeQuickRedirect, false, 808,
                new Class[]{Object.class, Object.class}, Object.class) ?
                (List<Object>)MossProxy.aD(new Object[]{k, l},
                        this, changeQuickRedirect, false, 808,
                        new Class[]{Object.class, Object.class}, Object.class) : l;
    }
}
