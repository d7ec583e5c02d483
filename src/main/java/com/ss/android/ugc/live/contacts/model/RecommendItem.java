/*
 * Wraps either a User or a RecommendUser as a search-model recommend item, with a type code, a
 * metrics position and a new-recommendation flag. getUser, getDesc and getRecommendReason branch
 * on the wrapped object's runtime class. Each first runs a MossProxy.iS check with its own id and
 * returns MossProxy.aD's result when that passes. Any other object makes those three throw
 * IllegalArgumentException, and so does null, as left by the no-argument constructor before
 * setObject.
 */
package com.ss.android.ugc.live.contacts.model;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;

import java.util.List;

public class RecommendItem implements com.ss.android.ugc.live.search.model.RecommendItem {
    public static IMoss changeQuickRedirect;
    private String metricsPosition;
    private int type;
    /**
     * Holds a User or a RecommendUser; the instanceof checks also accept subclasses of either.
     */
    private Object object;
    private boolean newRecommend;

    public RecommendItem() {
    }

    @Override
    public List<MediaItem> getMedias() {
        // Returns null for every item, because no media list is kept here.
        return null;
    }

    @Override
    public String getMetricsPosition() {
        return this.metricsPosition;
    }

    public Object getObject() {
        return this.object;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public boolean isNewRecommend() {
        return this.newRecommend;
    }

    @Override
    public String getDesc() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4634, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4634, new Class[0], String.class);
        } else if (this.object instanceof User) {
            return this.getUser().getThirdName();
        } else if (this.object instanceof RecommendUser) {
            return ((RecommendUser)this.getObject()).getDescription();
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String getRecommendReason() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4636, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4636, new Class[0], String.class);
        } else if (this.object instanceof User) {
            // For a User the reason is its signature, not the third name that getDesc returns.
            return ((User)this.object).getSignature();
        } else if (this.object instanceof RecommendUser) {
            return ((RecommendUser)this.getObject()).getDescription();
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public User getUser() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 4635, new Class[0], User.class)) {
            return (User)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 4635, new Class[0], User.class);
        } else if (this.object instanceof User) {
            return (User)this.object;
        } else if (this.object instanceof RecommendUser) {
            // The wrapped RecommendUser's user field can itself be null, so a call that does not
            // throw may still return null.
            return ((RecommendUser)this.getObject()).getUser();
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setPosition(String position) {
        // Stores into metricsPosition, which getMetricsPosition reads back.
        this.metricsPosition = position;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RecommendItem(int type, Object object) {
        // Leaves newRecommend false.
        this(type, object, false);
    }

    public RecommendItem(int type, Object object, boolean newRecommend) {
        this.type = type;
        this.object = object;
        this.newRecommend = newRecommend;
    }
}
