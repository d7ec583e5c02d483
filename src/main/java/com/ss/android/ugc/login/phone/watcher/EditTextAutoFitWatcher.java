/*
 * After each edit it measures the text with the field's paint. When the text is wider than the
 * field, it sets a pixel size equal to the field width divided by the character count; otherwise
 * it restores the size the field had when the watcher was created.
 */
package com.ss.android.ugc.login.phone.watcher;

import android.text.Editable;
import android.widget.EditText;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.login.input.SimpleTextWatcher;

// Shrinks the text size so that the entered text fits into the field's width.
public class EditTextAutoFitWatcher extends SimpleTextWatcher {
  public static IMoss changeQuickRedirect;
  private final EditText editText;
  private final float originalTextSize;

  public EditTextAutoFitWatcher(EditText editText) {
    this.editText = editText;
    this.originalTextSize = editText.getTextSize();
  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (MossProxy.iS(new Object[] {editable}, this, changeQuickRedirect, false, 14907, new Class[] {Editable.class}, void.class)) {
      MossProxy.aD(new Object[] {editable}, this, changeQuickRedirect, false, 14907, new Class[] {Editable.class}, void.class);
      return;
    }
    float measureText = this.editText.getPaint().measureText(editable.toString());
    int width = this.editText.getWidth();
    float textSize = this.originalTextSize;
    // This is integer division, so a 300-pixel field holding 12 characters gets size 25, and one
    // holding 13 characters gets 23.
    textSize = measureText > width ? (float)(width / editable.length()) : textSize;
    this.editText.setTextSize(0, textSize);
    measureText = textSize;
    // The text is measured again at the new size, and the same width-per-character size is applied
    // if it is still too wide; unit 0 in setTextSize means pixels.
    if (this.editText.getPaint().measureText(editable.toString()) > width)
      measureText = (float)(width / editable.length()); 
    this.editText.setTextSize(0, measureText);
  }
}
