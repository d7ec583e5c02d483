/*
 * Prepares WebView data directories at startup on API 28 and above. In a non-main process it gives
 * WebView a data directory suffix named after that process. In the main process, when
 * ENABLE_MULTI_PROCESS_WEBVIEW_HOOK is on, it checks app_webview/webview_data.lock under the data
 * directory. If that file's lock cannot be taken, the file is deleted.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.bytedance.a.a.a.c.Ensure;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.ugc.core.settings.AppSettings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public class WebViewCrashFixer {
    public static IMoss changeQuickRedirect;

    public static void fixWebViewCrashForAndroidP(boolean isMainProcess, Context context) {
        if (MossProxy.iS(new Object[]{new Byte(isMainProcess ? (byte) 1 : (byte) 0), context}, null, changeQuickRedirect, true, 2267, new Class[]{Boolean.TYPE, Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(isMainProcess ? (byte) 1 : (byte) 0), context}, null, changeQuickRedirect, true, 2267, new Class[]{Boolean.TYPE, Context.class}, Void.TYPE);
        } else if (Build.VERSION.SDK_INT >= 28) {
            // From Android P, processes may not share one WebView data directory, and the suffix
            // has to be set before the process first uses WebView, so each process gets its own
            // name here. Ensure only checks that the name is not null; the name is used either
            // way.
            if (!isMainProcess) {
                String curProcessName = ToolUtils.getCurProcessName(context);
                Ensure.ensureNotNull(curProcessName, "get process name for other processes");
                WebView.setDataDirectorySuffix(curProcessName);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("not main process, setDataDirectorySuffix ");
                stringBuilder.append(curProcessName == null ? "null" : curProcessName);
                Log.d("WebView", stringBuilder.toString());
            } else if (AppSettings.ENABLE_MULTI_PROCESS_WEBVIEW_HOOK.getValue().booleanValue()) {
                // a stale lock left by another process makes WebView crash on Android P, so drop it
                File file = new File(context.getDataDir().getAbsolutePath() + "/app_webview/webview_data.lock");
                // If no lock file exists yet, there is nothing to clear.
                if (file.exists()) {
                    try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
                        // tryLock returns null when another process holds the lock, and in that
                        // case the file is deleted. A lock that is acquired is released at once
                        // and the file is kept. The try-with-resources closes the file on every
                        // path.
                        FileLock tryLock = randomAccessFile.getChannel().tryLock();
                        if (tryLock != null) {
                            tryLock.release();
                        } else {
                            Ensure.ensureTrue(file.delete(), "delete file when can not get lock of webView");
                        }
                    } catch (FileNotFoundException e) {
                        Ensure.ensureNotReachHere(e, "first catch block for FileNotFoundException");
                    } catch (IOException e) {
                        Ensure.ensureNotReachHere(e, "first catch block for IOException");
                        try {
                            Ensure.ensureTrue(file.delete(), "delete file when can not get lock of webView");
                        } catch (Exception deleteError) {
                            Ensure.ensureNotReachHere(deleteError, "second catch block for exception");
                        }
                    }
                }
            }
        }
    }
}
