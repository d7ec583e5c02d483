/*
 * Works out how much memory a bitmap uses and shrinks it when it exceeds a byte target. The bitmap
 * is re-encoded to JPEG and decoded back with a sample size and the RGB_565 config; getSizeInBytes
 * supplies the size that sets the sample size.
 */
package com.ss.android.ugc.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public class BitmapCompressor {
    public static int getSizeInBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        // From API 20 on, getAllocationByteCount is tried first, and a NullPointerException from
        // it falls through to getByteCount.
        if (Build.VERSION.SDK_INT > 19) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (NullPointerException e) {
            }
        }
        return bitmap.getByteCount();
    }

    public static Bitmap compressBitmap(Bitmap bitmap, long targetSize) {
        if (bitmap == null) {
            return null;
        }
        // A target of zero or less skips all work and returns the input.
        if (targetSize > 0) {
            Bitmap.Config config = Bitmap.Config.RGB_565;
            // Sample size is the square root of how many times the bitmap exceeds the target size
            int sampleSize = (int) Math.ceil(Math.sqrt(Math.ceil(getSizeInBytes(bitmap) * 1.0f / targetSize)));
            // Zero only comes from a zero-byte bitmap; for example 160000 bytes against 26214
            // gives ceil(6.1)=7, sqrt 2.65, so a sample size of 3.
            if (sampleSize == 0) {
                sampleSize = 1;
            }
            // At 1 the input comes back as is; otherwise a new bitmap is returned (null if
            // decoding fails) and the input is not recycled.
            if (sampleSize != 1) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                byte[] jpegBytes = byteArrayOutputStream.toByteArray();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sampleSize;
                options.inPurgeable = true;
                options.inPreferredConfig = config;
                bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length, options);
            }
        }
        return bitmap;
    }
}
