/*
 * A two-value login step marker that carries no data beyond its constants.
 */
package com.ss.android.ugc.login.model;

import com.bytedance.moss.IMoss;

public enum LoginStep {
    THIRD_AUTH,
    TOKEN_TO_USER;

    public static IMoss changeQuickRedirect;
}
