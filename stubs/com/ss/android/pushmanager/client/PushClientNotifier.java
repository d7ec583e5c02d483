// Stand-in for the maker's push client notifier (push process side): hands on to PushClientManager.
package com.ss.android.pushmanager.client;

import android.content.Context;

public class PushClientNotifier {
    private static final PushClientNotifier INSTANCE = new PushClientNotifier();

    public static PushClientNotifier getInstance() {
        return INSTANCE;
    }

    public void notifyShutPushOnStopService(Context context, boolean shut) {
        PushClientManager.getInstance().notifyShutPushOnStopService(context, shut);
    }

    public void notifyUninstallQuestionUrl(Context context, String url) {
        PushClientManager.getInstance().notifyUninstallQuestionUrl(context, url);
    }
}
