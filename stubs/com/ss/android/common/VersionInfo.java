// Stand-in for the maker's common SDK interface that tells the app's version.
package com.ss.android.common;

public interface VersionInfo {
    String getVersion();

    int getUpdateVersionCode();
}
