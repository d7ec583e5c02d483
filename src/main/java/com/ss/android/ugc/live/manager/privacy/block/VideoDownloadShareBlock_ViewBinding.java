/*
 * ButterKnife view binding for VideoDownloadShareBlock. The constructor finds the required switch
 * view, stores it in the block's switchView field and attaches a debounced click listener that
 * calls onSwicherClick. unbind reverses this by clearing the field, the listener and its own
 * references, and it may run only once.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class VideoDownloadShareBlock_ViewBinding<T extends VideoDownloadShareBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T block;
    private View switchClickTarget;

    public VideoDownloadShareBlock_ViewBinding(final T block, View view) {
        this.block = block;
        // findRequiredView throws if the layout lacks this id; the text names the field and method
        // for that error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.allow_download_switcher, "field 'switchView' and method 'onSwicherClick'");
        // castView checks that the found view is a CheckedTextView before it is stored in the
        // block.
        block.switchView = Utils.castView(findRequiredView, R.id.allow_download_switcher, "field 'switchView'", CheckedTextView.class);
        // Kept so unbind can remove the listener from this same view.
        this.switchClickTarget = findRequiredView;
        // DebouncingOnClickListener drops clicks that follow another too quickly, so a double tap
        // does not run the handler twice.
        this.switchClickTarget.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 10291, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 10291, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                block.onSwicherClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10290, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10290, new Class[0], Void.TYPE);
            return;
        }
        T t = this.block;
        // A null block means unbind already ran; a second call throws instead of failing later on
        // the null fields.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the block's field first, then detaches the listener, so the block keeps no
        // reference to the view.
        t.switchView = null;
        this.switchClickTarget.setOnClickListener(null);
        this.switchClickTarget = null;
        this.block = null;
    }
}
