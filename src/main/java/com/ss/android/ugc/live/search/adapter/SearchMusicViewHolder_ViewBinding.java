/*
 * Connects SearchMusicViewHolder's four view fields to views in a given root. The constructor
 * looks up each view by ID and assigns it to the holder, failing if a view is missing or has the
 * wrong type. unbind clears those fields and drops the holder, so a second unbind throws.
 */
package com.ss.android.ugc.live.search.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class SearchMusicViewHolder_ViewBinding<T extends SearchMusicViewHolder> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    public SearchMusicViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        target.mMusicName = Utils.findRequiredViewAsType(source, R.id.music_name, "field 'mMusicName'", TextView.class);
        target.mMusicViceName = Utils.findRequiredViewAsType(source, R.id.music_vice_name, "field 'mMusicViceName'", TextView.class);
        target.mMusicDesc = Utils.findRequiredViewAsType(source, R.id.music_desc, "field 'mMusicDesc'", TextView.class);
        target.videoGalleryUnitGroup = Utils.findRequiredViewAsType(source, R.id.video_gallery_viewunit, "field 'videoGalleryUnitGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12746, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12746, new Class[0], Void.TYPE);
        } else {
            T target = this.target;
            // A null target means unbind has already run, which is why a repeated unbind throws
            // IllegalStateException instead of clearing again.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                target.mMusicName = null;
                target.mMusicViceName = null;
                target.mMusicDesc = null;
                target.videoGalleryUnitGroup = null;
                this.target = null;
            }
        }
    }
}
