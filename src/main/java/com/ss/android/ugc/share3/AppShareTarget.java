package com.ss.android.ugc.share3;

/**
 * A channel that shares to another app.
 */
public interface AppShareTarget extends ShareChannel {

}
