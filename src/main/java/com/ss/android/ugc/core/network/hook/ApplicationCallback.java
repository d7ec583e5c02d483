package com.ss.android.ugc.core.network.hook;

import android.app.Application;

/**
 * The application handed to the network library when it starts.
 */
public class ApplicationCallback {
    private final Application application;

    public ApplicationCallback(Application application) {
        this.application = application;
    }
}
