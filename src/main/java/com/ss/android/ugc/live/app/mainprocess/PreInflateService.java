/*
 * Inflates layouts ahead of time and keeps the views in a per-layout cache that callers drain
 * later. executeInflateTask runs the tasks of one priority at most once, inflating each layout
 * inflateNumber times and sending every view to cacheView, which appends it to that layout's list.
 * getViewCahce takes up to a given number of views for a layout, and getViewCache takes all of
 * them. The executed-priority set and the cache are touched only while holding lock; inflation
 * itself happens outside the lock.
 */
package com.ss.android.ugc.live.app.mainprocess;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

public class PreInflateService {
    public static IMoss changeQuickRedirect;
    private final Context context;
    private final List<PreInflateTask> inflateTasks;
    /**
     * The zero-length array serves only as the monitor that guards executedPriorities and
     * viewCache.
     */
    private final Object[] lock = new Object[0];
    /**
     * A priority enters this set when its run starts, so a second call with the same priority
     * returns at once.
     */
    private final HashSet<Priority> executedPriorities = new HashSet<>();
    /**
     * Maps a layout id to its views in inflation order; an entry is removed as soon as its list is
     * emptied.
     */
    private final HashMap<Integer, List<View>> viewCache = new HashMap<>();

    public enum Priority {
        HIGH, LOW;
        public static IMoss changeQuickRedirect;
    }

    /**
     * One layout to inflate: layoutId is inflated inflateNumber times when its priority runs.
     */
    public static class PreInflateTask {
        public final int inflateNumber;
        public final int layoutId;
        public final Priority priority;

        public PreInflateTask(int layoutId, int inflateNumber, Priority priority) {
            this.layoutId = layoutId;
            this.inflateNumber = inflateNumber;
            this.priority = priority;
        }
    }

    public void executeInflateTask(Priority priority) {
        if (MossProxy.iS(new Object[]{priority}, this, changeQuickRedirect, false, 4138, new Class[]{Priority.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{priority}, this, changeQuickRedirect, false, 4138, new Class[]{Priority.class}, Void.TYPE);
            return;
        }
        boolean alreadyExecuted;
        synchronized (this.lock) {
            // add returns false when the priority is already present; testing and marking in one
            // locked step stops two threads from both running the same priority.
            alreadyExecuted = !this.executedPriorities.add(priority);
        }
        if (alreadyExecuted) {
            return;
        }
        // The lock is released before inflating, so readers of the cache are not blocked during
        // slow inflation.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        for (PreInflateTask preInflateTask : this.inflateTasks) {
            // Comparing ordinals gives the same result as comparing the enum constants themselves.
            if (preInflateTask.priority.ordinal() == priority.ordinal()) {
                // An inflateNumber of 0 or less inflates nothing.
                for (int i = 0; i < preInflateTask.inflateNumber; i++) {
                    View view = null;
                    try {
                        // Inflating with no root and attachToRoot false gives a detached view that
                        // can be added to a parent later.
                        view = inflater.inflate(preInflateTask.layoutId, null, false);
                    } catch (Exception unused) {
                    }
                    if (view != null) {
                        cacheView(view, preInflateTask.layoutId);
                    }
                }
            }
        }
    }

    public PreInflateService(Context context, List<PreInflateTask> list) {
        this.context = context;
        if (list == null) {
            // A null task list becomes an empty list, so executeInflateTask loops over nothing and
            // never throws for it.
            list = Collections.emptyList();
        }
        this.inflateTasks = list;
    }

    private void cacheView(View view, int layoutId) {
        if (MossProxy.iS(new Object[]{view, new Integer(layoutId)}, this, changeQuickRedirect, false, 4139, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Integer(layoutId)}, this, changeQuickRedirect, false, 4139, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        synchronized (this.lock) {
            // A LinkedList is created so that remove(0) in getViewCahce takes constant time.
            if (!this.viewCache.containsKey(Integer.valueOf(layoutId))) {
                this.viewCache.put(Integer.valueOf(layoutId), new LinkedList());
            }
            ((List) this.viewCache.get(Integer.valueOf(layoutId))).add(view);
        }
    }

    public List<View> getViewCahce(int layoutId, int count) {
        if (MossProxy.iS(new Object[]{new Integer(layoutId), new Integer(count)}, this, changeQuickRedirect, false, 4141, new Class[]{Integer.TYPE, Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{new Integer(layoutId), new Integer(count)}, this, changeQuickRedirect, false, 4141, new Class[]{Integer.TYPE, Integer.TYPE}, List.class);
        }
        ArrayList views = new ArrayList();
        synchronized (this.lock) {
            if (this.viewCache.containsKey(Integer.valueOf(layoutId))) {
                List list = (List) this.viewCache.get(Integer.valueOf(layoutId));
                // Views come off the front, oldest first. With 5 cached and count 3, three are
                // returned and 2 remain; with count 7, all 5 are returned and the entry is
                // removed; a count of 0 or less returns an empty list.
                for (int taken = 0; taken < count && !list.isEmpty(); taken++) {
                    views.add(list.remove(0));
                }
                // Dropping emptied lists means a key is present only while it has views.
                if (list.isEmpty()) {
                    this.viewCache.remove(Integer.valueOf(layoutId));
                }
            }
        }
        return views;
    }

    public List<View> getViewCache(int layoutId) {
        if (MossProxy.iS(new Object[]{new Integer(layoutId)}, this, changeQuickRedirect, false, 4140, new Class[]{Integer.TYPE}, List.class)) {
            return (List) MossProxy.aD(new Object[]{new Integer(layoutId)}, this, changeQuickRedirect, false, 4140, new Class[]{Integer.TYPE}, List.class);
        }
        // An unknown layout id gives an empty list, never null.
        ArrayList views = new ArrayList();
        synchronized (this.lock) {
            if (this.viewCache.containsKey(Integer.valueOf(layoutId))) {
                // The whole entry is taken out, so later calls return empty lists until inflation
                // caches more views.
                views.addAll(this.viewCache.remove(Integer.valueOf(layoutId)));
            }
        }
        return views;
    }
}
