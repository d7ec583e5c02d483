/*
 * Loads an image by URL and either picks one palette color from it or returns a blurred,
 * downscaled copy, reporting results and failures through an ImageProcessor.ImageCallback. The
 * public palette and blur entry points reject an empty URL, then hop to the Android main thread to
 * start the load. The load listener hands the bitmap to Palette generation or to one of two blurs:
 * a RenderScript intrinsic for type 1 on API 17 and up, a Java stack blur otherwise, each posting
 * its result back to the main thread. Every method begins with the same MossProxy guard; when iS
 * returns true the arguments go to aD and the method's own body is skipped. Failures reach onError
 * with an int type: 0 for an empty URL, 1 for load failures and empty bitmaps, 2 for an empty
 * palette, 3 for a RenderScript failure and 4 from the Rx error handlers.
 */
package com.ss.android.ugc.live.feed.image;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.ImageUtils;
import com.ss.android.ugc.core.utils.PicassoImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.lang.reflect.Array;

public class ImageProcessor2 implements ImageProcessor {
  /**
   * Static redirect handle passed to every MossProxy guard of this class; each anonymous listener
   * below declares its own.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Shared failure path: nothing happens when callback is null, and a null exception is reported
   * with an empty message, so callers may pass either without checking.
   */
  public void onError(int type, Throwable exception, ImageProcessor.ImageCallback callback) {
    if (MossProxy.iS(new Object[]{Integer.valueOf(type), exception, callback}, this, changeQuickRedirect, false, 8625, new Class[]{Integer.TYPE, Throwable.class, ImageProcessor.ImageCallback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{Integer.valueOf(type), exception, callback}, this, changeQuickRedirect, false, 8625, new Class[]{Integer.TYPE, Throwable.class, ImageProcessor.ImageCallback.class}, Void.TYPE);
    } else {
      if (callback != null) {
        callback.onFailed(type, exception != null ? exception.getMessage() : "");
      }
    }
  }

  /**
   * Palette.generate with a listener runs the analysis asynchronously and passes the result to
   * extractSwatch; this method has no null check of its own, and loadAndPalette checks the bitmap
   * before calling it.
   */
  public void palette(Bitmap bitmap, final int type, final ImageProcessor.ImageCallback callback) {
    if (MossProxy.iS(new Object[]{bitmap, Integer.valueOf(type), callback}, this, changeQuickRedirect, false, 8624, new Class[]{Bitmap.class, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{bitmap, Integer.valueOf(type), callback}, this, changeQuickRedirect, false, 8624, new Class[]{Bitmap.class, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE);
    } else {
      Palette.from(bitmap).generate(palette -> extractSwatch(callback, type, palette));
    }
  }

  /**
   * Static helper that hands a finished bitmap to the callback, skipping a null callback.
   */
  static final void notifyBitmap(ImageProcessor.ImageCallback callback, Bitmap bitmap, Integer level) {
    if (MossProxy.iS(new Object[]{callback, bitmap, level}, null, changeQuickRedirect, true, 8635, new Class[]{ImageProcessor.ImageCallback.class, Bitmap.class, Integer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, bitmap, level}, null, changeQuickRedirect, true, 8635, new Class[]{ImageProcessor.ImageCallback.class, Bitmap.class, Integer.class}, Void.TYPE);
    } else {
      if (callback != null) {
        // Bitmap results always carry opaque black as their color. level is the value emitted by
        // Observable.just(1) and is not used.
        callback.onSuccess(-16777216, bitmap);
      }
    }
  }

  /**
   * Same behavior as notifyBitmap: a non-null callback gets opaque black and the bitmap, and level
   * is ignored.
   */
  static final void deliverBitmap(ImageProcessor.ImageCallback callback, Bitmap bitmap, Integer level) {
    if (MossProxy.iS(new Object[]{callback, bitmap, level}, null, changeQuickRedirect, true, 8631, new Class[]{ImageProcessor.ImageCallback.class, Bitmap.class, Integer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, bitmap, level}, null, changeQuickRedirect, true, 8631, new Class[]{ImageProcessor.ImageCallback.class, Bitmap.class, Integer.class}, Void.TYPE);
    } else {
      if (callback != null) {
        callback.onSuccess(-16777216, bitmap);
      }
    }
  }

  /**
   * Color counterpart of the bitmap helpers: onSuccess gets the chosen color and a null bitmap, so
   * a color result carries no image.
   */
  static final void notifyColor(ImageProcessor.ImageCallback callback, int color, Integer level) {
    if (MossProxy.iS(new Object[]{callback, Integer.valueOf(color), level}, null, changeQuickRedirect, true, 8638, new Class[]{ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, Integer.valueOf(color), level}, null, changeQuickRedirect, true, 8638, new Class[]{ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.class}, Void.TYPE);
    } else {
      if (callback != null) {
        callback.onSuccess(color, null);
      }
    }
  }

  @Override
  public void palette(final String url, final int width, final int height, final int type, final ImageProcessor.ImageCallback callback) {
    if (MossProxy.iS(new Object[]{url, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(type), callback}, this, changeQuickRedirect, false, 8623, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(type), callback}, this, changeQuickRedirect, false, 8623, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE);
    } else if (TextUtils.isEmpty(url)) {
      onError(0, new IllegalArgumentException("Invalid url: " + url), callback);
    } else {
      // Picasso's into() must be called from the main thread, so the load starts there, as in blur.
      Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(
          value -> loadAndPalette(url, width, height, callback, type, value),
          throwable -> reportPaletteError(callback, throwable));
    }
  }

  @Override
  public void blur(final String url, final int width, final int height, final int type, final int radius, final ImageProcessor.ImageCallback callback) {
    if (MossProxy.iS(new Object[]{url, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(type), Integer.valueOf(radius), callback}, this, changeQuickRedirect, false, 8622, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(type), Integer.valueOf(radius), callback}, this, changeQuickRedirect, false, 8622, new Class[]{String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE);
    } else if (TextUtils.isEmpty(url)) {
      onError(0, new IllegalArgumentException("Invalid url: " + url), callback);
    } else {
      // As in palette, the load starts on the main thread. Only the blur itself is moved off it
      // later by fastBlur or blurWithRenderScript.
      Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(
          value -> loadAndBlur(url, width, height, callback, type, radius, value),
          throwable -> reportBlurError(callback, throwable));
    }
  }

  /**
   * Runs on the new thread started by blurWithRenderScript. The image is shrunk to an eighth on
   * each side before blurring, which cuts the pixel count by 64; for a 720x1280 source the work
   * and the delivered bitmap are 90x160.
   */
  final void renderScriptBlur(Bitmap bitmap, ImageProcessor.ImageCallback callback, int radius, Integer level) {
    if (MossProxy.iS(new Object[]{bitmap, callback, Integer.valueOf(radius), level}, this, changeQuickRedirect, false, 8633, new Class[]{Bitmap.class, ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{bitmap, callback, Integer.valueOf(radius), level}, this, changeQuickRedirect, false, 8633, new Class[]{Bitmap.class, ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.class}, Void.TYPE);
    } else if (bitmap == null) {
      // A null bitmap is reported as type 1 before any RenderScript work.
      onError(1, new IllegalArgumentException("Empty bitmap while blur"), callback);
    } else {
      // With no callback there is nowhere to deliver a result, so no RenderScript context or
      // scaled bitmap is created.
      if (callback != null) {
        Bitmap smallBitmap = null;
        RenderScript rs = null;
        try {
          // Math.round of each side times 0.125: 720 gives 90, 4 gives 1, but a side of 3 or less
          // rounds to 0 and createScaledBitmap then throws, which the catch reports as type 3.
          int scaledBitmapWidth = Math.round((float) bitmap.getWidth() * 0.125F);
          int scaledBitmapHeight = Math.round((float) bitmap.getHeight() * 0.125F);
          smallBitmap = Bitmap.createScaledBitmap(bitmap, scaledBitmapWidth, scaledBitmapHeight, false);
          // The RenderScript context is built from the application object taken from
          // DependencyHolder's graph.
          rs = RenderScript.create(DependencyHolder.combinationGraph().application());
          Allocation input = Allocation.createFromBitmap(rs, smallBitmap);
          Allocation output = Allocation.createTyped(rs, input.getType());
          // U8_4 matches the four 8-bit channels of the allocation; output shares the input's
          // type, so it has the same size as smallBitmap.
          ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
          script.setInput(input);
          // ScriptIntrinsicBlur accepts radii above 0 and up to 25; any other value throws here
          // and ends in the catch as type 3.
          script.setRadius((float) radius);
          script.forEach(output);
          // The result bitmap is ARGB_8888 at the scaled size, matching the allocation so copyTo
          // fills it exactly.
          Bitmap output1 = Bitmap.createBitmap(scaledBitmapWidth, scaledBitmapHeight, Bitmap.Config.ARGB_8888);
          output.copyTo(output1);
          // rs is cleared after destroy so that a throw from the later steps does not make the
          // catch destroy it a second time.
          rs.destroy();
          rs = null;
          if (smallBitmap != null) {
            smallBitmap.recycle();
          }
          // Delivery moves back to the main thread; the callback and the blurred bitmap are handed
          // to PaletteSuccessConsumer, with BlurErrorConsumer as the error handler.
          Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new PaletteSuccessConsumer(callback, output1), new BlurErrorConsumer(this, callback));
        } catch (Throwable e) {
          if (rs != null) {
            rs.destroy();
          }
          if (smallBitmap != null) {
            smallBitmap.recycle();
          }
          onError(3, e, callback);
        }
      }
    }
  }

  /**
   * loadAndBlur calls this when type is 1 and the device runs API 17 or later, the level
   * ScriptIntrinsicBlur needs. The work moves to a fresh thread with only bitmap, radius and
   * callback, and errors from that subscription go to reportRenderError.
   */
  @TargetApi(17)
  public void blurWithRenderScript(final Bitmap bitmap, final int width, int height, final int radius, final ImageProcessor.ImageCallback callback) {
    if (MossProxy.iS(new Object[]{bitmap, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(radius), callback}, this, changeQuickRedirect, false, 8626, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{bitmap, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(radius), callback}, this, changeQuickRedirect, false, 8626, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE);
    } else {
      Observable.just(1).observeOn(Schedulers.newThread()).subscribe(
          value -> renderScriptBlur(bitmap, callback, radius, value),
          throwable -> reportRenderError(callback, throwable));
    }
  }

  /**
   * Loads the bitmap at the requested width and height through ImageUtils and routes it in the
   * listener: a null bitmap or a load failure reports type 1, type 1 on API 17+ uses RenderScript,
   * and all other cases use the Java stack blur.
   */
  final void loadAndBlur(final String url, final int width, final int height, final ImageProcessor.ImageCallback callback, final int type, final int radius, Integer level) {
    if (MossProxy.iS(new Object[]{url, Integer.valueOf(width), Integer.valueOf(height), callback, Integer.valueOf(type), Integer.valueOf(radius), level}, this, changeQuickRedirect, false, 8642, new Class[]{String.class, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.TYPE, Integer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url, Integer.valueOf(width), Integer.valueOf(height), callback, Integer.valueOf(type), Integer.valueOf(radius), level}, this, changeQuickRedirect, false, 8642, new Class[]{String.class, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.TYPE, Integer.class}, Void.TYPE);
    } else {
      ImageUtils.loadBitmapSynchronized(url, width, height, new PicassoImageLoader.BitmapLoadListener() {
        // The anonymous listener has its own guard handle, separate from the outer class's.
        public static IMoss changeQuickRedirect;

        @Override
        public void onSuccess(Bitmap bitmap) {
          if (MossProxy.iS(new Object[]{bitmap}, this, changeQuickRedirect, false, 8658, new Class[]{Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap}, this, changeQuickRedirect, false, 8658, new Class[]{Bitmap.class}, Void.TYPE);
          } else if (bitmap == null) {
            ImageProcessor2.this.onError(1, new IllegalArgumentException("Empty bitmap"), callback);
          } else if (type != 1 || Build.VERSION.SDK_INT < 17) {
            ImageProcessor2.this.fastBlur(bitmap, width, height, radius, callback);
          } else {
            ImageProcessor2.this.blurWithRenderScript(bitmap, width, height, radius, callback);
          }
        }

        @Override
        public void onFailed(Exception exception) {
          if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 8659, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 8659, new Class[]{Exception.class}, Void.TYPE);
          } else {
            // A load failure uses type 1, the same code as a null bitmap; a null exception is
            // turned into an empty message by onError.
            ImageProcessor2.this.onError(1, exception, callback);
          }
        }
      });
    }
  }

  /**
   * Same load as loadAndBlur, but a non-null bitmap goes to palette(Bitmap, ...), and type is
   * carried through for the swatch choice in extractSwatch.
   */
  final void loadAndPalette(String url, int width, int height, final ImageProcessor.ImageCallback callback, final int type, final Integer level) {
    if (MossProxy.iS(new Object[]{url, Integer.valueOf(width), Integer.valueOf(height), callback, Integer.valueOf(type), level}, this, changeQuickRedirect, false, 8640, new Class[]{String.class, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url, Integer.valueOf(width), Integer.valueOf(height), callback, Integer.valueOf(type), level}, this, changeQuickRedirect, false, 8640, new Class[]{String.class, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.class}, Void.TYPE);
    } else {
      ImageUtils.loadBitmapSynchronized(url, width, height, new PicassoImageLoader.BitmapLoadListener() {
        // Separate guard handle for this listener, as in loadAndBlur.
        public static IMoss changeQuickRedirect;

        @Override
        public void onSuccess(Bitmap bitmap) {
          if (MossProxy.iS(new Object[]{bitmap}, this, changeQuickRedirect, false, 8660, new Class[]{Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap}, this, changeQuickRedirect, false, 8660, new Class[]{Bitmap.class}, Void.TYPE);
          } else if (bitmap == null) {
            // A null bitmap is reported as type 1 here, so palette(Bitmap, ...) is only reached
            // from this listener with a non-null bitmap.
            ImageProcessor2.this.onError(1, new IllegalArgumentException("Empty bitmap"), callback);
          } else {
            ImageProcessor2.this.palette(bitmap, type, callback);
          }
        }

        @Override
        public void onFailed(Exception exception) {
          if (MossProxy.iS(new Object[]{exception}, this, changeQuickRedirect, false, 8661, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{exception}, this, changeQuickRedirect, false, 8661, new Class[]{Exception.class}, Void.TYPE);
          } else {
            ImageProcessor2.this.onError(1, exception, callback);
          }
        }
      });
    }
  }

  /**
   * Moves the Java blur onto a fresh thread: BlurCompleteConsumer receives this processor, the
   * bitmap, callback and radius, and ErrorConsumer receives errors from the subscription.
   */
  public void fastBlur(Bitmap bitmap, int width, int height, int radius, ImageProcessor.ImageCallback callback) {
    if (MossProxy.iS(new Object[]{bitmap, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(radius), callback}, this, changeQuickRedirect, false, 8627, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{bitmap, Integer.valueOf(width), Integer.valueOf(height), Integer.valueOf(radius), callback}, this, changeQuickRedirect, false, 8627, new Class[]{Bitmap.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, ImageProcessor.ImageCallback.class}, Void.TYPE);
    } else {
      Observable.just(1).observeOn(Schedulers.newThread()).subscribe(new BlurCompleteConsumer(this, bitmap, callback, radius), new ErrorConsumer(this, callback));
    }
  }

  /**
   * Stack blur in plain Java, run on the thread started by fastBlur. The bitmap is shrunk to an
   * eighth per side as in renderScriptBlur, blurred in an int pixel array and posted to the main
   * thread; nothing is done when callback is null, and a null bitmap reports type 1.
   */
  final void fastBlurBitmap(Bitmap bitmap, ImageProcessor.ImageCallback callback, int radius, Integer level) {
    if (MossProxy.iS(new Object[]{bitmap, callback, Integer.valueOf(radius), level}, this, changeQuickRedirect, false, 8629, new Class[]{Bitmap.class, ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{bitmap, callback, Integer.valueOf(radius), level}, this, changeQuickRedirect, false, 8629, new Class[]{Bitmap.class, ImageProcessor.ImageCallback.class, Integer.TYPE, Integer.class}, Void.TYPE);
    } else if (bitmap == null) {
      onError(1, new IllegalArgumentException("Empty bitmap while blur"), callback);
    } else {
      if (callback != null) {
        // Same rounding as renderScriptBlur; a side of 3 or less gives 0 and createScaledBitmap
        // throws, and with no try here that exception leaves this method uncaught.
        int scaledBitmapWidth = Math.round((float) bitmap.getWidth() * 0.125F);
        int scaledBitmapHeight = Math.round((float) bitmap.getHeight() * 0.125F);
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, scaledBitmapWidth, scaledBitmapHeight, false);
        int w = smallBitmap.getWidth();
        int h = smallBitmap.getHeight();
        // pix holds ARGB ints row by row at index y*w+x; getPixels with stride w fills it from the
        // scaled copy.
        int[] pix = new int[(w * h)];
        smallBitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // wm and hm are the last valid column and row, used to clamp reads at the right and bottom
        // edges.
        int wm = w - 1;
        int hm = h - 1;
        int wh = w * h;
        // div is the window width, 2*radius+1 pixels. radius must be zero or more: -1 gives a
        // negative div and the stack allocation throws, while 0 leaves every pixel unchanged.
        int div = (radius + radius) + 1;
        // r, g and b hold the horizontally blurred channels between the two passes.
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];
        int rsum;
        int gsum;
        int bsum;
        int x;
        int y;
        int i;
        int p;
        int yp;
        int yi;
        int yw;
        int stackpointer;
        int rbs;
        // vmin caches the index of the pixel entering the window, per column in the first pass and
        // per row in the second, so it must be as long as the larger side.
        int[] vmin = new int[Math.max(w, h)];
        // Weights run 1, 2, ..., radius+1, ..., 2, 1 and total (radius+1) squared, which is
        // divsum2. Example: radius 2 gives div 5, divsum 3, divsum2 9 and weights 1, 2, 3, 2, 1.
        int divsum = (div + 1) >> 1;
        int divsum2 = divsum * divsum;
        // dv replaces division by divsum2 with a lookup: a weighted sum is at most 255*divsum2 and
        // maps back to 0..255. With divsum2 9, sum 2295 gives 255, and 9*256 entries cover every
        // reachable sum.
        int[] dv = new int[(divsum2 * 256)];
        for (i = 0; i < divsum2 * 256; i++) {
          dv[i] = i / divsum2;
        }
        // Stack blur on the downscaled copy: a horizontal pass into r/g/b, then a vertical pass back into pix.
        int[][] stack = (int[][]) Array.newInstance(Integer.TYPE, new int[]{div, 3});
        // r1 is the centre weight, radius+1.
        int r1 = radius + 1;
        yw = 0;
        yi = 0;
        for (y = 0; y < h; y++) {
          rsum = 0;
          gsum = 0;
          bsum = 0;
          // insum totals the pixels right of centre, outsum the centre and those left of it; rsum
          // is the weighted sum the output reads.
          int rinsum = 0;
          int ginsum = 0;
          int binsum = 0;
          int routsum = 0;
          int goutsum = 0;
          int boutsum = 0;
          for (i = -radius; i <= radius; i++) {
            // Initial window for the row: offsets below 0 or beyond the last column are clamped,
            // so edge pixels repeat. With radius 2 at the row start, offsets -2, -1 and 0 all read
            // column 0.
            p = pix[yi + Math.min(wm, Math.max(i, 0))];
            int[] sir = stack[i + radius];
            // Red and green are taken by mask and shift, blue by mask; alpha is not read in the
            // horizontal pass.
            sir[0] = (16711680 & p) >> 16;
            sir[1] = (65280 & p) >> 8;
            sir[2] = p & 255;
            rbs = r1 - Math.abs(i);
            rsum += sir[0] * rbs;
            gsum += sir[1] * rbs;
            bsum += rbs * sir[2];
            if (i > 0) {
              rinsum += sir[0];
              ginsum += sir[1];
              binsum += sir[2];
            } else {
              routsum += sir[0];
              goutsum += sir[1];
              boutsum += sir[2];
            }
          }
          stackpointer = radius;
          for (x = 0; x < w; x++) {
            // The average for this pixel is emitted before the window slides one step right.
            r[yi] = dv[rsum];
            g[yi] = dv[gsum];
            b[yi] = dv[bsum];
            // Subtracting outsum lowers every left-side weight by one, then the oldest pixel
            // leaves outsum, keeping the 1..r1..1 weighting after the slide.
            rsum -= routsum;
            gsum -= goutsum;
            bsum -= boutsum;
            // The slot leaving the window lies radius behind the centre; adding div before the
            // modulo keeps the index non-negative.
            int[] sir = stack[((stackpointer - radius) + div) % div];
            routsum -= sir[0];
            goutsum -= sir[1];
            boutsum -= sir[2];
            // The entering column depends only on x, so it is computed on the first row and reused
            // for every later row.
            if (y == 0) {
              vmin[x] = Math.min((x + radius) + 1, wm);
            }
            // The new pixel fills the freed slot and joins insum, and adding insum to the sums
            // raises every right-side weight by one.
            p = pix[yw + vmin[x]];
            sir[0] = (16711680 & p) >> 16;
            sir[1] = (65280 & p) >> 8;
            sir[2] = p & 255;
            rinsum += sir[0];
            ginsum += sir[1];
            binsum += sir[2];
            rsum += rinsum;
            gsum += ginsum;
            bsum += binsum;
            // After the centre advances, the pixel now at the centre moves from insum to outsum,
            // restoring the split for the next step.
            stackpointer = (stackpointer + 1) % div;
            sir = stack[stackpointer % div];
            routsum += sir[0];
            goutsum += sir[1];
            boutsum += sir[2];
            rinsum -= sir[0];
            ginsum -= sir[1];
            binsum -= sir[2];
            yi++;
          }
          // yw moves to the start of the next row in pix; yi has already advanced by w across the
          // inner loop, so both point at that row.
          yw += w;
        }
        // Vertical pass: the same scheme runs down each column, reading r, g and b and writing the
        // final color into pix.
        for (x = 0; x < w; x++) {
          rsum = 0;
          gsum = 0;
          bsum = 0;
          int rinsum = 0;
          int ginsum = 0;
          int binsum = 0;
          int routsum = 0;
          int goutsum = 0;
          int boutsum = 0;
          // yp starts radius rows above the top; Math.max(0, yp) clamps those reads to row 0,
          // repeating the top edge.
          yp = (-radius) * w;
          for (i = -radius; i <= radius; i++) {
            yi = Math.max(0, yp) + x;
            int[] sir2 = stack[i + radius];
            sir2[0] = r[yi];
            sir2[1] = g[yi];
            sir2[2] = b[yi];
            rbs = r1 - Math.abs(i);
            rsum += r[yi] * rbs;
            gsum += g[yi] * rbs;
            bsum += b[yi] * rbs;
            if (i > 0) {
              rinsum += sir2[0];
              ginsum += sir2[1];
              binsum += sir2[2];
            } else {
              routsum += sir2[0];
              goutsum += sir2[1];
              boutsum += sir2[2];
            }
            // yp stops moving once it reaches the last row, so offsets past the bottom keep
            // reading row hm, even when the image is shorter than the radius.
            if (i < hm) {
              yp += w;
            }
          }
          yi = x;
          stackpointer = radius;
          for (y = 0; y < h; y++) {
            // Alpha is kept from the original pixel by the top-byte mask; only red, green and blue
            // are replaced.
            pix[yi] = ((-16777216 & pix[yi]) | (dv[rsum] << 16)) | (dv[gsum] << 8);
            pix[yi] = dv[bsum] | pix[yi];
            rsum -= routsum;
            gsum -= goutsum;
            bsum -= boutsum;
            int[] sir3 = stack[((stackpointer - radius) + div) % div];
            routsum -= sir3[0];
            goutsum -= sir3[1];
            boutsum -= sir3[2];
            // As in the horizontal pass, the entering row depends only on y, so it is filled for
            // column 0 and reused; it is stored already multiplied by w.
            if (x == 0) {
              vmin[y] = Math.min(y + r1, hm) * w;
            }
            p = vmin[y] + x;
            sir3[0] = r[p];
            sir3[1] = g[p];
            sir3[2] = b[p];
            rinsum += sir3[0];
            ginsum += sir3[1];
            binsum += sir3[2];
            rsum += rinsum;
            gsum += ginsum;
            bsum += binsum;
            stackpointer = (stackpointer + 1) % div;
            sir3 = stack[stackpointer];
            routsum += sir3[0];
            goutsum += sir3[1];
            boutsum += sir3[2];
            rinsum -= sir3[0];
            ginsum -= sir3[1];
            binsum -= sir3[2];
            // Advance one row down the column.
            yi += w;
          }
        }
        // The blurred pixels are written back into the scaled bitmap, which must be mutable for
        // setPixels.
        smallBitmap.setPixels(pix, 0, w, 0, 0, w, h);
        Bitmap rlt = Bitmap.createScaledBitmap(smallBitmap, scaledBitmapWidth, scaledBitmapHeight, false);
        // rlt is handed to CallbackConsumer for delivery on the main thread, with
        // PaletteFailureConsumer for errors; smallBitmap is recycled only after rlt has been
        // created and the subscription set up.
        Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackConsumer(callback, rlt), new PaletteFailureConsumer(this, callback));
        if (smallBitmap != null) {
          smallBitmap.recycle();
        }
      }
    }
  }

  /**
   * Receives the palette produced by Palette's listener; null is reported as type 2. type picks
   * one of six swatches, and a swatch the palette lacks yields opaque black, the default passed to
   * every getter.
   */
  final void extractSwatch(ImageProcessor.ImageCallback callback, int type, Palette palette) {
    if (MossProxy.iS(new Object[]{callback, Integer.valueOf(type), palette}, this, changeQuickRedirect, false, 8636, new Class[]{ImageProcessor.ImageCallback.class, Integer.TYPE, Palette.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, Integer.valueOf(type), palette}, this, changeQuickRedirect, false, 8636, new Class[]{ImageProcessor.ImageCallback.class, Integer.TYPE, Palette.class}, Void.TYPE);
    } else if (palette == null) {
      onError(2, new IllegalArgumentException("Empty palette"), callback);
    } else {
      int color;
      switch (type) {
        case 0:
          color = palette.getVibrantColor(-16777216);
          break;
        case 1:
          color = palette.getDarkVibrantColor(-16777216);
          break;
        case 2:
          color = palette.getLightVibrantColor(-16777216);
          break;
        case 3:
          color = palette.getMutedColor(-16777216);
          break;
        case 4:
          color = palette.getDarkMutedColor(-16777216);
          break;
        case 5:
          color = palette.getLightMutedColor(-16777216);
          break;
        // Unknown types, such as -1 or 6, fall back to the vibrant swatch like type 0.
        default:
          color = palette.getVibrantColor(-16777216);
          break;
      }
      // The color is delivered on the main thread through LevelConsumer, with PaletteErrorConsumer
      // for errors.
      Observable.just(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new LevelConsumer(callback, color), new PaletteErrorConsumer(this, callback));
    }
  }

  /**
   * Error handler of the main-thread hop in palette(String, ...); reports type 4.
   */
  final void reportPaletteError(ImageProcessor.ImageCallback callback, Throwable throwable) {
    if (MossProxy.iS(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8628, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8628, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE);
    } else {
      onError(4, throwable, callback);
    }
  }

  /**
   * Error handler of the main-thread hop in blur; reports type 4 like the palette case, so only
   * the message differs.
   */
  final void reportBlurError(ImageProcessor.ImageCallback callback, Throwable throwable) {
    if (MossProxy.iS(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8630, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8630, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE);
    } else {
      onError(4, throwable, callback);
    }
  }

  /**
   * Forwards to onError with type 4, like the other Rx error handlers of this class.
   */
  final void reportFetchError(ImageProcessor.ImageCallback callback, Throwable throwable) {
    if (MossProxy.iS(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8634, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8634, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE);
    } else {
      onError(4, throwable, callback);
    }
  }

  /**
   * Same forwarding with type 4 as the other Rx error handlers.
   */
  final void reportDecodeError(ImageProcessor.ImageCallback callback, Throwable throwable) {
    if (MossProxy.iS(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8637, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8637, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE);
    } else {
      onError(4, throwable, callback);
    }
  }

  /**
   * Error handler of the new-thread hop in blurWithRenderScript; failures inside renderScriptBlur
   * itself are caught there and use type 3 instead.
   */
  final void reportRenderError(ImageProcessor.ImageCallback callback, Throwable throwable) {
    if (MossProxy.iS(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8632, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8632, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE);
    } else {
      onError(4, throwable, callback);
    }
  }

  /**
   * Same forwarding with type 4; a null callback makes it a no-op through onError.
   */
  final void reportScaleError(ImageProcessor.ImageCallback callback, Throwable throwable) {
    if (MossProxy.iS(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8639, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8639, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE);
    } else {
      onError(4, throwable, callback);
    }
  }

  /**
   * Same forwarding with type 4; a null throwable is reported with an empty message.
   */
  final void reportCallbackError(ImageProcessor.ImageCallback callback, Throwable throwable) {
    if (MossProxy.iS(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8641, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{callback, throwable}, this, changeQuickRedirect, false, 8641, new Class[]{ImageProcessor.ImageCallback.class, Throwable.class}, Void.TYPE);
    } else {
      onError(4, throwable, callback);
    }
  }
}
