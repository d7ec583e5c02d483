// Stand-in for the maker's common-utility ClipboardCompat: puts a labelled text on the system clipboard.
package com.bytedance.common.utility.android;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardCompat {
    private ClipboardCompat() {
    }

    public static void setText(Context context, CharSequence label, CharSequence text) {
        if (context == null) {
            return;
        }
        try {
            ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (manager != null) {
                manager.setPrimaryClip(ClipData.newPlainText(label, text));
            }
        } catch (Exception ignored) {
        }
    }
}
