// Stand-in for the maker's applog SDK choice of log server region.
package com.ss.android.common.applog;

public class UrlConfig {
    public static final UrlConfig CHINA = new UrlConfig("china");
    public static final UrlConfig SIG_ALIYUN = new UrlConfig("sig_aliyun");

    private final String name;

    private UrlConfig(String name) {
        this.name = name;
    }
}
