/*
 * Static helpers that load images through the Picasso singleton: the first URL of an ImageModel, a
 * plain URL, a File or a filesystem path goes into an ImageView, into a BitmapLoadListener, or
 * into Picasso's cache. Apart from getImageAbsolutePath, each method and callback first calls
 * MossProxy.iS and, when it returns true, passes the same arguments to MossProxy.aD in place of
 * its own body. View loads attach an ImageLoadCallback that times the request from its
 * construction, reports successes and failures to AppMonitor, marks the model loaded and forwards
 * to an optional ImageLoadListener. Bitmap loads are posted to the main looper as an
 * ImageLoadTask, which calls back into loadBitmap.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.monitor.AppMonitor;

import java.io.File;

import org.json.JSONObject;

public class PicassoImageLoader {
  /**
   * Static IMoss passed with each MossProxy call made by this class's static methods; the
   * anonymous callbacks and ImageLoadCallback declare their own.
   */
  public static IMoss changeQuickRedirect;

  /**
   * Reached through ImageLoadTask.run, so it runs on the main thread after loadImage(String,
   * BitmapLoadListener) posts the task. The anonymous Target forwards Picasso's result to the
   * listener, and with a null listener the result is dropped.
   */
  static final void loadBitmap(String url, final BitmapLoadListener listener) {
    if (MossProxy.iS(new Object[]{url, listener}, null, changeQuickRedirect, true, 2370, new Class[]{String.class, BitmapLoadListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url, listener}, null, changeQuickRedirect, true, 2370, new Class[]{String.class, BitmapLoadListener.class}, Void.TYPE);
    } else {
      Picasso.get().load(url).config(Bitmap.Config.RGB_565).into(new Target() {
        public static IMoss changeQuickRedirect;

        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
          if (MossProxy.iS(new Object[]{e,
              errorDrawable}, this, changeQuickRedirect, false, 2373, new Class[]{Exception.class,
              Drawable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e, errorDrawable}, this, changeQuickRedirect, false, 2373,
                new Class[]{Exception.class, Drawable.class}, Void.TYPE);
          } else if (listener != null) {
            listener.onFailed(e);
          }
        }

        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
          if (MossProxy.iS(new Object[]{bitmap, from}, this, changeQuickRedirect, false, 2372,
              new Class[]{Bitmap.class, Picasso.LoadedFrom.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{bitmap, from}, this, changeQuickRedirect, false, 2372, new Class[]{Bitmap.class, Picasso.LoadedFrom.class}, Void.TYPE);
          } else if (listener != null) {
            listener.onSuccess(bitmap);
          }
        }

        // Left empty, so nothing is shown or reported before the bitmap arrives.
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
      });
    }
  }

  // Fetches with the offline policy, so it only succeeds when the image is already cached.
  public static void isCache(ImageModel model, final Callback callback) {
    if (MossProxy.iS(new Object[]{model, callback}, null, changeQuickRedirect, true, 2369, new Class[]{ImageModel.class, Callback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{model, callback}, null, changeQuickRedirect, true, 2369, new Class[]{ImageModel.class, Callback.class}, Void.TYPE);
    } else if (model != null && !Lists.isEmpty(model.urls)) {
      // Only the first URL is tried; a null model, an empty list or a blank URL returns without
      // calling the callback, so the caller gets neither onSuccess nor onError.
      String url = model.urls.get(0);
      if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
        Picasso.get().load(url).networkPolicy(NetworkPolicy.OFFLINE).fetch(new Callback() {
          public static IMoss changeQuickRedirect;

          public void onError(Exception e) {
            if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 2377, new Class[]{Exception.class}, Void.TYPE)) {
              MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 2377, new Class[]{Exception.class}, Void.TYPE);
            } else {
              callback.onError(e);
            }
          }

          public void onSuccess() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2376, new Class[0], Void.TYPE)) {
              MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2376, new Class[0], Void.TYPE);
            } else {
              callback.onSuccess();
            }
          }
        });
      }
    }
  }

  /**
   * Placeholder 0 means none here, because the four-argument overload only sets a placeholder when
   * it is above zero; no listener is attached.
   */
  public static void loadImage(ImageView view, ImageModel model) {
    if (MossProxy.iS(new Object[]{view, model}, null, changeQuickRedirect, true, 2356, new Class[]{ImageView.class, ImageModel.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, model}, null, changeQuickRedirect, true, 2356, new Class[]{ImageView.class, ImageModel.class}, Void.TYPE);
    } else if (model != null && !CollectionUtils.isEmpty(model.urls)) {
      loadImage(view, model, 0);
    }
  }

  public static void loadImage(ImageView view, ImageModel model, int placeholder) {
    if (MossProxy.iS(new Object[]{view, model, Integer.valueOf(placeholder)}, null, changeQuickRedirect, true, 2358, new Class[]{ImageView.class, ImageModel.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, model, Integer.valueOf(placeholder)}, null, changeQuickRedirect, true, 2358, new Class[]{ImageView.class, ImageModel.class, Integer.TYPE}, Void.TYPE);
    } else {
      // Passes a null listener, so the ImageLoadCallback only reports to AppMonitor and marks the
      // model loaded.
      loadImage(view, model, placeholder, null);
    }
  }

  public static void loadImage(ImageView view, ImageModel model, ImageLoadListener listener) {
    if (MossProxy.iS(new Object[]{view, model, listener}, null, changeQuickRedirect, true, 2357, new Class[]{ImageView.class, ImageModel.class, ImageLoadListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, model, listener}, null, changeQuickRedirect, true, 2357, new Class[]{ImageView.class, ImageModel.class, ImageLoadListener.class}, Void.TYPE);
    } else {
      loadImage(view, model, 0, listener);
    }
  }

  /**
   * Resizes to exactly width by height pixels before display; with centerCrop the image is scaled
   * to cover that box and the overflow is cropped. No placeholder or listener can be given on this
   * path.
   */
  public static void loadImage(ImageView view, ImageModel model, int width, int height, boolean centerCrop) {
    if (MossProxy.iS(new Object[]{view, model, Integer.valueOf(width), Integer.valueOf(height), Byte.valueOf(centerCrop ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2359, new Class[]{ImageView.class, ImageModel.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, model, Integer.valueOf(width), Integer.valueOf(height), Byte.valueOf(centerCrop ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2359, new Class[]{ImageView.class, ImageModel.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE);
    } else if (model != null && !CollectionUtils.isEmpty(model.urls)) {
      String url = model.urls.get(0);
      // TextUtils.isEmpty rejects null and "", and the trim check also rejects whitespace-only
      // URLs such as "  ".
      if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
        // RGB_565 stores two bytes per pixel with no alpha, against four for ARGB_8888: a
        // 1080x1920 image takes 4,147,200 bytes instead of 8,294,400.
        RequestCreator requestCreator = Picasso.get().load(url).resize(width, height).config(Bitmap.Config.RGB_565);
        if (centerCrop) {
          requestCreator.centerCrop();
        }

        requestCreator.into(view, new PicassoImageLoader.ImageLoadCallback(view.getContext(), model));
      }
    }
  }

  public static void loadImage(ImageView view, ImageModel model, int placeholder, ImageLoadListener listener) {
    if (MossProxy.iS(new Object[]{view, model, Integer.valueOf(placeholder), listener}, null, changeQuickRedirect, true, 2360, new Class[]{ImageView.class, ImageModel.class, Integer.TYPE, ImageLoadListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, model, Integer.valueOf(placeholder), listener}, null, changeQuickRedirect, true, 2360, new Class[]{ImageView.class, ImageModel.class, Integer.TYPE, ImageLoadListener.class}, Void.TYPE);
    } else if (model != null && !CollectionUtils.isEmpty(model.urls)) {
      String url = model.urls.get(0);
      if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
        RequestCreator requestCreator = Picasso.get().load(url).config(Bitmap.Config.RGB_565);
        // Zero stands for no placeholder, which is what the shorter overloads above pass.
        if (placeholder > 0) {
          requestCreator.placeholder(placeholder);
        }

        // Fired synchronously before the request is submitted, so the listener sees onLoadStarted
        // ahead of any result for this call.
        if (listener != null) {
          listener.onLoadStarted();
        }

        // The three-argument ImageLoadCallback constructor records the start time now, so the
        // measured load time covers the whole Picasso request.
        requestCreator.into(view, new PicassoImageLoader.ImageLoadCallback(view.getContext(), model, listener));
      }
    }
  }

  /**
   * Goes through the String overload with the default head drawable as placeholder, so its
   * callback carries no model and setImageLoaded is not called for avatars.
   */
  public static void loadAvatar(ImageView view, ImageModel model) {
    if (MossProxy.iS(new Object[]{view, model}, null, changeQuickRedirect, true, 2361, new Class[]{ImageView.class, ImageModel.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, model}, null, changeQuickRedirect, true, 2361, new Class[]{ImageView.class, ImageModel.class}, Void.TYPE);
    } else if (model != null && !CollectionUtils.isEmpty(model.urls)) {
      loadImage(view, model.urls.get(0), R.drawable.ic_default_head_small);
    }
  }

  /**
   * fetch() with no target only downloads and caches the image; the context is checked for null,
   * but Picasso.get() is what performs the request.
   */
  public static void preload(Context context, ImageModel model) {
    if (MossProxy.iS(new Object[]{context, model}, null, changeQuickRedirect, true, 2367, new Class[]{Context.class, ImageModel.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context, model}, null, changeQuickRedirect, true, 2367, new Class[]{Context.class, ImageModel.class}, Void.TYPE);
    } else if (context != null && model != null && !Lists.isEmpty(model.urls)) {
      String url = model.urls.get(0);
      if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
        Picasso.get().load(url).config(Bitmap.Config.RGB_565).fetch();
      }
    }
  }

  /**
   * Unlike isCache, this fetch may use the network; the callback is optional and null-checked
   * inside the anonymous Callback.
   */
  public static void preload(Context context, String url, final Callback callback) {
    if (MossProxy.iS(new Object[]{context, url, callback}, null, changeQuickRedirect, true, 2368, new Class[]{Context.class, String.class, Callback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{context, url, callback}, null, changeQuickRedirect, true, 2368, new Class[]{Context.class, String.class, Callback.class}, Void.TYPE);
    } else if (context != null && url != null && !TextUtils.isEmpty(url) && url.trim().length() != 0) {
      Picasso.get().load(url).config(Bitmap.Config.RGB_565).fetch(new Callback() {
        public static IMoss changeQuickRedirect;

        public void onError(Exception e) {
          if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 2375, new Class[]{Exception.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 2375, new Class[]{Exception.class}, Void.TYPE);
          } else if (callback != null) {
            callback.onError(e);
          }
        }

        public void onSuccess() {
          if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2374, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2374, new Class[0], Void.TYPE);
          } else if (callback != null) {
            callback.onSuccess();
          }
        }
      });
    }
  }

  /**
   * Picasso requires into(Target) to be called on the main thread, so the load is posted to a
   * main-looper Handler as an ImageLoadTask; even when called from the main thread, the listener
   * is reached only after this method returns.
   */
  public static void loadImage(String url, BitmapLoadListener listener) {
    if (MossProxy.iS(new Object[]{url, listener}, null, changeQuickRedirect, true, 2355, new Class[]{String.class, BitmapLoadListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{url, listener}, null, changeQuickRedirect, true, 2355, new Class[]{String.class, BitmapLoadListener.class}, Void.TYPE);
    } else if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
      (new Handler(Looper.getMainLooper())).post(new ImageLoadTask(url, listener));
    }
  }

  /**
   * Only the first URL is used, and the blank-URL check is left to the String overload.
   */
  public static void loadImage(ImageModel model, BitmapLoadListener listener) {
    if (MossProxy.iS(new Object[]{model, listener}, null, changeQuickRedirect, true, 2354, new Class[]{ImageModel.class, BitmapLoadListener.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{model, listener}, null, changeQuickRedirect, true, 2354, new Class[]{ImageModel.class, BitmapLoadListener.class}, Void.TYPE);
    } else if (model != null && !CollectionUtils.isEmpty(model.urls)) {
      loadImage(model.urls.get(0), listener);
    }
  }

  /**
   * The URL form of ImageLoadCallback has no model or listener, so a result only reaches
   * AppMonitor.
   */
  public static void loadImage(ImageView view, String url) {
    if (MossProxy.iS(new Object[]{view, url}, null, changeQuickRedirect, true, 2362, new Class[]{ImageView.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, url}, null, changeQuickRedirect, true, 2362, new Class[]{ImageView.class, String.class}, Void.TYPE);
    } else if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
      Picasso.get().load(url).config(Bitmap.Config.RGB_565).into(view, new PicassoImageLoader.ImageLoadCallback(view.getContext(), url));
    }
  }

  public static void loadImage(ImageView view, String url, int placeholder) {
    if (MossProxy.iS(new Object[]{view, url, Integer.valueOf(placeholder)}, null, changeQuickRedirect, true, 2363, new Class[]{ImageView.class, String.class, Integer.TYPE}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, url, Integer.valueOf(placeholder)}, null, changeQuickRedirect, true, 2363, new Class[]{ImageView.class, String.class, Integer.TYPE}, Void.TYPE);
    } else if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
      Picasso.get().load(url).placeholder(placeholder).config(Bitmap.Config.RGB_565).into(view, new PicassoImageLoader.ImageLoadCallback(view.getContext(), url));
    }
  }

  public static void loadImage(ImageView view, File file) {
    if (MossProxy.iS(new Object[]{view, file}, null, changeQuickRedirect, true, 2353, new Class[]{ImageView.class, File.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, file}, null, changeQuickRedirect, true, 2353, new Class[]{ImageView.class, File.class}, Void.TYPE);
    } else {
      loadImage(view, Uri.fromFile(file).toString());
    }
  }

  public static void loadSdcardImage(ImageView view, String path) {
    if (MossProxy.iS(new Object[]{view, path}, null, changeQuickRedirect, true, 2364, new Class[]{ImageView.class, String.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view, path}, null, changeQuickRedirect, true, 2364, new Class[]{ImageView.class, String.class}, Void.TYPE);
    } else {
      if (!TextUtils.isEmpty(path) && path.trim().length() != 0) {
        String fileUrl = "file://" + path;
        Picasso.get().load(fileUrl).config(Bitmap.Config.RGB_565).into(view, new PicassoImageLoader.ImageLoadCallback(view.getContext(), fileUrl));
      }

    }
  }

  /**
   * Cancels whatever Picasso request is pending for this view, so a late result does not land in a
   * view that has since been given another image.
   */
  public static void cancelRequest(ImageView view) {
    if (MossProxy.iS(new Object[]{view}, null, changeQuickRedirect, true, 2365, new Class[]{ImageView.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{view}, null, changeQuickRedirect, true, 2365, new Class[]{ImageView.class}, Void.TYPE);
    } else {
      Picasso.get().cancelRequest(view);
    }
  }

  public static String getImageAbsolutePath(Context context, String url) {
    return "";
  }

  /**
   * Returns the first URL, or "" for a null model or empty list; the URL itself is not checked for
   * blankness.
   */
  public static String getImageUrl(ImageModel model) {
    if (MossProxy.iS(new Object[]{model}, null, changeQuickRedirect, true, 2366, new Class[]{ImageModel.class}, String.class)) {
      return (String) MossProxy.aD(new Object[]{model}, null, changeQuickRedirect, true, 2366, new Class[]{ImageModel.class}, String.class);
    } else {
      return model != null && !Lists.isEmpty(model.urls) ? model.urls.get(0) : "";
    }
  }

  /**
   * Receives the decoded Bitmap from loadBitmap's Target, or the exception when Picasso fails.
   */
  public interface BitmapLoadListener {
    void onFailed(Exception e);

    void onSuccess(Bitmap bitmap);
  }

  /**
   * One instance is created per into() call, and its start time is taken at construction, just
   * before the request is submitted. Failures and slow-enough successes feed the same error-rate
   * key, as 1 and 0.
   */
  private static class ImageLoadCallback implements Callback {
    public static IMoss changeQuickRedirect;
    private Context context;
    private ImageModel model;
    private PicassoImageLoader.ImageLoadListener myListener;
    private long startTime;
    /**
     * Logged with failures; stays null when the model constructor gets a model without URLs.
     */
    private String url;

    public ImageLoadCallback(Context context, ImageModel model) {
      this.startTime = System.currentTimeMillis();
      this.context = context;
      this.model = model;
      if (model != null && !Lists.isEmpty(model.urls)) {
        this.url = model.urls.get(0);
      }

    }

    ImageLoadCallback(Context context, String url) {
      this.startTime = System.currentTimeMillis();
      this.context = context;
      this.url = url;
    }

    public void onError(Exception e) {
      if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 2379, new Class[]{Exception.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 2379, new Class[]{Exception.class}, Void.TYPE);
      } else if (NetworkUtils.isNetworkAvailable(this.context) && e != null) {
        // The current user's id is added to the failure log.
        long currentUserId = DependencyHolder.combinationGraph().provideIUserCenter().currentUserId();
        JSONObject json = new JSONObject();

        // JSONObject.put throws the checked JSONException; catching it here still lets the error
        // rate below be reported with whatever fields were added.
        try {
          json.put("errorDesc", e.toString());
          json.put("url", this.url);
          json.put("userId", currentUserId);
          if (this.context != null) {
            json.put("networkType", NetworkUtils.getNetworkAccessType(this.context));
          }

          AppMonitor.monitorCommonLog("hotsoon_image_load_log", "image_error", json);
        } catch (Exception ignored) {
        }

        // Status 1 here and status 0 in onSuccess share one key, so the rate is failures over all
        // reported loads.
        AppMonitor.monitorStatusRate("hotsoon_image_load_error_rate", 1, json);
        if (this.myListener != null) {
          this.myListener.onFailed(e);
        }
      }

    }

    public void onSuccess() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2378, new Class[0], Void.TYPE)) {
        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2378, new Class[0], Void.TYPE);
      } else {
        // Example: constructed at 1,000 ms and finished at 1,150 ms gives 150, which is above 20,
        // so a 0 status and a 150 ms timer are reported; finishing at 1,010 ms gives 10 and
        // reports nothing.
        long loadTime = System.currentTimeMillis() - this.startTime;
        if (this.startTime > 0L && loadTime > 20L) {
          AppMonitor.monitorStatusRate("hotsoon_image_load_error_rate", 0, null);
          if (loadTime > 0L) {
            AppMonitor.monitorDirectOnTimer("hotsoon_image_load", "load_time", loadTime);
          }
        }

        // Only the model constructors set a model, so URL-based loads skip this flag.
        if (this.model != null) {
          this.model.setImageLoaded(true);
        }

        if (this.myListener != null) {
          this.myListener.onSuccess(this.model);
        }

      }
    }

    /**
     * Chains to the two-argument constructor so the start time and first URL are set before the
     * listener is stored.
     */
    public ImageLoadCallback(Context context, ImageModel model, PicassoImageLoader.ImageLoadListener listener) {
      this(context, model);
      this.myListener = listener;
    }
  }

  /**
   * Only the overloads that take an ImageLoadListener attach one; loadImage calls onLoadStarted
   * before the request, and ImageLoadCallback calls the other two.
   */
  public interface ImageLoadListener {
    void onFailed(Exception e);

    void onLoadStarted();

    void onSuccess(ImageModel model);
  }
}
