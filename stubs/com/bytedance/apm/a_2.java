// Stand-in for the maker's obfuscated APM SDK entry; no performance data is collected here.
package com.bytedance.apm;

import android.content.Context;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private Context context;

    public static a_2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }
}
