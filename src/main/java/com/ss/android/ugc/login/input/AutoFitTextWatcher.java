/*
 * Shrinks an EditText's text so that the hint of an empty field fits in the current width, and
 * sets a fixed minimum size once text is entered. The constructor applies the minimum size and
 * posts a ResetSizeTask. afterTextChanged and both posted tasks all call resetTextSize, which
 * reposts itself through DelayedResetSizeTask until the view has a height.
 */
package com.ss.android.ugc.login.input;

import android.text.Editable;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class AutoFitTextWatcher extends SimpleTextWatcher {
    public static IMoss changeQuickRedirect;
    private final EditText editText;
    private final float minTextSize;
    /**
     * Counts delayed retries over the whole life of the watcher; a successful layout does not
     * reset it.
     */
    private int retryCount = 0;

    public void resetTextSize() {
        // When MossProxy.iS returns true, the result of MossProxy.aD is used and the body is
        // skipped; the other methods in these files that open with this check behave the same way.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15061, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15061, new Class[0], Void.TYPE);
            return;
        }
        try {
            if (this.editText.getText().length() == 0) {
                int height = this.editText.getHeight();
                // The view may not be laid out yet; retry a limited number of times.
                if (height <= 0 && this.retryCount < 100) {
                    this.retryCount++;
                    this.editText.postDelayed(new DelayedResetSizeTask(this), 10);
                } else {
                    // Pinning the height keeps the view from growing or shrinking when the text
                    // size changes below.
                    this.editText.setHeight(height);
                    CharSequence hint = this.editText.getHint();
                    if (hint != null && hint.length() > 0) {
                        float measureText = this.editText.getPaint().measureText(hint, 0, hint.length());
                        int width = (this.editText.getWidth() - this.editText.getPaddingLeft()) - this.editText.getPaddingRight();
                        if (((float) width) < measureText) {
                            // Unit 0 is pixels, and the size scales by free width over hint width:
                            // with 40 px text, 300 px free and a hint measuring 400 px, the new
                            // size is 40 * 300 / 400 = 30 px.
                            this.editText.setTextSize(0, (this.editText.getTextSize() * ((float) width)) / measureText);
                        }
                    }
                }
            } else {
                // Any typed text uses minTextSize, however wide it is.
                this.editText.setTextSize(0, this.minTextSize);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (MossProxy.iS(new Object[]{editable}, this, changeQuickRedirect, false, 15060, new Class[]{Editable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{editable}, this, changeQuickRedirect, false, 15060, new Class[]{Editable.class}, Void.TYPE);
        } else {
            resetTextSize();
        }
    }

    public AutoFitTextWatcher(EditText editText, float minTextSize) {
        this.editText = editText;
        this.minTextSize = minTextSize;
        this.editText.setTextSize(0, minTextSize);
        editText.post(new ResetSizeTask(this));
    }
}
