// Stand-in for the maker's generated web view A/B experiments; with no A/B server, each experiment has its default.
package com.bytedance.dataplatform.webview;

public class WebviewExperiments {
    public static boolean getEnableWebviewAppLink(boolean exposure) {
        return false;
    }
}
