/*
 * Answers WebView file-upload requests by launching camera, recorder, sound-recorder or
 * content-picker intents with request code 2048, from a Fragment or an Activity held only by weak
 * reference. The legacy openFileChooser overloads store a single-Uri callback and
 * onShowFileChooser stores a Uri[] callback; both then go through chooseFile, which parses the
 * accept type and the capture hint to pick an intent. The host must forward its results to
 * onActivityResult, which answers the stored callbacks with the picked Uri or the camera file,
 * then clears them. cameraImagePath and fallbackPending carry state between launching an intent
 * and receiving its result, and each MossProxy.iS check may divert a call to MossProxy.aD.
 */
package com.ss.android.ugc.browser.live.filechooser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.io.File;
import java.lang.ref.WeakReference;

public class LiveFileChooser extends WebChromeClient {
    public static IMoss changeQuickRedirect;
    /**
     * Only one of activityRef and fragmentRef is set, depending on the constructor used; the
     * fragment is preferred wherever both are checked.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set while the generic chooser is retried after a launch failure; a cancelled result while it
     * is set only clears it and keeps the callbacks waiting.
     */
    private boolean fallbackPending;
    /**
     * Path of the JPEG that the camera is told to write, reset before each choice and checked in
     * onActivityResult when no Uri comes back.
     */
    private String cameraImagePath;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageArray;
    private WeakReference<Fragment> fragmentRef;

    /**
     * 实现系统相机拍录的方法
     */
    private Intent createImageCaptureIntent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 255, new Class[0], Intent.class)) {
            return (Intent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 255, new Class[0], Intent.class);
        } else {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The photo folder is browser-photos under the public DCIM directory, created if
            // needed. Each file is named by the current time in milliseconds, and this call
            // overwrites cameraImagePath as a side effect.
            File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            File photoDir = new File(dcimDir.getAbsolutePath() + File.separator + "browser-photos");
            photoDir.mkdirs();
            this.cameraImagePath = photoDir.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg";
            // The "output" extra tells the camera app where to save the full image.
            intent.putExtra("output", Uri.fromFile(new File(this.cameraImagePath)));
            return intent;
        }
    }

    /**
     * 实现系统相机拍视频的方法
     */
    private Intent createVideoCaptureIntent() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 256, new Class[0],
                Intent.class) ? (Intent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 256,
                new Class[0], Intent.class) : new Intent("android.media.action.VIDEO_CAPTURE");
    }

    private Intent createAudioCaptureIntent() {
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 257, new Class[0],
                Intent.class) ? (Intent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false,
                257, new Class[0], Intent.class) : new Intent("android.provider.MediaStore.RECORD_SOUND");
    }

    public LiveFileChooser(Fragment fragment) {
        this.fragmentRef = new WeakReference(fragment);
    }

    public LiveFileChooser(Activity activity) {
        this.activityRef = new WeakReference(activity);
    }

    /**
     * 检索要用于打开文件选择器的启动Context。 如果Fragment为null,则返回附加Activity的Context。
     *
     * @return 如果Fragment和Activity为null, 那么返回null
     */
    private Context getHostContext() {
        // The fragment's getActivity is used first, which can still be null for a detached
        // fragment; otherwise the activity itself is used, and null when neither is still
        // referenced.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 251, new Class[0],
                Context.class) ? (Context) MossProxy.aD(new Object[0], this, changeQuickRedirect,
                false, 251, new Class[0], Context.class) : this.fragmentRef != null
                && this.fragmentRef.get() != null ? ((Fragment) this.fragmentRef.get()).getActivity()
                : (this.activityRef != null && this.activityRef.get() != null ? (Context) this.activityRef.get()
                        : null);
    }

    /**
     * 创建Chooser的Intent。
     */
    private Intent createGenericChooserIntent() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 252, new Class[0],
                Intent.class)) {
            return (Intent) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 252, new Class[0],
                    Intent.class);
        } else {
            Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
            contentIntent.addCategory("android.intent.category.OPENABLE");
            contentIntent.setType("*/*");
            // Building this list calls createImageCaptureIntent, which also sets cameraImagePath,
            // so a photo taken from the generic chooser can still be found.
            Intent chooser = this.createChooserIntent(new Intent[]{this.createImageCaptureIntent(), this
                    .createVideoCaptureIntent(), this.createAudioCaptureIntent()});
            // The GET_CONTENT picker for any type is the chooser's main target, and the three
            // capture intents are offered next to it.
            chooser.putExtra("android.intent.extra.INTENT", contentIntent);
            return chooser;
        }
    }

    /**
     * 创建视频加载时显示的进度视图
     */
    public View getVideoLoadingProgressView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 247, new Class[0],
                View.class)) {
            return (View) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 247, new Class[0],
                    View.class);
        } else {
            Context context = this.getHostContext();
            if (context != null) {
                FrameLayout layout = new FrameLayout(context);
                // A full-size frame (-1 is MATCH_PARENT) holds a wrap-content spinner (-2) centred
                // by gravity 17 (Gravity.CENTER); null is returned when no host context is
                // available.
                layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                ProgressBar bar = new ProgressBar(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                params.gravity = 17;
                layout.addView(bar, params);
                return layout;
            } else {
                return null;
            }
        }
    }

    /**
     * 以多种方式创建chooser的基本intent
     *
     * @param intents 创建基本chooser加几个其他的Intent
     * @return Intent
     */
    private Intent createChooserIntent(Intent... intents) {
        if (MossProxy.iS(new Object[]{intents}, this, changeQuickRedirect, false, 253, new Class[]
                {Intent[].class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{intents}, this, changeQuickRedirect, false, 253,
                    new Class[]{Intent[].class}, Intent.class);
        } else {
            Intent chooser = new Intent("android.intent.action.CHOOSER");
            // The given intents become extra choices next to whatever target the caller puts in
            // EXTRA_INTENT.
            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", intents);
            return chooser;
        }
    }

    /**
     * 从主机Fragment或Activity触发Intent。请求码为2048。
     */
    private void startForResult(Intent intent) {
        if (MossProxy.iS(new Object[]{intent}, this, changeQuickRedirect, false, 250, new Class[]
                {Intent.class}, Void.TYPE)) {
            // Does nothing when neither host is still referenced; onActivityResult accepts results
            // only for this request code.
            MossProxy.aD(new Object[]{intent}, this, changeQuickRedirect, false, 250, new Class[]
                    {Intent.class}, Void.TYPE);
        } else if (this.fragmentRef != null && this.fragmentRef.get() != null) {
            ((Fragment) this.fragmentRef.get()).startActivityForResult(intent, 2048);
        } else if (this.activityRef != null && this.activityRef.get() != null) {
            ((Activity) this.activityRef.get()).startActivityForResult(intent, 2048);
        }

    }

    /**
     * 打开文件选择器
     */
    public void openFileChooser(ValueCallback<Uri> callback) {
        if (MossProxy.iS(new Object[]{callback}, this, changeQuickRedirect, false, 245, new Class[]
                {ValueCallback.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback}, this, changeQuickRedirect, false, 245, new Class[]
                    {ValueCallback.class}, Void.TYPE);
        } else {
            this.uploadMessage = callback;
            // With an empty accept type, chooseFile falls through to the generic chooser.
            this.chooseFile("", "");
        }
    }

    /**
     * 打开文件选择器
     */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType) {
        if (MossProxy.iS(new Object[]{callback, acceptType}, this, changeQuickRedirect, false, 244, new Class[]
                {ValueCallback.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback, acceptType}, this, changeQuickRedirect, false, 244, new Class[]
                    {ValueCallback.class, String.class}, Void.TYPE);
        } else {
            this.uploadMessage = callback;
            this.chooseFile(acceptType, "");
        }
    }

    /**
     * 打开文件选择器
     */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        if (MossProxy.iS(new Object[]{callback, acceptType, capture}, this, changeQuickRedirect, false, 243,
                new Class[]{ValueCallback.class, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{callback, acceptType, capture}, this, changeQuickRedirect, false, 243, new
                    Class[]{ValueCallback.class, String.class, String.class}, Void.TYPE);
        } else {
            this.uploadMessage = callback;
            this.chooseFile(acceptType, capture);
        }
    }

    /**
     * 选择图片 拍照 拍摄
     */
    private void chooseFile(String acceptType, String capture) {
        if (MossProxy.iS(new Object[]{acceptType, capture}, this, changeQuickRedirect, false, 249,
                new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{acceptType, capture}, this, changeQuickRedirect, false, 249,
                    new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            try {
                // A null accept type is treated as empty; "".split(";") gives [""], so the type
                // matches none of the cases and the generic chooser is used.
                String types = acceptType == null ? "" : acceptType;
                String[] params = types.split(";");
                String mimeType = params[0];
                // An explicit capture argument wins; otherwise the accept string itself is
                // searched for a capture=… pair.
                String mediaSource = TextUtils.isEmpty(capture) ? "filesystem" : capture;
                // 兼容旧写法: accept 类型中可带 capture=xxx
                if (mediaSource.equals("filesystem")) {
                    for (String param : params) {
                        String[] pair = param.split("=");
                        if (pair.length == 2 && "capture".equals(pair[0])) {
                            mediaSource = pair[1];
                        }
                    }
                }

                // Cleared first so a path from an earlier choice can't be mistaken for this one's
                // result; only the image-capture paths set it again.
                this.cameraImagePath = null;
                if (mimeType.equals("image/*")) {
                    if (mediaSource.equals("camera")) {
                        this.startForResult(this.createImageCaptureIntent());
                    } else {
                        Intent chooser = this.createChooserIntent(new Intent[]{this.createImageCaptureIntent()});
                        chooser.putExtra("android.intent.extra.INTENT", this.createContentIntent("image/*"));
                        this.startForResult(chooser);
                    }
                } else if (mimeType.equals("video/*")) {
                    if (mediaSource.equals("camcorder")) {
                        this.startForResult(this.createVideoCaptureIntent());
                    } else {
                        Intent chooser = this.createChooserIntent(new Intent[]{this.createVideoCaptureIntent()});
                        chooser.putExtra("android.intent.extra.INTENT", this.createContentIntent("video/*"));
                        this.startForResult(chooser);
                    }
                } else if (mimeType.equals("audio/*")) {
                    if (mediaSource.equals("microphone")) {
                        this.startForResult(this.createAudioCaptureIntent());
                    } else {
                        Intent chooser = this.createChooserIntent(new Intent[]{this.createAudioCaptureIntent()});
                        chooser.putExtra("android.intent.extra.INTENT", this.createContentIntent("audio/*"));
                        this.startForResult(chooser);
                    }
                } else {
                    this.startForResult(this.createGenericChooserIntent());
                }
            } catch (ActivityNotFoundException e) {
                try {
                    this.fallbackPending = true;
                    this.startForResult(this.createGenericChooserIntent());
                } catch (ActivityNotFoundException ignored) {
                    this.answerPendingUpload();
                }
            } catch (Exception e) {
                this.answerPendingUpload();
            }

        }
    }

    /**
     * Sends null to whichever callbacks are pending, then clears all upload state so the next
     * request starts fresh.
     */
    private void answerPendingUpload() {
        if (this.uploadMessage != null) {
            this.uploadMessage.onReceiveValue(null);
        }
        if (this.uploadMessageArray != null) {
            this.uploadMessageArray.onReceiveValue(null);
        }
        this.fallbackPending = false;
        this.uploadMessage = null;
        this.uploadMessageArray = null;
    }

    /**
     * 创建新的ACTION_GET_CONTENT Intent
     *
     * @param mimeType mime类型. image/video/audio
     */
    private Intent createContentIntent(String mimeType) {
        if (MossProxy.iS(new Object[]{mimeType}, this, changeQuickRedirect, false, 254, new Class[]
                {String.class}, Intent.class)) {
            return (Intent) MossProxy.aD(new Object[]{mimeType}, this, changeQuickRedirect, false, 254,
                    new Class[]{String.class}, Intent.class);
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType(mimeType);
            return intent;
        }
    }

    /**
     * 打开文件选择器<br/> For Android 5.0+
     */
    @TargetApi(21)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (MossProxy.iS(new Object[]{webView, filePathCallback, fileChooserParams}, this, changeQuickRedirect, false, 246, new Class[]
                {WebView.class, ValueCallback.class, FileChooserParams.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{webView, filePathCallback, fileChooserParams}, this, changeQuickRedirect, false,
                    246, new Class[]{WebView.class, ValueCallback.class, FileChooserParams.class},
                    Boolean.TYPE)).booleanValue();
        } else {
            this.uploadMessageArray = filePathCallback;
            // Only the first accept type is used, and an empty list is treated like no type.
            this.chooseFile(fileChooserParams.getAcceptTypes().length > 0 ? fileChooserParams.getAcceptTypes()[0] : "", "");
            // Returning true tells the WebView that this client will answer filePathCallback
            // itself.
            return true;
        }
    }

    /**
     * 此方法需要从主机活动传递结果数据。
     *
     * @param requestCode 请求要处理的代码
     * @param resultCode  结果处理的代码
     * @param intent      包含结果数据的Intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (MossProxy.iS(new Object[]{requestCode, resultCode, intent}, this, changeQuickRedirect, false
                , 248, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{requestCode, resultCode, intent}, this, changeQuickRedirect, false,
                    248, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
        } else if (requestCode == 2048 && (this.uploadMessage != null || this.uploadMessageArray != null)) {
            // resultCode 0 is RESULT_CANCELED and -1 is RESULT_OK. A cancel during the fallback
            // retry only clears the flag; every other result answers the callbacks.
            if (resultCode != 0 || !this.fallbackPending) {
                Uri data = null;
                if (intent != null && resultCode == -1) {
                    data = intent.getData();
                }

                // A camera app that writes to the "output" file returns no Intent, so the saved
                // JPEG is used when it exists and is announced to the media scanner.
                if (data == null && intent == null && resultCode == -1 && this.cameraImagePath != null) {
                    File photo = new File(this.cameraImagePath);
                    if (photo.exists()) {
                        data = Uri.fromFile(photo);
                        Context context = this.getHostContext();
                        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", data);
                        if (context != null) {
                            context.sendBroadcast(scanIntent);
                        }
                    }
                }

                if (this.uploadMessage != null) {
                    this.uploadMessage.onReceiveValue(data);
                }

                if (this.uploadMessageArray != null) {
                    // The array callback gets a one-element array, or null when nothing was
                    // picked, as in a cancelled choice.
                    Uri[] results = data == null ? null : new Uri[]{data};
                    this.uploadMessageArray.onReceiveValue(results);
                }

                // The state is cleared after answering, so a late or repeated result finds no
                // callback and is ignored.
                this.fallbackPending = false;
                this.uploadMessage = null;
                this.uploadMessageArray = null;
            } else {
                this.fallbackPending = false;
            }
        }

    }
}
