/*
 * Connects a FindByContactsBlock to its view. A single view serves as both the switchView field
 * and the click target for resetStatus. The constructor finds it, casts it to CheckedTextView for
 * the field, keeps the raw view and attaches a debounced listener. unbind clears the field,
 * detaches the listener and drops the target; a second call throws.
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

public class FindByContactsBlock_ViewBinding<T extends FindByContactsBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    private View switchView;

    public FindByContactsBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // The message names both the field and the method because this one lookup serves both
        // bindings.
        View view = Utils.findRequiredView(source, R.id.allow_find_by_contacts, "field 'switchView' and method 'resetStatus'");
        // Fails with an error if the view is not a CheckedTextView.
        target.switchView = Utils.castView(view, R.id.allow_find_by_contacts, "field 'switchView'", CheckedTextView.class);
        // The raw view is kept apart from target.switchView so unbind can still detach the
        // listener after it has nulled the block's field.
        switchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 10144, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 10144, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Calls through the captured constructor parameter; a double tap within the
                // debounce window reaches resetStatus only once.
                target.resetStatus();
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 10143, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 10143, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // Reached on a second unbind, because the first one nulled target.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.switchView = null;

            switchView.setOnClickListener(null);
            switchView = null;

            this.target = null;
        }
    }
}
