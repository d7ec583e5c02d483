// Stand-in for the maker's ad download SDK: told when the app goes to the background or comes back.
package com.ss.android.download.api.config;

public interface AppStatusChangeListener {
}
