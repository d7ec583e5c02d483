/*
 * Connects an EventSendHostBlock to its inflated views. The constructor looks up three required
 * views, writes them into the block's package-private fields and makes the OK button call
 * saveEventHost. unbind reverses every step. A binding serves a single bind and unbind cycle, and
 * a second unbind throws.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class EventSendHostBlock_ViewBinding<T extends EventSendHostBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View clickView;

    public EventSendHostBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException with the quoted description when the id is
        // absent from the layout, so a layout missing any of these ids fails at bind time.
        target.mEventHostView = Utils.findRequiredView(source, R.id.event_host, "field 'mEventHostView'");
        target.mEventHostEditText = Utils.findRequiredViewAsType(source, R.id.host_input, "field 'mEventHostEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.host_ok, "field 'mEventHostOkBtn' and method 'saveEventHost'");
        target.mEventHostOkBtn = view;
        this.clickView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on
        // the main thread, so a quick double tap saves only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9881, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9881, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Calls the captured constructor argument rather than this.target, which is
                    // why the parameter is final.
                    target.saveEventHost();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9880, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9880, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        if (target == null) {
            // By this point target has already been nulled, so the throw stops a repeated unbind
            // from clearing the fields a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mEventHostView = null;
        target.mEventHostEditText = null;
        target.mEventHostOkBtn = null;
        // Removing the listener breaks the chain from the button to the listener and, through its
        // captured target, to the block.
        this.clickView.setOnClickListener(null);
        this.clickView = null;
        this.target = null;
    }
}
