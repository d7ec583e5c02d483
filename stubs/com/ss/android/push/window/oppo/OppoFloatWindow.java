// Stand-in for the maker's Oppo push float window; no float window can be shown here.
package com.ss.android.push.window.oppo;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public class OppoFloatWindow {
    private static OppoFloatWindow sInstance;

    public static synchronized OppoFloatWindow getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OppoFloatWindow();
        }
        return sInstance;
    }

    public boolean isCanShow() {
        return false;
    }

    public void showWindowMessage(JSONObject content, String message, String title, int id, int source, String extra,
            boolean passThrough, View.OnClickListener onClickListener) {
    }
}
