/*
 * Connects an UrlTestBlock to its inflated views: it assigns mUrlTestView, mUrlTestEditText and
 * mUrlTestGoBtn, and sends go-button clicks to enterUrlTest. unbind reverses this by nulling the
 * fields, removing the click listener and dropping the target. It throws if it runs a second time.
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

public class UrlTestBlock_ViewBinding<T extends UrlTestBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * Kept apart from the target's field so unbind can still reach the view to remove its
     * listener.
     */
    private View urlGoView;

    public UrlTestBlock_ViewBinding(final T t, View view) {
        this.target = t;
        t.mUrlTestView = Utils.findRequiredView(view, R.id.url_test, "field 'mUrlTestView'");
        t.mUrlTestEditText = Utils.findRequiredViewAsType(view, R.id.url_input, "field 'mUrlTestEditText'", EditText.class);
        // The go button is both a bound field and the click source, so the same view goes to
        // mUrlTestGoBtn and to urlGoView.
        View findRequiredView = Utils.findRequiredView(view, R.id.url_go, "field 'mUrlTestGoBtn' and method 'enterUrlTest'");
        t.mUrlTestGoBtn = findRequiredView;
        this.urlGoView = findRequiredView;
        // Clicks pass through ButterKnife's debouncing listener, which drops repeated clicks in
        // quick succession, before reaching enterUrlTest.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9979, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9979, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                t.enterUrlTest(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9978, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9978, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.mUrlTestView = null;
        t.mUrlTestEditText = null;
        t.mUrlTestGoBtn = null;
        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the released block.
        this.urlGoView.setOnClickListener(null);
        this.urlGoView = null;
        this.target = null;
    }
}
