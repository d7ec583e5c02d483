/*
 * Holds a uri string bound to the JSON key uri and a path that has no explicit JSON name; both
 * have plain accessors.
 */
package com.ss.android.ugc.core.model.user;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;

public class FileUriInfo {
    public static IMoss changeQuickRedirect;
    private String path;
    @SerializedName("uri")
    String uri;

    public String getPath() {
        return this.path;
    }

    public String getUri() {
        return this.uri;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
