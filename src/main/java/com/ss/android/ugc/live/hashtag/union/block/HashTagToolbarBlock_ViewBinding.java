/*
 * Connects HashTagToolbarBlock's fields to views in an inflated layout. The constructor looks up
 * the share view, title and title bar, reads the title bar height into min, and installs a
 * debounced back listener that calls onBack. unbind reverses this and may run only once per
 * binding.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class HashTagToolbarBlock_ViewBinding<T extends HashTagToolbarBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View backView;

    public HashTagToolbarBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // Each lookup fails with the given field description when its id is absent from the source
        // layout.
        target.shareView = Utils.findRequiredView(source, R.id.share_view, "field 'shareView'");
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.titleBar = Utils.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        backView = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
        // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
        // quick double tap does not call onBack twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            public void doClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9199, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9199, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onBack();
            }
        });
        Resources res = source.getResources();
        // Reads title_bar_height as a whole pixel size; updateToolbarByScroll uses it as the
        // collapsed bar height.
        target.min = res.getDimensionPixelSize(R.dimen.title_bar_height);
    }

    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9198, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9198, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.shareView = null;
            target.title = null;
            target.titleBar = null;
            // Removing the listener drops its captured reference to the target along with the
            // view.
            backView.setOnClickListener(null);
            backView = null;
            this.target = null;
        }
    }
}
