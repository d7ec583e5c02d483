/*
 * Decides whether two lists hold equal items in the same order, comparing element pairs by index
 * with a null-tolerant equals.
 */
package com.ss.android.ugc.live.main.tab.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.List;

public class DefaultListDiff<T> implements FeedTabSource<T> {
    // Redirect consulted by MossProxy; when it claims a call, its result is returned instead.
    public static IMoss changeQuickRedirect;

    private boolean isSameItem(T item1, T item2) {
        if (MossProxy.iS(new Object[]{item1, item2}, this, changeQuickRedirect, false, 9735, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item1, item2}, this, changeQuickRedirect, false, 9735, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
        } else if (item1 == null && item2 == null) {
            return true;
        } else {
            if (item1 == null || item2 == null) {
                return false;
            }
            // By this point item1 is non-null, so a null element never causes equals to throw
            // here.
            return item1.equals(item2);
        }
    }

    @Override
    public boolean isSame(List<T> oldList, List<T> newList) {
        boolean equal = false;
        if (MossProxy.iS(new Object[]{oldList, newList}, this, changeQuickRedirect, false, 9734, new Class[]{List.class, List.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{oldList, newList}, this, changeQuickRedirect, false, 9734, new Class[]{List.class, List.class}, Boolean.TYPE)).booleanValue();
        } else if (oldList == null && newList == null) {
            return true;
        } else {
            // The same reference, including one list passed twice, returns true before any size or
            // element check.
            if (oldList == newList) {
                return true;
            }
            // Past this check both lists are non-null and the same size, so the loop can index
            // both of them safely.
            if (oldList == null || newList == null || oldList.size() != newList.size()) {
                return false;
            }
            // Stops at the first mismatch: [a, b] against [a, c] returns false at index 1, while
            // two empty lists skip the loop and count as equal.
            for (int index = 0; index < oldList.size(); index++) {
                if (!isSameItem(oldList.get(index), newList.get(index))) {
                    return equal;
                }
            }
            equal = true;
            return equal;
        }
    }
}
