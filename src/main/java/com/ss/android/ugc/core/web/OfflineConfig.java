/*
 * Reports whether offline bundles are enabled and gives their root directory, and collects host
 * prefix patterns and pattern-to-path matchers.
 */
package com.ss.android.ugc.core.web;

import java.util.List;
import java.util.regex.Pattern;

public interface OfflineConfig {
    boolean isEnableOfflineBundle();
    String offlineRootDir();
    List<Pattern> offlineHostPrefix();
    void addOfflineHostPrefix(Pattern prefix);
    void addOfflineMatcher(String pattern, String path);

}
