// Stand-in for the maker's ApkCommentReader: reads the comment stored in an APK (zip) file.
package com.ss.android.usergrowth;

import java.util.zip.ZipFile;

public final class ApkCommentReader {
    private ApkCommentReader() {
    }

    /** The zip comment of the file, or null when it has none or cannot be read. */
    public static String getComment(String apkPath) {
        if (apkPath == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apkPath)) {
            return zip.getComment();
        } catch (Exception e) {
            return null;
        }
    }
}
