/*
 * Builds the JPEG bytes of a full-size share image, separately from the small thumbnail the parent
 * class makes. It loads the file at the resolved path, or falls back to the app icon scaled to
 * 100x100. It then shrinks the bitmap toward a 2097152-byte target and re-encodes it at full JPEG
 * quality.
 */
package com.ss.android.ugc.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bytedance.common.utility.BitmapUtils;
import com.ss.android.ugc.share.R;

import java.io.ByteArrayOutputStream;

public class ImageShareData extends ShareThumbnail {
    public byte[] getImageData() {
        // Uses the parent's path lookup, which tries the cached image for the thumb URL first and
        // then the shared icon file.
        return getImageData(getThumbPath());
    }

    public byte[] getImageData(String imagePath) {
        Bitmap bitmapFromSD;
        // An empty path skips the disk read and goes straight to the app icon fallback.
        if (TextUtils.isEmpty(imagePath)) {
            bitmapFromSD = null;
        } else {
            bitmapFromSD = BitmapUtils.getBitmapFromSD(imagePath, 720, 720, Bitmap.Config.ARGB_8888);
        }
        if (bitmapFromSD == null) {
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.icon);
            if (drawable instanceof BitmapDrawable) {
                bitmapFromSD = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), 100, 100, false);
                if (bitmapFromSD == null) {
                    // Every failure returns an empty array, not null, so callers check the length.
                    return new byte[0];
                }
            } else {
                return new byte[0];
            }
        }
        // For a 720x720 ARGB_8888 bitmap (2073600 bytes) the ratio rounds up to 1, so no
        // resampling happens and the loaded bitmap itself is encoded and later recycled.
        Bitmap compressed = BitmapCompressor.compressBitmap(bitmapFromSD, 2097152);
        if (compressed == null) {
            return new byte[0];
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        compressed.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        try {
            byteArrayOutputStream.close();
        } catch (Exception e) {
        }
        compressed.recycle();
        return toByteArray;
    }

    public ImageShareData(Context context, String thumbUrl) {
        super(context, thumbUrl);
    }
}
