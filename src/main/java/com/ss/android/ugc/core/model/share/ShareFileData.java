/*
 * A mutable pair of a file Uri and a title, passed around as one value when a file is shared; both
 * fields can be reassigned after construction.
 */
package com.ss.android.ugc.core.model.share;

import android.net.Uri;

import com.bytedance.moss.IMoss;

public class ShareFileData {
    public static IMoss changeQuickRedirect;
    private Uri fileUri;
    private String title;

    public Uri getFileUri() {
        return this.fileUri;
    }

    public String getTitle() {
        return this.title;
    }

    public void setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShareFileData(Uri fileUri, String title) {
        this.fileUri = fileUri;
        this.title = title;
    }
}
