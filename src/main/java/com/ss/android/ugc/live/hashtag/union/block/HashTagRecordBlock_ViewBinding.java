/*
 * ButterKnife binding for HashTagRecordBlock: the constructor finds record_btn, stores it in the
 * block's recordButton field and routes its clicks, debounced, to recordBtn. unbind clears the
 * field, detaches the listener and drops the block, and it throws if called a second time.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class HashTagRecordBlock_ViewBinding<T extends HashTagRecordBlock> implements Unbinder {

    public static IMoss changeQuickRedirect;
    protected T target;
    /**
     * The same view as recordButton, kept here so unbind can remove the listener from it.
     */
    private View recordClickView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9162, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9162, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            t.recordButton = null;
            this.recordClickView.setOnClickListener(null);
            this.recordClickView = null;
            this.target = null;
        }
    }

    public HashTagRecordBlock_ViewBinding(T target, View source) {
        this.target = target;
        // The view is used without a cast because recordButton is a plain View; the message names
        // both the field and the method that need it.
        View view = Utils.findRequiredView(source, R.id.record_btn, "field 'recordButton' and method 'recordBtn'");
        target.recordButton = view;
        this.recordClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (MossProxy.iS(new Object[]{clickedView}, this, changeQuickRedirect, false, 9163, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{clickedView}, this, changeQuickRedirect, false, 9163, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The clicked view is not passed on, since recordBtn takes no argument.
                    target.recordBtn();
                }
            }
        });
    }
}
