// Stand-in for the maker's common SDK interface for the app's common context.
package com.ss.android.common;

public interface CommonContext extends ContextProvider {
}
