// Stand-in for the maker's common SDK interface for the app's common configuration.
package com.ss.android.common;

public interface CommonConfig extends VersionInfo {
}
