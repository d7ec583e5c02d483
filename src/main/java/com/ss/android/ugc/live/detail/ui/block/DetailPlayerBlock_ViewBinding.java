/*
 * Binds five views of DetailPlayerBlock: the cover image, a FixedTextureView, the loading view,
 * the player container and the pause icon. All are found by id in the constructor and set to null
 * in unbind. No listeners are attached, so unbind only clears fields and target; a second unbind
 * throws IllegalStateException. Both methods first check MossProxy.iS and use MossProxy.aD in
 * place of their body when that passes.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.FixedTextureView;
import com.ss.android.ugc.core.widget.HSImageView;

public class DetailPlayerBlock_ViewBinding<T extends DetailPlayerBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6190, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6190, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mVideoCover = null;
        t.mVideoView = null;
        t.mLoadingView = null;
        t.playerContainer = null;
        t.pauseIcon = null;
        this.target = null;
    }

    public DetailPlayerBlock_ViewBinding(T target, View source) {
        this.target = target;
        target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.video_cover, "field 'mVideoCover'", HSImageView.class);
        // The two typed lookups fail if the view at that id is not the declared class; the three
        // plain findRequiredView calls below only check that the id exists.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", FixedTextureView.class);
        target.mLoadingView = Utils.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
        target.playerContainer = Utils.findRequiredView(source, R.id.player_container, "field 'playerContainer'");
        target.pauseIcon = Utils.findRequiredView(source, R.id.pause_icon, "field 'pauseIcon'");
    }
}
