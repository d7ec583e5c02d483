/*
 * Read-only payload for an outgoing share: text fields, a thumbnail as bytes, a path or a URL, ids
 * and a type code.
 */
package com.ss.android.ugc.core.model.share;

public interface ShareContent {
    long getAdId();

    String getAppName();

    String getDescription();

    long getGroupId();

    long getItemId();

    int getShareContentType();

    String getShareText();

    byte[] getThumbData();

    String getThumbPath();

    String getThumbUrl();

    String getTitle();
}
