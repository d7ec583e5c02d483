/*
 * Connects the hashtag row's seven view fields to their views by id when constructed, and sets
 * them back to null on unbind. Utils.findRequiredViewAsType throws if an id is absent or has the
 * wrong view type, so construction fails instead of leaving a null field.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchHashtagViewHolder_ViewBinding<T extends SearchHashtagViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public SearchHashtagViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        // The quoted field name is used in the error message when the view cannot be found or
        // cast.
        target.mTagName = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'mTagName'", TextView.class);
        target.mViceTagName = Utils.findRequiredViewAsType(source, R.id.tag_vice_name, "field 'mViceTagName'", TextView.class);
        target.mTagDesc = Utils.findRequiredViewAsType(source, R.id.tag_desc, "field 'mTagDesc'", TextView.class);
        target.activityText = Utils.findRequiredViewAsType(source, R.id.activity_text, "field 'activityText'", TextView.class);
        target.hashtagLayout = Utils.findRequiredViewAsType(source, R.id.hashtag_layout, "field 'hashtagLayout'", ViewGroup.class);
        target.hashTagIcon = Utils.findRequiredViewAsType(source, R.id.hashtag_icon, "field 'hashTagIcon'", ImageView.class);
        target.videoGalleryUnitGroup = Utils.findRequiredViewAsType(source, R.id.video_gallery_viewunit, "field 'videoGalleryUnitGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        if (!MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12720, new Class[0], Void.TYPE)) {
            T target = this.target;
            // unbind may succeed only once; a second call finds target already null and throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            target.mTagName = null;
            target.mViceTagName = null;
            target.mTagDesc = null;
            target.activityText = null;
            target.hashtagLayout = null;
            target.hashTagIcon = null;
            target.videoGalleryUnitGroup = null;
            // Dropping the target releases the holder and is what makes a repeated unbind
            // detectable above.
            this.target = null;
            return;
        }
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12720, new Class[0], Void.TYPE);
    }
}
