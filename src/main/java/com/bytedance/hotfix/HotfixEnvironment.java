package com.bytedance.hotfix;

import android.app.Application;

/**
 * Holds the host that PatchManager.init hands in: its application and its patch settings.
 */
public class HotfixEnvironment {
    private static final HotfixEnvironment INSTANCE = new HotfixEnvironment();
    private volatile PatchHost frankieConfig;

    public static HotfixEnvironment getInstance() {
        return INSTANCE;
    }

    void init(PatchHost host) {
        this.frankieConfig = host;
    }

    public PatchHost getFrankieConfig() {
        return frankieConfig;
    }

    public Application getApplication() {
        return frankieConfig == null ? null : frankieConfig.getApplication();
    }
}
