/*
 * Adds the gallery container binding on top of the follow row's inherited bindings, and clears it
 * after the inherited ones on unbind. A missing or wrongly typed gallery view throws during
 * construction, after the superclass has bound its own fields.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchMediaViewHolder_ViewBinding<T extends SearchMediaViewHolder> extends FollowViewHolder_ViewBinding<T> {
    public static IMoss changeQuickRedirect;

    public SearchMediaViewHolder_ViewBinding(T target, View source) {
        super(target, source);
        target.videoGalleryUnitGroup = Utils.findRequiredViewAsType(source, R.id.video_gallery_viewunit, "field 'videoGalleryUnitGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12734, new Class[0], Void.TYPE)) {
            // The target is read into a local before super.unbind runs, so the gallery field can
            // still be cleared afterwards, whatever the superclass does to this.target.
            SearchMediaViewHolder target = (SearchMediaViewHolder) this.target;
            super.unbind();
            target.videoGalleryUnitGroup = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12734, new Class[0], Void.TYPE);
    }

    // Calls the superclass methods by name for the patch proxy.
    private Object proxySuper5f8f(String str, Object[] objArr) {
        // Only one hash code is handled, and it calls super.unbind; every name returns null.
        switch (str.hashCode()) {
            case -194261712:
                super.unbind();
                break;
            default:
                break;
        }
        return null;
    }
}
