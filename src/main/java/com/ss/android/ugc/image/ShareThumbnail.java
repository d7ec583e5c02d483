/*
 * Resolves a local image path for a share target, turns that image into small JPEG thumbnail
 * bytes, and caches both the path and the bytes. getThumbData calls getThumbPath and then
 * getThumbImageData. That method falls back to the app icon, can stamp a centered play icon when
 * the static flag is set, and shrinks the result toward a 26214-byte target through
 * BitmapCompressor.
 */
package com.ss.android.ugc.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.common.utility.BitmapUtils;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.share.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareThumbnail {
    /**
     * Shared by all instances: when 1, the next thumbnail built by any instance gets the
     * watermark, and the flag is then reset to 0.
     */
    public static int iconShareType;
    protected final Context context;
    private String thumbPath;
    private byte[] thumbData;
    private String thumbUrl;

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    private String getFallbackThumbPath() {
        return getShareIconPath();
    }

    public byte[] getThumbData() {
        // A cached empty array counts as missing, so a failed build is retried on each call.
        if (this.thumbData == null || this.thumbData.length <= 0) {
            this.thumbData = getThumbImageData(getThumbPath());
        }
        return this.thumbData;
    }

    private String getShareIconPath() {
        String path = Environment.getExternalStorageDirectory().getPath() + "/Android/data/" + this.context.getPackageName() + File.separator + "AppShareIcon.jpg";
        // If the icon file does not exist the path becomes empty, which the callers treat as
        // having no image.
        if (!new File(path).exists()) {
            path = "";
        }
        return path;
    }

    public String getThumbPath() {
        // The path is only looked up while empty, so an empty result from both sources is looked
        // up again on the next call.
        if (StringUtils.isEmpty(this.thumbPath)) {
            this.thumbPath = PicassoImageLoader.getImageAbsolutePath(this.context, getThumbUrl());
        }
        if (StringUtils.isEmpty(this.thumbPath)) {
            this.thumbPath = getFallbackThumbPath();
        }
        return this.thumbPath;
    }

    public byte[] getThumbImageData(String imagePath) {
        Bitmap bitmapFromSD;
        if (TextUtils.isEmpty(imagePath)) {
            bitmapFromSD = null;
        } else {
            // The thumbnail is loaded within 200x200, against 720x720 in ImageShareData.
            bitmapFromSD = BitmapUtils.getBitmapFromSD(imagePath, 200, 200, Bitmap.Config.ARGB_8888);
        }
        if (bitmapFromSD == null) {
            Drawable drawable = this.context.getResources().getDrawable(R.drawable.icon);
            if (drawable instanceof BitmapDrawable) {
                bitmapFromSD = Bitmap.createScaledBitmap(((BitmapDrawable) drawable).getBitmap(), 100, 100, false);
                if (bitmapFromSD == null) {
                    return new byte[0];
                }
            } else {
                return new byte[0];
            }
        }
        if (iconShareType == 1) {
            if (!bitmapFromSD.isMutable()) {
                // Drawing through a Canvas needs a mutable bitmap, so an immutable one is first
                // copied into a mutable ARGB_8888 bitmap.
                bitmapFromSD = bitmapFromSD.copy(Bitmap.Config.ARGB_8888, true);
            }
            drawWatermark(bitmapFromSD, com.ss.android.ugc.boomlite.R.drawable.bg_video_play_normal);
            iconShareType = 0;
        }
        // A 200x200 ARGB_8888 bitmap (160000 bytes) gets a sample size of 3 here.
        Bitmap compressed = BitmapCompressor.compressBitmap(bitmapFromSD, 26214);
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
        // When no resampling happened, this recycles the bitmap loaded above, since compressBitmap
        // returned that same object.
        compressed.recycle();
        return toByteArray;
    }

    public ShareThumbnail(Context context, String thumbUrl) {
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
        this.thumbUrl = thumbUrl;
    }

    // Draws the given drawable centered on the bitmap, at most a third of its shorter side
    private void drawWatermark(Bitmap bitmap, int drawableId) {
        if (bitmap != null && drawableId >= 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Canvas canvas = new Canvas(bitmap);
            Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), drawableId);
            if (decodeResource != null) {
                int size = decodeResource.getWidth();
                // Example: on a 300x200 bitmap with a 120-pixel-wide icon, size is min(66, 120) =
                // 66, so the icon is scaled to 66x66 and drawn at (117, 67).
                size = Math.min(Math.min(width, height) / 3, size);
                Bitmap iconBitmap;
                if (size < decodeResource.getWidth()) {
                    iconBitmap = Bitmap.createScaledBitmap(decodeResource, size, size, true);
                    decodeResource.recycle();
                } else {
                    iconBitmap = decodeResource;
                }
                canvas.drawBitmap(iconBitmap, (float) ((width - size) / 2), (float) ((height - size) / 2), null);
            }
        }
    }

}
