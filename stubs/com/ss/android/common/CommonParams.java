// Stand-in for the maker's common SDK interface for the common request parameters, a kind of AppContext.
package com.ss.android.common;

public interface CommonParams extends AppContext {
}
