/*
 * Binds a SchemaTestBlock to its layout. The constructor fills the block's three view fields and
 * makes the go button call testSchema through a debounced listener. unbind clears those fields,
 * detaches the listener and drops the block. Any of the three ids missing from the layout makes
 * construction throw, and calling unbind twice throws as well.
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

public class SchemaTestBlock_ViewBinding<T extends SchemaTestBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View clickView;

    public SchemaTestBlock_ViewBinding(final T target, View source) {
        this.target = target;
        // Each lookup fails with IllegalStateException carrying the quoted description if its id
        // is absent, so a broken layout is caught when binding rather than at first use.
        target.mSchemaTestView = Utils.findRequiredView(source, R.id.schema_test, "field 'mSchemaTestView'");
        target.mSchemaTestEditText = Utils.findRequiredViewAsType(source, R.id.schema_input, "field 'mSchemaTestEditText'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.schema_go, "field 'mSchemaTestGoBtn' and method 'testSchema'");
        target.mSchemaTestGoBtn = view;
        this.clickView = view;
        // The debounced listener ignores clicks that come before its posted re-enable runs on the
        // main thread, so one quick double tap opens the scheme only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9890, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9890, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Uses the final constructor parameter captured by the anonymous class, not
                    // the target field that unbind nulls.
                    target.testSchema();
                }
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9889, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9889, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind already ran, and the exception stops a second pass.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mSchemaTestView = null;
        target.mSchemaTestEditText = null;
        target.mSchemaTestGoBtn = null;
        // Removing the click listener is needed because that listener still holds the block
        // through its captured reference.
        this.clickView.setOnClickListener(null);
        this.clickView = null;
        this.target = null;
    }
}
