/*
 * Binds the controller layout's views into a ProgressBlock's fields and wires the play button to
 * onPlayActionChanged; unbind reverses this and may succeed only once. The constructor looks each
 * view up by id and fails when one is missing. It keeps the button so that unbind can detach its
 * listener.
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

public class ProgressBlock_ViewBinding<T extends ProgressBlock> implements Unbinder{
    public static IMoss changeQuickRedirect;
    protected T target;
    private View clickView;

    public ProgressBlock_ViewBinding(final T target, View view) {
        this.target = target;

        View clickView;
        // The description strings name the field and method, so a failure message points to the
        // missing binding.
        clickView = Utils.findRequiredView(view, R.id.play_action, "field 'playAction' and method 'onPlayActionChanged'");
        target.playAction = Utils.castView(clickView, R.id.play_action, "field 'playAction'", ImageView.class);
        this.clickView = clickView;
        // DebouncingOnClickListener drops rapid repeated clicks before they reach doClick.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // When this check returns true, the following call runs and onPlayActionChanged is
                // skipped.
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 6461, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 6461, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onPlayActionChanged();
            }
        });

        target.curTime = Utils.findRequiredViewAsType(view, R.id.cur_time, "field 'curTime'", TextView.class);
        target.totalTime = Utils.findRequiredViewAsType(view, R.id.total_time, "field 'totalTime'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", SeekBar.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 6460, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 6460, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the fields releases the views, and removing the listener stops the button
            // from referencing target.
            target.playAction = null;
            target.curTime = null;
            target.totalTime = null;
            target.progress = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            this.target = null;
        }
    }
}
