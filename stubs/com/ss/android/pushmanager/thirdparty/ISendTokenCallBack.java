// Stand-in for the maker's push SDK: hands a third-party push token to the push manager.
package com.ss.android.pushmanager.thirdparty;

import android.content.Context;

public interface ISendTokenCallBack {
    String getToken(Context context);

    int getType();
}
