/*
 * save and saveAsGif run the same gate: canSave, network, isDownloadable, author presence, the
 * DISABLE_DOWNLOAD_VIDEO setting and the author's download flag. If the gate passes, they hand a
 * runnable to readyToSave, which runs it only once storage permission is granted. startDownload is
 * reached through downloadVideo with type 20 or downloadGif with type 22, and it builds a
 * SaveCallback that reports back into this instance. On a video success that callback calls
 * notifyMedia, which renames the file to .mp4 if needed, scans it, and delivers the path. In save,
 * the optional action is posted to the UI thread at each early exit.
 */
package com.ss.android.ugc.live.detail;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.bytedance.common.utility.NetworkUtils;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.permission.PermissionsRequest;
import com.ss.android.permission.listener.PermissionListener;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.service.SaveService;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.rxutils.Action;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.DownloadTimer;
import com.ss.android.ugc.core.utils.StorageUtils;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.setting.AppSettingKeys;
import com.ss.android.ugc.live.tools.utils.PermissionEventUtils;

import java.io.File;

/**
 * Implements SaveService by checking whether media may be saved, asking for storage permission,
 * then handing the download to videosave.VideoSaver. Every method first asks MossProxy.iS whether it is
 * redirected; if so, MossProxy.aD runs instead and the body below is skipped.
 */
public class VideoSaver implements SaveService {
    /**
     * Passed to every MossProxy check in the outer class; the anonymous listeners in readyToSave
     * each declare their own field of the same name, which shadows this one inside them.
     */
    public static IMoss changeQuickRedirect;

    // Media scan completion callback; the result is not used.
    static final void ignoreSaveResult(String path, Uri uri) {
    }

    /**
     * Like the other static run helpers, it calls the given action synchronously on the current
     * thread when the MossProxy check does not divert it; none of these helpers posts to the UI
     * thread.
     */
    static final void runFailureCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5002, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5002, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    static final void runFinishCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5007, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5007, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    static final void runProgressCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5004, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5004, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    static final void runStartCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5003, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5003, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    /**
     * Passes tag to valueAction as its single value, on the calling thread.
     */
    static final void runStringCallback(ValueAction valueAction, String tag) {
        if (MossProxy.iS(new Object[]{valueAction, tag}, null, changeQuickRedirect, true, 4998, new Class[]{ValueAction.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{valueAction, tag}, null, changeQuickRedirect, true, 4998, new Class[]{ValueAction.class, String.class}, Void.TYPE);
        } else {
            valueAction.call(tag);
        }
    }

    static final void runSuccessCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5000, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5000, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    static final void runCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 4999, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 4999, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    static final void runDoneCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5005, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5005, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    static final void runErrorCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5006, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5006, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE together. The given runnable is
     * run only from onPermissionsGrant, so on denial no save starts and no caller callback fires;
     * only a click event with false is logged.
     */
    public static void readyToSave(final Activity activity, final Runnable action) {
        if (MossProxy.iS(new Object[]{activity, action}, null, changeQuickRedirect, true, 4993, new Class[]{Activity.class, Runnable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, action}, null, changeQuickRedirect, true, 4993, new Class[]{Activity.class, Runnable.class}, Void.TYPE);
            return;
        }
        PermissionsRequest.with(activity).noPermissionBefore(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5023, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5023, new Class[0], Void.TYPE);
                    return;
                }
                // Only logs a show event for the write-storage permission; neither of the two
                // Runnables touches action.
                PermissionEventUtils.onEventV3Show("android.permission.WRITE_EXTERNAL_STORAGE", null);
            }
        }).grantPermissionNow(new Runnable() {
            public static IMoss changeQuickRedirect;

            @Override
            public void run() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5022, new Class[0], Void.TYPE)) {
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5022, new Class[0], Void.TYPE);
                    return;
                }
                // Logs an accepted click for write storage; the denial listener below logs the
                // same event with false.
                PermissionEventUtils.onEventV3Click("android.permission.WRITE_EXTERNAL_STORAGE", true, null);
            }
        }).request(new PermissionListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onPermissionsGrant(String... permissions) {
                if (MossProxy.iS(new Object[]{permissions}, this, changeQuickRedirect, false, 5020, new Class[]{String[].class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{permissions}, this, changeQuickRedirect, false, 5020, new Class[]{String[].class}, Void.TYPE);
                    return;
                }
                // A null action makes a grant do nothing beyond the permission itself.
                if (action != null) {
                    action.run();
                }
            }

            @Override
            public void onPermissionDenied(String... deniedPermissions) {
                if (MossProxy.iS(new Object[]{deniedPermissions}, this, changeQuickRedirect, false, 5021, new Class[]{String[].class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{deniedPermissions}, this, changeQuickRedirect, false, 5021, new Class[]{String[].class}, Void.TYPE);
                    return;
                }
                PermissionEventUtils.onEventV3Click("android.permission.WRITE_EXTERNAL_STORAGE", false, null);
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Same gate as save, but with no completion callback. Each refusal ends in at most a toast,
     * and a null author ends silently. Another user's media is checked only against
     * isAllowDownloadVideo, never the sharing flag. When every check passes, a DownloadGifRunnable
     * goes to readyToSave.
     */
    public void saveAsGif(final Activity activity, final MediaItem media, final ValueAction pathAction) {
        if (MossProxy.iS(new Object[]{activity, media, pathAction}, this, changeQuickRedirect, false, 4996, new Class[]{Activity.class, MediaItem.class, ValueAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, media, pathAction}, this, changeQuickRedirect, false, 4996, new Class[]{Activity.class, MediaItem.class, ValueAction.class}, Void.TYPE);
        } else if (!canSave(activity, media, true)) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtils.displayToast(activity, R.string.network_unavailable);
            } else if (isDownloadable(media)) {
                User author = media.getAuthor();
                if (author != null) {
                    if (AppSettingKeys.DISABLE_DOWNLOAD_VIDEO.getValue().booleanValue()) {
                        ToastUtils.displayToast(activity, AppSettingKeys.DISABLE_DOWNLOAD_VIDEO_PROMPT.getValue());
                    } else if (author.getId() != DependencyHolder.combinationGraph().provideIUserCenter().currentUser().getId() && !author.isAllowDownloadVideo()) {
                        ToastUtils.displayToast(activity, R.string.not_allow_save_video);
                    } else {
                        readyToSave(activity, new DownloadGifRunnable(this, activity, media, pathAction));
                    }
                }
            }
        }
    }

    /**
     * Called by SaveCallback.onSaveSuccess for video saves with the downloaded path. A null path
     * means no file: failureCallback is posted to the UI thread and the dialog is dismissed.
     * Nothing else runs in that case, so DownloadTimer is neither stamped nor monitored.
     */
    public void notifyMedia(final Activity activity, String path, final ValueAction pathAction, final Action failureCallback) {
        if (MossProxy.iS(new Object[]{activity, path, pathAction, failureCallback}, this, changeQuickRedirect, false, 4995, new Class[]{Activity.class, String.class, ValueAction.class, Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, path, pathAction, failureCallback}, this, changeQuickRedirect, false, 4995, new Class[]{Activity.class, String.class, ValueAction.class, Action.class}, Void.TYPE);
            return;
        }
        final String filePath;
        if (path == null) {
            if (failureCallback != null) {
                activity.runOnUiThread(new FailureCallbackRunnable(failureCallback));
            }
            DialogManager.dismiss(activity);
            return;
        }
        DialogManager.dismiss(activity);
        DownloadTimer.setEndDownLoadTime(System.currentTimeMillis());
        // If the file is missing, the path is delivered unchanged with no rename, scan or size
        // record, but DownloadTimer.monitor still runs.
        File file = new File(path);
        if (file.exists()) {
            // Downloaded files get an ".mp4" extension so the media scanner picks them up.
            if (!path.endsWith(".mp4")) {
                // /x/abc becomes /x/abc.mp4 and filePath takes its absolute form; a path already
                // ending in .mp4 is kept exactly as passed.
                File mp4 = new File(path + ".mp4");
                file.renameTo(mp4);
                StorageUtils.removeFile(path);
                file = mp4;
                filePath = file.getAbsolutePath();
            } else {
                filePath = path;
            }
            // Scans the final file with the MIME type the platform maps to the mp4 extension; the
            // scan runs asynchronously and is not awaited before the path is delivered.
            MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp4")}, MediaScanListener.INSTANCE);
            try {
                // Any exception while reading the size is swallowed; the monitor call and path
                // delivery below still run.
                DownloadTimer.setFileSize(StorageUtils.getFileSize(file));
            } catch (Exception exception) {
            }
        } else {
            filePath = path;
        }
        // Runs for every non-null path, whether or not the file existed.
        DownloadTimer.monitor();
        if (pathAction != null) {
            // pathAction receives filePath on the UI thread; a null pathAction skips delivery,
            // although the rename and scan have already happened.
            activity.runOnUiThread(new StringCallbackRunnable(pathAction, filePath));
        }
    }

    // type is 20 for a video and 22 for a gif.
    private void startDownload(Activity activity, int type, MediaItem media, ValueAction progressCallback, ValueAction pathCallback, Action action) {
        if (MossProxy.iS(new Object[]{activity, new Integer(type), media, progressCallback, pathCallback, action}, this, changeQuickRedirect, false, 4994, new Class[]{Activity.class, Integer.TYPE, MediaItem.class, ValueAction.class, ValueAction.class, Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, new Integer(type), media, progressCallback, pathCallback, action}, this, changeQuickRedirect, false, 4994, new Class[]{Activity.class, Integer.TYPE, MediaItem.class, ValueAction.class, ValueAction.class, Action.class}, Void.TYPE);
        } else if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            if (action != null) {
                activity.runOnUiThread(new StartCallbackRunnable(action));
            }
            ToastUtils.displayToast(AppContextHolder.getContext(), R.string.network_unavailable);
        } else if (media != null && media.getVideoModel() != null) {
            // Without progressCallback, a non-cancelable dialog with no message opens at once;
            // SaveCallback.onSaveStart then shows it again with a label.
            if (progressCallback == null) {
                DialogManager.show(activity).setCancelable(false);
            }
            AppMonitor.monitorStatusRate("hotsoon_download_error_rate", 2, null);
            // Taken after the dialog and monitor calls and handed to SaveCallback, which measures
            // the download duration from it.
            long startTime = System.currentTimeMillis();
            // SaveCallback gets this instance so that onSaveStart-to-onSaveSuccess can end in
            // notifyMedia for video saves.
            com.ss.android.ugc.live.videosave.VideoSaver.inst().save(media.getVideoModel(), media.getAuthor(), type, new SaveCallback(this, startTime, activity, pathCallback, action, progressCallback));
        }
    }

    /**
     * Every exit before readyToSave posts action to the UI thread when action is non-null, each
     * through its own runnable. Those exits are: not saveable, offline, not downloadable, null
     * author, downloads disabled by setting, and refused by the author. Once readyToSave is
     * reached, action is left to the download flow.
     */
    @Override
    public void save(Activity activity, MediaItem media, boolean cascadePermission, ValueAction<Integer> progressCallback, ValueAction<String> pathCallback, Action action) {
        if (MossProxy.iS(new Object[]{activity, media, new Byte(cascadePermission ? (byte) 1 : 0), progressCallback, pathCallback, action}, this, changeQuickRedirect, false, 4990, new Class[]{Activity.class, MediaItem.class, Boolean.TYPE, ValueAction.class, ValueAction.class, Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, media, new Byte(cascadePermission ? (byte) 1 : 0), progressCallback, pathCallback, action}, this, changeQuickRedirect, false, 4990, new Class[]{Activity.class, MediaItem.class, Boolean.TYPE, ValueAction.class, ValueAction.class, Action.class}, Void.TYPE);
            return;
        }
        User author;
        // toastOnLoading is true, so media whose video model is still null is refused with the
        // loading toast instead of passing on.
        if (!canSave(activity, media, true)) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                if (action != null) {
                    activity.runOnUiThread(new ProgressCallbackRunnable(action));
                }
                ToastUtils.displayToast(activity, R.string.network_unavailable);
            } else if (isDownloadable(media)) {
                author = media.getAuthor();
                if (author == null) {
                    if (action != null) {
                        activity.runOnUiThread(new SuccessCallbackRunnable(action));
                    }
                } else if (AppSettingKeys.DISABLE_DOWNLOAD_VIDEO.getValue().booleanValue()) {
                    if (action != null) {
                        activity.runOnUiThread(new CallbackRunnable(action));
                    }
                    ToastUtils.displayToast(activity, AppSettingKeys.DISABLE_DOWNLOAD_VIDEO_PROMPT.getValue());
                } else {
                    // cascadePermission picks which flag applies to another user's media: true
                    // checks isAllowOthersDownloadWhenSharingVideo, false checks
                    // isAllowDownloadVideo. With true, an author who allows plain downloads but
                    // not sharing downloads is refused. The current user's own media skips both
                    // flags.
                    if (author.getId() != DependencyHolder.combinationGraph().provideIUserCenter().currentUser().getId()
                            && (cascadePermission ? !author.isAllowOthersDownloadWhenSharingVideo() : !author.isAllowDownloadVideo())) {
                        ToastUtils.displayToast(activity, R.string.not_allow_save_video);
                        if (action != null) {
                            activity.runOnUiThread(new DoneCallbackRunnable(action));
                        }
                    } else {
                        readyToSave(activity, new DownloadVideoRunnable(this, activity, media, progressCallback, pathCallback, action));
                    }
                    // Runs whether the author check passed or failed, but not when the setting
                    // disables downloads or the author is null.
                    DependencyHolder.combinationGraph().provideBegPraiseDialogManager().updateShowFlag(6);
                }
            } else {
                if (action != null) {
                    activity.runOnUiThread(new ErrorCallbackRunnable(action));
                }
            }
        } else if (action != null) {
            activity.runOnUiThread(new DisposeRunnable(action));
        }
    }

    /**
     * Starts a type 20 save, forwarding every callback unchanged to startDownload.
     */
    final void downloadVideo(Activity activity, MediaItem media, ValueAction progressCallback, ValueAction pathCallback, Action action) {
        if (MossProxy.iS(new Object[]{activity, media, progressCallback, pathCallback, action}, this, changeQuickRedirect, false, 5001, new Class[]{Activity.class, MediaItem.class, ValueAction.class, ValueAction.class, Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, media, progressCallback, pathCallback, action}, this, changeQuickRedirect, false, 5001, new Class[]{Activity.class, MediaItem.class, ValueAction.class, ValueAction.class, Action.class}, Void.TYPE);
        } else {
            startDownload(activity, 20, media, progressCallback, pathCallback, action);
        }
    }

    /**
     * Starts a type 22 save with no progress callback, so the dialog is used, and no completion
     * action; the ValueAction named action becomes startDownload's pathCallback.
     */
    final void downloadGif(Activity activity, MediaItem media, ValueAction action) {
        if (MossProxy.iS(new Object[]{activity, media, action}, this, changeQuickRedirect, false, 4997, new Class[]{Activity.class, MediaItem.class, ValueAction.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{activity, media, action}, this, changeQuickRedirect, false, 4997, new Class[]{Activity.class, MediaItem.class, ValueAction.class}, Void.TYPE);
        } else {
            startDownload(activity, 22, media, null, action, null);
        }
    }

    // Returns true when the media cannot be saved, showing a toast where a reason is known.
    private boolean canSave(Activity activity, MediaItem item, boolean toastOnLoading) {
        if (MossProxy.iS(new Object[]{activity, item, new Byte(toastOnLoading ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4991, new Class[]{Activity.class, MediaItem.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{activity, item, new Byte(toastOnLoading ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 4991, new Class[]{Activity.class, MediaItem.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // A null item counts as not saveable and shows no toast. Otherwise a deleted item is
        // refused first. A missing video model is refused only when toastOnLoading is true, so
        // with false such an item reports saveable.
        boolean missing;
        if (item == null) {
            missing = true;
        } else {
            missing = false;
        }
        if (!missing) {
            if (item.isDeleted()) {
                ToastUtils.displayToast(activity, R.string.media_can_not_op);
                return true;
            }
            if (item.getVideoModel() == null && toastOnLoading) {
                ToastUtils.displayToast(activity, R.string.media_can_not_op_loading);
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true only when item, its author and its video model are present and the cover model
     * chosen by cover type has at least one url; no toast is shown.
     */
    private boolean isDownloadable(MediaItem item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 4992, new Class[]{MediaItem.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 4992, new Class[]{MediaItem.class}, Boolean.TYPE)).booleanValue();
        }
        ImageModel coverModel;
        if (item == null || item.getAuthor() == null || item.getVideoModel() == null) {
            return false;
        }
        // A MEDIUM cover type reads getCoverMediumModel and any other type reads getCoverModel, so
        // a MEDIUM item with an empty medium url list is not downloadable even when its regular
        // cover has urls.
        if (item.getVideoModel().getCoverType() != VideoModel.CoverType.MEDIUM) {
            coverModel = item.getVideoModel().getCoverModel();
        } else {
            coverModel = item.getVideoModel().getCoverMediumModel();
        }
        if (coverModel == null || coverModel.getUrls() == null || coverModel.getUrls().isEmpty()) {
            return false;
        }
        return true;
    }
}
