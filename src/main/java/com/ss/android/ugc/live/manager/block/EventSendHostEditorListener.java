/*
 * Forwards editor actions to EventSendHostBlock.onEditorAction and returns its boolean, so the
 * TextView knows whether the action was handled; MossProxy may supply the answer instead.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class EventSendHostEditorListener implements TextView.OnEditorActionListener {
    public static IMoss changeQuickRedirect;
    private final EventSendHostBlock block;

    EventSendHostEditorListener(EventSendHostBlock eventSendHostBlock) {
        this.block = eventSendHostBlock;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // When MossProxy.iS accepts the call, the Boolean returned by MossProxy.aD is unboxed and
        // becomes the result, and the block is not consulted.
        if (MossProxy.iS(new Object[]{textView, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 9879, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{textView, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 9879, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
        }
        return this.block.onEditorAction(textView, i, keyEvent);
    }
}
