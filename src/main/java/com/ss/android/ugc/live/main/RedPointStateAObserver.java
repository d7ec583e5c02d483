/*
 * Lifecycle Observer that casts each emitted value to BubbleInfo and forwards it to
 * onFollowBubbleChanged on the captured MainActivity. Because onChanged takes Object, a value that
 * is neither null nor a BubbleInfo throws ClassCastException at the cast.
 */
package com.ss.android.ugc.live.main;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.main.redpoint.model.BubbleInfo;

public final class RedPointStateAObserver implements android.arch.lifecycle.Observer<Object> {
    public static IMoss changeQuickRedirect;
    private final MainActivity activity;

    RedPointStateAObserver(MainActivity activity) {
        this.activity = activity;
    }

    public void onChanged(Object bubbleInfo) {
        if (MossProxy.iS(new Object[]{bubbleInfo}, this, changeQuickRedirect, false, 9478, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bubbleInfo}, this, changeQuickRedirect, false, 9478, new Class[]{Object.class}, Void.TYPE);
            return;
        }
        this.activity.onFollowBubbleChanged((BubbleInfo) bubbleInfo);
    }
}
