/*
 * Finds the FragmentActivity behind any Context by walking its chain of base contexts, and throws
 * when none is found; a MossProxy check on entry can return the value from MossProxy.aD instead.
 */
package com.ss.android.ugc.live.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.FragmentActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class ActivityUtils {
    public static IMoss changeQuickRedirect;

    public static FragmentActivity getActivity(Context context) {
        if (!MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 14199, new Class[]{Context.class}, FragmentActivity.class)) {
            // Unwrap context wrappers until a FragmentActivity is found.
            while(context instanceof ContextWrapper) {
                // Tested before unwrapping because a FragmentActivity is itself a ContextWrapper;
                // unwrapping first would step past it.
                if (context instanceof FragmentActivity) {
                    return (FragmentActivity)context;
                }

                context = ((ContextWrapper)context).getBaseContext();
            }

            // Reached when the chain ends at a non-wrapper, or when context was null, since
            // instanceof is false for null.
            throw new IllegalStateException("The Context is not an FragmentActivity.");
        } else {
            return (FragmentActivity)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 14199, new Class[]{Context.class}, FragmentActivity.class);
        }
    }
}
