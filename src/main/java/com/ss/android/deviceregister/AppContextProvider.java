package com.ss.android.deviceregister;

import com.ss.android.common.AppContext;

/**
 * Hands the app's AppContext to the register when it is asked for, through AppContextAdapter.
 */
public interface AppContextProvider {
    AppContext getAppContext();
}
