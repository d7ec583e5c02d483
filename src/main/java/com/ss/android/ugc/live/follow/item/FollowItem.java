/*
 * Mutable holder for a name string and an int type, with plain getters and setters that check
 * neither value; a new instance starts with a null name and type 0.
 */
package com.ss.android.ugc.live.follow.item;

import com.bytedance.moss.IMoss;

public class FollowItem {
    // Patch hook checked by MossProxy.
    public static IMoss changeQuickRedirect;
    private String name;
    private int type;

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
