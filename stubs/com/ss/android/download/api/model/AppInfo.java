// Stand-in for the maker's ad download SDK: the app's description.
package com.ss.android.download.api.model;

public interface AppInfo {
}
