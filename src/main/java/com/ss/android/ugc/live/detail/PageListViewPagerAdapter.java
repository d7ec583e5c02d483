/*
 * Feeds a FragmentStatePagerAdapter from a PagedList, showing only the items the predicate does
 * not reject. setList(PagedList) registers a weak PagedList callback, and every change, insert or
 * remove re-runs dataFilter over the whole list; this rebuilds the shared filteredToRaw and
 * rawToFiltered maps, and setData then swaps items and calls notifyDataSetChanged. Because
 * getItemPosition returns POSITION_NONE, each notify rebuilds every page. An exception is an
 * update that keeps the same item at primaryPosition: it sets pendingInsert, so destroyItem spares
 * that page once. getItem asks the paged list to load near the raw position before delegating to
 * the subclass's getRealItem.
 */
package com.ss.android.ugc.live.detail;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.paging.PagedList;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PageListViewPagerAdapter<T> extends FragmentStatePagerAdapter implements LifecycleObserver {
    public static IMoss changeQuickRedirect;
    /**
     * The callback registered on pagedList; detachCallback unregisters it and nulls it before
     * another list is taken.
     */
    private DataSetChangeCallBack changeCallBack;
    // adapter position -> position in the paged list
    private Map<Integer, Integer> filteredToRaw = new HashMap();
    // position in the paged list -> adapter position
    private Map<Integer, Integer> rawToFiltered = new HashMap();
    /**
     * Must stay declared after the two maps, because field initializers run in order; declared
     * earlier, the filter would receive null maps, never fill them, and rawPos and desPos would
     * stay identity.
     */
    public DataFilter<T> dataFilter = new IndexMappingFilter<>(this.filteredToRaw, this.rawToFiltered);
    /**
     * An item for which test returns true is left out of the adapter; with a null predicate every
     * item up to the first null is kept.
     */
    public Predicate2<T> predicate;
    // set when items were inserted while content was already shown; the primary item is then kept
    private boolean pendingInsert;
    /**
     * The filtered list the pager shows; getCount, getData and hasContent read it, and setData
     * replaces it wholesale.
     */
    private List<T> items = new ArrayList();
    private PagedList<T> pagedList;
    private ItemsLoadedListener itemsLoadedListener;
    /**
     * Starts at -1, before any page is primary; setList(List) and destroyItem compare against it.
     */
    private int primaryPosition = -1;

    /**
     * Collapses the three PagedList range events into one ChangeType and drops position and count,
     * so the receiver re-reads the whole list each time.
     */
    private static abstract class DataSetChangeCallBack extends PagedList.Callback {
        public static IMoss changeQuickRedirect;

        enum ChangeType {
            CHANGE,
            INSERT,
            REMOVE;

            public static IMoss changeQuickRedirect;
        }

        public abstract void onChanged(ChangeType changeType);

        @Override
        public void onChanged(int position, int count) {
            if (MossProxy.iS(new Object[]{new Integer(position), new Integer(count)}, this, changeQuickRedirect, false, 4985, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(position), new Integer(count)}, this, changeQuickRedirect, false, 4985, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            } else {
                onChanged(ChangeType.CHANGE);
            }
        }

        @Override
        public void onInserted(int position, int count) {
            if (MossProxy.iS(new Object[]{new Integer(position), new Integer(count)}, this, changeQuickRedirect, false, 4986, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(position), new Integer(count)}, this, changeQuickRedirect, false, 4986, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            } else {
                onChanged(ChangeType.INSERT);
            }
        }

        @Override
        public void onRemoved(int position, int count) {
            if (MossProxy.iS(new Object[]{new Integer(position), new Integer(count)}, this, changeQuickRedirect, false, 4987, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{new Integer(position), new Integer(count)}, this, changeQuickRedirect, false, 4987, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            } else {
                onChanged(ChangeType.REMOVE);
            }
        }
    }

    interface DataFilter<T> {
        List<T> filter(PagedList<T> pagedList, Predicate2 predicate2);
    }

    /**
     * Writes into the maps it was built with, which are the adapter's own, so rawPos and desPos
     * always reflect the latest filter run.
     */
    class IndexMappingFilter<T> implements DataFilter<T> {
        public static IMoss changeQuickRedirect;
        private Map<Integer, Integer> filteredToRaw;
        private Map<Integer, Integer> rawToFiltered;

        // Stops at the first null item (or on an exception) and keeps the index maps in step.
        @Override
        public List<T> filter(PagedList<T> src, Predicate2 predicate2) {
            if (MossProxy.iS(new Object[]{src, predicate2}, this, changeQuickRedirect, false, 4984, new Class[]{PagedList.class, Predicate2.class}, List.class)) {
                return (List) MossProxy.aD(new Object[]{src, predicate2}, this, changeQuickRedirect, false, 4984, new Class[]{PagedList.class, Predicate2.class}, List.class);
            } else if (src == null) {
                return Collections.emptyList();
            } else {
                // Both maps are cleared first so that entries from an earlier, longer run cannot
                // survive.
                if (this.filteredToRaw != null) {
                    this.filteredToRaw.clear();
                }
                if (this.rawToFiltered != null) {
                    this.rawToFiltered.clear();
                }
                List<T> filteredList = new ArrayList<>();
                int rawIndex = 0;
                int skippedCount = 0;
                while (rawIndex < src.size()) {
                    T item = src.get(rawIndex);
                    if (item == null) {
                        break;
                    }
                    // rawIndex advances only after a successful test, so a throwing predicate ends
                    // the walk with the items gathered so far.
                    try {
                        // A true test means skip: the item is dropped, and each later kept item
                        // shifts one index down.
                        if (predicate2 != null && predicate2.test(item)) {
                            skippedCount++;
                        } else {
                            filteredList.add(item);
                            if (this.filteredToRaw != null) {
                                // Example: raw [A, B, C] with B skipped gives filtered [A, C],
                                // filteredToRaw {0->0, 1->2} and rawToFiltered {0->0, 2->1};
                                // skipped raw indices get no entry.
                                this.filteredToRaw.put(Integer.valueOf(rawIndex - skippedCount), Integer.valueOf(rawIndex));
                            }
                            if (this.rawToFiltered != null) {
                                this.rawToFiltered.put(Integer.valueOf(rawIndex), Integer.valueOf(rawIndex - skippedCount));
                            }
                        }
                        rawIndex++;
                    } catch (Exception e) {
                        break;
                    }
                }
                return filteredList;
            }
        }

        IndexMappingFilter(Map<Integer, Integer> filteredToRaw, Map<Integer, Integer> rawToFiltered) {
            this.filteredToRaw = filteredToRaw;
            this.rawToFiltered = rawToFiltered;
        }
    }

    interface Predicate2<T> {
        boolean test(T t);
    }

    public interface ItemsLoadedListener {
        void onItemsLoaded();
    }

    /**
     * Used by hasContent to decide whether a lone item counts as real content.
     */
    abstract boolean isItemValid(T t);

    /**
     * Unregisters from the current list so that its later events stop re-filtering into this
     * adapter; setList calls this before switching lists.
     */
    private void detachCallback() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4973, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4973, new Class[0], Void.TYPE);
            return;
        }
        if (!(this.pagedList == null || this.changeCallBack == null)) {
            this.pagedList.removeWeakCallback(this.changeCallBack);
        }
        this.changeCallBack = null;
    }

    @Override
    public int getCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4978, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4978, new Class[0], Integer.TYPE)).intValue();
        }
        // Counts filtered items, not the size of the paged list.
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * When this adapter is registered as a lifecycle observer, this runs on ON_DESTROY so the
     * paged list stops calling back; unlike detachCallback, it leaves changeCallBack set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unRegisterFeedRepository() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4980, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4980, new Class[0], Void.TYPE);
        } else if (this.pagedList != null) {
            this.pagedList.removeWeakCallback(this.changeCallBack);
        }
    }

    /**
     * Example: items [X] where isItemValid(X) is false counts as no content, so an INSERT
     * replacing it does not set pendingInsert.
     */
    private boolean hasContent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4977, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4977, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (Lists.isEmpty(this.items) || (this.items.size() <= 1 && !isItemValid(this.items.get(0)))) {
            return false;
        }
        return true;
    }

    /**
     * POSITION_NONE (-2) makes every notifyDataSetChanged destroy and re-create each page;
     * destroyItem is where the primary page can be spared.
     */
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    /**
     * Returns null for a null list or for a position outside 0..size-1, instead of throwing.
     */
    public T getData(int pos) {
        boolean isValid = true;
        if (MossProxy.iS(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 4979, new Class[]{Integer.TYPE}, Object.class)) {
            return (T) MossProxy.aD(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 4979, new Class[]{Integer.TYPE}, Object.class);
        }
        if (this.items == null) {
            return null;
        }
        if (pos < 0 || pos >= this.items.size()) {
            isValid = false;
        }
        if (isValid) {
            return this.items.get(pos);
        }
        return null;
    }

    public void setItemsLoadedListener(ItemsLoadedListener itemsLoadedListener) {
        this.itemsLoadedListener = itemsLoadedListener;
    }

    /**
     * The position here is a filtered index: rawPos maps it to a paged-list index, and safePos
     * clamps it before loadAround asks the paged list to load data near it.
     */
    @Override
    public Fragment getItem(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4969, new Class[]{Integer.TYPE}, Fragment.class)) {
            return (Fragment) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4969, new Class[]{Integer.TYPE}, Fragment.class);
        }
        if (this.pagedList != null) {
            // Example: with filteredToRaw {1->2} and a paged list of size 2, position 1 maps to
            // raw 2 and clamps to 1.
            int safePos = safePos(rawPos(position));
            if (safePos >= 0 && safePos < this.pagedList.size()) {
                this.pagedList.loadAround(safePos);
            }
        }
        return getRealItem(position);
    }

    public PageListViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public PageListViewPagerAdapter(FragmentManager fm, Predicate2<T> predicate) {
        super(fm);
        this.predicate = predicate;
    }

    /**
     * Returns the same index when no mapping exists, such as before the first filter run or past
     * the last kept item.
     */
    public int rawPos(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4981, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4981, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        Integer i = this.filteredToRaw.get(Integer.valueOf(position));
        return i == null ? position : i.intValue();
    }

    /**
     * Reverse of rawPos; a raw index whose item was filtered out has no entry and comes back
     * unchanged.
     */
    public int desPos(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4982, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4982, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        Integer filteredPosition = this.rawToFiltered.get(Integer.valueOf(position));
        return filteredPosition == null ? position : filteredPosition.intValue();
    }

    /**
     * Clamps into 0..size-1 of the paged list, and a null or empty list gives 0. Example: with
     * size 10, position 12 gives 9 and position -3 gives 0.
     */
    public int safePos(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4972, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4972, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        if (this.pagedList == null) {
            return 0;
        }
        int p = position;
        if (position < 0) {
            p = 0;
        }
        if (this.pagedList.isEmpty()) {
            p = 0;
        } else if (position >= this.pagedList.size()) {
            p = this.pagedList.size() - 1;
        }
        return p;
    }

    /**
     * A null argument is ignored and the current list stays attached.
     */
    public void setList(PagedList<T> pagedList) {
        if (MossProxy.iS(new Object[]{pagedList}, this, changeQuickRedirect, false, 4974, new Class[]{PagedList.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{pagedList}, this, changeQuickRedirect, false, 4974, new Class[]{PagedList.class}, Void.TYPE);
        } else if (pagedList != null) {
            detachCallback();
            this.pagedList = pagedList;
            // Inside the callback, pagedList is the captured parameter, not the field, so the
            // callback keeps filtering the list it was made for.
            this.changeCallBack = new DataSetChangeCallBack() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onChanged(DataSetChangeCallBack.ChangeType type) {
                    if (MossProxy.iS(new Object[]{type}, this, changeQuickRedirect, false, 4983, new Class[]{DataSetChangeCallBack.ChangeType.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{type}, this, changeQuickRedirect, false, 4983, new Class[]{DataSetChangeCallBack.ChangeType.class}, Void.TYPE);
                        return;
                    }
                    List<T> newItems = PageListViewPagerAdapter.this.dataFilter.filter(pagedList, PageListViewPagerAdapter.this.predicate);
                    // An empty result is ignored so the pager keeps its old items; this also
                    // happens while the list's first entry is still null.
                    if (!newItems.isEmpty()) {
                        PageListViewPagerAdapter.this.setData(newItems, type);
                    }
                }
            };
            // With a null snapshot, no catch-up events are sent for earlier changes, so the direct
            // filter below loads the current contents.
            this.pagedList.addWeakCallback(null, this.changeCallBack);
            List<T> newItems = this.dataFilter.filter(pagedList, this.predicate);
            if (!newItems.isEmpty()) {
                // Goes through setList(List) so the change type is worked out from primaryPosition
                // rather than assumed.
                setList((List) newItems);
            }
        }
    }

    /**
     * The update is labelled INSERT when the item at primaryPosition is equal in the old and new
     * lists, and CHANGE otherwise. Example: with primaryPosition 2 and old [A,B,C], both new
     * [A,B,C,D] and [A,X,C] give INSERT, but [B,C] gives CHANGE.
     */
    public void setList(List<T> newItems) {
        if (MossProxy.iS(new Object[]{newItems}, this, changeQuickRedirect, false, 4975, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newItems}, this, changeQuickRedirect, false, 4975, new Class[]{List.class}, Void.TYPE);
        } else {
            DataSetChangeCallBack.ChangeType changeType = DataSetChangeCallBack.ChangeType.CHANGE;
            if (this.primaryPosition >= 0 && newItems != null && newItems.size() > this.primaryPosition && this.items != null && this.items.size() > this.primaryPosition) {
                Object newItem = newItems.get(this.primaryPosition);
                if (ObjectUtils.equals(this.items.get(this.primaryPosition), newItem)) {
                    changeType = DataSetChangeCallBack.ChangeType.INSERT;
                }
            }
            setData(newItems, changeType);
        }
    }

    public void setData(List<T> newData, DataSetChangeCallBack.ChangeType type) {
        if (MossProxy.iS(new Object[]{newData, type}, this, changeQuickRedirect, false, 4976, new Class[]{List.class, DataSetChangeCallBack.ChangeType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{newData, type}, this, changeQuickRedirect, false, 4976, new Class[]{List.class, DataSetChangeCallBack.ChangeType.class}, Void.TYPE);
        } else {
            // hasContent must be read before items is replaced, because it describes what was
            // shown until now.
            boolean hadContent = hasContent();
            this.items = newData;
            // The flag is raised only when real content was already shown, and it stays set until
            // destroyItem spares the primary page.
            if (type == DataSetChangeCallBack.ChangeType.INSERT && hadContent) {
                this.pendingInsert = true;
            }
            // Because of POSITION_NONE, this makes the pager destroy and rebuild every page
            // through destroyItem and getItem.
            notifyDataSetChanged();
            if (this.itemsLoadedListener != null) {
                this.itemsLoadedListener.onItemsLoaded();
            }
        }
    }

    /**
     * After a pending insert, skips destroying the page at primaryPosition once, so the fragment
     * in view survives the rebuild; it then loads around that position and clears the flag, so
     * later destroys proceed normally.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (MossProxy.iS(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 4971, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 4971, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
        } else if (!this.pendingInsert || position != this.primaryPosition) {
            super.destroyItem(container, position, object);
        } else {
            this.pagedList.loadAround(position);
            this.pendingInsert = false;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (MossProxy.iS(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 4970, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 4970, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        super.setPrimaryItem(container, position, object);
        // Recorded after the superclass call; setList(List) and destroyItem read it as the page
        // currently shown.
        this.primaryPosition = position;
    }

    /**
     * Builds the fragment for a filtered position; getItem calls it only after requesting
     * loadAround.
     */
    public abstract Fragment getRealItem(int position);

    // Invokes a superclass method chosen by the hash of its name.
    private Object proxySuperbf67(String funName, Object[] paramsArray) {
        // paramsArray holds container, position as any Number unboxed with intValue, and object,
        // in that order; an unmatched name calls nothing and returns null.
        switch (funName.hashCode()) {
            case -1334124054:
                super.setPrimaryItem((ViewGroup) paramsArray[0], ((Number) paramsArray[1]).intValue(), paramsArray[2]);
                return null;
            case 1145495899:
                super.destroyItem((ViewGroup) paramsArray[0], ((Number) paramsArray[1]).intValue(), paramsArray[2]);
                return null;
            default:
                return null;
        }
    }
}
