/*
 * Declares one call that maps a media URL string to a long id.
 */
package com.ss.android.ugc.core.depend.push;

public interface MediaIdResolver {
    long getMediaId(String mediaUrl);
}
