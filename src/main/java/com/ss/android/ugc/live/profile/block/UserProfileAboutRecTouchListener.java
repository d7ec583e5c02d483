/*
 * Touch listener that passes each view and MotionEvent to onRecTouch on its
 * UserProfileAboutRecBlock and returns that method's result.
 */
package com.ss.android.ugc.live.profile.block;

import android.view.MotionEvent;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public final class UserProfileAboutRecTouchListener implements View.OnTouchListener {
    public static IMoss changeQuickRedirect;
    private final UserProfileAboutRecBlock block;

    UserProfileAboutRecTouchListener(UserProfileAboutRecBlock block) {
        this.block = block;
    }

    /**
     * Android treats a true return as the event being consumed; when aD supplies the result it is
     * cast to Boolean and unboxed, so a null would throw NullPointerException.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // A registered Moss patch takes over the call when present.
        return MossProxy.iS(new Object[]{view, event}, this, changeQuickRedirect, false, 11432, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE) ? (Boolean) MossProxy.aD(new Object[]{view, event}, this, changeQuickRedirect, false, 11432, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE) : this.block.onRecTouch(view, event);
    }
}
