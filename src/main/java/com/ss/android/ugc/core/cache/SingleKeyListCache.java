/*
 * KeyedListCache specialised for String keys and built with the String-typed default mapper,
 * selector and transformer. key() supplies one fixed String so callers can keep all their values
 * under a single list. Keys map through hashCode, so any key with that hashCode reaches the same
 * list.
 */
package com.ss.android.ugc.core.cache;

import com.bytedance.moss.IMoss;
import com.ss.android.ugc.core.rxutils.Function2;
import com.ss.android.ugc.core.rxutils.Function4;
import com.ss.android.ugc.core.rxutils.Transformer;

import java.util.List;

public class SingleKeyListCache<V> extends KeyedListCache<String, V> {
    public static IMoss changeQuickRedirect;

    public static String key() {
        return "single.memory.list.cache.default.key";
    }

    public SingleKeyListCache() {
        this(StringHashCodeKeyMapper.INSTANCE);
    }

    public SingleKeyListCache(Transformer<String, Integer> keyMapper) {
        this(keyMapper, (Function4)StringNewListSelector.INSTANCE, (Function2)StringListPassthroughTransformer.INSTANCE);
    }

    public SingleKeyListCache(Transformer<String, Integer> keyMapper, Function4<String, List<V>, Integer, List<V>, List<V>> newListSelector, Function2<String, List<V>, List<V>> transformer) {
        super(keyMapper, newListSelector, transformer);
    }
}
