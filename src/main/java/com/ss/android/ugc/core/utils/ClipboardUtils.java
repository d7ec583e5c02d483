/*
 * Reads and writes the first item of the system clipboard through the context from
 * AppContextHolder. Reads are gated by the ENABLE_CLIPBOARD setting and turn any failure into
 * null. Writes are not gated, and they also record the text in a static cache that getPerText
 * returns.
 */
package com.ss.android.ugc.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.settings.AppSettings;

public class ClipboardUtils {
    /**
     * Holds the last text passed to setPrimaryText. It is null until the first write, and
     * getPrimaryText never updates it.
     */
    private static CharSequence cachedText;
    public static IMoss changeQuickRedirect;

    public static CharSequence getPerText() {
        return cachedText;
    }

    public static CharSequence getPrimaryText() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2241, new Class[0], CharSequence.class)) {
            return (CharSequence) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2241, new Class[0], CharSequence.class);
        }
        try {
            if (!AppSettings.ENABLE_CLIPBOARD.getValue().booleanValue()) {
                return null;
            }
            ClipboardManager clipboard = (ClipboardManager) AppContextHolder.getContext().getSystemService("clipboard");
            // Both checks guard getItemAt(0), which would fail on a missing clip or on a clip with
            // no items.
            if (!clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() <= 0) {
                return null;
            }
            return clipboard.getPrimaryClip().getItemAt(0).getText();
        } catch (Exception e) {
            return null;
        }
    }

    public static void setPrimaryText(CharSequence text) {
        if (MossProxy.iS(new Object[]{text}, null, changeQuickRedirect, true, 2242, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text}, null, changeQuickRedirect, true, 2242, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        // The cache is set before the clipboard write, so it still holds the text if that write
        // throws.
        cachedText = text;
        ((ClipboardManager) AppContextHolder.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(text, text));
    }
}
