/*
 * Works out where the app keeps its files on external and internal storage, creates those
 * directories on demand, and offers file helpers for size, copy, rename, delete, text read and
 * write, MD5, unzip and gallery insert. Most external lookups first pass isSdcardAvailable and
 * isSdcardWritable and return null when storage is not mounted writable. After that, each lookup
 * builds on a base directory and calls ensureDirExists. The base is getExternalAppDir,
 * getExternalCacheDir or getInternalDataDir. Cache reporting and clearing pair the external cache
 * directory with the "huoshan/cache" edit directory, through getDirSize and removeDir. Apart from
 * the static changeQuickRedirect field, there is no shared state.
 */
package com.ss.android.ugc.live.manager.storage;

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
import com.ss.android.ugc.core.utils.TimeFormatHelper;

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
 * Every method opens with the same guard. It calls MossProxy.iS with the arguments,
 * changeQuickRedirect, the method's numeric id and its parameter and return types. When that
 * returns true, the method returns the result of MossProxy.aD for the same id and skips the rest
 * of its body.
 */
public class StorageUtils {
    /**
     * Passed to every MossProxy.iS and MossProxy.aD call in this class, including the sort
     * comparator's own field of the same name; this class never assigns it.
     */
    public static IMoss changeQuickRedirect;

    public static String getExternalAppPath() {
        // Builds only the path string, with no mount check and no directory creation. The location
        // is the one getExternalAppDir creates, for example "/storage/emulated/0/livestream" when
        // the external root is "/storage/emulated/0".
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10337, new Class[0], String.class) ? (String) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10337, new Class[0], String.class) : Environment.getExternalStorageDirectory().getPath() + "/livestream";
    }

    public static File getExternalPictureDir() {
        // Resolves to livestream/picture through getExternalAppSubDir, so it is null whenever
        // external storage is not mounted writable.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10341, new Class[0], File.class) ? (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10341, new Class[0], File.class) : getExternalAppSubDir("picture");
    }

    public static File getExternalQrcodeDir() {
        // Resolves to livestream/qrcode through getExternalAppSubDir, with the same null rule.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10348, new Class[0], File.class) ? (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10348, new Class[0], File.class) : getExternalAppSubDir("qrcode");
    }

    public static File getExternalTempDir() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10353, new Class[0], File.class)) {
            return (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10353, new Class[0], File.class);
        }
        // Both checks are needed: a read-only mount ("mounted_ro") passes isSdcardAvailable but
        // fails isSdcardWritable, so read-only storage yields null here.
        if (!(isSdcardAvailable() && isSdcardWritable())) {
            return null;
        }
        File dir = new File(getExternalAppDir(), "temp");
        // The boolean from ensureDirExists is ignored, so if mkdirs fails the returned File names
        // a directory that does not exist.
        ensureDirExists(dir);
        return dir;
    }

    public static File getExternalVideoDir() {
        // Resolves to livestream/video through getExternalAppSubDir, null when storage is not
        // writable.
        return MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10340, new Class[0], File.class) ? (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10340, new Class[0], File.class) : getExternalAppSubDir("video");
    }

    public static boolean isSdcardAvailable() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10362, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10362, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // Starting from an empty string means an exception from the state query falls through to
        // the final false.
        String status = "";
        try {
            status = Environment.getExternalStorageState();
        } catch (Exception e) {
        }
        // A read-only mount counts as available, so callers that write also test isSdcardWritable.
        if ("mounted".equals(status) || "mounted_ro".equals(status)) {
            return true;
        }
        return false;
    }

    public static boolean isSdcardWritable() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10363, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10363, new Class[0], Boolean.TYPE)).booleanValue();
        }
        try {
            // Only the exact "mounted" state is writable; "mounted_ro" and every other state
            // return false, and an exception also gives false.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static File getExternalAppDir() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10336, new Class[0], File.class)) {
            return (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10336, new Class[0], File.class);
        } else if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        } else {
            // Same location as the string from getExternalAppPath, but created on demand.
            File file = new File(Environment.getExternalStorageDirectory().getPath() + "/livestream");
            ensureDirExists(file);
            return file;
        }
    }

    public static long getSDAvailableSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10364, new Class[0], Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10364, new Class[0], Long.TYPE)).longValue();
        }
        try {
            // An unmounted card reports 0, and so does any exception from StatFs, so 0 means both
            // "full" and "unknown".
            if (!isSdcardAvailable()) {
                return 0;
            }
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
            // getAvailableBytes exists from API 18; older releases fall back to counting blocks.
            if (Build.VERSION.SDK_INT >= 18) {
                return sf.getAvailableBytes();
            }
            long availableBlocks = sf.getAvailableBlocks();
            // availableBlocks is a long, so the int block size is widened and the product does not
            // overflow int. For example, 4096 × 250000 gives 1,024,000,000 bytes.
            return sf.getBlockSize() * availableBlocks;
        } catch (Exception e) {
            return 0;
        }
    }

    public static File getVideoSavedPathDir() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 10350, new Class[0], File.class)) {
            return (File) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 10350, new Class[0], File.class);
        }
        File file = null;
        try {
            // No mount check is made here. The public DCIM/Camera folder under the external root
            // is used directly.
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera");
            // The mkdirs result is ignored, so the File is returned even when creation failed; the
            // result is null only if building the File itself throws.
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
        }
        return file;
    }

    public static boolean checkTypeExternalDirIsExist(String type) {
        // Tests existence only and creates nothing. If getExternalAppDir returns null, the
        // File(File, String) constructor resolves type as a plain relative path.
        return MossProxy.iS(new Object[]{type}, null, changeQuickRedirect, true, 10359, new Class[]{String.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{type}, null, changeQuickRedirect, true, 10359, new Class[]{String.class}, Boolean.TYPE)).booleanValue() : new File(getExternalAppDir(), type).exists();
    }

    public static void ensureDirExists(String dir) {
        if (MossProxy.iS(new Object[]{dir}, null, changeQuickRedirect, true, 10360, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dir}, null, changeQuickRedirect, true, 10360, new Class[]{String.class}, Void.TYPE);
        } else if (dir != null) {
            ensureDirExists(new File(dir));
        }
    }

    public static File getDownloadedFile(String filePath) {
        if (MossProxy.iS(new Object[]{filePath}, null, changeQuickRedirect, true, 10374, new Class[]{String.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{filePath}, null, changeQuickRedirect, true, 10374, new Class[]{String.class}, File.class);
        }
        File file = new File(filePath);
        // Callers get null for a missing path, so a non-null result always existed at the time of
        // the check.
        return !file.exists() ? null : file;
    }

    public static File getExternalBeautyDir(Context context) {
        // The "beauty" directory lies under getInternalDataDir through getEditExternalTypeDir, so
        // its location follows whether storage is emulated.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10345, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10345, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("beauty", context);
    }

    public static File getExternalFeedCacheDir(Context context) {
        // Resolves to Android/data/<package>/cache/feed through getExternalCacheTypeDir, null when
        // storage is not writable.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10334, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10334, new Class[]{Context.class}, File.class) : getExternalCacheTypeDir("feed", context);
    }

    public static File getExternalFilterDir(Context context) {
        // The "filter" directory under getInternalDataDir, via getEditExternalTypeDir.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10343, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10343, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("filter", context);
    }

    public static File getExternalPictureCacheDir(Context context) {
        // Resolves to the "picture" subdirectory of the external cache directory.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10333, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10333, new Class[]{Context.class}, File.class) : getExternalCacheTypeDir("picture", context);
    }

    public static File getExternalResharpDir(Context context) {
        // The "resharp" directory under getInternalDataDir, via getEditExternalTypeDir.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10344, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10344, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("resharp", context);
    }

    public static File getExternalSdkLogDir(Context context) {
        // The "sdklog" directory under getInternalDataDir.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10346, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10346, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("sdklog", context);
    }

    public static File getExternalSdkLogUploadDir(Context context) {
        // The "sdklog_upload" directory under getInternalDataDir, a sibling of "sdklog".
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10347, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10347, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("sdklog_upload", context);
    }

    public static File getExternalStickerDir(Context context) {
        // The "sticker" directory under getInternalDataDir.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10342, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10342, new Class[]{Context.class}, File.class) : getEditExternalTypeDir("sticker", context);
    }

    public static File getExternalVideoCacheDir(Context context) {
        // Resolves to the "video" subdirectory of the external cache directory.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10335, new Class[]{Context.class}, File.class) ? (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10335, new Class[]{Context.class}, File.class) : getExternalCacheTypeDir("video", context);
    }

    public static long getFileSize(String filePath) {
        if (MossProxy.iS(new Object[]{filePath}, null, changeQuickRedirect, true, 10382, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{filePath}, null, changeQuickRedirect, true, 10382, new Class[]{String.class}, Long.TYPE)).longValue();
        }
        // Delegates to the File overload, which declares IOException; this catch turns that and
        // any other exception, such as a null path, into 0.
        try {
            return getFileSize(new File(filePath));
        } catch (Exception e) {
            return 0;
        }
    }

    private static File getExternalAppSubDir(String subDirName) {
        if (MossProxy.iS(new Object[]{subDirName}, null, changeQuickRedirect, true, 10338, new Class[]{String.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{subDirName}, null, changeQuickRedirect, true, 10338, new Class[]{String.class}, File.class);
        } else if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        } else {
            File dir = new File(getExternalAppDir(), subDirName);
            ensureDirExists(dir);
            return dir;
        }
    }

    public static boolean checkFileExists(String file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 10376, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 10376, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // Null or empty input returns false without touching the file system.
        if (TextUtils.isEmpty(file)) {
            return false;
        }
        return new File(file).exists();
    }

    /**
     * Deletes the files in the external cache directory and in the "huoshan/cache" edit directory,
     * but keeps the directories themselves. Does nothing when external storage is not mounted
     * writable.
     */
    public static void clearCache(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10371, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10371, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        // When external storage is not mounted writable this is null and the method returns early,
        // so the edit cache directory is not cleared either.
        File externalCacheDir = getExternalCacheDir(context);
        if (externalCacheDir == null) {
            return;
        }
        // removeDir deletes files only, so the cache directory and all its subdirectories remain
        // afterwards.
        removeDir(externalCacheDir);
        // getEidtAbsoluteExternalDir adds a trailing "/", which File drops when it normalizes the
        // path.
        removeDir(new File(getEidtAbsoluteExternalDir("huoshan/cache", context)));
    }

    public static boolean ensureDirExists(File dir) {
        if (MossProxy.iS(new Object[]{dir}, null, changeQuickRedirect, true, 10361, new Class[]{File.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{dir}, null, changeQuickRedirect, true, 10361, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
        }
        // mkdirs also creates missing parents. Its result is not trusted; exists() is checked
        // afterwards instead, so an existing regular file at the path also yields true.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.exists();
    }

    public static long getCacheSize(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10372, new Class[]{Context.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10372, new Class[]{Context.class}, Long.TYPE)).longValue();
        }
        File cacheDir = getExternalCacheDir(context);
        // Mirrors clearCache: 0 when external storage is unusable, otherwise the sum of both
        // trees. For example, 3,145,728 bytes of cache plus 1,048,576 bytes of edit cache gives
        // 4,194,304.
        if (cacheDir == null) {
            return 0;
        } else {
            return getDirSize(cacheDir.getAbsolutePath()) + getDirSize(getEidtAbsoluteExternalDir("huoshan/cache", context));
        }
    }

    public static File getExternalCacheDir(Context context) {
        File file;
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10328, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10328, new Class[]{Context.class}, File.class);
        }
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        // The path is composed by hand as <external root>/Android/data/<package>/cache rather than
        // taken from the Context's own cache API.
        file = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache");
        ensureDirExists(file);
        return file;
    }

    public static String getExternalCachePath(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10329, new Class[]{Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10329, new Class[]{Context.class}, String.class);
        } else {
            // Same path as getExternalCacheDir, but with no mount check and no directory creation.
            return Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/cache";
        }
    }

    public static String getExternalPicturePath(String folder) {
        if (MossProxy.iS(new Object[]{folder}, null, changeQuickRedirect, true, 10352, new Class[]{String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{folder}, null, changeQuickRedirect, true, 10352, new Class[]{String.class}, String.class);
        }
        // Three outcomes are possible: null when the picture directory is unavailable, "" when the
        // folder cannot be created, and otherwise the path.
        File dir = getExternalPictureDir();
        if (dir == null) {
            return null;
        }
        File subDir = new File(dir, folder);
        if (subDir == null) {
            return "";
        }
        // The trailing separator lets callers append a file name directly. For example, folder
        // "foo" gives ".../livestream/picture/foo/".
        String path = subDir.getPath() + File.separator;
        if (ensureDirExists(new File(path))) {
            return path;
        }
        return "";
    }

    public static long getFileSize(File file) throws IOException {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 10381, new Class[]{File.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 10381, new Class[]{File.class}, Long.TYPE)).longValue();
        }
        // Null input and a missing file both report 0 rather than throwing.
        if (file == null) {
            return 0;
        }
        return file.exists() ? file.length() : 0;
    }

    public static File getInternalAppDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10356, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10356, new Class[]{Context.class}, File.class);
        }
        // Wraps the files directory path in a new File and returns null only if ensureDirExists
        // cannot make it exist.
        File dir = new File(context.getFilesDir().getPath());
        if (ensureDirExists(dir)) {
            return dir;
        }
        return null;
    }

    public static File getInternalCacheDir(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10355, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10355, new Class[]{Context.class}, File.class);
        }
        // Same pattern as getInternalAppDir, but for the app's internal cache directory.
        File dir = new File(context.getCacheDir().getPath());
        if (ensureDirExists(dir)) {
            return dir;
        }
        return null;
    }

    public static File getOutDataDir(Context context) {
        File file;
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10330, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10330, new Class[]{Context.class}, File.class);
        }
        // Unlike the internal getters, this one needs external storage mounted writable.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        // Gives <external root>/Android/data/<package>/VideoEdit; getInternalDataDir uses the same
        // path when storage is not emulated.
        file = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + "/VideoEdit");
        ensureDirExists(file);
        return file;
    }

    public static String getTmpDirSDK21(Context context) {
        // Appends "/tmp/" to the external cache path as a string. The tmp directory itself is not
        // created, and the result depends on getExternalCacheDir returning a directory.
        return MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10327, new Class[]{Context.class}, String.class) ? (String) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10327, new Class[]{Context.class}, String.class) : new StringBuilder().append(getExternalCacheDir(context).getAbsolutePath()).append("/tmp/").toString();
    }

    public static void removeDir(File dir) {
        if (MossProxy.iS(new Object[]{dir}, null, changeQuickRedirect, true, 10370, new Class[]{File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{dir}, null, changeQuickRedirect, true, 10370, new Class[]{File.class}, Void.TYPE);
        } else if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            // listFiles returns null on an I/O error, which is treated like an empty directory.
            if (files != null && files.length != 0) {
                for (File f : files) {
                    // Subdirectories are emptied recursively but never deleted themselves, and
                    // failed file deletes are ignored.
                    if (f.isDirectory()) {
                        removeDir(f);
                    } else {
                        f.delete();
                    }
                }
            }
        }
    }

    public static boolean removeFile(String filePath) {
        if (MossProxy.iS(new Object[]{filePath}, null, changeQuickRedirect, true, 10367, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{filePath}, null, changeQuickRedirect, true, 10367, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (!isSdcardWritable() || TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            File f = new File(filePath);
            // Missing or non-writable files return false before any delete is attempted.
            if (!f.exists() || !f.canWrite()) {
                return false;
            }
            if (f.delete()) {
                return true;
            }
            return false;
        }
    }

    public static String calculateMD5(File file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 10385, new Class[]{File.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 10385, new Class[]{File.class}, String.class);
        }
        MessageDigest digest;
        try {
            // Two setup failures return null: the MD5 algorithm being unavailable, and the file
            // not opening.
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        InputStream is;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e2) {
            return null;
        }
        // The file is read in 8 KB chunks. read returns -1 at end of stream, and the <= 0 test
        // also stops on a zero-length read.
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int read = is.read(buffer);
                if (read <= 0) {
                    break;
                }
                // Each chunk is folded into the digest, and the 16-byte result is taken once after
                // the loop. BigInteger's hex form drops leading zeros, so a digest starting 0x0a
                // gives only 31 digits before padding.
                digest.update(buffer, 0, read);
            }
            // left-pad the hex digest to 32 characters with zeros
            return TimeFormatHelper.format("%32s", new BigInteger(1, digest.digest()).toString(16)).replace(' ', '0');
        } catch (IOException e3) {
            // A read error becomes an unchecked exception, unlike open failures, which return
            // null.
            throw new RuntimeException("Unable to process file for MD5", e3);
        } finally {
            try {
                // The finally block closes the stream on both the success and the exception path.
                is.close();
            } catch (IOException e4) {
            }
        }
    }

    public static long getDirSize(String filePath) {
        if (MossProxy.iS(new Object[]{filePath}, null, changeQuickRedirect, true, 10368, new Class[]{String.class}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{filePath}, null, changeQuickRedirect, true, 10368, new Class[]{String.class}, Long.TYPE)).longValue();
        } else if (!isSdcardWritable() || TextUtils.isEmpty(filePath)) {
            return 0;
        } else {
            File dir = new File(filePath);
            if (!dir.exists() || !dir.isDirectory()) {
                return 0;
            }
            File[] files = dir.listFiles();
            // A null listing after the directory checks, as on an I/O error, also reports 0.
            if (files == null) {
                return 0;
            }
            long total = 0;
            // Files add their length and subdirectories recurse. For example, files of 10 and 20
            // bytes plus a subdirectory holding 5 bytes total 35.
            for (File f : files) {
                if (f.isFile()) {
                    total += f.length();
                } else if (f.isDirectory()) {
                    total += getDirSize(f.getAbsolutePath());
                }
            }
            return total;
        }
    }

    public static File getInternalDataDir(Context context) {
        File file;
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 10331, new Class[]{Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 10331, new Class[]{Context.class}, File.class);
        }
        // External storage must be mounted writable even though the emulated branch below uses
        // internal storage.
        if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        }
        if (Environment.isExternalStorageEmulated()) {
            // getDir with mode 0 (MODE_PRIVATE) gives an app-private directory under the app's
            // data directory, which Android names with an "app_" prefix.
            file = context.getDir("VideoEdit", 0);
        } else {
            // On non-emulated storage this is the same path getOutDataDir returns.
            file = new File(Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + context.getPackageName() + File.separator + "VideoEdit");
        }
        ensureDirExists(file);
        return file;
    }

    public static String readFromFile(File file) {
        if (MossProxy.iS(new Object[]{file}, null, changeQuickRedirect, true, 10384, new Class[]{File.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{file}, null, changeQuickRedirect, true, 10384, new Class[]{File.class}, String.class);
        }
        String result = "";
        // A missing file leaves the result as the empty string.
        if (checkFileExists(file.getPath())) {
            FileReader fr = null;
            BufferedReader br = null;
            try {
                fr = new FileReader(file);
                br = new BufferedReader(fr);
                while (true) {
                    String line = br.readLine();
                    if (line == null) {
                        break;
                    }
                    // readLine strips line terminators and the lines are joined with no separator,
                    // so a file with "a\nb\n" reads as "ab".
                    result = new StringBuilder().append(result).append(line).toString();
                }
                // On the normal path both readers are closed here and every close failure is
                // ignored.
                if (fr != null) {
                    try {
                        fr.close();
                    } catch (IOException e) {
                    }
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e2) {
                    }
                }
            } catch (Exception e3) {
                // Any Exception while reading is swallowed, so the text gathered so far is
                // returned.
                if (fr != null) {
                    try {
                        fr.close();
                    } catch (IOException e4) {
                    }
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e5) {
                    }
                }
            } catch (Throwable th) {
                // Only Errors reach this block, since Exceptions are caught above; they are
                // rethrown after closing.
                if (fr != null) {
                    try {
                        fr.close();
                    } catch (IOException e6) {
                    }
                }
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e8) {
                    }
                }
                throw th;
            }
        }
        return result;
    }

    public static boolean checkFileBySize(String filePath, long maxSize) {
        if (MossProxy.iS(new Object[]{filePath, new Long(maxSize)}, null, changeQuickRedirect, true, 10377, new Class[]{String.class, Long.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{filePath, new Long(maxSize)}, null, changeQuickRedirect, true, 10377, new Class[]{String.class, Long.TYPE}, Boolean.TYPE)).booleanValue();
        }
        boolean result = false;
        // Returns true only for an existing regular file whose length equals maxSize exactly. For
        // example, maxSize 100 with a 99-byte file gives false.
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
                if (file.isDirectory() || file.length() != maxSize) {
                    return false;
                }
                return true;
            }
        }
        return result;
    }

    public static boolean checkTypeInternalDirIsExist(String type, Context context) {
        // Tests existence under the internal files directory only and creates nothing.
        return MossProxy.iS(new Object[]{type, context}, null, changeQuickRedirect, true, 10358, new Class[]{String.class, Context.class}, Boolean.TYPE) ? ((Boolean) MossProxy.aD(new Object[]{type, context}, null, changeQuickRedirect, true, 10358, new Class[]{String.class, Context.class}, Boolean.TYPE)).booleanValue() : new File(getInternalAppDir(context), type).exists();
    }

    public static String combineFilePath(String path, String name) {
        // Concatenates with no separator inserted, and null or empty parts become "". For example,
        // ("/a/", "b.txt") gives "/a/b.txt" but ("/a", "b.txt") gives "/ab.txt".
        return MossProxy.iS(new Object[]{path, name}, null, changeQuickRedirect, true, 10351, new Class[]{String.class, String.class}, String.class) ? (String) MossProxy.aD(new Object[]{path, name}, null, changeQuickRedirect, true, 10351, new Class[]{String.class, String.class}, String.class) : new StringBuilder().append(TextUtils.isEmpty(path) ? "" : path).append(TextUtils.isEmpty(name) ? "" : name).toString();
    }

    public static File createFile(String path, boolean isFile) {
        if (MossProxy.iS(new Object[]{path, new Byte(isFile ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10378, new Class[]{String.class, Boolean.TYPE}, File.class)) {
            return (File) MossProxy.aD(new Object[]{path, new Byte(isFile ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10378, new Class[]{String.class, Boolean.TYPE}, File.class);
        }
        // An empty path yields null, the only case where no File is returned.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File f = new File(path);
        // An existing path is returned untouched, whether it is a file or a directory and whatever
        // isFile says.
        if (!f.exists()) {
            if (!isFile) {
                f.mkdirs();
            } else {
                try {
                    // Parents are created first because createNewFile fails when the parent is
                    // missing. An IOException is swallowed, so the returned File may not exist.
                    File p = f.getParentFile();
                    if (!p.exists()) {
                        p.mkdirs();
                    }
                    f.createNewFile();
                } catch (IOException e) {
                }
            }
        }
        return f;
    }

    public static File getEditExternalTypeDir(String typeName, Context context) {
        if (MossProxy.iS(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10339, new Class[]{String.class, Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10339, new Class[]{String.class, Context.class}, File.class);
        } else if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        } else {
            // typeName may contain separators. "huoshan/cache", for example, makes mkdirs create
            // both levels under the data directory.
            File dir = new File(getInternalDataDir(context), typeName);
            ensureDirExists(dir);
            return dir;
        }
    }

    public static String getEidtAbsoluteExternalDir(String typeName, Context context) {
        // Adds a trailing "/" so callers can append a file name to the returned string.
        return MossProxy.iS(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10326, new Class[]{String.class, Context.class}, String.class) ? (String) MossProxy.aD(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10326, new Class[]{String.class, Context.class}, String.class) : new StringBuilder().append(getEditExternalTypeDir(typeName, context).getAbsolutePath()).append("/").toString();
    }

    public static File getExternalCacheTypeDir(String typeName, Context context) {
        if (MossProxy.iS(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10332, new Class[]{String.class, Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10332, new Class[]{String.class, Context.class}, File.class);
        } else if (!isSdcardAvailable() || !isSdcardWritable()) {
            return null;
        } else {
            // Sub-directory of Android/data/<package>/cache on external storage.
            File dir = new File(getExternalCacheDir(context), typeName);
            ensureDirExists(dir);
            return dir;
        }
    }

    public static File getExternalOtherDir(File parent, String folder) {
        if (MossProxy.iS(new Object[]{parent, folder}, null, changeQuickRedirect, true, 10349, new Class[]{File.class, String.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{parent, folder}, null, changeQuickRedirect, true, 10349, new Class[]{File.class, String.class}, File.class);
        } else if (!isSdcardAvailable() || !isSdcardWritable() || StringUtils.isEmpty(folder)) {
            return null;
        } else {
            // A null parent falls back to the livestream app directory.
            if (parent == null) {
                parent = getExternalAppDir();
            }
            File dir = new File(parent, folder);
            ensureDirExists(dir);
            return dir;
        }
    }

    public static File getInternalAppDirWithType(String typeName, Context context) {
        if (MossProxy.iS(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10357, new Class[]{String.class, Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10357, new Class[]{String.class, Context.class}, File.class);
        }
        // Builds on the internal files directory, and returns null when the subdirectory cannot be
        // created.
        File dir = new File(getInternalAppDir(context), typeName);
        if (ensureDirExists(dir)) {
            return dir;
        }
        return null;
    }

    public static File getSaveDir(String typeName, Context context) {
        if (MossProxy.iS(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10354, new Class[]{String.class, Context.class}, File.class)) {
            return (File) MossProxy.aD(new Object[]{typeName, context}, null, changeQuickRedirect, true, 10354, new Class[]{String.class, Context.class}, File.class);
        }
        File dir;
        // An existing directory is reused before anything new is created, with the external copy
        // checked first and then the internal one.
        if (checkTypeExternalDirIsExist(typeName)) {
            dir = getExternalAppSubDir(typeName);
        } else if (checkTypeInternalDirIsExist(typeName, context)) {
            dir = getInternalAppDirWithType(typeName, context);
        } else if (isSdcardAvailable() && isSdcardWritable()) {
            dir = getExternalAppSubDir(typeName);
            if (dir == null) {
                dir = getInternalAppDirWithType(typeName, context);
            }
        } else {
            // With external storage unusable, the internal files directory is used.
            dir = getInternalAppDirWithType(typeName, context);
        }
        return dir;
    }

    public static boolean renameFile(String path, String target) {
        if (MossProxy.iS(new Object[]{path, target}, null, changeQuickRedirect, true, 10365, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{path, target}, null, changeQuickRedirect, true, 10365, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        } else if (TextUtils.isEmpty(path) || TextUtils.isEmpty(target)) {
            return false;
        } else {
            File f = new File(path);
            File f2 = new File(target);
            // False when the source is missing or renameTo fails, as it does when the two paths
            // lie on different mounts.
            if (!f.exists() || !f.renameTo(f2)) {
                return false;
            }
            return true;
        }
    }

    public static void saveImageToGallery(Context context, File photoFile) {
        if (MossProxy.iS(new Object[]{context, photoFile}, null, changeQuickRedirect, true, 10380, new Class[]{Context.class, File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context, photoFile}, null, changeQuickRedirect, true, 10380, new Class[]{Context.class, File.class}, Void.TYPE);
            return;
        }
        // The absolute path is kept for the scan broadcast below.
        String photoPath = photoFile.getAbsolutePath();
        String photoName = photoFile.getName();
        try {
            // Inserts the image into MediaStore, with the file name as title and no description. A
            // FileNotFoundException is swallowed, so the broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), photoFile.getAbsolutePath(), photoName, null);
        } catch (FileNotFoundException e) {
        }
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse(new StringBuilder().append("file://").append(photoPath).toString())));
    }

    public static boolean writeFile(String path, String text) {
        if (MossProxy.iS(new Object[]{path, text}, null, changeQuickRedirect, true, 10375, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{path, text}, null, changeQuickRedirect, true, 10375, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // Empty text or an empty path reports true without writing, so an existing file keeps its
        // old contents.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(path)) {
            return true;
        }
        FileWriter writer = null;
        try {
            // Append mode is false, so any existing content is truncated first.
            writer = new FileWriter(path, false);
            writer.write(text);
            writer.flush();
            // The writer is closed again in finally; closing an already closed writer has no
            // effect.
            writer.close();
            return true;
        } catch (Exception e) {
            // Any failure to open or write reports false.
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
        }
    }

    public static boolean fileChannelCopy(String inputPath, String outputPath) {
        boolean success = false;
        if (MossProxy.iS(new Object[]{inputPath, outputPath}, null, changeQuickRedirect, true, 10366, new Class[]{String.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{inputPath, outputPath}, null, changeQuickRedirect, true, 10366, new Class[]{String.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        // No copy is attempted unless external storage is mounted writable, whichever paths are
        // given.
        if (!isSdcardWritable()) {
            return false;
        }
        FileInputStream fi = null;
        FileOutputStream fo = null;
        FileChannel inC = null;
        FileChannel outC = null;
        try {
            fi = new FileInputStream(inputPath);
            // Opening the output truncates an existing file, and a missing input raises
            // FileNotFoundException, which yields false.
            fo = new FileOutputStream(outputPath);
            inC = fi.getChannel();
            outC = fo.getChannel();
            // The whole input is transferred in one transferTo call, from position 0 for its full
            // size.
            inC.transferTo(0, inC.size(), outC);
            // success is set before the streams close, so a later close failure does not change
            // the result.
            success = true;
            try {
                if (fi != null) {
                    fi.close();
                }
                if (inC != null) {
                    inC.close();
                }
                if (fo != null) {
                    fo.close();
                }
                if (outC != null) {
                    outC.close();
                }
            } catch (IOException e) {
            }
        } catch (FileNotFoundException e2) {
            // Both checked-exception branches close whatever was opened and report false.
            success = false;
            try {
                if (fi != null) {
                    fi.close();
                }
                if (inC != null) {
                    inC.close();
                }
                if (fo != null) {
                    fo.close();
                }
                if (outC != null) {
                    outC.close();
                }
            } catch (IOException e3) {
            }
        } catch (IOException e4) {
            success = false;
            try {
                if (fi != null) {
                    fi.close();
                }
                if (inC != null) {
                    inC.close();
                }
                if (fo != null) {
                    fo.close();
                }
                if (outC != null) {
                    outC.close();
                }
            } catch (IOException e5) {
            }
        } catch (Throwable th) {
            // Any other throwable is rethrown after the same best-effort closing.
            try {
                if (fi != null) {
                    fi.close();
                }
                if (inC != null) {
                    inC.close();
                }
                if (fo != null) {
                    fo.close();
                }
                if (outC != null) {
                    outC.close();
                }
            } catch (IOException e6) {
            }
            throw th;
        }
        return success;
    }

    public static String getCacheSize(String percentType, Context context) {
        if (MossProxy.iS(new Object[]{percentType, context}, null, changeQuickRedirect, true, 10373, new Class[]{String.class, Context.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{percentType, context}, null, changeQuickRedirect, true, 10373, new Class[]{String.class, Context.class}, String.class);
        }
        // Raw size in bytes, taken from the sum of both cache trees.
        long cacheSize = getCacheSize(context);
        double cacheDouble = 0.0d;
        DecimalFormat myformat = new DecimalFormat("#.00");
        // Only "unit_mb" and "unit_kb" convert; any other unit leaves 0.0. For example, 524288
        // bytes in MB gives 0.5.
        if (percentType.equals("unit_mb")) {
            cacheDouble = ((double) cacheSize) / 1048576.0d;
        } else if (percentType.equals("unit_kb")) {
            cacheDouble = ((double) cacheSize) / 1024.0d;
        }
        // The "#.00" pattern prints no integer digit for values below 1, so 0.5 formats as ".50".
        String result = myformat.format(cacheDouble);
        if (result == null || !result.startsWith(".")) {
            return result;
        }
        // Prefixes the missing zero: ".50" becomes "0.50", and 0.0 gives "0.00".
        return new StringBuilder().append("0").append(result).toString();
    }

    public static void unZipFolder(String zipFileString, String outPathString) throws IOException {
        if (!MossProxy.iS(new Object[]{zipFileString, outPathString}, null, changeQuickRedirect, true, 10379, new Class[]{String.class, String.class}, Void.TYPE)) {
            // The trailing separator keeps a sibling folder from matching the prefix test. For
            // example, "/data/outside/x" does not start with "/data/out/".
            String outCanonicalPath = new File(outPathString).getCanonicalPath() + File.separator;
            // The archive is read through one stream, one entry at a time.
            ZipInputStream inZip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFileString)));
            try {
            while (true) {
                ZipEntry zipEntry = inZip.getNextEntry();
                if (zipEntry != null) {
                    String szName = zipEntry.getName();
                    // skip entries that would resolve outside the output folder
                    File target = new File(new StringBuilder().append(outPathString).append(File.separator).append(szName).toString());
                    // An entry whose canonical path leaves the output folder, such as "../x", is
                    // skipped without being written.
                    if (!target.getCanonicalPath().startsWith(outCanonicalPath)) {
                        continue;
                    }
                    // Directory entries only create folders, and file entries get their parents
                    // created when missing.
                    if (zipEntry.isDirectory()) {
                        new File(new StringBuilder().append(outPathString).append(File.separator).append(szName).toString()).mkdirs();
                    } else {
                        File file = new File(new StringBuilder().append(outPathString).append(File.separator).append(szName).toString());
                        // An existing file is deleted and recreated, so the extracted content
                        // replaces it.
                        if (file.exists()) {
                            file.delete();
                        } else {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();
                        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
                        try {
                        byte[] buffer = new byte[2048];
                        while (true) {
                            // ZipInputStream returns -1 at the end of the current entry, not the
                            // whole archive.
                            int len = inZip.read(buffer);
                            if (len == -1) {
                                break;
                            }
                            out.write(buffer, 0, len);
                        }
                        out.flush();
                        } finally {
                            // The entry's output stream is closed even when a read or write
                            // throws.
                            out.close();
                        }
                    }
                } else {
                    // A null entry marks the end of the archive. The stream is closed here and
                    // again in finally, and the second close has no effect.
                    inZip.close();
                    return;
                }
            }
            } finally {
                inZip.close();
            }
        }
        // Reached only when MossProxy.iS returned true, since the body above either returns or
        // throws.
        MossProxy.aD(new Object[]{zipFileString, outPathString}, null, changeQuickRedirect, true, 10379, new Class[]{String.class, String.class}, Void.TYPE);
    }

    /**
     * Being static and synchronized, this method locks on the StorageUtils class, so concurrent
     * writeToFile calls run one at a time.
     */
    public static synchronized void writeToFile(String string, File file) {
        if (MossProxy.iS(new Object[]{string, file}, null, changeQuickRedirect, true, 10383, new Class[]{String.class, File.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{string, file}, null, changeQuickRedirect, true, 10383, new Class[]{String.class, File.class}, Void.TYPE);
        } else {
            if (!file.exists()) {
                // createFile also creates missing parent directories before the stream opens.
                createFile(file.getPath(), true);
            }
            FileOutputStream fos = null;
            try {
                // The file is overwritten, not appended to, and getBytes uses the platform default
                // charset.
                fos = new FileOutputStream(file);
                fos.write(string.getBytes());
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            } catch (Exception e2) {
                // Write failures are swallowed after closing, so callers cannot tell whether the
                // write succeeded.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e3) {
                    }
                }
            } catch (Throwable th) {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e4) {
                    }
                }
                throw th;
            }
        }
    }

    public static void clearDir2LimitedSize(long maxSize, String filePath, String exceptName) {
        if (MossProxy.iS(new Object[]{new Long(maxSize), filePath, exceptName}, null, changeQuickRedirect, true, 10369, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(maxSize), filePath, exceptName}, null, changeQuickRedirect, true, 10369, new Class[]{Long.TYPE, String.class, String.class}, Void.TYPE);
        } else if (isSdcardWritable() && !TextUtils.isEmpty(filePath)) {
            File dir = new File(filePath);
            if (dir.exists() && dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    long size;
                    // getDirSize counts nested subdirectories too, while the loop below only sees
                    // top-level entries.
                    long dirSize = getDirSize(filePath);
                    // A directory already within maxSize is left untouched.
                    if (dirSize > maxSize) {
                        // oldest files first
                        Arrays.sort(files, new Comparator<File>() {
                            public static IMoss changeQuickRedirect;

                            // Orders files by lastModified, returning -1, 0 or 1.
                            public int compare(File f1, File f2) {
                                int i = 0;
                                if (MossProxy.iS(new Object[]{f1, f2}, this, changeQuickRedirect, false, 10386, new Class[]{File.class, File.class}, Integer.TYPE)) {
                                    return ((Integer) MossProxy.aD(new Object[]{f1, f2}, this, changeQuickRedirect, false, 10386, new Class[]{File.class, File.class}, Integer.TYPE)).intValue();
                                }
                                long lastModified1 = f1.lastModified();
                                long lastModified2 = f2.lastModified();
                                // Equal timestamps return 0. Arrays.sort on objects is stable, so
                                // such files keep their listing order.
                                if (lastModified1 < lastModified2) {
                                    i = -1;
                                } else if (lastModified1 != lastModified2) {
                                    i = 1;
                                }
                                return i;
                            }
                        });
                        for (File f : files) {
                            // The length is read before deleting, because a deleted file reports
                            // 0.
                            size = f.length();
                            // Deletion happens only when exceptName is non-empty and the file name
                            // does not contain it. With an empty exceptName no file is deleted,
                            // and a non-empty subdirectory is not removed by delete.
                            if (!TextUtils.isEmpty(exceptName) && !f.getName().contains(exceptName)) {
                                if (f.delete()) {
                                    // The running total drops only when the delete succeeds.
                                    dirSize -= size;
                                }
                            }
                            // Stops as soon as the total fits. For example, maxSize 100 and total
                            // 150 with oldest files of 40 and 30 bytes: 150 becomes 110, then 80,
                            // and the method returns.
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
