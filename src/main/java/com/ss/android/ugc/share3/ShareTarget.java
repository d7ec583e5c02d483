/*
 * Marker interface that adds nothing to ShareChannel's availability check.
 */
package com.ss.android.ugc.share3;

public interface ShareTarget extends ShareChannel {
}
