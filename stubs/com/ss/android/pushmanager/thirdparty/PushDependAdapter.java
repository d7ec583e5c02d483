// Stand-in for the maker's push SDK adapter that sends push tokens to the push server; keeps the latest token by type.
package com.ss.android.pushmanager.thirdparty;

import android.content.Context;
import android.util.SparseArray;

public class PushDependAdapter {
    public static final PushDependAdapter INSTANCE = new PushDependAdapter();
    private final SparseArray<String> tokens = new SparseArray<>();

    public synchronized void sendToken(Context context, ISendTokenCallBack callBack) {
        tokens.put(callBack.getType(), callBack.getToken(context));
    }
}
