/*
 * Default key mapper for SingleKeyListCache: maps a String key to String.hashCode(), which
 * KeyedListCache uses as the storage index. Equal strings always map to the same list, and a null
 * key throws NullPointerException from hashCode().
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Transformer;

public final class StringHashCodeKeyMapper implements Transformer<String, Integer> {
    public static IMoss changeQuickRedirect;
    static final Transformer<String, Integer> INSTANCE = new StringHashCodeKeyMapper();

    private StringHashCodeKeyMapper() {
    }

    @Override
    public Integer call(String t) {
        return MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 809,
                new Class[]{Object.class}, Object.class) ?
                (Integer)MossProxy.aD(new Object[]{t}, this, changeQuickRedirect,
                        false, 809, new Class[]{Object.class}, Object.class) : t.hashCode();
    }
}
