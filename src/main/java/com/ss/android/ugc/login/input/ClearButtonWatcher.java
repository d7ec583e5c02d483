/*
 * Shows a clear button only while the watched text is non-empty, and empties the EditText when the
 * button is clicked. The constructor sets up the click listener but does not add the watcher to
 * the EditText, so the caller must register it for afterTextChanged to run.
 */
package com.ss.android.ugc.login.input;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

public class ClearButtonWatcher extends SimpleTextWatcher {
    public static IMoss changeQuickRedirect;
    private final WeakReference<EditText> editTextRef;
    /**
     * Weak references let the views be collected; once the button is gone, afterTextChanged does
     * nothing.
     */
    private final WeakReference<View> clearButtonRef;

    @Override
    public void afterTextChanged(Editable editable) {
        if (MossProxy.iS(new Object[]{editable}, this, changeQuickRedirect, false, 15071, new Class[]{Editable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editable}, this, changeQuickRedirect, false, 15071, new Class[]{Editable.class}, Void.TYPE);
        } else if (editable != null && this.clearButtonRef != null && this.clearButtonRef.get() != null) {
            if (editable.length() == 0) {
                // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                this.clearButtonRef.get().setVisibility(View.GONE);
            } else {
                this.clearButtonRef.get().setVisibility(View.VISIBLE);
            }
        }
    }

    public ClearButtonWatcher(EditText editText, View view) {
        this.editTextRef = new WeakReference<>(editText);
        this.clearButtonRef = new WeakReference<>(view);
        view.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 15072, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 15072, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Uses the constructor's editText, which this listener captures directly, not
                    // editTextRef.
                    editText.setText("");
                }
            }
        });
    }
}
