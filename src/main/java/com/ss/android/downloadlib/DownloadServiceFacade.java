/*
 * Implements the download manager API as a stateless pass-through. Each method forwards to
 * AdDownloadEvents, DownloadIntentLauncher, or the static and per-context entry points of
 * DownloadManagerWrapper and DownloadExtraManager. The per-context calls look up their manager
 * with DownloadContext.getContext() on every call, so they rely on a context having been set there
 * beforehand. The only logic here is in the short addDownloadTaskWithEvent, which supplies fixed
 * defaults for the longer form.
 */
package com.ss.android.downloadlib;

import android.content.Context;

import com.ss.android.download.api.DownloadManagerApi;
import com.ss.android.download.api.download.listener.DownloadListener;
import com.ss.android.download.api.model.DownloadInfo;
import com.ss.android.downloadlib.addownload.AdDownloadEvents;
import com.ss.android.downloadlib.addownload.DownloadContext;
import com.ss.android.downloadlib.core.download.DownloadExtraManager;
import com.ss.android.downloadlib.core.download.DownloadIntentLauncher;
import com.ss.android.downloadlib.core.download.DownloadManagerWrapper;
import com.ss.android.socialbase.appdownloader.AppDownloadTaskListener;

import java.util.Map;

import org.json.JSONObject;

public class DownloadServiceFacade implements DownloadManagerApi {
    /**
     * Package-private constructor. The class has no fields, so instances are interchangeable.
     */
    DownloadServiceFacade() {}

    @Override
    public  int addDownloadTaskWithNewDownloader(boolean isCallBackWhenFailed,boolean cacheInMemory,JSONObject jsonObject,AppDownloadTaskListener listener){
        // The int result is returned exactly as AdDownloadEvents produces it.
        return AdDownloadEvents.addDownloadTaskWithNewDownloader( isCallBackWhenFailed, cacheInMemory, jsonObject, listener);
    }

    @Override
    public long addDownloadTaskWithEvent(String title, String url, Context context, String eventTag, Map<String, String> extras, JSONObject extraJson, boolean isView) {
        // Defaults are isShowToast true, isAutoOpen true, isAutoInstall false, isNeedWifi true,
        // is_private true, codeLabel null and an empty event_in_log. isView lands in the
        // shouldCheckPackageExists position of the full overload.
        return AdDownloadEvents.addDownloadTaskWithEvent(title,url,context,eventTag,extras,extraJson,true,true,false,true,true,null,"",isView);
    }

    @Override
    public long addDownloadTaskWithEvent(String title, String url, Context context, String eventTag, Map<String, String> extras, JSONObject extraJson, boolean isShowToast, boolean isAutoOpen, boolean isAutoInstall, boolean isNeedWifi, boolean is_private, String codeLabel, String event_in_log,boolean shouldCheckPackageExists) {
        // Forwards all fourteen arguments in the same order. Unlike the short form, nothing is
        // given a default here.
        return AdDownloadEvents.addDownloadTaskWithEvent(title,url,context,eventTag,extras,extraJson,isShowToast,isAutoOpen,isAutoInstall,isNeedWifi,is_private,codeLabel,event_in_log,shouldCheckPackageExists);
    }

    @Override
    public void handleStatusClick(Context context, int clickAction, long downloadId) {
        // Both handleStatusClick overloads call static DownloadManagerWrapper helpers with the
        // caller's Context, not DownloadContext's.
        DownloadManagerWrapper.handleStatusClick(context,clickAction,downloadId);
    }

    @Override
    public void handleStatusClick(Context context, int clickAction, long downloadId, String pkgName) {
        DownloadManagerWrapper.handleStatusClick(context,clickAction,downloadId,pkgName);
    }

    @Override
    public void startViewIntent(Context context, long downloadId, int clickAction) {
        // Uses the caller's Context directly; no manager instance is looked up.
        DownloadIntentLauncher.startViewIntent(context,downloadId,clickAction);
    }

    @Override
    public DownloadInfo queryDownloadInfo(String downloadUrl) {
        // The wrapper instance comes from DownloadContext's context, not from any Context of the
        // caller.
        return DownloadManagerWrapper.inst(DownloadContext.getContext()).queryDownloadInfo(downloadUrl);
    }

    @Override
    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo downloadInfo) {
        return DownloadManagerWrapper.inst(DownloadContext.getContext()).isDownloadSuccessAndFileNotExist(downloadInfo);
    }

    @Override
    public void pauseDownload(long... downloadIds) {
        // The varargs ids are forwarded as one array, so several downloads can be paused in one
        // call. Passing no ids gives an empty array.
        DownloadManagerWrapper.inst(DownloadContext.getContext()).pauseDownload(downloadIds);
    }

    @Override
    public void resumeDownload(long... downloadIds) {
        DownloadManagerWrapper.inst(DownloadContext.getContext()).resumeDownload(downloadIds);
    }

    @Override
    public void restartDownload(int status, long... downloadIds) {
        // status is passed to the wrapper untouched along with the ids.
        DownloadManagerWrapper.inst(DownloadContext.getContext()).restartDownload(status, downloadIds);
    }


    @Override
    public void remove(long... downloadIds) {
        // remove and markRowDeleted forward the same kind of id array to two different wrapper
        // methods.
        DownloadManagerWrapper.inst(DownloadContext.getContext()).remove(downloadIds);
    }

    @Override
    public void markRowDeleted(long... downloadIds) {
        DownloadManagerWrapper.inst(DownloadContext.getContext()).markRowDeleted(downloadIds);
    }

    @Override
    public void setDownloadListener(Long downloadId, DownloadListener downloadListener) {
        // Listener registration goes to DownloadExtraManager, not DownloadManagerWrapper, keyed by
        // the boxed download id.
        DownloadExtraManager.inst(DownloadContext.getContext()).setDownloadListener(downloadId,downloadListener);
    }

    @Override
    public void unsetDownloadListener(Long downloadId, DownloadListener downloadListener) {
        DownloadExtraManager.inst(DownloadContext.getContext()).unsetDownloadListener(downloadId,downloadListener);
    }

    @Override
    public void setDownloadExtra(Long downloadId, String newPackageName, int newVersionCode, String apkMd5, boolean enablePatch) {
        DownloadExtraManager.inst(DownloadContext.getContext()).setDownloadExtra(downloadId,newPackageName,newVersionCode,apkMd5,enablePatch);
    }

    @Override
    public void setDownloadExtra(Long downloadId, String newPackageName, int newVersionCode, String apkMd5, boolean enablePatch, long fileSizeBytes) {
        // Same as the overload above, with fileSizeBytes passed as well.
        DownloadExtraManager.inst(DownloadContext.getContext()).setDownloadExtra(downloadId,newPackageName,newVersionCode,apkMd5,enablePatch,fileSizeBytes);
    }

    @Override
    public void setDownloadListenerAndExtra(Long downloadId, DownloadListener downloadListener, String newPackageName, int newVersionCode, String apkMd5) {
        // Chains on the value setDownloadListener returns and calls the four-argument
        // setDownloadExtra. Unlike the facade's own setDownloadExtra, no enablePatch flag is
        // passed.
        DownloadExtraManager.inst(DownloadContext.getContext()).setDownloadListener(downloadId,downloadListener).setDownloadExtra(downloadId,newPackageName,newVersionCode,apkMd5);
    }

    @Override
    public String getDownloadExtra(long downloadId) {
        // Reads the extra for this id from DownloadExtraManager as a String.
        return DownloadExtraManager.inst(DownloadContext.getContext()).getDownloadExtra(downloadId);
    }
}
