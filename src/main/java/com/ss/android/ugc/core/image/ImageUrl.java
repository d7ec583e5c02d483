/*
 * Holds one download URL and the extra request headers sent with it; the header list starts empty.
 */
package com.ss.android.ugc.core.image;

import java.util.ArrayList;
import java.util.List;

public class ImageUrl {
    public final List<com.ss.android.http.legacy.a.BasicHeader> mHeaders = new ArrayList<>();
    public final String mUrl;

    public ImageUrl(String url) {
        this.mUrl = url;
    }
}
