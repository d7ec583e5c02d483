// Stand-in for the maker's common SDK interface for the app's update configuration.
package com.ss.android.common;

public interface AppConfig {
}
