// Stand-in for the maker's common-utility BitmapUtils: decoding image files with size limits, saving a bitmap.
package com.bytedance.common.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Decodes the file, sampled down so that its longer side fits maxSize (non-positive: no limit). */
    public static Bitmap getBitmapFromSD(String path, int maxSize) {
        return getBitmapFromSD(path, maxSize, maxSize, null);
    }

    /** Decodes the file sampled down to about fitWidth pixels wide. */
    public static Bitmap getBitmapFromSD(String path, int fitWidth, boolean alpha) {
        return decode(path, fitWidth, -1, alpha ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
    }

    /** Decodes the file sampled down to fit maxWidth x maxHeight (non-positive: no limit). */
    public static Bitmap getBitmapFromSD(String path, int maxWidth, int maxHeight, Bitmap.Config config) {
        return decode(path, maxWidth, maxHeight, config);
    }

    /** Decodes the file and scales it to exactly fitWidth pixels wide, keeping the aspect. */
    public static Bitmap loadBitmap(int fitWidth, String path, boolean alpha) {
        Bitmap bitmap = getBitmapFromSD(path, fitWidth, alpha);
        if (bitmap == null || fitWidth <= 0 || bitmap.getWidth() == fitWidth) {
            return bitmap;
        }
        int height = Math.max(1, bitmap.getHeight() * fitWidth / bitmap.getWidth());
        return Bitmap.createScaledBitmap(bitmap, fitWidth, height, true);
    }

    /** Writes the bitmap as PNG to dir/name; true on success. */
    public static boolean saveBitmapToSD(Bitmap bitmap, String dir, String name) {
        if (bitmap == null || dir == null || name == null) {
            return false;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    private static Bitmap decode(String path, int maxWidth, int maxHeight, Bitmap.Config config) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while ((maxWidth > 0 && bounds.outWidth / (sample * 2) >= maxWidth)
                    || (maxHeight > 0 && bounds.outHeight / (sample * 2) >= maxHeight)) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            if (config != null) {
                options.inPreferredConfig = config;
            }
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
