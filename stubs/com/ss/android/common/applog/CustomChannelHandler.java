// Stand-in for the maker's applog SDK handler of a custom install channel, kept in shared preferences.
package com.ss.android.common.applog;

import android.content.Context;
import android.content.SharedPreferences;

import com.ss.android.common.AppContext;
import com.ss.android.common.ContextProvider;

public class CustomChannelHandler {
    private static CustomChannelHandler sInstance;
    private final Context context;
    private String channel;
    private boolean loaded;

    private CustomChannelHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized CustomChannelHandler inst(Context context) {
        if (sInstance == null) {
            sInstance = new CustomChannelHandler(context);
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("custom_channel", Context.MODE_PRIVATE);
    }

    public synchronized boolean hasGetChannels() {
        return loaded;
    }

    public synchronized void loadInfoFromSp() {
        channel = prefs().getString("channel", null);
        loaded = true;
    }

    public synchronized String getAppChannel(ContextProvider provider) {
        if (channel == null && provider instanceof AppContext) {
            channel = ((AppContext) provider).getChannel();
            prefs().edit().putString("channel", channel).apply();
        }
        return channel;
    }
}
