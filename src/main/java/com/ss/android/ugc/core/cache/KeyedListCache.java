/*
 * Keeps one mutable list of values per key and publishes inserts, deletes, replacements and
 * whole-list puts as Operation events. keyMapper first reduces each key to an Integer, and that
 * Integer, not the key, indexes both valuesByKey and observersByKey, so keys with equal mapped
 * values share one list and one per-key stream. Inserts pass the incoming items through
 * transformer and then merger, which decides what is actually added. Mutations that change a list
 * notify the key's subject, if observe(K) created one, and then the global changes stream with the
 * caller's key. Both clear methods change data without notifying.
 */
package com.ss.android.ugc.core.cache;

import android.util.Pair;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.rxutils.Function2;
import com.ss.android.ugc.core.rxutils.Function4;
import com.ss.android.ugc.core.rxutils.Transformer;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class KeyedListCache<K, V> implements ListCache<K, V> {
    public static IMoss changeQuickRedirect;
    /**
     * Reduces a key to the Integer used as map key. The default is hashCode, so two distinct keys
     * with the same hashCode read and write the same list.
     */
    private final Transformer<K, Integer> keyMapper;
    /**
     * Called with the key, the live stored list, the insert index and the transformed items. Its
     * return value is what gets inserted, and an empty result cancels the insert together with its
     * events.
     */
    private final Function4<K, List<V>, Integer, List<V>, List<V>> merger;
    /**
     * Applied to incoming items before merger sees them; the default returns them unchanged.
     */
    private final Function2<K, List<V>, List<V>> transformer;
    /**
     * Holds the live lists. get(K) hands these out directly, so changes made through a returned
     * list bypass all events.
     */
    private final Map<Integer, List<V>> valuesByKey;
    /**
     * Filled on demand by observe(K). Mutations to a key with no subject here reach only the
     * changes stream.
     */
    private final ConcurrentMap<Integer, PublishSubject<Operation>> observersByKey;
    /**
     * Receives every notified mutation across all keys, paired with the caller's key rather than
     * its mapped Integer. As a PublishSubject it delivers to each subscriber only the events
     * emitted after it subscribed.
     */
    private final PublishSubject<Pair<K, Operation>> changes;

    @Override
    public Observable<Pair<K, Operation>> observe() {
        return this.changes;
    }

    /**
     * The raw cast is needed because the shared singleton is typed for Object keys rather than K.
     */
    public KeyedListCache() {
        this((Transformer) HashCodeKeyMapper.INSTANCE);
    }

    /**
     * The defaults keep incoming items as they are and insert all of them.
     */
    public KeyedListCache(Transformer<K, Integer> keyMapper) {
        this(keyMapper, (Function4) NewListSelector.INSTANCE, (Function2) ListPassthroughTransformer.INSTANCE);
    }

    public KeyedListCache(Transformer<K, Integer> keyMapper, Function4<K, List<V>, Integer, List<V>, List<V>> newListSelector, Function2<K, List<V>, List<V>> transformer) {
        this.valuesByKey = new ConcurrentHashMap();
        this.observersByKey = new ConcurrentHashMap(20, 0.75F, 4);
        this.changes = PublishSubject.create();
        this.keyMapper = keyMapper;
        this.merger = newListSelector;
        this.transformer = transformer;
    }

    /**
     * Drops every stored list without emitting an Operation and leaves observersByKey intact, so
     * existing subscribers keep receiving later events. Lists handed out earlier by get(K) stop
     * being the stored ones.
     */
    @Override
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 805, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 805, new Class[0], Void.TYPE);
        } else {
            this.valuesByKey.clear();
        }
    }

    /**
     * Empties the key's list in place, creating it first if needed, so references obtained from
     * get(K) see the clearing. No Operation is sent.
     */
    @Override
    public void clear(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 804, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 804, new Class[]{Object.class}, Void.TYPE);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            // Like every accessor here, this creates an empty list on first touch, so even a read
            // adds an entry to valuesByKey.
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            List<V> old = this.valuesByKey.get(hashcode);
            old.clear();
        }
    }

    /**
     * Returns the stored list itself and never null: an unseen key gets a new empty list, which is
     * kept.
     */
    @Override
    public List<V> get(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 800, new Class[]{Object.class}, List.class)) {
            return (List)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 800, new Class[]{Object.class}, List.class);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            return this.valuesByKey.get(hashcode);
        }
    }

    /**
     * putIfAbsent followed by get hands the same subject to every caller whose key maps to the
     * same Integer. Nothing here removes it, including clear().
     */
    @Override
    public Observable<Operation> observe(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 791, new Class[]{Object.class}, Observable.class)) {
            return (Observable)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 791, new Class[]{Object.class}, Observable.class);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            this.observersByKey.putIfAbsent(hashcode, PublishSubject.create());
            return this.observersByKey.get(hashcode);
        }
    }

    /**
     * Returns zero for an unseen key, and the call also registers an empty list for it.
     */
    @Override
    public int size(K key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 803, new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 803, new Class[]{Object.class}, Integer.TYPE)).intValue();
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            return this.valuesByKey.get(hashcode).size();
        }
    }

    /**
     * Inserts at the current size, that is, at the end. With three stored items the call becomes
     * insert(key, 3, objects).
     */
    @Override
    public List<V> append(K key, List<V> objects) {
        if (MossProxy.iS(new Object[]{key, objects}, this, changeQuickRedirect, false, 792, new Class[]{Object.class, List.class}, List.class)) {
            return (List)MossProxy.aD(new Object[]{key, objects}, this, changeQuickRedirect, false, 792, new Class[]{Object.class, List.class}, List.class);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            return this.insert(key, this.valuesByKey.get(hashcode).size(), objects);
        }
    }

    /**
     * Wraps the item in a one-element ArrayList and goes through the list insert, so transformer
     * and merger also apply to single items.
     */
    @Override
    public List<V> insert(K key, int index, V object) {
        if (MossProxy.iS(new Object[]{key, Integer.valueOf(index), object}, this, changeQuickRedirect, false, 793, new Class[]{Object.class, Integer.TYPE, Object.class}, List.class)) {
            return (List)MossProxy.aD(new Object[]{key, Integer.valueOf(index), object}, this, changeQuickRedirect, false, 793, new Class[]{Object.class, Integer.TYPE, Object.class}, List.class);
        } else {
            List<V> objects = new ArrayList();
            objects.add(object);
            return this.insert(key, index, objects);
        }
    }

    /**
     * Returns the items actually added, which may differ from the argument or be empty.
     */
    @Override
    public List<V> insert(K key, int index, List<V> objects) {
        if (MossProxy.iS(new Object[]{key, Integer.valueOf(index), objects}, this, changeQuickRedirect, false, 794, new Class[]{Object.class, Integer.TYPE, List.class}, List.class)) {
            return (List)MossProxy.aD(new Object[]{key, Integer.valueOf(index), objects}, this, changeQuickRedirect, false, 794, new Class[]{Object.class, Integer.TYPE, List.class}, List.class);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            // Transformer runs before merger, so merger sees the already transformed items.
            objects = this.transformer.call(key, objects);
            List<V> old = this.valuesByKey.get(hashcode);
            // merger receives the live stored list, so it can inspect what is already cached
            // around index.
            List<V> added = this.merger.call(key, old, Integer.valueOf(index), objects);
            // When merger returns nothing to add, the list is left alone and no Operation is
            // emitted.
            if (!Lists.isEmpty(added)) {
                // addAll at index shifts later items right: stored [a, b] with index 1 and added
                // [x] gives [a, x, b]. No range check comes first, so an index below 0 or above
                // the size makes addAll throw IndexOutOfBoundsException.
                old.addAll(index, added);
                this.valuesByKey.put(hashcode, old);
                // Type 1 marks inserts and carries the insert index and the added items; the
                // example above emits Operation(1, 1, [x]).
                Operation<V> operation = new Operation(1, index, added);
                // The per-key subject is notified before the global stream, and only if observe(K)
                // has already created it.
                if (this.observersByKey.containsKey(hashcode)) {
                    this.observersByKey.get(hashcode).onNext(operation);
                }

                this.changes.onNext(Pair.create(key, operation));
            }

            return added;
        }
    }

    /**
     * Returns -1 when the item is absent; List.indexOf matches by equals.
     */
    @Override
    public int indexOf(K key, V object) {
        if (MossProxy.iS(new Object[]{key, object}, this, changeQuickRedirect, false, 802, new Class[]{Object.class, Object.class}, Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[]{key, object}, this, changeQuickRedirect, false, 802, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue();
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            List<V> old = this.valuesByKey.get(hashcode);
            return old.indexOf(object);
        }
    }

    /**
     * Out-of-range indexes are ignored without an event. Otherwise the method removes the item and
     * emits type 2 with the index and the removed item.
     */
    @Override
    public void delete(K key, int index) {
        if (MossProxy.iS(new Object[]{key, Integer.valueOf(index)}, this, changeQuickRedirect, false, 795, new Class[]{Object.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, Integer.valueOf(index)}, this, changeQuickRedirect, false, 795, new Class[]{Object.class, Integer.TYPE}, Void.TYPE);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            List<V> old = this.valuesByKey.get(hashcode);
            if (index >= 0 && index < old.size()) {
                V object = old.remove(index);
                Operation<V> operation = new Operation(2, index, Collections.singletonList(object));
                if (this.observersByKey.containsKey(hashcode)) {
                    this.observersByKey.get(hashcode).onNext(operation);
                }

                this.changes.onNext(Pair.create(key, operation));
            }
        }
    }

    @Override
    public void delete(K key, V object) {
        if (MossProxy.iS(new Object[]{key, object}, this, changeQuickRedirect, false, 796, new Class[]{Object.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, object}, this, changeQuickRedirect, false, 796, new Class[]{Object.class, Object.class}, Void.TYPE);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            List<V> old = this.valuesByKey.get(hashcode);
            // The index is read before removal because the Operation needs the position the item
            // had. List.remove(Object) removes the first equal item, the same one indexOf found.
            int index = old.indexOf(object);
            // No event is sent when the item is not stored.
            if (old.remove(object)) {
                Operation<V> operation = new Operation(2, index, Collections.singletonList(object));
                if (this.observersByKey.containsKey(hashcode)) {
                    this.observersByKey.get(hashcode).onNext(operation);
                }

                this.changes.onNext(Pair.create(key, operation));
            }

        }
    }

    /**
     * Returns the first item the predicate accepts, in list order, or null when none does.
     */
    @Override
    public V find(K key, ElementPredicate<V> predicate) {
        if (MossProxy.iS(new Object[]{key, predicate}, this, changeQuickRedirect, false, 799, new Class[]{Object.class, ElementPredicate.class}, Object.class)) {
            return (V)MossProxy.aD(new Object[]{key, predicate}, this, changeQuickRedirect, false, 799, new Class[]{Object.class, ElementPredicate.class}, Object.class);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            Iterator<V> iterator = this.valuesByKey.get(hashcode).iterator();
            while (iterator.hasNext()) {
                V v = iterator.next();

                try {
                    if (predicate.test(v)) {
                        return v;
                    }
                } catch (Exception e) {
                    // a failing predicate counts as no match
                }
            }

            return null;
        }
    }

    /**
     * Returns null for an index outside the list, which callers cannot tell apart from a stored
     * null item.
     */
    @Override
    public V get(K key, int index) {
        if (MossProxy.iS(new Object[]{key, Integer.valueOf(index)}, this, changeQuickRedirect, false, 801, new Class[]{Object.class, Integer.TYPE}, Object.class)) {
            return (V)MossProxy.aD(new Object[]{key, Integer.valueOf(index)}, this, changeQuickRedirect, false, 801, new Class[]{Object.class, Integer.TYPE}, Object.class);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            List<V> old = this.valuesByKey.get(hashcode);
            return index >= 0 && index < old.size() ? old.get(index) : null;
        }
    }

    /**
     * Stores the given list object itself as the key's list, so later inserts and deletes modify
     * the caller's list and need it to be mutable.
     */
    @Override
    public void put(K key, List<V> values) {
        if (MossProxy.iS(new Object[]{key, values}, this, changeQuickRedirect, false, 797, new Class[]{Object.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, values}, this, changeQuickRedirect, false, 797, new Class[]{Object.class, List.class}, Void.TYPE);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            this.valuesByKey.put(hashcode, values);
            // Type 3 always uses index 0 and carries the whole new list.
            Operation<V> operation = new Operation(3, 0, values);
            if (this.observersByKey.containsKey(hashcode)) {
                this.observersByKey.get(hashcode).onNext(operation);
            }

            this.changes.onNext(Pair.create(key, operation));
        }
    }

    /**
     * Replaces the item at index when that index is in range and emits type 4 with the index and
     * the new item. Out-of-range indexes are ignored without an event.
     */
    @Override
    public void put(K key, int index, V object) {
        if (MossProxy.iS(new Object[]{key, Integer.valueOf(index), object}, this, changeQuickRedirect, false, 798, new Class[]{Object.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, Integer.valueOf(index), object}, this, changeQuickRedirect, false, 798, new Class[]{Object.class, Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            Integer hashcode = this.keyMapper.call(key);
            if (!this.valuesByKey.containsKey(hashcode)) {
                this.valuesByKey.put(hashcode, new ArrayList());
            }

            List<V> old = this.valuesByKey.get(hashcode);
            if (index >= 0 && index < old.size()) {
                old.set(index, object);
                Operation<V> operation = new Operation(4, index, Collections.singletonList(object));
                if (this.observersByKey.containsKey(hashcode)) {
                    this.observersByKey.get(hashcode).onNext(operation);
                }

                this.changes.onNext(Pair.create(key, operation));
            }
        }
    }
}
