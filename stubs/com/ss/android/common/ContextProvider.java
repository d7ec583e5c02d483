// Stand-in for the maker's common SDK interface that hands out the application context.
package com.ss.android.common;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
