/*
 * Collects a snapshot of device hardware: CPU core count, maximum frequency and hardware name from
 * /sys and /proc, RAM from ActivityManager or /proc/meminfo, storage through StatFs and a
 * recursive directory walk, screen metrics from the default display, and GPU strings from a
 * temporary GLSurfaceView. The get*Info methods fill small public holder classes by calling the
 * lower-level readers, and the storage, memory and CPU readers turn read failures into -1, an
 * empty string or null. Every static method of SystemInfo first asks MossProxy.iS whether the call
 * is redirected; if so, it returns MossProxy.aD's result and skips its own body. GPU info is
 * asynchronous: getGPUInfo attaches a surface and the result arrives later through
 * GpuInfoListener.
 */
package com.ss.android.ugc.live.app.initialization.deviceinfo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;

import javax.microedition.khronos.opengles.GL10;

public class SystemInfo {

    /**
     * Accepts entries of /sys/devices/system/cpu whose name is "cpu" followed only by digits, so
     * cpu0 and cpu12 pass while cpufreq and cpuidle fail at the first non-digit. A bare "cpu" also
     * passes, because the digit loop never runs.
     */
    private static final FileFilter cpuDirFilter = new FileFilter() {
        // Redirect hook handed to MossProxy by accept below; it is separate from the outer class's
        // field.
        public static IMoss changeQuickRedirect;

        @Override
        public boolean accept( final File pathname ) {
            // When MossProxy.iS reports a redirect, the value from MossProxy.aD is returned and
            // the name check is skipped; the same guard opens every method that references a
            // changeQuickRedirect field.
            if (MossProxy.iS(new Object[]{pathname}, this, changeQuickRedirect, false, 3950, new Class[]{File.class}, Boolean.TYPE)) {
                return ((Boolean)MossProxy.aD(new Object[]{pathname}, this, changeQuickRedirect, false, 3950, new Class[]{File.class}, Boolean.TYPE)).booleanValue();
            }
            boolean isCpuDir = false;
            final String path = pathname.getName();
            if (path.startsWith("cpu")) {
                // Starts at index 3, just past the "cpu" prefix.
                for (int i = 3; i < path.length(); i++) {
                    if (!Character.isDigit(path.charAt(i)))
                        return isCpuDir;
                }
                isCpuDir = true;
            }
            return isCpuDir;
        }
    };

    /**
     * Redirect hook passed to MossProxy.iS and MossProxy.aD at the top of each static method of
     * SystemInfo itself; the filter and the renderer carry their own.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Swallows any exception so that cleanup in a finally block cannot replace the caller's
     * result. A null argument makes close() throw a NullPointerException, which the catch also
     * absorbs.
     */
    private static void closeQuietly( final Closeable closeable ) {
        if (MossProxy.iS(new Object[]{closeable}, null, changeQuickRedirect, true, 3942, new Class[]{Closeable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{closeable}, null, changeQuickRedirect, true, 3942, new Class[]{Closeable.class}, Void.TYPE);
            return;
        }
        try {
            closeable.close();
        } catch (final Exception e) {
        }
    }

    /**
     * Last fallback of getNumberOfCPUCores, counting the cpuN directories. listFiles returns null
     * when the directory cannot be listed, and the resulting NullPointerException is caught by
     * getNumberOfCPUCores, which then returns -1.
     */
    private static int countCpuDirs() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3925, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3925, new Class[0], Integer.TYPE)).intValue();
        }
        final File dir = new File("/sys/devices/system/cpu/");

        return dir.listFiles(cpuDirFilter).length;
    }

    private static boolean isExternalStorageMounted() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3940, new Class[0], Boolean.TYPE)) {
            return ((Boolean)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3940, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            // Only the exact MEDIA_MOUNTED state counts, so a read-only mount or any other state
            // makes the external size getters return -1.
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }
    }

    public static long getAvailableInternalStorageSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3932, new Class[0], Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3932, new Class[0], Long.TYPE)).longValue();
        }

        // Measures the filesystem that holds Environment.getDataDirectory(). Returns -1 when that
        // directory is null.
        return Environment.getDataDirectory() != null
                ? getAvailableBytes(Environment.getDataDirectory().getPath())
                : -1;
    }

    /**
     * Capacity in bytes of the filesystem holding the data directory, or -1 when that directory is
     * null or StatFs rejects the path.
     */
    public static long getTotalInternalStorageSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3933, new Class[0], Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3933, new Class[0], Long.TYPE)).longValue();
        }

        return Environment.getDataDirectory() != null
                ? getTotalBytes(Environment.getDataDirectory().getPath())
                : -1;
    }

    /**
     * Free bytes on primary external storage, or -1 when it is not mounted, its directory is null,
     * or StatFs rejects the path. The mount check runs first, so the directory is not measured
     * when storage is absent.
     */
    public static long getAvailableExternalStorageSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3934, new Class[0], Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3934, new Class[0], Long.TYPE)).longValue();
        }

        return isExternalStorageMounted() && Environment.getExternalStorageDirectory() != null
                ? getAvailableBytes(Environment.getExternalStorageDirectory().getPath())
                : -1;
    }

    /**
     * Returns the whole first /proc/cpuinfo line that starts with "Hardware", label included,
     * unlike getCpuHardwareName, which returns only the text after the colon. Returns "" when no
     * such line exists or the file cannot be read.
     */
    public static String getCPUManufacturer() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3931, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3931, new Class[0], String.class);
        }

        // Stays null when opening fails; closeQuietly then absorbs the NullPointerException from
        // closing it.
        BufferedReader bufferedReader = null;

        try {
            bufferedReader = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));

            while (true) {
                String line = bufferedReader.readLine();

                if (line != null) {
                    if (line.startsWith("Hardware")) {
                        return line;
                    }
                } else {
                    return "";
                }
            }
        } catch (IOException e) {
            return "";
        } finally {
            closeQuietly(bufferedReader);
        }
    }

    /**
     * Resolves the core count in order: the kernel's "possible" CPU range, then "present", then a
     * count of cpuN directories. Example: a possible file reading "0-7" yields 8 without touching
     * the later sources.
     */
    public static int getNumberOfCPUCores() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3922, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3922, new Class[0], Integer.TYPE)).intValue();
        }

        // API 10 and below are reported as single-core without reading any file.
        if (Build.VERSION.SDK_INT <= 10) {
            return 1;
        }

        try {
            int number = readCpuCountFile("/sys/devices/system/cpu/possible");

            // A -1 here means the possible file was missing or not in the "0-N" form, so the
            // present file is tried next.
            if (number == -1) {
                number = readCpuCountFile("/sys/devices/system/cpu/present");
            }

            if (number == -1) {
                number = countCpuDirs();
            }

            return number;
        } catch (SecurityException e) {
            return -1;
        } catch (NullPointerException e) {
            return -1;
        }
    }

    /**
     * Same checks as getAvailableExternalStorageSize, but measured with the total block count.
     */
    public static long getTotalExternalStorageSize() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3935, new Class[0], Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3935, new Class[0], Long.TYPE)).longValue();
        }

        return isExternalStorageMounted() && Environment.getExternalStorageDirectory() != null
                ? getTotalBytes(Environment.getExternalStorageDirectory().getPath())
                : -1;
    }

    /**
     * Splits each line containing ":" and, for the first line whose label contains "Hardware",
     * returns the text after the first colon. That text keeps its leading space, and anything
     * after a second colon is dropped because only element 1 is used. Returns null when no line
     * matches or reading fails. Example: "Hardware\t: Foo" gives " Foo".
     */
    private static String getCpuHardwareName() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3941, new Class[0], String.class)) {
            return (String)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3941, new Class[0], String.class);
        }

        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));

            while (true) {
                String line = reader.readLine();

                if (line == null) {
                    break;
                }

                if (line.contains(":")) {
                    String[] cpuInfo = line.split(":");

                    if (cpuInfo[0].contains("Hardware")) {
                        return cpuInfo[1];
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        } finally {
            closeQuietly(reader);
        }

        return null;
    }

    /**
     * Takes the largest cpuinfo_max_freq value over cores 0 to getNumberOfCPUCores()-1, in kHz.
     * Cores without the file are skipped, and a file that does not start with digits is passed
     * over through NumberFormatException. If no core produced a value, the method falls back to
     * "cpu MHz" in /proc/cpuinfo times 1000. Returns -1 when nothing is found.
     */
    public static int getCPUMaxFreqKHz() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3926, new Class[0], Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3926, new Class[0], Integer.TYPE)).intValue();
        }

        int maxFreq = -1;

        try {
            // The core count is fetched again on every iteration; when it is -1 the loop does not
            // run and the /proc fallback is used.
            for (int i = 0; i < getNumberOfCPUCores(); i++) {
                String filename = "/sys/devices/system/cpu/" + "cpu" + i + "/" + "cpufreq/cpuinfo_max_freq";

                File cpuInfoMaxFreqFile = new File(filename);

                if (cpuInfoMaxFreqFile.exists()) {
                    byte[] buffer = new byte[128];
                    FileInputStream stream = new FileInputStream(cpuInfoMaxFreqFile);

                    try {
                        // A single read of at most 128 bytes; the file holds one number followed
                        // by a newline.
                        stream.read(buffer);

                        int endIndex = 0;

                        // Trim the first number out of the byte buffer.
                        while (Character.isDigit(buffer[endIndex]) && endIndex < buffer.length) {
                            endIndex++;
                        }

                        // Example: the bytes "1804800\n" stop at the newline, giving "1804800" and
                        // a frequency of 1804800 kHz.
                        String digits = new String(buffer, 0, endIndex);
                        Integer freqBound = Integer.parseInt(digits);

                        if (freqBound > maxFreq) {
                            maxFreq = freqBound;
                        }
                    } catch (NumberFormatException e) {
                        // Attempt to read the next range.
                        continue;
                    } finally {
                        // Runs before continue takes effect, so the stream is closed on the skip
                        // path too.
                        stream.close();
                    }
                }
            }

            // Check if /sys/devices/system/cpu/cpuN/cpufreq/cpuinfo_max_freq existed.
            if (maxFreq == -1) {
                FileInputStream stream = new FileInputStream("/proc/cpuinfo");
                int freqBound;

                try {
                    // readIntAfterKey returns -1 if the key is missing; that gives -1000 below,
                    // which fails the comparison with -1 and leaves the result at -1. Example:
                    // "cpu MHz : 1800.000" parses as 1800, giving 1800000 kHz.
                    int freqMHz = readIntAfterKey("cpu MHz", stream);

                    freqBound = freqMHz * 1000; // MHz -> kHz
                } finally {
                    stream.close();
                }

                if (freqBound > maxFreq) {
                    maxFreq = freqBound;
                }
            }
        } catch (IOException e) {
            // Any IOException, including one raised after some cores were already read, discards
            // the values found so far.
            maxFreq = -1;
        }

        return maxFreq;
    }

    /**
     * Both sizes are in bytes. A negative value means its reader could not determine it.
     */
    public static DeviceMemoryInfo getMemoryInfo(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3947, new Class[]{Context.class}, DeviceMemoryInfo.class)) {
            return (DeviceMemoryInfo)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3947, new Class[]{Context.class}, DeviceMemoryInfo.class);
        }

        DeviceMemoryInfo memoryInfo = new DeviceMemoryInfo();
        memoryInfo.totalSize = getTotalMemory(context);
        memoryInfo.availableSize = getAvailableMemory(context);

        return memoryInfo;
    }

    /**
     * Parses a kernel CPU range of the form "0-N" into N+1 CPUs. The whole string must match, so
     * "0-7" gives 8, while "0", "0-3,5-7" or null give -1.
     */
    static int parseCpuIndexCount( final String indexFile ) {
        if (MossProxy.iS(new Object[]{indexFile}, null, changeQuickRedirect, true, 3924, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[]{indexFile}, null, changeQuickRedirect, true, 3924, new Class[]{String.class}, Integer.TYPE)).intValue();
        }

        // readLine has already stripped the newline, so a well-formed file line can match as a
        // whole string.
        if (indexFile != null && indexFile.matches("0-[\\d]+$")) {
            // substring(2) skips the "0-" prefix.
            return Integer.valueOf(indexFile.substring(2)) + 1;
        }

        return -1;
    }

    /**
     * Reads only the first line of the file and parses it with parseCpuIndexCount. A missing or
     * unreadable file gives -1, which tells getNumberOfCPUCores to try its next source.
     */
    private static int readCpuCountFile( final String path ) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 3923, new Class[]{String.class}, Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 3923, new Class[]{String.class}, Integer.TYPE)).intValue();
        }

        int ret = -1;

        InputStream is = null;

        try {
            is = new FileInputStream(path);

            BufferedReader buf = new BufferedReader(new InputStreamReader(is));
            String fileContents = buf.readLine();

            ret = parseCpuIndexCount(fileContents);
        } catch (IOException e) {
            return ret;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
        }

        return ret;
    }

    /**
     * Free bytes computed as available blocks times block size, where available blocks are those
     * usable by apps. Returns -1 when StatFs throws IllegalArgumentException for the path.
     */
    private static long getAvailableBytes( final String path ) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 3937, new Class[]{String.class}, Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 3937, new Class[]{String.class}, Long.TYPE)).longValue();
        }

        long size;

        try {
            StatFs fs = new StatFs(path);

            // From API 18 the long getters are used. In the older branch the int results are
            // widened to long before multiplying, so the product does not overflow int. Example:
            // 2000000 blocks × 4096 bytes = 8192000000.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Use API's added for API 18 or above.
                long availBlocks = fs.getAvailableBlocksLong();
                long blockSize = fs.getBlockSizeLong();

                size = availBlocks * blockSize;
            } else {
                // Use API's depreciated in API 18.
                long availBlocks = fs.getAvailableBlocks();
                long blockSize = fs.getBlockSize();

                size = availBlocks * blockSize;
            }
        } catch (IllegalArgumentException e) {
            size = -1;
        }

        return size;
    }

    /**
     * Capacity computed as total block count times block size, with the same API 18 split and the
     * same -1 on IllegalArgumentException as getAvailableBytes.
     */
    private static long getTotalBytes( final String path ) {
        if (MossProxy.iS(new Object[]{path}, null, changeQuickRedirect, true, 3938, new Class[]{String.class}, Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[]{path}, null, changeQuickRedirect, true, 3938, new Class[]{String.class}, Long.TYPE)).longValue();
        }

        long size;

        try {
            StatFs fs = new StatFs(path);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Use API's added for API 18 or above.
                long totalBlocks = fs.getBlockCountLong();
                long blockSize = fs.getBlockSizeLong();

                size = totalBlocks * blockSize;
            } else {
                // Use API's depreciated in API 18.
                long totalBlocks = fs.getBlockCount();

                @SuppressWarnings("deprecation")
                long blockSize = fs.getBlockSize();

                size = totalBlocks * blockSize;
            }
        } catch (IllegalArgumentException e) {
            size = -1;
        }

        return size;
    }

    /**
     * Bytes of memory available: ActivityManager's availMem on API 16 and up. Below that level, or
     * when the service is missing, it reads MemAvailable from /proc/meminfo in kB and scales it by
     * 1024.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN) public static long getAvailableMemory( final Context context ) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3928, new Class[]{Context.class}, Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3928, new Class[]{Context.class}, Long.TYPE)).longValue();
        }

        long size;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Use ActivityManager.MemoryInfo availMem if it is available.
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

            if (activityManager != null) {
                activityManager.getMemoryInfo(memInfo);

                size = memInfo.availMem;
            } else {
                size = -1;
            }
        } else {
            size = -1;
        }

        // -1 marks that the ActivityManager path gave no value. If the fallback throws, size stays
        // -1; if the key is absent, readIntAfterKey's -1 becomes -1024.
        if (size == -1) {
            FileInputStream stream = null;

            try {
                stream = new FileInputStream("/proc/meminfo");

                int memAvailKB = readIntAfterKey("MemAvailable", stream);

                // The 1024L keeps the product in long arithmetic, so 3000000 kB gives 3072000000
                // bytes instead of overflowing int.
                size = memAvailKB * 1024L;
            } catch (Exception e) {
                // Do nothing.
            } finally {
                closeQuietly(stream);
            }
        }

        return size;
    }

    public static DeviceCpuInfo getCpuInfo( Context context ) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3945, new Class[]{Context.class}, DeviceCpuInfo.class)) {
            return (DeviceCpuInfo)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3945, new Class[]{Context.class}, DeviceCpuInfo.class);
        }

        DeviceCpuInfo deviceCpuInfo = new DeviceCpuInfo();

        deviceCpuInfo.model = getCpuHardwareName();
        // Converts kHz to Hz in long arithmetic: 2700000 kHz gives 2700000000 Hz. An unknown
        // frequency of -1 becomes -1000 here.
        deviceCpuInfo.freq = getCPUMaxFreqKHz() * 1000L;
        deviceCpuInfo.coreNums = getNumberOfCPUCores();

        return deviceCpuInfo;
    }

    /**
     * Fills width, height and dpi from the default display's metrics. When the window service is
     * unavailable, the fields keep their default of 0.
     */
    public static DeviceScreenInfo getScreenInfo(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3944, new Class[]{Context.class}, DeviceScreenInfo.class)) {
            return (DeviceScreenInfo)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3944, new Class[]{Context.class}, DeviceScreenInfo.class);
        }

        DeviceScreenInfo deviceScreenInfo = new DeviceScreenInfo();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // context must be non-null; a null context throws here.
        WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);

        if (windowManager != null) {
            Display d = windowManager.getDefaultDisplay();
            d.getMetrics(displayMetrics);

            deviceScreenInfo.dpi = displayMetrics.densityDpi;
            deviceScreenInfo.width = displayMetrics.widthPixels;
            deviceScreenInfo.height = displayMetrics.heightPixels;
        }

        return deviceScreenInfo;
    }

    public static DeviceStorageInfo getStorageInfo(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3946, new Class[]{Context.class}, DeviceStorageInfo.class)) {
            return (DeviceStorageInfo)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3946, new Class[]{Context.class}, DeviceStorageInfo.class);
        }

        DeviceStorageInfo deviceStorageInfo = new DeviceStorageInfo();

        // getAppStorageSize walks the app's directories recursively, so this call takes time in
        // proportion to the number of files stored.
        deviceStorageInfo.appStorageSize = getAppStorageSize(context);
        deviceStorageInfo.availableExternalSize = getAvailableExternalStorageSize();
        deviceStorageInfo.availableInternalSize = getAvailableInternalStorageSize();
        deviceStorageInfo.totalExternalSize = getTotalExternalStorageSize();
        deviceStorageInfo.totalInternalSize = getTotalInternalStorageSize();

        return deviceStorageInfo;
    }

    /**
     * Total memory in bytes: ActivityManager's totalMem on API 16 and up, otherwise MemTotal from
     * /proc/meminfo in kB times 1024. The result is -1 when the service is missing and the
     * fallback throws.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN) public static long getTotalMemory( final Context context ) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3927, new Class[]{Context.class}, Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3927, new Class[]{Context.class}, Long.TYPE)).longValue();
        }

        long size;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Use ActivityManager.MemoryInfo totalMem if it is available.
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

            if (activityManager != null) {
                activityManager.getMemoryInfo(memInfo);

                size = memInfo.totalMem;
            } else {
                size = -1;
            }
        } else {
            size = -1;
        }

        if (size == -1) {
            FileInputStream stream = null;

            try {
                stream = new FileInputStream("/proc/meminfo");

                // Example: "MemTotal:        3867000 kB" parses as 3867000, giving 3959808000
                // bytes.
                int memTotalKB = readIntAfterKey("MemTotal", stream);

                size = memTotalKB * 1024L;
            } catch (Exception e) {
                // Do nothing.
            } finally {
                closeQuietly(stream);
            }
        }

        return size;
    }

    /**
     * Sums the sizes of the files under /data/data/<package> and, if it exists, under <external
     * storage>/Android/data/<package>. Returns -1 for a null context, an empty package name, a
     * missing internal directory, or any Throwable thrown during the walk.
     */
    public static long getAppStorageSize(Context context) {
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 3936, new Class[]{Context.class}, Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[]{context}, null, changeQuickRedirect, true, 3936, new Class[]{Context.class}, Long.TYPE)).longValue();
        }

        if (context == null) {
            return -1;
        }

        long size;

        try {
            String packageName = context.getPackageName();

            if (TextUtils.isEmpty(packageName)) {
                size = -1;
            } else {
                File internalFile = new File("/data/data/" + packageName);
                // Without the internal directory the result is -1, even if external app data
                // exists.
                if (internalFile.exists()) {
                    long internalSize = getDirSize(internalFile);

                    // External mount state is not checked here; a missing external folder adds 0,
                    // and one that cannot be listed also adds 0 through getDirSize.
                    File externalFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + packageName);
                    long externalSize = 0;
                    if (externalFile.exists()) {
                        externalSize = getDirSize(externalFile);
                    }

                    size = internalSize + externalSize;
                } else {
                    size = -1;
                }
            }
        } catch (Throwable e) {
            size = -1;
        }

        return size;
    }


    /**
     * Recursively adds the length of every non-directory entry; a directory whose listing returns
     * null counts as 0. Directory entries themselves contribute nothing.
     */
    private static long getDirSize(File dir) {
        if (MossProxy.iS(new Object[]{dir}, null, changeQuickRedirect, true, 3939, new Class[]{File.class}, Long.TYPE)) {
            return ((Long)MossProxy.aD(new Object[]{dir}, null, changeQuickRedirect, true, 3939, new Class[]{File.class}, Long.TYPE)).longValue();
        }

        long size = 0;
        File[] fileList = dir.listFiles();

        if (fileList == null) {
            return 0;
        }

        for (File file: fileList) {
            if (file.isDirectory()) {
                size += getDirSize(file);
            } else {
                size += file.length();
            }
        }

        return size;
    }

    /**
     * The GL query happens on the GLSurfaceView's render thread after the surface is attached, and
     * gpuInfoListener is called there rather than on the caller's thread. If the content view is
     * not a ViewGroup, nothing is attached and the listener is never called.
     */
    public static void getGPUInfo( final Activity activity, final GpuInfoListener gpuInfoListener ) {
        if (MossProxy.iS(new Object[]{activity, gpuInfoListener}, null, changeQuickRedirect, true, 3943, new Class[]{Activity.class, GpuInfoListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, gpuInfoListener}, null, changeQuickRedirect, true, 3943, new Class[]{Activity.class, GpuInfoListener.class}, Void.TYPE);
            return;
        }

        final View activityView = activity.findViewById(android.R.id.content);
        // The renderer reaches the content view only through this weak reference; if the view has
        // been collected by the time the surface is created, the GL surface is not removed.
        final WeakReference<View> activityViewRef = new WeakReference<>(activityView);

        final GLSurfaceView glSurfaceView = new GLSurfaceView(activity);

        // onDrawFrame and onSurfaceChanged are empty, so onSurfaceCreated does all the work.
        GLSurfaceView.Renderer glRenderer = new GLSurfaceView.Renderer() {
            public static IMoss changeQuickRedirect;

            public void onDrawFrame(javax.microedition.khronos.opengles.GL10 gl) {
            }

            // Removes the temporary surface from the content view; it runs on the UI thread
            // through the post in onSurfaceCreated.
            static final void detachGLSurfaceView(final View parent, final GLSurfaceView glSurfaceView) {
                if (MossProxy.iS(new Object[]{parent, glSurfaceView}, null, changeQuickRedirect, true, 3952, new Class[]{View.class, GLSurfaceView.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{parent, glSurfaceView}, null, changeQuickRedirect, true, 3952, new Class[]{View.class, GLSurfaceView.class}, Void.TYPE);
                } else {
                    ((ViewGroup)parent).removeView(glSurfaceView);
                }
            }

            @Override
            public void onSurfaceCreated(javax.microedition.khronos.opengles.GL10 gl, javax.microedition.khronos.egl.EGLConfig config) {
                if (MossProxy.iS(new Object[]{gl, config}, this, changeQuickRedirect, false, 3951, new Class[]{javax.microedition.khronos.opengles.GL10.class, javax.microedition.khronos.egl.EGLConfig.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{gl, config}, this, changeQuickRedirect, false, 3951, new Class[]{javax.microedition.khronos.opengles.GL10.class, javax.microedition.khronos.egl.EGLConfig.class}, Void.TYPE);
                } else {
                    // Queried inside onSurfaceCreated, where the surface's GL context is current
                    // on the render thread.
                    DeviceGpuInfo deviceGpuInfo = new DeviceGpuInfo();
                    deviceGpuInfo.glRenderer = gl.glGetString(GL10.GL_RENDERER);
                    deviceGpuInfo.glVendor = gl.glGetString(GL10.GL_VENDOR);
                    deviceGpuInfo.glVersion = gl.glGetString(GL10.GL_VERSION);
                    deviceGpuInfo.glExtensions = gl.glGetString(GL10.GL_EXTENSIONS);
                    // The listener runs on the render thread before the surface is removed, so it
                    // has to hand off to the UI thread before touching any view.
                    gpuInfoListener.onGPUInfoGet(deviceGpuInfo);
                    final View activityView = activityViewRef.get();
                    if (activityView instanceof ViewGroup) {
                        // Removal is posted because the view hierarchy may only be changed on the
                        // UI thread, and onSurfaceCreated runs on the render thread.
                        activityView.post(new Runnable() {
                            @Override
                            public void run() {
                                detachGLSurfaceView(activityView, glSurfaceView);
                            }
                        });
                    }
                }
            }

            @Override
            public void onSurfaceChanged(javax.microedition.khronos.opengles.GL10 gl, int width, int height) {
            }
        };

        // Attachment is posted to the content view's queue so that the addView call runs on the UI
        // thread.
        if ((activityView instanceof ViewGroup)) {
            activityView.post(new Runnable() {
                @Override
                public void run() {
                    attachGLSurfaceView(glSurfaceView, glRenderer, activityView);
                }
            });
        }
    }

    // Adds a 1x1 GL surface to the content view so that the renderer gets a GL context.
    static final void attachGLSurfaceView( final GLSurfaceView glSurfaceView, final GLSurfaceView.Renderer renderer, final View parent ) {
        if (MossProxy.iS(new Object[]{glSurfaceView, renderer, parent}, null, changeQuickRedirect, true, 3948, new Class[]{GLSurfaceView.class, GLSurfaceView.Renderer.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{glSurfaceView, renderer, parent}, null, changeQuickRedirect, true, 3948, new Class[]{GLSurfaceView.class, GLSurfaceView.Renderer.class, View.class}, Void.TYPE);
        } else {
            // Requests an 8-bit RGBA config with no depth or stencil buffer. GLSurfaceView
            // requires the chooser to be set before setRenderer, which starts the render thread.
            glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 0, 0);
            glSurfaceView.setRenderer(renderer);
            ((ViewGroup)parent).addView(glSurfaceView, 1, 1);
        }
    }

    /**
     * Scans only what a single read of up to 1024 bytes returns, looking for key at the start of a
     * line, then parses the first integer after it with parseIntAt. Returns -1 when the key is not
     * in that chunk or reading fails. Example: "MemTotal:  3867000 kB" with key "MemTotal" gives
     * 3867000.
     */
    private static int readIntAfterKey( final String key, final FileInputStream stream ) {
        if (MossProxy.iS(new Object[]{key, stream}, null, changeQuickRedirect, true, 3929, new Class[]{String.class, FileInputStream.class}, Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[]{key, stream}, null, changeQuickRedirect, true, 3929, new Class[]{String.class, FileInputStream.class}, Integer.TYPE)).intValue();
        }

        final byte[] buffer = new byte[1024];
        try {
            int length = stream.read(buffer);

            for (int i = 0; i < length; i++) {
                // Position 0 counts as a line start so that a key on the first line can match;
                // after a newline, the comparison starts at the next byte.
                if (buffer[i] == '\n' || i == 0) {
                    if (buffer[i] == '\n') {
                        i++;
                    }
                    // temp is the offset into key; the first mismatching byte abandons this line
                    // start.
                    for (int j = i; j < length; j++) {
                        int temp = j - i;
                        if (buffer[j] != key.charAt(temp)) {
                            break;
                        }
                        // j is now the index of the key's last byte, and parseIntAt searches from
                        // there.
                        if (temp == key.length() - 1) {
                            return parseIntAt(buffer, j);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Do nothing.
        } catch (NumberFormatException e) {
            // Do nothing.
        }

        return -1;
    }

    /**
     * Finds the first digit at or after startIndex on the same line and parses the run of digits
     * that begins there. Returns -1 if a newline comes first or the buffer ends. A decimal such as
     * "1800.000" stops at the dot and yields 1800.
     */
    private static int parseIntAt( byte[] buffer, int startIndex ) {
        if (MossProxy.iS(new Object[]{buffer, new Integer(startIndex)}, null, changeQuickRedirect, true, 3930, new Class[]{byte[].class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer)MossProxy.aD(new Object[]{buffer, new Integer(startIndex)}, null, changeQuickRedirect, true, 3930, new Class[]{byte[].class, Integer.TYPE}, Integer.TYPE)).intValue();
        }

        for (int i = startIndex; i < buffer.length; i++) {
            if (buffer[i] == '\n') {
                // We didn't find any numbers before the end of the line.
                return -1;
            }

            // Observed a number.
            if (Character.isDigit(buffer[i])) {
                int endIndex = i + 1;

                while (endIndex < buffer.length && Character.isDigit(buffer[endIndex])) {
                    endIndex++;
                }

                // Uses the String(byte[], hibyte, offset, count) constructor with high byte 0,
                // turning the ASCII digits from i to endIndex-1 into a string.
                return Integer.parseInt(new String(buffer, 0, i, endIndex - i));
            }
        }

        return -1;
    }

    /**
     * Receives the GPU strings each time the temporary surface is created; it is called on the
     * GLSurfaceView render thread.
     */
    public interface GpuInfoListener {
        void onGPUInfoGet( DeviceGpuInfo info );
    }

    /**
     * Memory sizes in bytes as filled by getMemoryInfo; negative when unknown.
     */
    public static class DeviceMemoryInfo {
        public static IMoss changeQuickRedirect;
        public long totalSize;
        public long availableSize;

        public long getAvailableSize() {
            return availableSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    /**
     * CPU description from getCpuInfo: model is the /proc/cpuinfo Hardware value or null, freq is
     * in Hz, and coreNums is -1 when the count could not be read.
     */
    public static class DeviceCpuInfo {
        public static IMoss changeQuickRedirect;
        public String model;
        public int coreNums;
        public long freq;

        public String getModel() {
            return model;
        }

        public int getCoreNums() {
            return coreNums;
        }

        public long getFreq() {
            return freq;
        }
    }

    /**
     * Raw GL_RENDERER, GL_VENDOR, GL_VERSION and GL_EXTENSIONS strings taken in onSurfaceCreated;
     * glExtensions is a single space-separated list.
     */
    public static class DeviceGpuInfo {
        public static IMoss changeQuickRedirect;
        public String glRenderer;
        public String glVendor;
        public String glVersion;
        public String glExtensions;

        public String getGlRenderer() {
            return glRenderer;
        }

        public String getGlVendor() {
            return glVendor;
        }

        public String getGlVersion() {
            return glVersion;
        }

        public String getGlExtensions() {
            return glExtensions;
        }
    }

    /**
     * Pixel size and density of the default display; all three stay 0 when getScreenInfo finds no
     * window service.
     */
    public static class DeviceScreenInfo {
        public static IMoss changeQuickRedirect;
        public int width;
        public int height;
        public int dpi;

        public int getDpi() {
            return dpi;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    /**
     * Storage sizes in bytes from getStorageInfo, each -1 when its reader could not measure it.
     */
    public static class DeviceStorageInfo {
        public static IMoss changeQuickRedirect;
        public long totalInternalSize;
        public long availableInternalSize;
        public long totalExternalSize;
        public long availableExternalSize;
        public long appStorageSize;

        public long getAppStorageSize() {
            return appStorageSize;
        }

        public long getTotalInternalSize() {
            return totalInternalSize;
        }

        public long getAvailableInternalSize() {
            return availableInternalSize;
        }

        public long getTotalExternalSize() {
            return totalExternalSize;
        }

        public long getAvailableExternalSize() {
            return availableExternalSize;
        }
    }
}
