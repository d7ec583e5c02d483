/*
 * Turns the events of one download into UI feedback and metrics. Start and progress events feed
 * either the activity's DialogManager dialog or progressCallback. Cancel and failure dismiss the
 * dialog here and post action to the UI thread. Failure and success both report
 * hotsoon_download_error_rate and the time since startTime under video_download_duration. A
 * successful video save is handed back to the owning VideoSaver through notifyMedia, which
 * dismisses the dialog and delivers the file path.
 */
package com.ss.android.ugc.live.detail;

import android.app.Activity;

import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.rxutils.Action;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.DownloadTimer;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.widget.dialog.DialogManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives videosave.VideoSaver events for one save, driving the progress dialog or progressCallback
 * and reporting results. When progressCallback is null, the blocking dialog shows progress
 * instead.
 */
public class SaveCallback implements com.ss.android.ugc.live.videosave.VideoSaver.SaveListener {
    /**
     * Handed to every MossProxy check in this class; each method body below its guard runs only
     * when the MossProxy.iS check is false.
     */
    public static IMoss changeQuickRedirect;
    final Activity activity;
    /**
     * Posted to the UI thread on cancel and failure, and passed to notifyMedia as its failure
     * callback on success; when null, nothing is posted.
     */
    final Action action;
    /**
     * Never called here; it is only forwarded to notifyMedia for video saves.
     */
    final ValueAction pathCallback;
    /**
     * Checked in onSaveStart and onSaveProgress, and earlier by startDownload to decide whether to
     * open its own dialog; cancel and failure dismiss the dialog whether or not one was shown.
     */
    final ValueAction progressCallback;
    /**
     * Epoch milliseconds taken in startDownload just before the save is launched; failure and
     * success subtract it from the current time.
     */
    final long startTime;
    final VideoSaver videoSaver;

    /**
     * Calls action on whatever thread invokes it, unless the MossProxy check diverts the call; it
     * does not post to the UI thread.
     */
    static final void runCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5029, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5029, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    static final void runSuccessCallback(Action action) {
        if (MossProxy.iS(new Object[]{action}, null, changeQuickRedirect, true, 5030, new Class[]{Action.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{action}, null, changeQuickRedirect, true, 5030, new Class[]{Action.class}, Void.TYPE);
        } else {
            action.call();
        }
    }

    /**
     * Built by VideoSaver.startDownload once per save, so each download has its own start time and
     * callbacks.
     */
    SaveCallback(VideoSaver videoSaver, long startTime, Activity activity, ValueAction pathCallback, Action action, ValueAction progressCallback) {
        this.videoSaver = videoSaver;
        this.startTime = startTime;
        this.activity = activity;
        this.pathCallback = pathCallback;
        this.action = action;
        this.progressCallback = progressCallback;
    }

    @Override
    public void onSaveCanceled(VideoModel videoModel, int mediaType) {
        if (MossProxy.iS(new Object[]{videoModel, new Integer(mediaType)}, this, changeQuickRedirect, false, 5026, new Class[]{VideoModel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoModel, new Integer(mediaType)}, this, changeQuickRedirect, false, 5026, new Class[]{VideoModel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Dismissal runs on every cancel, even when progressCallback was used and no dialog was
        // opened; a cancel reports no monitor or duration event, unlike failure and success.
        DialogManager.dismiss(this.activity);
        if (this.action != null) {
            this.activity.runOnUiThread(new RxCleanupRunnable(this.action));
        }
    }

    @Override
    public void onSaveStart(VideoModel videoModel, int mediaType) {
        if (MossProxy.iS(new Object[]{videoModel, new Integer(mediaType)}, this, changeQuickRedirect, false, 5028, new Class[]{VideoModel.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoModel, new Integer(mediaType)}, this, changeQuickRedirect, false, 5028, new Class[]{VideoModel.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Type 22 is what downloadGif passes, so gifs get the saveing_gif label and every other
        // type gets video_downloading; the dialog is made non-cancelable so the user cannot close
        // it mid-save.
        if (this.progressCallback == null) {
            DialogManager.show(this.activity, mediaType == 22 ? AppContextHolder.getString(R.string.saveing_gif) : AppContextHolder.getString(R.string.video_downloading)).setCancelable(false);
            // The progress bar is reset to 0 except for gifs in the I18N build; a non-I18N gif
            // starts at 0 but never moves, since onSaveProgress drops type 22.
            if (!AppConfig2.IS_I18N || mediaType != 22) {
                DialogManager.setProgress(this.activity, 0);
            }
        }
    }

    @Override
    public void onSaveProgress(VideoModel videoModel, int mediaType, int progress) {
        if (MossProxy.iS(new Object[]{videoModel, new Integer(mediaType), new Integer(progress)}, this, changeQuickRedirect, false, 5027, new Class[]{VideoModel.class, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoModel, new Integer(mediaType), new Integer(progress)}, this, changeQuickRedirect, false, 5027, new Class[]{VideoModel.class, Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (mediaType != 22) {
            if (this.progressCallback != null) {
                this.progressCallback.call(Integer.valueOf(progress));
            } else {
                DialogManager.setProgress(this.activity, progress);
            }
        }
    }

    @Override
    public void onSaveFailed(VideoModel videoModel, int mediaType, int errorCode, JSONObject errorMsg) {
        if (MossProxy.iS(new Object[]{videoModel, new Integer(mediaType), new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 5025, new Class[]{VideoModel.class, Integer.TYPE, Integer.TYPE, JSONObject.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoModel, new Integer(mediaType), new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 5025, new Class[]{VideoModel.class, Integer.TYPE, Integer.TYPE, JSONObject.class}, Void.TYPE);
            return;
        }
        int stringRes;
        // Only codes 0, 1 and 3 get specific messages; 2 and every other code fall to the generic
        // video_save_failed text.
        switch (errorCode) {
            case 0:
                stringRes = R.string.sd_unavailable;
                break;
            case 1:
                stringRes = R.string.sd_space_not_enough;
                break;
            case 3:
                stringRes = R.string.video_url_error;
                break;
            default:
                stringRes = R.string.video_save_failed;
                break;
        }
        ToastUtils.displayToast(this.activity, stringRes);
        DialogManager.dismiss(this.activity);
        // A null errorMsg is replaced so the monitor call always gets an object; a non-null one is
        // modified in place, so the caller's object gains these keys.
        if (errorMsg == null) {
            errorMsg = new JSONObject();
        }
        try {
            errorMsg.put("errorCode", errorCode);
            // errorDesc is added only for the specific messages: errorCode 1 yields errorCode 1
            // plus the sd_space_not_enough text, while errorCode 5 yields errorCode 5 alone. A
            // JSONException is ignored and the report still goes out.
            if (stringRes != R.string.video_save_failed) {
                errorMsg.put("errorDesc", AppContextHolder.getString(stringRes));
            }
        } catch (JSONException e) {
        }
        // Status 1 on this key marks a failure; startDownload reports 2 on the same key when a
        // save begins, and onSaveSuccess reports 0.
        AppMonitor.monitorStatusRate("hotsoon_download_error_rate", 1, errorMsg);
        // Time is milliseconds since startTime; a start at 1000 and a failure at 4500 report time
        // 3500 with is_success 0.
        V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("popup").put("time", System.currentTimeMillis() - this.startTime).put("is_success", 0).submit("video_download_duration");
        if (this.action != null) {
            this.activity.runOnUiThread(new RxActionRunnable(this.action));
        }
    }

    @Override
    public void onSaveSuccess(VideoModel videoModel, int mediaType, User user, String url) {
        if (MossProxy.iS(new Object[]{videoModel, new Integer(mediaType), user, url}, this, changeQuickRedirect, false, 5024, new Class[]{VideoModel.class, Integer.TYPE, User.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{videoModel, new Integer(mediaType), user, url}, this, changeQuickRedirect, false, 5024, new Class[]{VideoModel.class, Integer.TYPE, User.class, String.class}, Void.TYPE);
            return;
        }
        // The end time is stamped here for every type; notifyMedia stamps it again for videos
        // after dismissing the dialog.
        DownloadTimer.setEndDownLoadTime(System.currentTimeMillis());
        AppMonitor.monitorStatusRate("hotsoon_download_error_rate", 0, null);
        V3Utils.newEvent(V3Utils.TYPE.OTHER, V3Utils.BELONG.VIDEO_INTERACT, "video_detail").putModule("popup").put("time", System.currentTimeMillis() - this.startTime).put("is_success", 1).submit("video_download_duration");
        // Only video saves (type 20) go on to rename, scan, and path delivery; for other types the
        // success is recorded and the dialog dismissed. The action is passed as notifyMedia's failure callback, so it
        // runs only if the url is null.
        switch (mediaType) {
            case 20:
                this.videoSaver.notifyMedia(this.activity, url, this.pathCallback, this.action);
                return;
            default:
                DialogManager.dismiss(this.activity);
                return;
        }
    }
}
