/*
 * In-memory cache that stores each value with the time it was put, under an int slot computed by
 * keyFunction, and pushes changed values to the per-slot PublishSubjects handed out by observe.
 * put checks skipPredicate first, then compares the value with the live entry, merges it with
 * mergeFunction, and stores and emits only when the result differs; get hides entries that
 * expiryPredicate reports as expired. The convenience constructors fill in hashCode keys, a
 * never-skip predicate, a ttl-based expiry check and newest-wins merging. Most methods first call
 * MossProxy.iS and, when it returns true, return MossProxy.aD's result instead.
 */
package com.ss.android.ugc.core.cache;

import android.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import com.ss.android.ugc.core.rxutils.Function2;
import com.ss.android.ugc.core.rxutils.Function3;
import com.ss.android.ugc.core.rxutils.Transformer;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ReactiveCache<K, V> implements Cache2<K, V> {
    private final Transformer<K, Integer> keyFunction;
    private final Function2<K, V, Boolean> skipPredicate;
    private final Function3<K, V, Long, Boolean> expiryPredicate;
    private final Function2<V, V, V> mergeFunction;
    /**
     * Maps slot to the value plus System.currentTimeMillis at the time it was stored; expired
     * entries stay here until they are overwritten, deleted or cleared.
     */
    private final Map<Integer, Pair<V, Long>> entries;
    /**
     * Maps slot to subject; observe creates subjects on demand and none is ever removed, so they
     * outlive delete and clear.
     */
    private final ConcurrentMap<Integer, Subject<V>> subjects;
    public static IMoss changeQuickRedirect;

    public ReactiveCache() {
        // With a ttl of Long.MAX_VALUE, elapsed time never exceeds it, so entries expire only if
        // the clock reads earlier than their timestamp.
        this(Long.MAX_VALUE);
    }

    public ReactiveCache(long ttl) {
        this(FalseBiFunction.instance, ttl);
    }

    public ReactiveCache(Function2<K, V, Boolean> skipPredicate) {
        this(skipPredicate, Long.MAX_VALUE);
    }

    public ReactiveCache(Function2<K, V, Boolean> skipPredicate, long ttl) {
        this(HashKeyFunction.instance, skipPredicate, new ExpiryFunction(ttl), NewerValueFunction.instance);
    }

    public ReactiveCache(Transformer<K, Integer> keyFunction, Function2<K, V, Boolean> skipPredicate, Function3<K, V, Long, Boolean> expiryPredicate, Function2<V, V, V> mergeFunction) {
        this.entries = new ConcurrentHashMap();
        this.subjects = new ConcurrentHashMap(20, 0.75F, 4);
        this.keyFunction = keyFunction;
        this.skipPredicate = skipPredicate;
        this.expiryPredicate = expiryPredicate;
        this.mergeFunction = mergeFunction;
    }

    @Override
    public Observable<V> observe(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 780, new Class[]{Object.class}, Observable.class)) {
            return (Observable) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 780, new Class[]{Object.class}, Observable.class);
        } else {
            int k = ((Integer)this.keyFunction.call(key)).intValue();
            // putIfAbsent followed by get hands every observer of a slot the same subject. A
            // PublishSubject delivers only values put after subscription, so the current entry is
            // not replayed.
            this.subjects.putIfAbsent(k, PublishSubject.create());
            return this.subjects.get(k);
        }
    }

    @Override
    public void put(K key, V value) {
        if (MossProxy.iS(new Object[]{key, value}, this, changeQuickRedirect, false, 781, new Class[]{Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, value}, this, changeQuickRedirect, false, 781, new Class[]{Object.class, Object.class}, Void.TYPE);
        } else {
            // When the skip predicate returns true, the put is dropped: nothing is stored or
            // emitted.
            if (!((Boolean)this.skipPredicate.call(key, value)).booleanValue()) {
                int k = ((Integer)this.keyFunction.call(key)).intValue();
                Pair<V, Long> data = this.entries.get(k);
                boolean changed = true;
                // A live entry is merged with the new value; nothing is stored or emitted if the result equals it.
                if (data != null && !((Boolean)this.expiryPredicate.call(key, data.first, data.second)).booleanValue()) {
                    V newer = data.first;
                    // With the default merge, a live "a" followed by a put of "a" leaves changed
                    // false. A put of "b" merges to "b", which differs, so it is stored and
                    // emitted. value must be non-null here.
                    changed = !value.equals(newer);
                    if (changed) {
                        value = this.mergeFunction.call(newer, value);
                        changed = !value.equals(newer);
                    }
                }

                if (changed) {
                    // The timestamp is reset on each stored change, so a changed put restarts the
                    // ttl; an unchanged put keeps the old timestamp.
                    this.entries.put(k, new Pair(value, Long.valueOf(System.currentTimeMillis())));
                    // Values are emitted only if observe has already created a subject for this
                    // slot; otherwise nothing is buffered.
                    if (this.subjects.containsKey(k)) {
                        this.subjects.get(k).onNext(value);
                    }

                }
            }
        }
    }

    @Override
    public V get(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 783, new Class[]{Object.class}, Object.class)) {
            return (V) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 783, new Class[]{Object.class}, Object.class);
        } else {
            int k = ((Integer)this.keyFunction.call(key)).intValue();
            Pair<V, Long> data = this.entries.get(k);
            // Returns null both for a missing slot and for an expired one; the expired entry is
            // left in place.
            return data != null && !((Boolean)this.expiryPredicate.call(key, data.first, data.second)).booleanValue() ? data.first : null;
        }
    }

    @Override
    public void delete(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 782, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 782, new Class[]{Object.class}, Void.TYPE);
        } else {
            int k = ((Integer)this.keyFunction.call(key)).intValue();
            // Removes only the stored entry; any subject for the slot is kept and gets no event.
            this.entries.remove(k);
        }
    }

    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 784, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 784, new Class[0], Void.TYPE);
        } else {
            // Subjects survive clear, so existing observers still receive later puts.
            this.entries.clear();
        }
    }

    /**
     * Newest-wins merge used by NewerValueFunction; the old value is ignored.
     */
    static final Object selectNew(Object oldValue, Object newValue) {
        return newValue;
    }

    static final Boolean isExpired(long ttl, Object k, Object v, Long ts) {
        // An entry is expired when more than ttl milliseconds have passed since ts, or when the
        // clock is behind ts. For example, ttl 60000, ts 1000 and now 62000 give 61000 > 60000, so
        // it is expired. A null ts throws on unboxing.
        return MossProxy.iS(new Object[]{Long.valueOf(ttl), k, v, ts}, null, (IMoss)changeQuickRedirect, true, 785, new Class[]{Long.TYPE, Object.class, Object.class, Long.class}, Boolean.class) ? (Boolean)MossProxy.aD(new Object[]{Long.valueOf(ttl), k, v, ts}, null, (IMoss)changeQuickRedirect, true, 785, new Class[]{Long.TYPE, Object.class, Object.class, Long.class}, Boolean.class) : Boolean.valueOf(System.currentTimeMillis() - ts.longValue() > ttl || System.currentTimeMillis() < ts.longValue());
    }

    static final Boolean neverSkip(Object k, Object v) {
        // Always false; this is the default skip predicate behind FalseBiFunction.
        return MossProxy.iS(new Object[]{k, v}, null, (IMoss)changeQuickRedirect, true, 786, new Class[]{Object.class, Object.class}, Boolean.class) ? (Boolean)MossProxy.aD(new Object[]{k, v}, null, (IMoss)changeQuickRedirect, true, 786, new Class[]{Object.class, Object.class}, Boolean.class) : Boolean.valueOf(false);
    }
}
