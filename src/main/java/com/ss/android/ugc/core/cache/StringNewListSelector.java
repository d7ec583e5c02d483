/*
 * String-keyed merger used by SingleKeyListCache: returns the added items unchanged and ignores
 * the key, the stored list and the position. KeyedListCache inserts whatever this returns at the
 * requested index. With this selector every insert adds all items, and an empty list produces no
 * event.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Function4;

import java.util.List;

public final class StringNewListSelector implements Function4<String, List<Object>, Integer,
        List<Object>, List<Object>> {
    public static IMoss changeQuickRedirect;
    static final Function4<String, List<Object>, Integer, List<Object>, List<Object>>
            INSTANCE = new StringNewListSelector();

    private StringNewListSelector() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Object> call(String k, List<Object> olds, Integer pos, List<Object> added) {
        if (MossProxy.iS(new Object[]{k, olds, pos, added}, this, changeQuickRedirect,
                false, 810, new Class[]{Object.class, Object.class, Object.class, Object.class},
                Object.class)) {
            return (List<Object>)MossProxy.aD(new Object[]{k, olds, pos, added},
                    this, changeQuickRedirect, false, 810,
                    new Class[]{Object.class, Object.class, Object.class, Object.class},
                    Object.class);
        } else {
            // olds is never consulted, so items already stored are inserted again when they are
            // passed.
            return added;
        }
    }
}
