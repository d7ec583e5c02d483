/*
 * Routes editor actions from a TextView to the EventSendETBlock it holds. The boolean from
 * handleEditorAction is returned to the TextView as whether the action was consumed, or the
 * boolean from MossProxy.aD when MossProxy.iS accepts the call.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.KeyEvent;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class EventSendETEditorListener implements TextView.OnEditorActionListener {
    public static IMoss changeQuickRedirect;
    private final EventSendETBlock block;

    EventSendETEditorListener(EventSendETBlock eventSendETBlock) {
        this.block = eventSendETBlock;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The int action id is boxed into an Integer for the argument array, while Integer.TYPE
        // records its primitive type.
        if (MossProxy.iS(new Object[]{textView, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 9871, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{textView, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 9871, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
        }
        return this.block.handleEditorAction(textView, i, keyEvent);
    }
}
