// Stand-in for the maker's common SDK interface that the app updater depends on.
package com.ss.android.common;

public interface UpdateDependency extends AppConfig {
}
