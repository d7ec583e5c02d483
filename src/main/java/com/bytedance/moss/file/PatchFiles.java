/*
 * Builds and prepares a patch directory under the app's cache directory, and removes patch files
 * from a directory. getPatchDir joins the cache path, a subdirectory name and a separator, creates
 * the directories through createDirs, and returns an empty string when they cannot be created.
 * deletePatchFile removes only plain files whose absolute path contains "_moss" and leaves
 * subdirectories alone.
 */
package com.bytedance.moss.file;

import android.content.Context;

import java.io.File;

public class PatchFiles {

    // 返回 .../cache/moss_dir/
    public static String getPatchDir(Context context) {
        return getPatchDir(context, "moss_dir");
    }

    public static boolean createDirs(String filePath) {
        File file = new File(filePath);
        if (file.exists() && file.isDirectory()) {
            return true;
        } else {
            // mkdirs also creates missing parent directories, and it returns false when creation
            // fails.
            return file.mkdirs();
        }
    }

    public static String getCachePath(Context context) {
        File cache = context.getCacheDir();
        return null == cache ? null : cache.getAbsolutePath() + "/";
    }

    public static void deletePatchFile(String patchDir) {
        if (patchDir == null || patchDir.trim().length() == 0) {
            return;
        }
        File patchPath = new File(patchDir);
        if (patchPath.exists() && patchPath.isDirectory()) {
            File[] files = patchPath.listFiles();
            for (File f : files) {
                if (f.isFile() && f.getAbsolutePath().contains("_moss")) {
                    f.delete();
                }
            }
        }
    }

    public static String getPatchDir(Context context, String spDir) {
        StringBuilder sb = new StringBuilder();
        sb.append(getCachePath(context)).append(spDir).append(File.separator);
        // Callers get an empty string rather than a path that does not exist on disk.
        if(!createDirs(sb.toString())) return "";
        return sb.toString();
    }
}
