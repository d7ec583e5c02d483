/*
 * Default merger for KeyedListCache: ignores the key, the stored list and the position, and
 * returns the new items as they are. Every insert therefore adds all transformed items at the
 * requested index, and an empty added list makes KeyedListCache skip the insert and its events.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Function4;

import java.util.List;

public final class NewListSelector implements Function4<Object, List<Object>, Integer, List<Object>, List<Object>> {
    public static IMoss changeQuickRedirect;
    static final Function4<Object, List<Object>, Integer, List<Object>, List<Object>>
            INSTANCE = new NewListSelector();

    private NewListSelector() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Object> call(Object k, List<Object> old, Integer pos, List<Object> added) {
        if (MossProxy.iS(new Object[]{k, old, pos, added}, this, changeQuickRedirect,
                false, 807, new Class[]{Object.class, Object.class, Object.class, Object.class},
                Object.class)) {
            return (List<Object>)MossProxy.aD(new Object[]{k, old, pos, added},
                    this, changeQuickRedirect, false, 807,
                    new Class[]{Object.class, Object.class, Object.class, Object.class},
                    Object.class);
        } else {
            // Nothing is compared with old, so items already stored are inserted again when
            // passed.
            return added;
        }
    }
}
