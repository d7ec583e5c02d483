/*
 * Text watcher that rewrites a phone field into PhoneNumberFormatter's format on every change and
 * then places the cursor.
 */
package com.ss.android.ugc.login.phone;

import android.text.TextUtils;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.input.PhoneNumberFormatter;
import com.ss.android.ugc.login.input.SimpleTextWatcher;

public class PhoneInputWatcher extends SimpleTextWatcher {
    public static IMoss changeQuickRedirect;
    private final EditText editText;

    public PhoneInputWatcher(EditText et) {
        this.editText = et;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (MossProxy.iS(new Object[]{text, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 14878, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 14878, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        String phoneInput = PhoneNumberFormatter.getFormatPhoneInput(text.toString());
        // Already-formatted text only adjusts the cursor. If this watcher is attached to the same
        // field, setText below calls back into this method with formatted text, and this branch
        // ends that loop.
        if (TextUtils.equals(phoneInput, text.toString())) {
            try {
                int index = this.editText.getSelectionStart();
                // Keep the cursor from resting right after a separator space.
                if (index > 0 && text.charAt(index - 1) == ' ') {
                    this.editText.setSelection(index - 1);
                    return;
                }
                return;
            } catch (Exception e) {
                return;
            }
        }
        this.editText.setText(phoneInput);
        // The cursor goes after the formatted form of the text up to the edit's end, start +
        // count, capped at the length. For example, with start 6 and count 1, the first 7
        // characters are formatted, and the cursor lands at that result's length, including any
        // added separators.
        this.editText.setSelection(PhoneNumberFormatter.getFormatPhoneInput(text.toString().substring(0, Math.min(text.length(), start + count))).length());
    }
}
