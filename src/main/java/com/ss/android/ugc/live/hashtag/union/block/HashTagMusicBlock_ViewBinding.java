/*
 * ButterKnife binding for HashTagMusicBlock: the constructor finds each view by id, stores it in
 * the block's package-private fields and wires the status button's clicks to onMusicClick. unbind
 * clears all six fields, detaches that click listener and then drops the block. It may run only
 * once per binding, since a second call finds target null and throws.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class HashTagMusicBlock_ViewBinding<T extends HashTagMusicBlock> implements Unbinder {

    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept only so unbind can remove the click listener from the status button.
     */
    private View statusClickView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9154, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9154, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.sdCover = null;
            t.ivStatus = null;
            t.pbProgress = null;
            t.tvName = null;
            t.tvAlbum = null;
            t.musicView = null;
            // Removing the listener means the view no longer holds the anonymous listener, which
            // refers to the block.
            this.statusClickView.setOnClickListener(null);
            this.statusClickView = null;
            this.target = null;
        }
    }

    public HashTagMusicBlock_ViewBinding(T target, View source) {
        this.target = target;
        target.sdCover = Utils.findRequiredViewAsType(source, R.id.sd_cover, "field 'sdCover'", ImageView.class);
        // The status view is looked up once and used twice, cast for the ivStatus field and used
        // as the click source, so the error message names both uses.
        View view = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'onMusicClick'");
        target.ivStatus = Utils.castView(view, R.id.iv_status, "field 'ivStatus'", CheckedTextView.class);
        this.statusClickView = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before it
        // re-enables itself, then calls doClick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 9155, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 9155, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onMusicClick(clickedView);
                }
            }
        });
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAlbum = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tvAlbum'", TextView.class);
        // music_view is fetched without a cast because the field is a plain View.
        target.musicView = Utils.findRequiredView(source, R.id.music_view, "field 'musicView'");
    }
}
