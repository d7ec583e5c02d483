// Stand-in for the maker's push SDK: how push stops when the app asks it to.
package com.ss.android.pushmanager.app;

public enum ShutPushType {
    BACK_CONTROL, CLOSE_SERVICE
}
