/*
 * Connects DetailPlayerControllerBlock to its inflated layout and undoes it on unbind. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. It attaches debouncing listeners that forward the icon to pauseOrPlay and click_area to
 * changePlayStatus. It keeps those two views so unbind can detach their listeners; unbind may run
 * once, and a second call throws.
 */
package com.ss.android.ugc.live.detail.ui.block;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class DetailPlayerControllerBlock_ViewBinding<T extends DetailPlayerControllerBlock> implements Unbinder {

    public static IMoss changeQuickRedirect;
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    protected T target;

    /**
     * Held only so unbind can remove the listener set on it.
     */
    private View iconView;

    private View clickAreaView;

    public DetailPlayerControllerBlock_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in the error.
        target.currentPositionText = Utils.findRequiredViewAsType(source, R.id.current_position,
                "field 'currentPositionText'", TextView.class);
        target.videoDurationText = Utils.findRequiredViewAsType(source, R.id.video_duration,
                "field 'videoDurationText'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'",
                SeekBar.class);
        // One lookup serves both the field and the click binding, so the description names both.
        View view = Utils.findRequiredView(source, R.id.icon, "field 'actionImg' and method 'pauseOrPlay'");
        target.actionImg = Utils.castView(view, R.id.icon, "field 'actionImg'", ImageView.class);
        iconView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {

            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6238, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6238, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.pauseOrPlay();
            }
        });
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.seekbarContianer = Utils.findRequiredView(source, R.id.seekbar_container,
                "field 'seekbarContianer'");
        // click_area has no field; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.click_area, "method 'changePlayStatus'");
        clickAreaView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 6239, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 6239, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.changePlayStatus();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6237, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6237, new Class[0], Void.TYPE);
            return;
        }
        // Local copy so the null check and the clearing use the same reference.
        T target = this.target;

        // A second unbind lands here, since the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping view references lets the target stop holding the old layout.
            target.currentPositionText = null;
            target.videoDurationText = null;
            target.seekBar = null;
            target.actionImg = null;
            target.container = null;
            target.seekbarContianer = null;

            // Listeners are removed before the references go, so the views no longer call into the
            // target.
            this.iconView.setOnClickListener(null);
            this.iconView = null;

            this.clickAreaView.setOnClickListener(null);
            this.clickAreaView = null;

            this.target = null;
        }
    }
}
