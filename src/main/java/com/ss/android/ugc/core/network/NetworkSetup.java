package com.ss.android.ugc.core.network;

import android.app.Application;
import android.content.Context;

import com.ss.android.ugc.core.di.DependencyHolder;

/**
 * Starts the network stack (cookies, account token, the network library) for callers that hold
 * only a context, with the location service of the app graph.
 */
public class NetworkSetup {
    public static void initialize(Context context) {
        NetworkInitializer.initialize((Application) context.getApplicationContext(), DependencyHolder.combinationGraph().provideILocation());
    }
}
