/*
 * Decides whether a named guide or dialog may appear, using a fixed name-to-priority table in
 * which a smaller number means a higher priority. addGuideView grants a name only when its
 * priority is not lower than the best priority currently shown, then counts one more active guide
 * at that priority. removeGuideView lowers that count, and when the last guide at the best
 * priority leaves, it recomputes the best from the priorities still counted. Both calls run
 * initIfNeeded before reading the table, and clear resets the counts and the best priority so that
 * any listed guide is granted next.
 */
package com.ss.android.ugc.live.detail.guide;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;
import java.util.Set;

public class GuideManagerImpl implements GuideManager {
    public static IMoss changeQuickRedirect;
    /**
     * Smallest priority number among the granted guides; Integer.MAX_VALUE means none are active,
     * so any listed name passes.
     */
    private int minPriority = Integer.MAX_VALUE;
    private HashMap<String, Integer> guidePriorities;
    /**
     * Active guide count per priority number, not per name, so two names with the same priority
     * share one counter.
     */
    private HashMap<Integer, Integer> priorityCounts;

    public GuideManagerImpl() {
    }

    /**
     * Refills the priority table on every call, which also restores it after clear, while
     * priorityCounts is created once and then kept.
     */
    private void initIfNeeded() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5597, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5597, new Class[0], void.class);
        } else {
            initPriorities();
            if (priorityCounts == null) {
                priorityCounts = new HashMap<>();
            }
        }
    }

    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5599, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5599, new Class[0], void.class);
            return;
        }
        if (guidePriorities != null) {
            guidePriorities.clear();
        }
        if (priorityCounts != null) {
            priorityCounts.clear();
        }
        minPriority = Integer.MAX_VALUE;
    }

    private void updateMinPriority() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5600, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5600, new Class[0], void.class);
            return;
        }
        if (priorityCounts == null) {
            return;
        }
        Set<Integer> keySet = priorityCounts.keySet();
        int min = Integer.MAX_VALUE;
        // Scans every priority still counted; an empty map leaves min at Integer.MAX_VALUE.
        for (Integer key : keySet) {
            min = isPriorityNotLower(key, min) ? key : min;
        }
        minPriority = min;
    }

    private void initPriorities() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5601, new Class[0], void.class)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5601, new Class[0], void.class);
            return;
        }
        if (guidePriorities == null) {
            guidePriorities = new HashMap<>();
        }
        guidePriorities.put("COMMENT_VIEW", 1);
        guidePriorities.put("COMMENT_EDIT", 1);
        guidePriorities.put("OP_DIALOG", 1);
        guidePriorities.put("SEND_FLAME_CALLBACK", 1);
        guidePriorities.put("POP_SHARE", 100);//优先级最低
        guidePriorities.put("GET_FLAME", 1);
        guidePriorities.put("FOLLOW_GUIDE", 9);
        guidePriorities.put("SHARE_FIRE_GUIDE", 9);
        guidePriorities.put("PROFILE_GUIDE", 9);
        guidePriorities.put("FLAME_ALERT", 1);
        guidePriorities.put("SLIDE_CHANGE_GUIDE", 8);
        guidePriorities.put("SEND_FLAME_GUIDE", 9);
        guidePriorities.put("RED_PACKET", 1);
        guidePriorities.put("FLAME_GIFT_DIALOG", 1);
        guidePriorities.put("UP_SLIDE_GUIDE", 9);
        guidePriorities.put("SHARE_DIALOG", 1);
        guidePriorities.put("NATIVE_AD_OVER_GUIDE", 99);
    }

    @Override
    public boolean addGuideView(String guideName) {
        if (MossProxy.iS(new Object[]{guideName}, this, changeQuickRedirect, false, 5598, new Class[]{String.class}, boolean.class)) {
            return (boolean) MossProxy.aD(new Object[]{guideName}, this, changeQuickRedirect, false, 5598, new Class[]{String.class}, boolean.class);
        } else {
            initIfNeeded();
            // Refuses empty or unlisted names and any name whose number is larger than
            // minPriority. With a priority-9 guide showing, POP_SHARE (100) is refused and
            // COMMENT_VIEW (1) is granted.
            if (TextUtils.isEmpty(guideName) || !guidePriorities.containsKey(guideName)
                    || !isPriorityNotLower(guidePriorities.get(guideName), minPriority)) {
                return false;
            } else {
                // Assigning minPriority directly is consistent because a granted priority is never
                // larger than the previous minPriority. After FOLLOW_GUIDE (9) and then
                // COMMENT_VIEW (1), minPriority is 1 and the counts are {9: 1, 1: 1}.
                minPriority = guidePriorities.get(guideName);
                Integer key = guidePriorities.get(guideName);
                priorityCounts.put(key, priorityCounts.containsKey(key) ? priorityCounts.get(key) + 1 : 1);
                return true;
            }
        }
    }

    @Override
    public void removeGuideView(String guideName) {
        if (MossProxy.iS(new Object[]{guideName}, this, changeQuickRedirect, false, 5596, new Class[]{String.class}, void.class)) {
            MossProxy.aD(new Object[]{guideName}, this, changeQuickRedirect, false, 5596, new Class[]{String.class}, void.class);
        } else {
            initIfNeeded();
            if (!TextUtils.isEmpty(guideName) && guidePriorities.containsKey(guideName)) {
                int currentPriority = guidePriorities.get(guideName);
                // A name whose priority has no count is ignored, but any name that shares a
                // counted priority decrements that shared count.
                if (priorityCounts.containsKey(currentPriority)) {
                    priorityCounts.put(currentPriority, priorityCounts.get(currentPriority) - 1);
                    if (priorityCounts.get(currentPriority) == 0) {
                        priorityCounts.remove(currentPriority);
                        // Only emptying the current minimum can change it. Continuing the example,
                        // removing COMMENT_VIEW drops priority 1, and the recomputed minimum
                        // becomes 9.
                        if (currentPriority == minPriority) {
                            updateMinPriority();
                        }
                    }
                }
            }
        }
    }

    // A smaller value means a higher priority.
    private boolean isPriorityNotLower(int priority1, int priority2) {
        // Equal numbers count as not lower, so a guide with the same priority as the one showing
        // is granted alongside it.
        return priority1 <= priority2;
    }
}
