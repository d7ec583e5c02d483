/*
 * Swaps the mSkipFiles list inside an Application's ResourcesImpl for a SynchronizedArrayList,
 * through onHookApplication rather than the ActivityThread callback.
 */
package com.ss.android.ugc.live.app.mainprocess.hook;

import android.app.Application;

import com.bytedance.common.utility.reflect.JavaCalls;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.mainprocess.hook.vivobug.SynchronizedArrayList;

import java.util.List;

public class ResourcesHook extends MainProcessHook.BaseActivityHook {
    public static IMoss changeQuickRedirect;

    @Override
    public void onHookApplication(Application application) {
        if (!MossProxy.iS(new Object[]{application}, this, changeQuickRedirect, false, 4153, new Class[]{Application.class}, Void.TYPE)) {
            try {
                // Replace ResourcesImpl.mSkipFiles with a synchronized list
                Object field = JavaCalls.getField(application.getResources(), "mResourcesImpl");
                // The field is replaced only when it currently holds a List, so a null value is
                // left alone. The new list is built with no arguments and is not given the old
                // entries. Any throwable, including one from setFieldOrThrow, is ignored.
                if (JavaCalls.getField(field, "mSkipFiles") instanceof List) {
                    JavaCalls.setFieldOrThrow(field, "mSkipFiles", new SynchronizedArrayList());
                }
            } catch (Throwable ignored) {
            }
        } else {
            MossProxy.aD(new Object[]{application}, this, changeQuickRedirect, false, 4153, new Class[]{Application.class}, Void.TYPE);
        }
    }
}
