/*
 * Copies a view-model factory, a user center and a web navigator into the matching fields of a
 * FullScreenPlatformFragment; each method is one plain assignment, so a later call overwrites the
 * earlier value.
 */
package com.ss.android.ugc.login.phone;

import android.arch.lifecycle.ViewModelProvider;

import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.web.WebNavigator;

/**
 * Sets the view-model factory, user center and web navigator fields on a
 * FullScreenPlatformFragment.
 */
public final class FullScreenPlatformFragmentInjector {
    /**
     * Only the static methods are meant to be used, so no instance is made.
     */
    private FullScreenPlatformFragmentInjector() {
    }

    public static void injectFactory(FullScreenPlatformFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }

    public static void injectUserCenter(FullScreenPlatformFragment fragment, IUserCenter userCenter) {
        fragment.userCenter = userCenter;
    }

    public static void injectWebService(FullScreenPlatformFragment fragment, WebNavigator webNavigator) {
        fragment.webNavigator = webNavigator;
    }
}
