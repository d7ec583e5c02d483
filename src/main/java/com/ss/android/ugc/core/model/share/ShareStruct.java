package com.ss.android.ugc.core.model.share;

/**
 * What a link share sends: a title, a description, the URL and the suffix put after it.
 */
public interface ShareStruct {
    String getTitle();

    String getDescription();

    String getUrl();

    String getShareSuffix();
}
