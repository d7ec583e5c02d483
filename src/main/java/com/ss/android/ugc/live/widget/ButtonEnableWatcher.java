/*
 * Keeps a text view's enabled state and colour in step with whether an edit field is empty. The
 * constructor applies the state once from the field's current length, and afterTextChanged
 * reapplies it after every edit; both go through updateTargetState. The constructor does not
 * register the watcher, so the caller must add it to the same field. A static flag shared by all
 * instances records whether a text change has been seen since the last constructor or finalize
 * call.
 */
package com.ss.android.ugc.live.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;

public class ButtonEnableWatcher implements TextWatcher {
    private TextView targetView;
    /**
     * Static, so a reset or update made by one watcher affects every instance.
     */
    private static boolean textChangedReported = false;
    public static IMoss changeQuickRedirect;

    public ButtonEnableWatcher(EditText editText, TextView button) {
        this.targetView = button;
        this.updateTargetState(editText.length() != 0);
        // Cleared after the initial state is applied, so the next onTextChanged on any watcher
        // counts as the first.
        textChangedReported = false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (MossProxy.iS(new Object[]{s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, changeQuickRedirect, false, 14286, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, changeQuickRedirect, false, 14286, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (!textChangedReported) {
            textChangedReported = true;
            if (s.length() > 0) {
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 14287, new Class[]{Editable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 14287, new Class[]{Editable.class}, Void.TYPE);
        } else {
            // Any non-empty text enables the target; for example, typing one character enables it
            // and deleting that character disables it again.
            this.updateTargetState(s.length() != 0);
        }
    }

    private void updateTargetState(boolean enable) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(enable ? (byte)1 : 0)}, this, changeQuickRedirect, false, 14288, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(enable ? (byte)1 : 0)}, this, changeQuickRedirect, false, 14288, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            // Non-empty text uses colour hs_w1 and empty text hs_g3; the enabled flag is set after
            // the colour in both cases.
            if (enable) {
                this.targetView.setTextColor(AppContextHolder.getColor(R.color.hs_w1));
            } else {
                this.targetView.setTextColor(AppContextHolder.getColor(R.color.hs_g3));
            }

            this.targetView.setEnabled(enable);
        }
    }

    @Override
    public void finalize() throws Throwable {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14289, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14289, new Class[0], Void.TYPE);
        } else {
            super.finalize();
            // Clears the shared flag when this instance is collected, even if other watchers are
            // still alive.
            textChangedReported = false;
        }
    }
}
