/*
 * Opens a full-screen image viewer for a page; call turns the result of showLargeImages into code
 * 1 or 0. showLargeImages needs the context to be an active IBaseActivity and a BrowserCallbacks,
 * taken from the weak reference or else from the context itself. It builds the image list from
 * plain URLs in "images", or failing those from objects in "image_list". It then clamps the start
 * index and hands both to showLargeImage.
 */
package com.ss.android.ugc.browser.live.jsbridge3;

import android.content.Context;

import com.bytedance.common.utility.Logger;
import com.bytedance.ies.b.a.JavaMethod;
import com.bytedance.ies.b.a.JsMsg;
import com.bytedance.ies.uikit.base.IBaseActivity;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.browser.live.BrowserCallbacks;
import com.ss.android.ugc.core.image.ImageInfo;
import com.ss.android.ugc.core.utils.WebAppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LargeImageHandler implements JavaMethod {
    public static IMoss changeQuickRedirect;
    private Context context;
    /**
     * Can be replaced later through setLargeImageCtxRef; a null or cleared reference falls back to
     * the context when that implements BrowserCallbacks.
     */
    protected WeakReference<BrowserCallbacks> largeImageCtxRef;

    public void setLargeImageCtxRef(WeakReference<BrowserCallbacks> largeImageCtxRef) {
        this.largeImageCtxRef = largeImageCtxRef;
    }

    public LargeImageHandler(Context context, WeakReference<BrowserCallbacks> largeImageCtxRef) {
        this.context = context;
        this.largeImageCtxRef = largeImageCtxRef;
    }

    @Override
    public void call(JsMsg request, JSONObject result) throws JSONException {
        if (MossProxy.iS(new Object[]{request, result}, this, changeQuickRedirect, false, 662, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{request, result}, this, changeQuickRedirect, false, 662, new Class[]{JsMsg.class, JSONObject.class}, Void.TYPE);
        } else if (showLargeImages(request.params, result)) {
            result.put("code", 1);
        } else {
            result.put("code", 0);
        }
    }

    private boolean showLargeImages(JSONObject params, JSONObject js) {
        // Set only after showLargeImage has been called, so any early exit or caught exception
        // gives code 0.
        boolean success = false;
        if (MossProxy.iS(new Object[]{params, js}, this, changeQuickRedirect, false, 663, new Class[]{JSONObject.class, JSONObject.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{params, js}, this, changeQuickRedirect, false, 663, new Class[]{JSONObject.class, JSONObject.class}, Boolean.TYPE)).booleanValue();
        }
        try {
            Context context = this.context;
            IBaseActivity activity = context instanceof IBaseActivity ? (IBaseActivity) context : null;
            if (activity != null && activity.isActive()) {
                BrowserCallbacks callbacks = this.largeImageCtxRef != null ? this.largeImageCtxRef.get() : null;
                if (callbacks == null && (context instanceof BrowserCallbacks)) {
                    callbacks = (BrowserCallbacks) context;
                }
                if (callbacks != null) {
                    int i;
                    String url;
                    ImageInfo imageInfo;
                    // A null params throws here, and the catch below turns that into a false
                    // result.
                    int position = params.optInt("index", 0);
                    List<ImageInfo> imageList = new ArrayList<>();
                    JSONArray images = params.optJSONArray("images");
                    if (images != null && images.length() > 0) {
                        int imageCountArr = images.length();
                        i = 0;
                        while (i < imageCountArr) {
                            url = images.getString(i);
                            // Entries rejected by isHttpUrl are skipped, so the list can stay
                            // empty even when the array is not.
                            if (WebAppUtils.isHttpUrl(url)) {
                                imageList.add(new ImageInfo(url, null));
                            }
                            i++;
                        }
                    }
                    // "image_list" is only read when "images" gave no usable URL
                    JSONArray imagesArr = imageList.isEmpty() ? params.optJSONArray("image_list") : null;
                    if (imagesArr != null && imagesArr.length() > 0) {
                        int imageArrCount = imagesArr.length();
                        i = 0;
                        while (i < imageArrCount) {
                            // getJSONObject throws when an element is not an object, ending the
                            // whole call with false; a null result from fromJson only drops that
                            // one entry.
                            imageInfo = ImageInfo.fromJson(imagesArr.getJSONObject(i), false);
                            if (imageInfo != null) {
                                imageList.add(imageInfo);
                            }
                            i++;
                        }
                    }
                    // An out-of-range index falls back to the first image; for example, index 5 or
                    // -1 with three images both open at 0.
                    if (position < 0 || position >= imageList.size()) {
                        position = 0;
                    }
                    if (!imageList.isEmpty()) {
                        callbacks.showLargeImage(imageList, position);
                        success = true;
                    }
                }
            }
        } catch (Exception e) {
            if (Logger.debug()) {
            }
        }
        return success;
    }
}
