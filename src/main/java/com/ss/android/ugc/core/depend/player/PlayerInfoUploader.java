/*
 * Declares one call that takes no arguments and returns nothing.
 */
package com.ss.android.ugc.core.depend.player;

public interface PlayerInfoUploader {
    void uploadLastPlayerInfo();
}
