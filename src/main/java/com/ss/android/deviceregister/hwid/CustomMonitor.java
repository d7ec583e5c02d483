package com.ss.android.deviceregister.hwid;

/**
 * Monitor that the app hands to the register for its own status reports.
 */
public interface CustomMonitor {
}
