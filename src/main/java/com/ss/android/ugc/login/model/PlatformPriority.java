/*
 * Two priority levels with no fields or methods of their own.
 */
package com.ss.android.ugc.login.model;

import com.bytedance.moss.IMoss;

public enum PlatformPriority {
    HIGH,
    LOW;

    public static IMoss changeQuickRedirect;
}
