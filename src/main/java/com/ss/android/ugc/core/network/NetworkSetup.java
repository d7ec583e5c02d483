package com.ss.android.ugc.core.network;

import android.app.Application;
import android.content.Context;

import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.di.DependencyHolder;
import android.location.Address;

import io.reactivex.Observable;

/**
 * Starts the network stack (cookies, account token, the network library) for callers that hold
 * only a context, with the location service of the app graph. The graph's location service is itself built over the
 * Retrofit whose creation calls this, so it is looked up when the network library first asks for a location.
 */
public class NetworkSetup {
    public static void initialize(Context context) {
        NetworkInitializer.initialize((Application) context.getApplicationContext(), new LocationService() {
            private LocationService location() {
                return DependencyHolder.combinationGraph().provideILocation();
            }

            @Override
            public Observable<Address> locationChange() {
                return location().locationChange();
            }

            @Override
            public boolean setEnable(boolean enable) {
                return location().setEnable(enable);
            }

            @Override
            public boolean isEnable() {
                return location().isEnable();
            }

            @Override
            public Address getAddress() {
                return location().getAddress();
            }

            @Override
            public void refresh(Context activity) {
                location().refresh(activity);
            }
        });
    }
}
