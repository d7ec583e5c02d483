/*
 * LinkedList that caps its length at max by dropping elements from the front after each add or
 * indexed addAll. Both overrides, and the trim step, first call MossProxy.iS and return
 * MossProxy.aD's result instead when it returns true.
 */
package com.ss.android.ugc.core.utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Collection;
import java.util.LinkedList;

public class MaxSizeList<T> extends LinkedList<T> {

    public static IMoss changeQuickRedirect;
    private final int max;

    /**
     * Removes from the head until size() is at most max. Example: with max 3, [a,b,c,d] becomes
     * [b,c,d].
     */
    private void trim() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2408, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2408, new Class[0], Void.TYPE);
        } else {
            while (size() > max) {
                removeFirst();
            }
        }
    }

    public MaxSizeList(int max) {
        this.max = max;
    }

    @Override // java.util.LinkedList, java.util.AbstractList, java.util.Collection, java.util.List, java.util.Deque
    public boolean add(T e) {
        if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 2406, new Class[]{Object.class}, Boolean.TYPE))
            return ((Boolean) MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 2406, new Class[]{Object.class}, Boolean.TYPE)).booleanValue();
        boolean add = super.add(e);
        trim();
        return add;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        if (MossProxy.iS(new Object[]{new Integer(index), collection}, this, changeQuickRedirect, false, 2407, new Class[]{Integer.TYPE, Collection.class}, Boolean.TYPE))
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(index), collection}, this, changeQuickRedirect, false, 2407, new Class[]{Integer.TYPE, Collection.class}, Boolean.TYPE)).booleanValue();
        // Trimming cuts from the front whatever index was used, so inserting at the head of a full
        // list drops the new elements. Example: with max 3, [a,b,c] plus addAll(0,[x]) gives
        // [x,a,b,c], then [a,b,c].
        boolean addAll = super.addAll(index, collection);
        trim();
        return addAll;
    }

    // Calls the LinkedList implementation chosen by the hash code of the given name.
    private Object proxySuper48e8(String str, Object[] objArr) {
        // The addAll case expects objArr[0] to be a Number index and objArr[1] a Collection, and
        // the add case uses objArr[0]; any other name yields null.
        switch (str.hashCode()) {
            case -1899255294:
                return new Boolean(super.addAll(((Number) objArr[0]).intValue(), (Collection) objArr[1]));
            case 995976469:
                return new Boolean(super.add((T) objArr[0]));
            default:
                return null;
        }
    }
}
