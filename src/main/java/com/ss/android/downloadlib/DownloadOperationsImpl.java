/*
 * Tracks one DownloadHandler per download URL while a button or link is bound, and parks handlers
 * released by unbind in a free list so later binds can reuse them. bind checks the busy map first,
 * then reuses a free handler of the matching kind, and only then creates a new one. A handler is
 * silent-download capable when its package name is in the pre-download list and plain otherwise.
 * action, cancel, isStarted and tryAutoBind act only on handlers already in the busy map. unbind
 * returns a handler to the free list when the handler agrees, and at most every two minutes drops
 * free handlers that are unbound and have been idle for over ten minutes.
 */
package com.ss.android.downloadlib;

import android.app.Activity;
import android.text.TextUtils;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.download.listener.DownloadCompletedListener;
import com.ss.android.downloadlib.addownload.CommonDownloadHandler;
import com.ss.android.downloadlib.addownload.DownloadHandler;
import com.ss.android.downloadlib.addownload.SpecialDownloadHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * Handles the operations for download/downloaded apk bound to a download button/link,
 * keeping busy handlers by download url and reusing free ones.
 *
 */
public class DownloadOperationsImpl implements DownloadOperations{

    /**
     * Lazily created singleton. It is volatile so the double-checked locking in getInstance
     * publishes a fully constructed instance to other threads.
     */
    private static volatile DownloadOperationsImpl inst = null;

    /**
     * Time in milliseconds of the last pass in checkWorking. It starts at 0, so the first call
     * always gets past the two-minute throttle.
     */
    private long lastWorkTime;
    /**
     * Handlers that unbind allowed to be reused. bindCreateCommonHandler takes handlers from here,
     * and checkFreeHandlers drops stale ones.
     */
    private final List<DownloadHandler> freeHandlers = new ArrayList<>();
    /**
     * Handlers currently bound, keyed by the model's download URL. A second bind for the same URL
     * updates this entry instead of creating another handler.
     */
    private final Map<String, DownloadHandler> busyHandlerMap = new HashMap<>();
    /**
     * Copy-on-write, so listeners can be added or removed while other code iterates the list
     * returned by getDownloadCompletedListener.
     */
    private final CopyOnWriteArrayList<DownloadCompletedListener> downloadCompletedListenerList = new CopyOnWriteArrayList<>();

    /**
     * Returns the live list, not a copy, so callers see later additions and removals.
     */
    public List<DownloadCompletedListener> getDownloadCompletedListener(){
        return downloadCompletedListenerList;
    }

    private DownloadOperationsImpl(){}

    private void checkWorking(){
        long t = System.currentTimeMillis();
        // Throttles pruning to once per 120000 ms (two minutes). An unbind 90 seconds after the
        // last pass returns here without scanning.
        if(t - lastWorkTime < 120 * 1000){
            return;
        }
        // The timestamp advances even when the free list is empty, so the next scan waits another
        // two minutes either way.
        lastWorkTime = t;
        if(freeHandlers.isEmpty()){
            return;
        }
        checkFreeHandlers();
    }

    public static DownloadOperationsImpl getInstance(){
        if(inst == null) {
            synchronized (DownloadOperationsImpl.class){
                if(inst == null) {
                    inst = new DownloadOperationsImpl();
                }
            }
        }
        return inst;
    }

    private void checkFreeHandlers(){
        long t = System.currentTimeMillis();
        List<DownloadHandler> freeList = new ArrayList<>();
        for(DownloadHandler freeHandler : freeHandlers){
            // A bound handler is kept however long it has been idle.
            if(freeHandler.isBind()){
                continue;
            }
            //长时间无操作的handler需要被清理
            if(t - freeHandler.getLastWorkTime() > 10 * 60 * 1000){
                // Idle limit is 600000 ms. A handler last used 11 minutes ago is collected here,
                // while one used 9 minutes ago stays.
                freeList.add(freeHandler);
            }
        }
        // Removal happens after the loop, because removing from an ArrayList inside its for-each
        // loop would throw ConcurrentModificationException.
        if(!freeList.isEmpty()) {
            freeHandlers.removeAll(freeList);
        }
    }

    @Override
    public void addDownloadCompletedListener(DownloadCompletedListener downloadCompletedListener) {
        downloadCompletedListenerList.add(downloadCompletedListener);
    }

    @Override
    public void removeDownloadCompletedListener(DownloadCompletedListener downloadCompletedListener) {
        downloadCompletedListenerList.remove(downloadCompletedListener);
    }

    /**
     * Callers pass the model's package name here, so the pre-download list is matched against
     * package names.
     */
    private boolean isSpecialDownload(String downloadUrl){
        return PreDownloadManager.getInstance().isInPreDownloadList(downloadUrl);
    }

    /**
     * Re-runs onBind on the busy handler for this URL. A URL with no bound handler is ignored.
     */
    public  void  tryAutoBind(String downloadUrl){
        DownloadHandler downloadHandler =  busyHandlerMap.get(downloadUrl);
        if (downloadHandler != null)
        {
            downloadHandler.onBind();
        }
    }

    @Override
     public boolean isStarted(String downloadUrl){
        // Only busy handlers are consulted, so a URL whose handler was unbound or never bound
        // reports false.
        DownloadHandler downloadHandler =  busyHandlerMap.get(downloadUrl);
        if (downloadHandler != null)
        {
            return downloadHandler.isDownloadStarted();
        }
        return false;
    }

    /**
     * Returns null when the URL has no busy handler or its handler is not a CommonDownloadHandler.
     */
    public  CommonDownloadHandler getCommonDownloadHandler( String downloadUrl){
        if(busyHandlerMap == null || busyHandlerMap.size() == 0){
            return null;
        }
        DownloadHandler downloadHandler =  busyHandlerMap.get(downloadUrl);
        if(downloadHandler != null && downloadHandler instanceof CommonDownloadHandler){
            return  (CommonDownloadHandler)downloadHandler;
        }
        return null;
    }

    @Override
    public void action(String downloadUrl, long id) {
        // The shorter action overloads fill in defaults step by step: clickAction 2, then no event
        // config, then no controller, ending in the five-argument version.
        this.action(downloadUrl, id, 2);
    }

    @Override
    public void action(String downloadUrl, long id, int clickAction) {
        this.action(downloadUrl, id, clickAction, null);
    }

    @Override
    public void action(String downloadUrl, long id, int clickAction, DownloadEventConfig downloadEventModel) {
        this.action(downloadUrl, id, clickAction, downloadEventModel, null);
    }

    @Override
    public void cancel(String downloadUrl) {
        this.cancel(downloadUrl, false);
    }

    @Override
    public void cancel(String downloadUrl, boolean clickCancel) {
        // If no handler is busy for the URL, nothing is cancelled and no error is raised.
        DownloadHandler downloadHandler =  busyHandlerMap.get(downloadUrl);
        if (downloadHandler != null) {
            downloadHandler.cancelDownload(clickCancel);
        }
    }
    @Override
    public void bind(Activity activity, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel) {
       this.bind(activity,0,downloadStatusChangeListener, downloadModel);
    }

    @Override
    public void unbind(String downloadUrl) {
        unbind(downloadUrl,0);
    }

    @Override
     public  void  unbind(String downloadUrl, int clickCancel){
        DownloadHandler downloadHandler =  busyHandlerMap.get(downloadUrl);
        if (downloadHandler != null) {
            // The handler decides whether it can be reused. If onUnbind returns false, it stays in
            // busyHandlerMap under this URL, so later calls for the URL still reach it.
            if (downloadHandler.onUnbind(clickCancel)){//true 可以继续复用
                freeHandlers.add(downloadHandler);
                busyHandlerMap.remove(downloadUrl);
            }
            // Runs after every unbind that found a handler, whether or not it was freed, so
            // pruning is driven by unbind calls rather than a timer.
            checkWorking();
        }
    }

    @Override
    public void bind(Activity activity, int use_alert, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel){
        // A null model or an empty URL is dropped without error, because the URL is the busy-map
        // key.
        if (null == downloadModel || TextUtils.isEmpty(downloadModel.getDownloadUrl())) {
            return ;
        }
        DownloadHandler downloadHandler =  busyHandlerMap.get(downloadModel.getDownloadUrl());
        if (downloadHandler != null )
        { //如果busyHandlerMap中有值，直接设置点击监听事件
            // An existing handler for the URL is updated with the new activity, listener and model
            // and bound again, so a repeated bind does not create a second handler.
            downloadHandler.setActivity(activity).addStatusChangeListener(use_alert,downloadStatusChangeListener).setDownloadModel(downloadModel).onBind();
        }
        //如果没有值，则判断freeHandlers中
        else if(!freeHandlers.isEmpty()){ //判断freeHandlers中是否有可用的handler
                //如果有可用的handler，则以共用的方式创建handler
                this.bindCreateCommonHandler(activity, use_alert, downloadStatusChangeListener, downloadModel);
        }
        else {//如果没有，则创建handler
            // Reached only when no handler is busy for the URL and the free list is empty.
            this.bindCreateHandler(activity, use_alert,downloadStatusChangeListener, downloadModel);
        }
    }

    private void bindCreateHandler(Activity activity, int use_alert, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel){
        if(null == downloadModel){ return ;}
        // Package names in the pre-download list get a SpecialDownloadHandler; all others get a
        // CommonDownloadHandler.
        DownloadHandler downloadHandler = isSpecialDownload(downloadModel.getPackageName())?new SpecialDownloadHandler():new CommonDownloadHandler();
        downloadHandler.setActivity(activity).addStatusChangeListener(use_alert,downloadStatusChangeListener).setDownloadModel(downloadModel).onBind();
        //放置在busy中
        busyHandlerMap.put(downloadModel.getDownloadUrl(),downloadHandler);
    }

    private void bindCreateCommonHandler(Activity activity, int use_alert, DownloadStatusChangeListener downloadStatusChangeListener, DownloadModel downloadModel){
        // Falls back to creating a fresh handler if it is called with an empty free list.
        if(freeHandlers.isEmpty()){
            this.bindCreateHandler(activity, use_alert, downloadStatusChangeListener, downloadModel);
            return;
        }
        //是否是特殊类型 。
        DownloadHandler downloadHandler = null;
        if(isSpecialDownload(downloadModel.getPackageName()) ){ //特殊下载，需要匹配到 SpecialDownloadHandler
            for (int i=0;i<freeHandlers.size();i++){
                // A reusable special handler is recognised by isSupportSilentDownload, not by its
                // class. The first match in list order is taken.
                if(freeHandlers.get(i).isSupportSilentDownload()){
                    downloadHandler =  freeHandlers.get(i);
                    break;
                }
            }
            // With no capable free handler, a new SpecialDownloadHandler is made and the free list
            // is left as it is. A matching handler is taken out of the list so it cannot be handed
            // out twice.
            if(downloadHandler == null){
                downloadHandler = new SpecialDownloadHandler();
            }
            else {
                freeHandlers.remove(downloadHandler);
            }
        }
        else { // 用普通的CommonDownloadHandler处理
            // Takes handlers from the front of the free list until one does not support silent
            // download, and creates a new CommonDownloadHandler once the list runs out. Handlers
            // inspected on the way leave the free list even when skipped. Example: with free list
            // [silent A, plain B], the loop takes A, passes over it, then takes B and uses it,
            // leaving the list empty.
            do{
                if(!freeHandlers.isEmpty()){
                    downloadHandler = freeHandlers.get(0);
                    freeHandlers.remove(downloadHandler);
                }
                else {
                    downloadHandler = new CommonDownloadHandler();
                }
            }
            while (downloadHandler.isSupportSilentDownload());
        }
        // Each path above ends here with a handler that is not in the free list. It is configured,
        // bound, and then registered as busy for the model's URL.
        downloadHandler.setActivity(activity).addStatusChangeListener(use_alert,downloadStatusChangeListener).setDownloadModel(downloadModel).onBind();
        busyHandlerMap.put(downloadModel.getDownloadUrl(),downloadHandler);
    }

    @Override
    public void action(String downloadUrl, long id, int clickAction, DownloadEventConfig downloadEventModel, DownloadController downloadController) {
        // Clicks on a URL that has not been bound are ignored. The event config and controller are
        // set on the handler before handleDownload runs, even when they are null from the shorter
        // overloads.
        DownloadHandler downloadHandler =  busyHandlerMap.get(downloadUrl);
        if (downloadHandler != null )
        { downloadHandler.setDownloadEventConfig(downloadEventModel).setDownloadController(downloadController).handleDownload(id,clickAction );}
    }
}
