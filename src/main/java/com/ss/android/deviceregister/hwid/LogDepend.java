package com.ss.android.deviceregister.hwid;

/**
 * Event log that the app hands to the register.
 */
public interface LogDepend {
}
