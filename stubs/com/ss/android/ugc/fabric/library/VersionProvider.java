// Stand-in for the maker's Fabric helper library: tells Fabric the app's version.
package com.ss.android.ugc.fabric.library;

public interface VersionProvider {
    int getVersionCode();

    String getVersion();
}
