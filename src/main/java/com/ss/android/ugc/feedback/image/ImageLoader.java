/*
 * Loads feedback images in the background by hashing each URI to an MD5 key and passing it to a
 * CachedLoader, which runs fetchImage on worker threads and hands the result through its callback
 * to notifyListener. fetchImage looks for a cached file at the external path and then the internal
 * one, downloads with ImageDownloader only when neither exists, and decodes the file with
 * decodeBitmap into a bitmap recompressed as JPEG and decoded as RGB_565. The active flag is set
 * by the constructor and by resume and cleared by stop; it gates both new requests and delivery of
 * results. stop also cancels the shared TaskInfo. Any error in fetching or decoding ends as a null
 * image.
 */
package com.ss.android.ugc.feedback.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bytedance.common.utility.BitmapUtils;
import com.bytedance.common.utility.DigestUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.IDownloadPublisher;
import com.ss.android.common.util.TaskInfo;
import com.ss.android.ugc.core.cache2.CachedLoader;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.image.ImageDownloader;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ImageLoader {
    public static IMoss changeQuickRedirect;

    /**
     * Application context taken from the constructor's context and passed to the downloader.
     */
    final Context        appContext;
    /**
     * Supplies the external and internal directories, file names and full paths for each MD5 key.
     */
    final ImageCache     imageStore;

    final OnImageLoadedListener           listener;
    final IDownloadPublisher<String> publisher;
    final TaskInfo taskInfo;


    /**
     * True after construction or resume and false after stop; while false, loadImage ignores
     * requests and finished loads are not delivered.
     */
    boolean active;
    CachedLoader.Callback<String, String, String, Void, Object> loadCallback;
    CachedLoader<String, String, String, Void, Object> loader;
    public ImageLoader(Context context, TaskInfo taskInfo, ImageCache imageStore,
                       IDownloadPublisher<String> publisher, OnImageLoadedListener onLoadListener) {
        // Defaults to 16 as the loader's maximum loaded count and 2 image threads.
        this(context,taskInfo,imageStore,publisher,onLoadListener,16,2);
    }

    public ImageLoader(Context context, TaskInfo taskInfo, ImageCache imageStore,
                       IDownloadPublisher<String> publisher, OnImageLoadedListener onLoadListener,
                       int loadedPictureMaxCount, int imageThreadCount){
        appContext = context.getApplicationContext();

        this.taskInfo = taskInfo;
        this.imageStore = imageStore;
        this.listener = onLoadListener;
        this.publisher = publisher;

        // doInBackground returns fetchImage's result for the MD5 key, URI and width, and onLoaded
        // passes that result with the URI to notifyListener; the name parameter carries the width
        // string given to loadImage.
        loadCallback = new CachedLoader.Callback<String, String, String, Void, Object>() {
            public static IMoss changeQuickRedirect;

            @Override
            public Object doInBackground(String key, String url, String name) {
                if (MossProxy.iS(new Object[]{key, url, name}, this, changeQuickRedirect, false, 2925, new Class[]{String.class, String.class, String.class}, Object.class))
                    return (Object) MossProxy.aD(new Object[]{key, url, name}, this, changeQuickRedirect, false, 2925, new Class[]{String.class, String.class, String.class}, Object.class);
                return fetchImage(key, url, name);
            }

            @Override
            public void onLoaded(String key, String url, String name, Void aVoid, Object image) {
                if (MossProxy.iS(new Object[]{key, url, name, aVoid, image}, this, changeQuickRedirect, false, 2926, new Class[]{String.class, String.class, String.class, Void.class, Object.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{key, url, name, aVoid, image}, this, changeQuickRedirect, false, 2926, new Class[]{String.class, String.class, String.class, Void.class, Object.class}, Void.TYPE);
                    return;
                }
                notifyListener(url, image);
            }
        };
        // The loader is built last so that the callback and every field it uses are already
        // assigned.
        loader = new CachedLoader<String, String, String, Void, Object>(loadedPictureMaxCount, imageThreadCount, loadCallback);
        active = true;
    }

    public void pause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2923, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2923, new Class[0], Void.TYPE);
        } else {
            loader.pause();
        }
    }

    public void resume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2922, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2922, new Class[0], Void.TYPE);
            return;
        }
        active = true;
        loader.resume();
    }

    public void stop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2924, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2924, new Class[0], Void.TYPE);
            return;
        }
        active = false;
        loader.stop();
        // taskInfo may be null; when present it is marked canceled, and the same object is passed
        // to each download.
        if(taskInfo != null) taskInfo.setCanceled();
    }

    Bitmap decodeBitmap(String imagePath) {
        if (MossProxy.iS(new Object[]{imagePath}, this, changeQuickRedirect, false, 2919, new Class[]{String.class}, Bitmap.class))
            return (Bitmap) MossProxy.aD(new Object[]{imagePath}, this, changeQuickRedirect, false, 2919, new Class[]{String.class}, Bitmap.class);
        Bitmap result = null;
        try{
            Bitmap bitmap = BitmapUtils.getBitmapFromSD(imagePath, -1);
            if (bitmap != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Re-encodes the image as JPEG at quality 80 and recycles the source, so only the
                // byte buffer holds the image until it is decoded again.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                bitmap.recycle();

                byte[] buffer = out.toByteArray();
                out.close();

                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inPurgeable = true;
                // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves the
                // memory of the returned bitmap.
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                result = BitmapFactory.decodeByteArray(buffer, 0, buffer.length, opts);
            }
        }catch(Exception e){
        }catch(Throwable t){
        }
        // Any failure, including an out-of-memory error caught as Throwable, leaves the result
        // null.
        return result;
    }

    public void loadImage(String uri, String width) {
        if (MossProxy.iS(new Object[]{uri, width}, this, changeQuickRedirect, false, 2918, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uri, width}, this, changeQuickRedirect, false, 2918, new Class[]{String.class, String.class}, Void.TYPE);
        } else if (active) {
            // The MD5 of the URI is the cache key; when hashing yields null, the listener gets a
            // null image straight away and nothing is queued.
            String md5 = DigestUtils.md5Hex(uri);
            if (md5 == null) {
                listener.onImageLoaded(uri, null);
            } else {
                // The arguments reach the callback as key = md5, url = uri and name = width.
                loader.loadData(md5, uri, width, null);
            }
        }
    }

    void notifyListener(String uri, Object result) {
        if (MossProxy.iS(new Object[]{uri, result}, this, changeQuickRedirect, false, 2921, new Class[]{String.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uri, result}, this, changeQuickRedirect, false, 2921, new Class[]{String.class, Object.class}, Void.TYPE);
        } else if (active && listener != null) {
            listener.onImageLoaded(uri, result);
        }
    }

    Object fetchImage(String md5, String uri, String width) {
        if (MossProxy.iS(new Object[]{md5, uri, width}, this, changeQuickRedirect, false, 2920, new Class[]{String.class, String.class, String.class}, Object.class))
            return (Object) MossProxy.aD(new Object[]{md5, uri, width}, this, changeQuickRedirect, false, 2920, new Class[]{String.class, String.class, String.class}, Object.class);
        Object result = null;
        try {
            boolean satisfied = false;
            String externalImagePath = imageStore.getImagePath(md5);
            String finalImagePath = imageStore.getInternalImagePath(md5);
            // A file at either the external or the internal path satisfies the request without a
            // download.
            satisfied = new File(externalImagePath).isFile() || new File(finalImagePath).isFile();
            if(!satisfied){
//                下载
                String externalImageDirectory = imageStore.getImageDir(md5);
                String finalImageName = imageStore.getImageName(md5);
                String finalImageDirectory = imageStore.getInternalImageDir(md5);
                // The boolean from downloadImage decides whether decoding follows; false leaves
                // the result null.
                satisfied = ImageDownloader.downloadImage(appContext, -1, uri, width, externalImageDirectory, finalImageDirectory, finalImageName, publisher, taskInfo);
            }
            if (satisfied) {
                // The external file is chosen when both exist, in the same order as the check
                // above.
                finalImagePath = new File(externalImagePath).isFile() ? externalImagePath : finalImagePath;
                result = decodeBitmap(finalImagePath);
            }
        } catch (Throwable t) {
        }
        return result;
    }

    /**
     * Receives the original URI and the decoded Bitmap, or null when hashing, downloading or
     * decoding failed.
     */
    public interface OnImageLoadedListener {
        void onImageLoaded(String url, Object image);
    }
}
