// Stand-in for the maker's APM SDK entry; no performance data is collected here.
package com.bytedance.apm;

import android.content.Context;

public class ApmAgent {
    private static final ApmAgent INSTANCE = new ApmAgent();
    private Context context;

    public static ApmAgent getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }
}
