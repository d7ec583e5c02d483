/*
 * Works out where the app keeps files on external and internal storage, creates those folders on
 * demand, and provides helpers to size, hash, copy, rename, read, write and unzip files and to
 * trim a folder by age. The folder getters build on three roots: a "livestream" folder at the
 * external storage root, the package's Android/data cache folder, and a "VideoEdit" data folder.
 * Typed subfolders are made under these roots through ensureDirExists. Most external getters first
 * require isSdcardAvailable and isSdcardWritable and return null otherwise, so callers must handle
 * null. Each method starts by calling MossProxy.iS with its arguments, changeQuickRedirect and its
 * own number. When that check is true, the method returns the result of the matching MossProxy.aD
 * call and does not run its own body.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Holds only static methods plus the static changeQuickRedirect field. The methods work together
 * by calling one another: the typed folder getters, for example, go through getExternalSubDir,
 * getEditExternalTypeDir or getExternalCacheTypeDir. None of them keeps state between calls.
 */
public class StorageUtils {
    /**
     * Passed into the MossProxy check at the top of each method of this class; nothing in this
     * class assigns it.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Builds the same "livestream" path that getExternalAppDir uses, but only as a string. It does
     * not check the storage state and does not create the folder.
     */
    public static String getExternalAppPath() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2289, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2289, new Class[0], String.class) : Environment.getExternalStorageDirectory().getPath() + "/livestream";
    }

    /**
     * Resolves to the "qrcode" child of the livestream folder through getExternalSubDir, so it is
     * null when external storage is unavailable or read-only.
     */
    public static File getExternalQrcodeDir() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2300, new Class[0], File.class) ? (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2300, new Class[0], File.class) : getExternalSubDir("qrcode");
    }

    /**
     * Gives the "temp" child of the livestream folder and creates it if missing. It returns null
     * unless external storage is mounted and writable. The result of ensureDirExists is not
     * checked, so the returned File may have no folder behind it if creation failed.
     */
    public static File getExternalTempDir() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2305, new Class[0], File.class)) {
            return (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2305, new Class[0], File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File file = new File(getExternalAppDir(), "temp");
        ensureDirExists(file);
        return file;
    }

    /**
     * Most getters pair this with isSdcardWritable. Writable here implies available, so the pair
     * passes only for a state of "mounted".
     */
    public static boolean isSdcardAvailable() {
        String storageState = null;
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2314, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2314, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            storageState = Environment.getExternalStorageState();
        } catch (Exception e) {
        }
        // Read-only mounts count as available here, while isSdcardWritable accepts only "mounted".
        // A failing state query leaves storageState null and reports unavailable.
        if ("mounted".equals(storageState) || "mounted_ro".equals(storageState)) {
            return true;
        }
        return false;
    }

    /**
     * Narrower than isSdcardAvailable: a read-only mount gives false, and so does any exception
     * from the state query. removeFile, getDirSize, fileChannelCopy and clearDir2LimitedSize use
     * it alone as a precondition, even for paths that are not on external storage.
     */
    public static boolean isSdcardWritable() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2315, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2315, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            return "mounted".equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Free bytes on the external storage root. It is 0 when storage is not available or when
     * StatFs throws.
     */
    public static long getSDAvailableSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2316, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2316, new Class[0], Long.TYPE)).longValue();
        }
        try {
            if (!isSdcardAvailable()) {
                return 0;
            }
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // API 18 and later report bytes directly. Older levels multiply the block size by the
            // number of available blocks in long arithmetic, because availableBlocks is a long, so
            // 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 without int overflow.
            if (Build.VERSION.SDK_INT >= 18) {
                return statFs.getAvailableBytes();
            }
            long availableBlocks = statFs.getAvailableBlocks();
            return statFs.getBlockSize() * availableBlocks;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The "video" child of the livestream folder through getExternalSubDir; null when external
     * storage is not mounted writable.
     */
    public static File getExternalVideoDir() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2292, new Class[0], File.class) ? (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2292, new Class[0], File.class) : getExternalSubDir("video");
    }

    /**
     * Points at DCIM/Camera under the external storage root and tries to create it without
     * checking the storage state. The File is returned even when mkdirs fails; the result is null
     * only if building the path throws.
     */
    public static File getVideoSavedPathDir() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2302, new Class[0], File.class)) {
            return (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2302, new Class[0], File.class);
        }
        File file = null;
        try {
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
        }
        return file;
    }

    /**
     * Checks for a child named type under the livestream folder. getSaveDir uses this first, so
     * saves keep going to a folder that already holds earlier ones.
     */
    public static boolean checkTypeExternalDirIsExist(String type) {
        return MossProxy.iS(new Object[]{type}, null, changeQuickRedirect, true, 2311, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{type}, null, changeQuickRedirect, true, 2311, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : new File(getExternalAppDir(), type).exists();
    }

    /**
     * A null path is ignored; otherwise this defers to the File overload and drops its boolean
     * result.
     */
    public static void ensureDirExists(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 2312, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 2312, new Class[]{String.class}, Void.TYPE);
        } else if (path != null) {
            ensureDirExists(new File(path));
        }
    }

    /**
     * Returns the File only when something, file or folder, already exists at path; otherwise
     * returns null.
     */
    public static File getDownloadedFile(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 2326, new Class[]{String.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 2326, new Class[]{String.class}, File.class);
        }
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * The beauty, filter, resharp, sdklog, sdklog_upload and sticker getters below each resolve a
     * named child of the VideoEdit data folder through getEditExternalTypeDir. They therefore
     * share its rule of returning null when external storage is not mounted writable.
     */
    public static File getExternalBeautyDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2297, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2297, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("beauty", context);
    }

    /**
     * The feed, picture and video cache getters resolve named children of the package's external
     * cache folder through getExternalCacheTypeDir, and are null under the same storage
     * conditions.
     */
    public static File getExternalFeedCacheDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2286, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2286, new Class[]{Context.class}, File.class) : getExternalCacheTypeDir("feed", context);
    }

    public static File getExternalFilterDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2295, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2295, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("filter", context);
    }

    public static File getExternalPictureCacheDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2285, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2285, new Class[]{Context.class}, File.class) : getExternalCacheTypeDir("picture", context);
    }

    public static File getExternalResharpDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2296, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2296, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("resharp", context);
    }

    public static File getExternalSdkLogDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2298, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2298, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("sdklog", context);
    }

    public static File getExternalSdkLogUploadDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2299, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2299, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("sdklog_upload", context);
    }

    public static File getExternalStickerDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2294, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2294, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("sticker", context);
    }

    public static File getExternalVideoCacheDir(Context context) {
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2287, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2287, new Class[]{Context.class}, File.class) : getExternalCacheTypeDir("video", context);
    }

    /**
     * This String overload turns any exception into 0, including the one from constructing a File
     * with a null path and any failure while opening the stream.
     */
    public static long getFileSize(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 2334, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 2334, new Class[]{String.class}, Long.TYPE)).longValue();
        }
        try {
            return getFileSize(new File(path));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A null or empty path reports false without touching the file system. Otherwise any existing
     * file or folder counts.
     */
    public static boolean checkFileExists(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 2328, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 2328, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return new File(path).exists();
    }

    /**
     * Empties the external cache folder and the "huoshan/cache" folder under VideoEdit. Nothing
     * happens when getExternalCacheDir gives null, so the second folder is cleared only while
     * external storage is mounted writable.
     */
    public static void clearCache(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2323, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2323, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        File externalCacheDir = getExternalCacheDir(context);
        if (externalCacheDir == null) {
            return;
        }
        removeDir(externalCacheDir);
        // getEidtAbsoluteExternalDir creates the folder as a side effect before removeDir empties
        // it. removeDir deletes files but leaves the folder tree in place.
        removeDir(new File(getEidtAbsoluteExternalDir("huoshan/cache", context)));
    }

    /**
     * Sums the file sizes in the same two folders that clearCache empties. It is 0 when the
     * external cache folder is unavailable, before the second folder is looked at.
     */
    public static long getCacheSize(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2324, new Class[]{Context.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2324, new Class[]{Context.class}, Long.TYPE)).longValue();
        }
        File externalCacheDir = getExternalCacheDir(context);
        if (externalCacheDir == null) {
            return 0;
        }
        return getDirSize(externalCacheDir.getAbsolutePath()) + getDirSize(getEidtAbsoluteExternalDir("huoshan/cache", context));
    }

    /**
     * Root for external app files: "livestream" at the external storage root, created if missing.
     * It is null unless storage is mounted writable. The result of ensureDirExists is ignored, so
     * the path can come back with no folder behind it.
     */
    public static File getExternalAppDir() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2288, new Class[0], File.class)) {
            return (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2288, new Class[0], File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/livestream");
        ensureDirExists(file);
        return file;
    }

    /**
     * mkdirs also creates any missing parents. The return value comes from a fresh exists check,
     * so it is also true when the path already existed as a plain file.
     */
    public static boolean ensureDirExists(File file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 2313, new Class[]{File.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 2313, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.exists();
    }

    /**
     * Shared by the qrcode, video and picture getters and by getSaveDir. It names a child of
     * getExternalAppDir and creates it; that parent applies the same storage check again.
     */
    private static File getExternalSubDir(String name) {
        if (MossProxy.iS(new Object[]{name}, null, changeQuickRedirect, true, 2290, new Class[]{String.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{name}, null, changeQuickRedirect, true, 2290, new Class[]{String.class}, File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File file = new File(getExternalAppDir(), name);
        ensureDirExists(file);
        return file;
    }

    /**
     * Builds the external cache location by hand as Android/data/<package>/cache under the
     * external root, instead of asking the Context for it. The folder is created on demand, and
     * the result is null unless storage is mounted writable. getTmpDirSDK21, clearCache,
     * getCacheSize and getExternalCacheTypeDir build on it.
     */
    public static File getExternalCacheDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2280, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2280, new Class[]{Context.class}, File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache");
        ensureDirExists(file);
        return file;
    }

    /**
     * Same path string as getExternalCacheDir, but with no storage check and no folder creation.
     */
    public static String getExternalCachePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2281, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2281, new Class[]{Context.class}, String.class);
        }
        return Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache";
    }

    /**
     * Returns the path of a folder for name under the external picture folder, ending in a
     * separator so that combineFilePath, which adds none, can append a file name. For example,
     * name "avatar" gives ".../livestream/picture/avatar/". The result is null when the picture
     * folder is unavailable and "" when the folder cannot be created.
     */
    public static String getExternalPicturePath(String name) {
        if (MossProxy.iS(new Object[]{name}, null, changeQuickRedirect, true, 2304, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{name}, null, changeQuickRedirect, true, 2304, new Class[]{String.class}, String.class);
        }
        File externalPictureDir = getExternalPictureDir();
        if (externalPictureDir == null) {
            return null;
        }
        File file = new File(externalPictureDir, name);
        if (file == null) {
            return "";
        }
        String dirPath = file.getPath() + File.separator;
        if (ensureDirExists(new File(dirPath))) {
            return dirPath;
        }
        return "";
    }

    /**
     * The "picture" child of the livestream folder through getExternalSubDir;
     * getExternalPicturePath uses it as the parent.
     */
    public static File getExternalPictureDir() {
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2293, new Class[0], File.class) ? (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2293, new Class[0], File.class) : getExternalSubDir("picture");
    }

    /**
     * A null or missing file gives 0. For an existing file, the size is the count returned by
     * available() on a newly opened stream, which is closed before returning. A failure to open,
     * for example on a folder, propagates as IOException.
     */
    public static long getFileSize(File file) throws IOException {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 2333, new Class[]{File.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 2333, new Class[]{File.class}, Long.TYPE)).longValue();
        }
        long size = 0;
        if (file == null) {
            return 0;
        }
        if (file.exists()) {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                size = fileInputStream.available();
            } finally {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return size;
    }

    /**
     * Wraps the context's files folder and returns null only when it cannot be made to exist.
     * checkTypeInternalDirIsExist and getInternalAppDirWithType build on it.
     */
    public static File getInternalAppDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2308, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2308, new Class[]{Context.class}, File.class);
        }
        File file = new File(context.getFilesDir().getPath());
        if (ensureDirExists(file)) {
            return file;
        }
        return null;
    }

    /**
     * Same pattern as getInternalAppDir, applied to the context's cache folder.
     */
    public static File getInternalCacheDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2307, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2307, new Class[]{Context.class}, File.class);
        }
        File file = new File(context.getCacheDir().getPath());
        if (ensureDirExists(file)) {
            return file;
        }
        return null;
    }

    /**
     * Android/data/<package>/VideoEdit on external storage, created on demand; null unless storage
     * is mounted writable. Unlike getInternalDataDir, it never switches to the context's private
     * folder.
     */
    public static File getOutDataDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2282, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2282, new Class[]{Context.class}, File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/VideoEdit");
        ensureDirExists(file);
        return file;
    }

    /**
     * Path string for a "tmp" folder inside the external cache folder, ending in "/". The tmp
     * folder itself is not created here, only its parent through getExternalCacheDir.
     */
    public static String getTmpDirSDK21(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2279, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2279, new Class[]{Context.class}, String.class);
        }
        return getExternalCacheDir(context).getAbsolutePath() + "/tmp/";
    }

    /**
     * Deletes every plain file in the tree, recursing into subfolders as they appear in each
     * listing. The folders themselves, including file, stay in place. A path that is not a folder
     * is left untouched.
     */
    public static void removeDir(File file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 2322, new Class[]{File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 2322, new Class[]{File.class}, Void.TYPE);
        } else if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles gives null when a folder cannot be read; such folders, like empty ones,
            // are skipped.
            if (listFiles != null && listFiles.length != 0) {
                for (File child : listFiles) {
                    if (child.isDirectory()) {
                        removeDir(child);
                    } else {
                        child.delete();
                    }
                }
            }
        }
    }

    /**
     * Requires writable external storage whatever the path is. The result is true only when the
     * path exists, is writable and delete succeeds, so an empty folder can be removed this way but
     * a non-empty one cannot.
     */
    public static boolean removeFile(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 2319, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 2319, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (!isSdcardWritable()) {
            return false;
        } else {
            if (TextUtils.isEmpty(path)) {
                return false;
            }
            File file = new File(path);
            if (!file.exists() || !file.canWrite() || !file.delete()) {
                return false;
            }
            return true;
        }
    }

    /**
     * Streams the file through MD5 in 8192-byte chunks. The result is null when MD5 is unavailable
     * or the file cannot be opened. A read failure becomes a RuntimeException, after the finally
     * block has closed the stream.
     */
    public static String calculateMD5(File file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 2337, new Class[]{File.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 2337, new Class[]{File.class}, String.class);
        }
        MessageDigest instance;
        String md5 = null;
        try {
            instance = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return md5;
        }
        InputStream fileInputStream;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return md5;
        }
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                instance.update(buffer, 0, read);
            }
            // BigInteger with signum 1 reads the digest as positive, and its hex string drops
            // leading zeros. "%32s" left-pads the string to 32 characters with spaces, and each
            // space then becomes '0'. For example, a digest starting with byte 0x0a yields a
            // 31-character hex string, which is padded back to start with "0a".
            md5 = String.format("%32s", new Object[]{new BigInteger(1, instance.digest()).toString(16)}).replace(' ', '0');
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e) {
            }
        }
        return md5;
    }

    /**
     * Recursive total of plain file lengths below path. It is 0 when external storage is not
     * writable, whatever the path, and also for an empty path, a path that is not a folder, or a
     * folder whose listing fails. clearDir2LimitedSize and getCacheSize rely on it.
     */
    public static long getDirSize(String path) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 2320, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 2320, new Class[]{String.class}, Long.TYPE)).longValue();
        } else if (!isSdcardWritable()) {
            return 0;
        } else {
            if (TextUtils.isEmpty(path)) {
                return 0;
            }
            File file = new File(path);
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles == null) {
                    return 0;
                }
                long size = 0;
                for (File child : listFiles) {
                    if (child.isFile()) {
                        size += child.length();
                    } else if (child.isDirectory()) {
                        // Each subfolder goes through the whole method again, including the
                        // storage and emptiness checks, so an unreadable subfolder adds 0.
                        size += getDirSize(child.getAbsolutePath());
                    }
                }
                return size;
            }
            return 0;
        }
    }

    /**
     * Picks the VideoEdit data folder. On emulated external storage it uses the context's private
     * getDir folder named "VideoEdit"; otherwise it uses Android/data/<package>/VideoEdit on
     * external storage, as getOutDataDir does. Even in the private-folder case it returns null
     * unless external storage is mounted writable.
     */
    public static File getInternalDataDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 2283, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 2283, new Class[]{Context.class}, File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File file;
        if (Environment.isExternalStorageEmulated()) {
            file = context.getDir("VideoEdit", 0);
        } else {
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + File.separator + "VideoEdit");
        }
        ensureDirExists(file);
        return file;
    }

    /**
     * Reads text line by line and joins the lines with no separator, so a file holding "a", a
     * newline and "b" reads back as "ab". A missing file gives "". On a read error, whatever was
     * read so far is returned.
     */
    public static String readFromFile(File file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 2336, new Class[]{File.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 2336, new Class[]{File.class}, String.class);
        } else if (!checkFileExists(file.getPath())) {
            return "";
        } else {
            String content = "";
            FileReader fileReader = null;
            BufferedReader bufferedReader = null;
            try {
                fileReader = new FileReader(file);
                bufferedReader = new BufferedReader(fileReader);
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    // String concatenation copies the whole text on each line, so the cost grows
                    // with the square of the number of lines.
                    content = content + readLine;
                }
            } catch (Exception e) {
            } finally {
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e) {
                    }
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                    }
                }
            }
            return content;
        }
    }

    /**
     * True only for an existing non-directory whose length equals size exactly.
     */
    public static boolean checkFileBySize(String path, long size) {
        boolean matches = true;
        if (MossProxy.iS(new Object[]{path, new Long(size)}, null, changeQuickRedirect, true, 2329, new Class[]{String.class, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{path, new Long(size)}, null, changeQuickRedirect, true, 2329, new Class[]{String.class, Long.TYPE}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            File file = new File(path);
            if (!file.exists() || file.isDirectory() || file.length() != size) {
                matches = false;
            }
            return matches;
        }
    }

    /**
     * Checks for a child named type under the internal files folder; getSaveDir runs this second,
     * after the external check.
     */
    public static boolean checkTypeInternalDirIsExist(String type, Context context) {
        return MossProxy.iS(new Object[]{type, context}, null, changeQuickRedirect, true, 2310, new Class[]{String.class, Context.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{type, context}, null, changeQuickRedirect, true, 2310, new Class[]{String.class, Context.class}, Boolean.TYPE)).booleanValue() : new File(getInternalAppDir(context), type).exists();
    }

    /**
     * Plain concatenation with no separator inserted: "/sdcard/a" and "b.mp4" give
     * "/sdcard/ab.mp4", so dir must already end with one. Null or empty parts count as "".
     */
    public static String combineFilePath(String dir, String fileName) {
        return MossProxy.iS(new Object[]{dir, fileName}, null, changeQuickRedirect, true, 2303, new Class[]{String.class, String.class}, String.class) ? (String) MossProxy.aD(new Object[]{dir, fileName}, null, changeQuickRedirect, true, 2303, new Class[]{String.class, String.class}, String.class) : new StringBuilder().append(TextUtils.isEmpty(dir) ? "" : dir).append(TextUtils.isEmpty(fileName) ? "" : fileName).toString();
    }

    /**
     * With isFile true, creates an empty file, making missing parent directories first; with isFile false,
     * creates the path as a directory. An existing path is returned as is, whatever its type. On
     * IOException the File is still returned, so callers must check existence themselves.
     */
    public static File createFile(String path, boolean isFile) {
        if (MossProxy.iS(new Object[]{path, new Byte(isFile ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2330, new Class[]{String.class, Boolean.TYPE}, File.class)) {
            return (File) MossProxy.aD(new Object[]{path, new Byte(isFile ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2330, new Class[]{String.class, Boolean.TYPE}, File.class);
        } else if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            File file = new File(path);
            if (file.exists()) {
                return file;
            }
            if (!isFile) {
                file.mkdirs();
                return file;
            }
            try {
                File parentFile = file.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                file.createNewFile();
                return file;
            } catch (IOException e) {
                return file;
            }
        }
    }

    /**
     * Named child of the VideoEdit data folder from getInternalDataDir, created together with
     * missing parents, so a type such as "huoshan/cache" yields a nested folder. It is null when
     * external storage is not mounted writable.
     */
    public static File getEditExternalTypeDir(String type, Context context) {
        if (MossProxy.iS(new Object[]{type, context}, null, changeQuickRedirect, true, 2291, new Class[]{String.class, Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{type, context}, null, changeQuickRedirect, true, 2291, new Class[]{String.class, Context.class}, File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File file = new File(getInternalDataDir(context), type);
        ensureDirExists(file);
        return file;
    }

    /**
     * Absolute path of the typed folder plus a trailing "/"; for example, type "huoshan/cache"
     * gives ".../VideoEdit/huoshan/cache/". The folder is created as a side effect. clearCache and
     * getCacheSize use it.
     */
    public static String getEidtAbsoluteExternalDir(String type, Context context) {
        return MossProxy.iS(new Object[]{type, context}, null, changeQuickRedirect, true, 2278, new Class[]{String.class, Context.class}, String.class) ? (String) MossProxy.aD(new Object[]{type, context}, null, changeQuickRedirect, true, 2278, new Class[]{String.class, Context.class}, String.class) : getEditExternalTypeDir(type, context).getAbsolutePath() + "/";
    }

    /**
     * Named child of the external cache folder from getExternalCacheDir, created on demand; null
     * unless storage is mounted writable.
     */
    public static File getExternalCacheTypeDir(String type, Context context) {
        if (MossProxy.iS(new Object[]{type, context}, null, changeQuickRedirect, true, 2284, new Class[]{String.class, Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{type, context}, null, changeQuickRedirect, true, 2284, new Class[]{String.class, Context.class}, File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        File file = new File(getExternalCacheDir(context), type);
        ensureDirExists(file);
        return file;
    }

    /**
     * Creates name under the given folder, or under the livestream folder when file is null. The
     * result is null when storage is not mounted writable or name is empty.
     */
    public static File getExternalOtherDir(File file, String name) {
        if (MossProxy.iS(new Object[]{file, name}, null, changeQuickRedirect, true, 2301, new Class[]{File.class, String.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{file, name}, null, changeQuickRedirect, true, 2301, new Class[]{File.class, String.class}, File.class);
        } else if (!isSdcardAvailable() || !isSdcardWritable() || StringUtils.isEmpty(name)) {
            return null;
        } else {
            if (file == null) {
                file = getExternalAppDir();
            }
            File dir = new File(file, name);
            ensureDirExists(dir);
            return dir;
        }
    }

    /**
     * Named child of the internal files folder, returned only if it exists after the creation
     * attempt; null otherwise. getSaveDir uses it as its fallback.
     */
    public static File getInternalAppDirWithType(String type, Context context) {
        if (MossProxy.iS(new Object[]{type, context}, null, changeQuickRedirect, true, 2309, new Class[]{String.class, Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{type, context}, null, changeQuickRedirect, true, 2309, new Class[]{String.class, Context.class}, File.class);
        }
        File file = new File(getInternalAppDir(context), type);
        if (ensureDirExists(file)) {
            return file;
        }
        return null;
    }

    public static File getSaveDir(String type, Context context) {
        if (MossProxy.iS(new Object[]{type, context}, null, changeQuickRedirect, true, 2306, new Class[]{String.class, Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{type, context}, null, changeQuickRedirect, true, 2306, new Class[]{String.class, Context.class}, File.class);
        }
        File externalSubDir;
        // Prefers a directory named type that already exists, external first and then internal, so
        // files stay where earlier saves put them. Only when neither exists is a new one created:
        // on external storage if it is writable, otherwise, or when that fails, under the internal
        // files dir.
        if (checkTypeExternalDirIsExist(type)) {
            externalSubDir = getExternalSubDir(type);
        } else if (checkTypeInternalDirIsExist(type, context)) {
            externalSubDir = getInternalAppDirWithType(type, context);
        } else if (isSdcardAvailable() && isSdcardWritable()) {
            externalSubDir = getExternalSubDir(type);
            if (externalSubDir == null) {
                externalSubDir = getInternalAppDirWithType(type, context);
            }
        } else {
            externalSubDir = getInternalAppDirWithType(type, context);
        }
        return externalSubDir;
    }

    /**
     * Returns false for an empty path or a missing source. Otherwise the result is that of
     * File.renameTo, which moves the entry instead of copying it.
     */
    public static boolean renameFile(String fromPath, String toPath) {
        if (MossProxy.iS(new Object[]{fromPath, toPath}, null, changeQuickRedirect, true, 2317, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fromPath, toPath}, null, changeQuickRedirect, true, 2317, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(fromPath) || TextUtils.isEmpty(toPath)) {
            return false;
        } else {
            File file = new File(fromPath);
            File toFile = new File(toPath);
            if (!file.exists() || !file.renameTo(toFile)) {
                return false;
            }
            return true;
        }
    }

    public static void saveImageToGallery(Context context, File file) {
        if (MossProxy.iS(new Object[]{context, file}, null, changeQuickRedirect, true, 2332, new Class[]{Context.class, File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, file}, null, changeQuickRedirect, true, 2332, new Class[]{Context.class, File.class}, Void.TYPE);
            return;
        }
        String absolutePath = file.getAbsolutePath();
        String name = file.getName();
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
        } catch (FileNotFoundException e) {
        }
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + absolutePath)));
    }

    /**
     * Replaces the file's contents with content. Empty content or an empty path returns true
     * without writing anything, so true does not prove a write. Any exception gives false. On
     * success the writer is closed once in the try and once more in finally.
     */
    public static boolean writeFile(String path, String content) {
        if (MossProxy.iS(new Object[]{path, content}, null, changeQuickRedirect, true, 2327, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{path, content}, null, changeQuickRedirect, true, 2327, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(content) || TextUtils.isEmpty(path)) {
            return true;
        } else {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(path, false);
                fileWriter.write(content);
                fileWriter.flush();
                fileWriter.close();
                return true;
            } catch (Exception e) {
                return false;
            } finally {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Overwrites toPath. Returns false when external storage is unwritable, whatever the paths, or
     * when either file cannot be opened or copied.
     */
    public static boolean fileChannelCopy(String fromPath, String toPath) {
        if (MossProxy.iS(new Object[]{fromPath, toPath}, null, changeQuickRedirect, true, 2318, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{fromPath, toPath}, null, changeQuickRedirect, true, 2318, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (!isSdcardWritable()) {
            return false;
        } else {
            FileChannel outputChannel = null;
            FileChannel inputChannel = null;
            FileOutputStream fileOutputStream = null;
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(fromPath);
                // Opening toPath with FileOutputStream truncates it before any bytes are copied,
                // so a copy that fails later can leave it shorter than the source.
                fileOutputStream = new FileOutputStream(toPath);
                inputChannel = fileInputStream.getChannel();
                outputChannel = fileOutputStream.getChannel();
                // Copies the whole source from position 0 with a single transferTo call into the
                // output channel.
                inputChannel.transferTo(0, inputChannel.size(), outputChannel);
            } catch (FileNotFoundException e) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                    if (inputChannel != null) {
                        inputChannel.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                    if (outputChannel != null) {
                        outputChannel.close();
                    }
                } catch (IOException e) {
                }
            }
            return true;
        }
    }

    /**
     * Formats the byte total from getCacheSize(context) in megabytes or kilobytes with two
     * decimals. For example, 1,572,864 bytes with "unit_mb" is 1.5, which formats as "1.50".
     */
    public static String getCacheSize(String str, Context context) {
        if (MossProxy.iS(new Object[]{str, context}, null, changeQuickRedirect, true, 2325, new Class[]{String.class, Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{str, context}, null, changeQuickRedirect, true, 2325, new Class[]{String.class, Context.class}, String.class);
        }
        long cacheSize = getCacheSize(context);
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        double size = 0.0d;
        // Any unit other than "unit_mb" or "unit_kb" leaves size at 0, which formats as "0.00".
        if (str.equals("unit_mb")) {
            size = ((double) cacheSize) / 1048576.0d;
        } else if (str.equals("unit_kb")) {
            size = ((double) cacheSize) / 1024.0d;
        }
        str = decimalFormat.format(size);
        // The "#.00" pattern drops a zero integer part, so 0.5 formats as ".50"; prepending "0"
        // turns it into "0.50".
        return (str == null || !str.startsWith(".")) ? str : "0" + str;
    }

    /**
     * Extracts each entry of the zip at zipPath under targetDir, creating folders as needed and
     * replacing existing files. An entry whose path escapes the target aborts the run with
     * IOException, leaving files written so far in place. The method returns normally once
     * getNextEntry gives null.
     */
    public static void unZipFolder(String zipPath, String targetDir) throws IOException {
        if (!MossProxy.iS(new Object[]{zipPath, targetDir}, null, changeQuickRedirect, true, 2331, new Class[]{String.class, String.class}, Void.TYPE)) {
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)));
            try {
            // The canonical target plus a trailing separator is the prefix each entry must share.
            // The separator stops a sibling such as "/data/out2" from passing for the target
            // "/data/out".
            String targetDirPath = new File(targetDir).getCanonicalPath() + File.separator;
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry != null) {
                    String name = nextEntry.getName();
                    // Entries must not resolve to a location outside the target directory
                    File entryFile = new File(targetDir + File.separator + name);
                    // For example, under target "/data/out", the entry "../x" canonicalizes to
                    // "/data/x/", which lacks the prefix "/data/out/", so extraction stops there.
                    if (!(entryFile.getCanonicalPath() + File.separator).startsWith(targetDirPath)) {
                        zipInputStream.close();
                        throw new IOException("Zip entry is outside of the target dir: " + name);
                    }
                    if (nextEntry.isDirectory()) {
                        new File(targetDir + File.separator + name).mkdirs();
                    } else {
                        File file = new File(targetDir + File.separator + name);
                        // An existing file is deleted and recreated so that none of its old bytes
                        // survive. Parent folders are created only when the file did not exist,
                        // because an existing file already has them.
                        if (file.exists()) {
                            file.delete();
                        } else {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                        try {
                        byte[] buffer = new byte[2048];
                        while (true) {
                            // read on a ZipInputStream returns -1 at the end of the current entry,
                            // not of the whole archive, so each inner loop copies exactly one
                            // entry.
                            int read = zipInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            bufferedOutputStream.write(buffer, 0, read);
                        }
                        bufferedOutputStream.flush();
                        } finally {
                            bufferedOutputStream.close();
                        }
                    }
                } else {
                    zipInputStream.close();
                    return;
                }
            }
            } finally {
                zipInputStream.close();
            }
        }
        // Reached only when the MossProxy check is true, because the body above either returns or
        // throws.
        MossProxy.aD(new Object[]{zipPath, targetDir}, null, changeQuickRedirect, true, 2331, new Class[]{String.class, String.class}, Void.TYPE);
    }

    /**
     * Synchronized on the class, so concurrent calls do not interleave their writes. It creates
     * the file and any missing parents through createFile, then overwrites the file with content
     * encoded in the platform default charset. Write errors are swallowed.
     */
    public static synchronized void writeToFile(String content, File file) {
        FileOutputStream fileOutputStream = null;
        if (MossProxy.iS(new Object[]{content, file}, null, changeQuickRedirect, true, 2335, new Class[]{String.class, File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{content, file}, null, changeQuickRedirect, true, 2335, new Class[]{String.class, File.class}, Void.TYPE);
        } else {
            if (!file.exists()) {
                createFile(file.getPath(), true);
            }
            try {
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(content.getBytes());
            } catch (Exception e) {
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Trims dirPath by deleting its top-level entries, oldest modification time first, until its
     * recursive size fits within maxSize. It does nothing unless external storage is writable and
     * dirPath names an existing folder that can be listed.
     */
    public static void clearDir2LimitedSize(long maxSize, String dirPath, String keepName) {
        if (MossProxy.iS(new Object[]{new Long(maxSize), dirPath, keepName}, null, changeQuickRedirect, true, 2321, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(maxSize), dirPath, keepName}, null, changeQuickRedirect, true, 2321, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE);
        } else if (isSdcardWritable() && !TextUtils.isEmpty(dirPath)) {
            File file = new File(dirPath);
            if (file.exists() && file.isDirectory()) {
                File[] listFiles = file.listFiles();
                if (listFiles != null) {
                    // Computed once and then lowered by the lengths of deleted entries, instead of
                    // rescanning the folder after each delete.
                    long dirSize = getDirSize(dirPath);
                    // Nothing is deleted while the total, counted recursively through
                    // subdirectories, is within the limit maxSize.
                    if (dirSize > maxSize) {
                        // Oldest files first
                        Arrays.sort(listFiles, new Comparator() {
                            // This comparator has its own changeQuickRedirect, checked with the
                            // comparator itself as the receiver.
                            public static IMoss changeQuickRedirect;

                            // Orders by lastModified ascending and treats ties as equal. Comparing
                            // the two longs, rather than subtracting them into an int, keeps large
                            // time gaps from overflowing the sign.
                            public int compare(File file, File child) {
                                if (MossProxy.iS(new Object[]{file, child}, this, changeQuickRedirect, false, 2338, new Class[]{File.class, File.class}, Integer.TYPE)) {
                                    return ((Integer) MossProxy.aD(new Object[]{file, child}, this, changeQuickRedirect, false, 2338, new Class[]{File.class, File.class}, Integer.TYPE)).intValue();
                                }
                                long lastModified = file.lastModified();
                                long lastModified2 = child.lastModified();
                                if (lastModified < lastModified2) {
                                    return -1;
                                }
                                if (lastModified != lastModified2) {
                                    return 1;
                                }
                                return 0;
                            }

                            // Untyped entry point that Arrays.sort calls; it casts both arguments
                            // to File, which holds because the array comes from listFiles.
                            @Override
                            public int compare(Object obj, Object obj2) {
                                return MossProxy.iS(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 2339, new Class[]{Object.class, Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 2339, new Class[]{Object.class, Object.class}, Integer.TYPE)).intValue() : compare((File) obj, (File) obj2);
                            }
                        });
                        for (File child : listFiles) {
                            // Length is read before the delete because, once the entry is gone,
                            // length() reports 0 and dirSize would not drop.
                            long length = child.length();
                            // An entry is deleted only when keepName is non-empty and its name does
                            // not contain keepName; with a null or empty keepName the loop deletes
                            // nothing. dirSize drops only when delete succeeds. A non-empty
                            // subdirectory cannot be deleted, so it stays counted.
                            if (!(TextUtils.isEmpty(keepName) || child.getName().contains(keepName)) && child.delete()) {
                                dirSize -= length;
                            }
                            // Stops as soon as the remaining total is at or below maxSize. Example: 120
                            // MB with maxSize at 100 MB and the oldest deletable files at 15 MB and 10
                            // MB stops after the second one, at 95 MB.
                            if (dirSize <= maxSize) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
