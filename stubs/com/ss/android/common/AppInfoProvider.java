// Stand-in for the maker's common SDK interface that tells the app's version and channel.
package com.ss.android.common;

public interface AppInfoProvider extends VersionInfo {
    int getVersionCode();

    int getManifestVersionCode();

    String getChannel();
}
