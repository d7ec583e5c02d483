// Stand-in for the maker's generated A/B experiment registry; with no A/B server, each experiment has its default.
package com.bytedance.dataplatform.experiments;

public class ExperimentRegistry {
    public static Integer getGoDetailMainAb(boolean exposure) {
        return 0;
    }

    public static int getEnableAppLinkStatus(boolean exposure) {
        return 0;
    }
}
