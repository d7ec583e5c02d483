/*
 * Keeps the push side running by calling the registered init hook when there is one, and otherwise
 * by starting the message receiver service, which is looked up by class name.
 */
package com.ss.android.newmedia.message;

import android.content.Context;
import android.content.Intent;

public class PushKeepLive implements com.bytedance.ies.common.push.keeplive.api.IKeepLive {
    @Override
    public void tryKeepLive(Context mContext) {
        try {
            com.bytedance.ies.uikit.base.AppHooks.InitHook initHook = com.bytedance.ies.uikit.base.AppHooks.getInitHook();
            if (initHook != null) {
                // When a hook is present, only the hook runs and no service is started here.
                initHook.tryInit(mContext);
            } else {
                // Any failure, including a missing message service class or a refused service
                // start, is swallowed.
                Intent intent = new Intent(mContext, Class.forName("com.ss.android.newmedia.message.MessageReceiverService"));
                mContext.startService(intent);
            }
        } catch (Throwable e) {
        }
    }
}
