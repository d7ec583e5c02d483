/*
 * Runs each registered BaseActivityHook's onHookActivityThread with the ActivityThread found by
 * ActivityThreadHelper, in the Set's iteration order.
 */
package com.ss.android.ugc.live.app.mainprocess.hook;

import android.app.Application;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Set;

public class HookDispatcher implements MainProcessHook {
    public static IMoss changeQuickRedirect;
    private Set<MainProcessHook.BaseActivityHook> hooks;

    public HookDispatcher(Set<MainProcessHook.BaseActivityHook> hooks) {
        this.hooks = hooks;
    }

    @Override
    public void hook(Application application) {
        if (!MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4150, new Class[]{Application.class}, Void.TYPE)) {
            for (MainProcessHook.BaseActivityHook baseActivityHook : this.hooks) {
                // Hooks that replace the same handler callback nest in this order, each saving the
                // callback left by the one before it. A null ActivityThread is passed on as is.
                baseActivityHook.onHookActivityThread(ActivityThreadHelper.currentActivityThread());
            }
            return;
        }
        MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4150, new Class[]{Application.class}, Void.TYPE);
    }
}
