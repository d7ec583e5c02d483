/*
 * Row model for the recommendation list: a type code plus a payload. FollowRecommendRepository
 * puts a String in TYPE_TIP rows and a User in TYPE_USER rows.
 */
package com.ss.android.ugc.live.follow.recommend.model.entity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class RecommendCell {
    public static IMoss changeQuickRedirect;
    private int type;
    /**
     * Untyped payload; readers pick the cast from the type code.
     */
    private Object object;

    public Object getObject() {
        return object;
    }

    public int getType() {
        return type;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (MossProxy.iS(new Object[]{obj}, this, changeQuickRedirect, false, 8949, new Class[]{Object.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{obj}, this, changeQuickRedirect, false, 8949, new Class[]{Object.class}, Boolean.TYPE);
        }
        if (obj != null && obj instanceof RecommendCell) {
            RecommendCell target = (RecommendCell) obj;
            if (target.getType() == type) {
                if (object == target.getObject()) {
                    return true;
                } else if (object != null && object.equals(target.getObject())) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public static final int TYPE_USER = 2;
    public static final int TYPE_TIP = 1;
}
