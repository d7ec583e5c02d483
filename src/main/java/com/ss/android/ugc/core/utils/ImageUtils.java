/*
 * Routes image binding for HSImageView and plain ImageView to PicassoImageLoader, picks a display
 * URL from an ImageModel, and fetches a bitmap with Picasso for a callback listener. Each public
 * method, and each callback of the anonymous Target, first passes its arguments, argument types
 * and a numeric id to MossProxy.iS. When that returns true, the call goes to MossProxy.aD instead
 * and the method's own body is skipped. The bitmap path shares the static loadingTargets set
 * between the request and its callbacks: a target is added when it is built and removed when its
 * load finishes either way.
 */
package com.ss.android.ugc.core.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.widget.HSImageView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Binds images to {@link com.ss.android.ugc.core.widget.HSImageView} and loads bitmaps with {@link com.squareup.picasso.Picasso}.
 */
public class ImageUtils {
  /**
   * Handed to every MossProxy call in the static methods, always with a null receiver and true.
   */
  public static IMoss changeQuickRedirect;

  // Picasso holds a target only weakly, so the targets of loads still running are kept here until
  // they end (all on the main thread).
  private static final Set<Target> loadingTargets = new HashSet<>();

  // Every URI is currently accepted.
  private static boolean isValidUri(Uri uri) {
    return true;
  }

  /**
   * Returns the first entry of the model's URL list that passes isValidUri, so with the current
   * check it is simply the first URL, e.g. [a, b] gives a. Returns an empty string for a null
   * model, a storage state other than "mounted", a null or empty list, or any NullPointerException
   * raised while reading.
   */
  public static String getImageUrl(ImageModel imageModel) {
    if (MossProxy.iS(new Object[]{imageModel}, null, changeQuickRedirect, true, 2350, new Class[]{ImageModel.class},
        String.class)) {
      return (String) MossProxy.aD(new Object[]{imageModel}, null, changeQuickRedirect, true, 2350,
          new Class[]{ImageModel.class}, String.class);
    } else {
      try {
        // The storage state is checked before the list is read, so with storage not mounted no URL
        // is returned even if the model has some.
        if (imageModel == null || !Environment.getExternalStorageState().equals("mounted")) {
          return "";
        }

        List<String> imagePath = imageModel.getUrls();
        if (imagePath == null || imagePath.isEmpty()) {
          return "";
        }
        int N = imagePath.size();
        for (int i = 0; i < N; i++) {
          // Parsing only feeds isValidUri; the value returned is the raw string from the list, not
          // the parsed Uri.
          Uri uri = Uri.parse(imagePath.get(i));
          if (isValidUri(uri)) {
            return imagePath.get(i);
          }
        }
      } catch (NullPointerException e) {
        e.fillInStackTrace();
      }
      // Reached after a caught NullPointerException, or when no entry passes the check.
      return "";
    }
  }

  /**
   * Avatar binding differs from bindImage only in the PicassoImageLoader entry point it calls.
   */
  public static void bindAvatar(HSImageView target, ImageModel iconImage) {
    if (MossProxy.iS(new Object[]{target, iconImage}, null, changeQuickRedirect, true, 2349,
        new Class[]{HSImageView.class, ImageModel.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{target, iconImage}, null, changeQuickRedirect, true, 2349,
          new Class[]{HSImageView.class, ImageModel.class}, Void.TYPE);
      return;
    }
    PicassoImageLoader.loadAvatar(target, iconImage);
  }

  public static void bindImage(HSImageView target, ImageModel iconImage) {
    if (MossProxy.iS(new Object[]{target, iconImage}, null, changeQuickRedirect, true, 2348,
        new Class[]{HSImageView.class, ImageModel.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{target, iconImage}, null, changeQuickRedirect, true, 2348,
          new Class[]{HSImageView.class, ImageModel.class}, Void.TYPE);
      return;
    }
    PicassoImageLoader.loadImage(target, iconImage);
  }

  /**
   * {@link String} 加载{@link HSImageView}
   */
  public static void bindImage(HSImageView target, String url) {
    if (MossProxy.iS(new Object[]{target, url}, null, changeQuickRedirect, true, 2344,
        new Class[]{HSImageView.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{target, url}, null, changeQuickRedirect, true, 2344,
          new Class[]{HSImageView.class, String.class}, Void.TYPE);
      return;
    }
    PicassoImageLoader.loadImage(target, url);
  }

  /**
   * The only binding overload that takes a plain ImageView and reports the outcome through a
   * listener.
   */
  public static void bindImage(ImageView target, ImageModel imageModel, PicassoImageLoader.ImageLoadListener listener) {
    if (MossProxy.iS(new Object[]{target, imageModel, listener}, null, changeQuickRedirect, true, 2347,
        new Class[]{ImageView.class, ImageModel.class, PicassoImageLoader.ImageLoadListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{target, imageModel, listener}, null, changeQuickRedirect, true, 2347,
          new Class[]{ImageView.class, ImageModel.class, PicassoImageLoader.ImageLoadListener.class}, Void.TYPE);
      return;
    }
    PicassoImageLoader.loadImage(target, imageModel, listener);
  }

  public static void bindAvatar(HSImageView target, ImageModel iconImage, int w, int h) {
    if (MossProxy.iS(new Object[]{target, iconImage, new Integer(w), new Integer(h)}, null, changeQuickRedirect, true,
        2345, new Class[]{HSImageView.class, ImageModel.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{target, iconImage, new Integer(w), new Integer(h)}, null, changeQuickRedirect, true,
          2345, new Class[]{HSImageView.class, ImageModel.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
      return;
    }
    PicassoImageLoader.loadAvatar(target, iconImage);
  }

  public static void bindImage(HSImageView target, ImageModel iconImage, int w, int h) {
    if (MossProxy.iS(new Object[]{target, iconImage, new Integer(w), new Integer(h)}, null, changeQuickRedirect, true,
        2346, new Class[]{HSImageView.class, ImageModel.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{target, iconImage, new Integer(w), new Integer(h)}, null, changeQuickRedirect, true,
          2346, new Class[]{HSImageView.class, ImageModel.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
      return;
    }
    PicassoImageLoader.loadImage(target, iconImage);
  }

  /**
   * 使用 Picasso 加载图片并回调 listener
   */
  public static void loadBitmapSynchronized(
      String url, int width, int height, final PicassoImageLoader.BitmapLoadListener listener) {
    if (MossProxy.iS(new Object[]{url, new Integer(width), new Integer(height), listener}, null, changeQuickRedirect,
        true, 2343, new Class[]{String.class, Integer.TYPE, Integer.TYPE, PicassoImageLoader.BitmapLoadListener.class},
        Void.TYPE)) {
      MossProxy.aD(new Object[]{url, new Integer(width), new Integer(height), listener}, null, changeQuickRedirect,
          true, 2343, new Class[]{String.class, Integer.TYPE, Integer.TYPE, PicassoImageLoader.BitmapLoadListener.class},
          Void.TYPE);
      return;
    }
    // A url that is null, empty or only whitespace, e.g. "  " which trims to length 0, never
    // reaches Picasso and fails at once through listener.onFailed on the calling thread.
    if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
      // The Target is created inline and passed straight to into(), so apart from loadingTargets
      // nothing else here keeps it reachable until a callback runs.
      Picasso.get().load(url).into(new Target() {
        // The callbacks use this field of their own, passing it with this and false, rather than
        // the outer field with null and true.
        public static IMoss changeQuickRedirect;

        {
          // The initializer registers the target while it is being built, before into() starts the
          // request, so it is already held even if the load ends during that call.
          loadingTargets.add(this);
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
          if (MossProxy.iS(new Object[]{bitmap, from}, this, changeQuickRedirect, false, 2351,
              new Class[]{Bitmap.class, Picasso.LoadedFrom.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap, from}, this, changeQuickRedirect, false, 2351,
                new Class[]{Bitmap.class, Picasso.LoadedFrom.class}, Void.TYPE);
            return;
          }
          // Removal comes before the listener call, so the set no longer holds the target even if
          // onSuccess throws.
          loadingTargets.remove(this);
          listener.onSuccess(bitmap);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
          if (MossProxy.iS(new Object[]{e, errorDrawable}, this, changeQuickRedirect, false, 2352,
              new Class[]{Exception.class, Drawable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e, errorDrawable}, this, changeQuickRedirect, false, 2352,
                new Class[]{Exception.class, Drawable.class}, Void.TYPE);
            return;
          }
          // Same order on failure: the target is dropped first, then Picasso's exception is passed
          // to the listener.
          loadingTargets.remove(this);
          listener.onFailed(e);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
      });
    } else {
      listener.onFailed(new IllegalArgumentException("url must not be null"));
    }
  }
}
