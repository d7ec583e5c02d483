/*
 * Default key mapper for KeyedListCache: turns any key into its hashCode(), so keys that are equal
 * by equals() share one cached list and one observer. A null key makes hashCode() throw
 * NullPointerException.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Transformer;

public final class HashCodeKeyMapper implements Transformer<Object, Integer> {
    public static IMoss changeQuickRedirect;
    static final Transformer<Object, Integer> INSTANCE = new HashCodeKeyMapper();

    private HashCodeKeyMapper() {
    }

    @Override
    public Integer call(Object t) {
        return MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 806, new Class[]{Object.class}, Object.class) ? (Integer)MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 806, new Class[]{Object.class}, Object.class) : t.hashCode();
    }
}
