// Stand-in for the maker's common SDK interface for the app's settings, a kind of AppContext.
package com.ss.android.common;

public interface AppSettings extends AppContext {
}
