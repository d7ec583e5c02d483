/*
 * Implements the download proxy as a thin forwarding layer over components obtained from
 * DownloadComponentManager. Task control, per-task info and listener registration go to the engine
 * object, while byte progress and mime-type queries read the download cache; cache-sync listener
 * registration, HTTP init state and id lookup go straight to the manager's static methods. Every
 * call that uses the engine or cache checks it for null first and then does nothing or returns
 * false, 0 or null. The one query with a side effect is isDownloadSuccessAndFileNotExist, which
 * clears a task's data when its finished file is gone.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.depend.IDownloadCacheSyncStatusListener;
import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.IDownloadCache;
import com.ss.android.socialbase.downloader.downloader.IDownloadProxy;
import com.ss.android.socialbase.downloader.downloader.IDownloadServiceHandler;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.utils.DownloadUtils;
import java.util.List;

public class DownloadFacade implements IDownloadProxy {
    /**
     * The components are read once when the facade is built and kept in final fields, so a
     * component the manager only provides later is never picked up by this instance.
     */
    private final BaseViewHolder downloadEngine = DownloadComponentManager.getDownloadEngine();
    private final IDownloadCache downloadCache = DownloadComponentManager.getDownloadCache();

    private final IDownloadServiceHandler downloadServiceHandler = DownloadComponentManager.getDownloadServiceHandler();

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void registerDownloadCacheSyncListener(IDownloadCacheSyncStatusListener listener) {
        DownloadComponentManager.registerDownloadCacheSyncListener(listener);
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void unRegisterDownloadCacheSyncListener(IDownloadCacheSyncStatusListener listener) {
        DownloadComponentManager.unRegisterDownloadCacheSyncListener(listener);
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public boolean isDownloadCacheSyncSuccess() {
        // Without a cache, sync is reported as not successful instead of throwing.
        if (this.downloadCache != null) {
            return this.downloadCache.isDownloadCacheSyncSuccess();
        }
        return false;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public boolean isHttpServiceInit() {
        return DownloadComponentManager.isHttpServiceInit();
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public boolean canResume(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            // Resumable here means only that the engine still holds the id in its task pool.
            return baseViewHolder.isInDownloadTaskPool(id);
        }
        return false;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void cancel(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            baseViewHolder.cancel(id);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void pause(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            baseViewHolder.pause(id);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void pauseAll() {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            // Pausing everything is done by shutting the engine down, not by pausing each id in
            // turn.
            baseViewHolder.shutDown();
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void restart(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            baseViewHolder.restart(id);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void restartAllFailedDownloadTasks(List<String> list) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            baseViewHolder.restartAllFailedDownloadTasks(list);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void resume(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            baseViewHolder.resume(id);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public int getStatus(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            // Status comes from the engine's record, not the cache; an unknown id and a missing
            // engine both give 0, so callers cannot tell these cases apart from a record whose own
            // status is 0.
            DownloadInfo downloadInfo = baseViewHolder.getDownloadInfo(id);
            if (downloadInfo != null) {
                return downloadInfo.getStatus();
            }
            return 0;
        }
        return 0;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public boolean isDownloading(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            return baseViewHolder.isDownloading(id);
        }
        return false;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public boolean isDownloadSuccessAndFileNotExist(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        // The check is made from the record's status, save path and name alone, so a null record
        // short-circuits to false above.
        boolean isDownloadSuccessAndFileNotExist = DownloadUtils.isDownloadSuccessAndFileNotExist(downloadInfo.getStatus(), downloadInfo.getSavePath(), downloadInfo.getName());
        if (isDownloadSuccessAndFileNotExist) {
            // The stale record is cleared through the engine, so this query changes stored state
            // whenever it returns true.
            clearDownloadData(downloadInfo.getId());
        }
        return isDownloadSuccessAndFileNotExist;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public long getCurBytes(int id) {
        if (this.downloadCache != null) {
            DownloadInfo downloadInfo = this.downloadCache.getDownloadInfo(id);
            if (downloadInfo != null) {
                int chunkCount = downloadInfo.getChunkCount();
                // With a chunk count of 0 or 1 the record's own byte count is used directly, with
                // no chunk lookup.
                if (chunkCount <= 1) {
                    return downloadInfo.getCurBytes();
                }
                // Multi-chunk downloads sum the offsets of all chunks, but only when every chunk is known
                List<DownloadChunk> downloadChunk = this.downloadCache.getDownloadChunk(id);
                // For example, chunkCount 3 while the cache returns only 2 chunks gives 0, not the
                // sum of those two, so partial chunk data never shows up as progress.
                if (downloadChunk != null && downloadChunk.size() == chunkCount) {
                    return DownloadUtils.getTotalOffset(downloadChunk);
                }
                return 0L;
            }
            return 0L;
        }
        return 0L;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public int getDownloadId(String url, String savePath) {
        return DownloadComponentManager.getDownloadId(url, savePath);
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public DownloadInfo getDownloadInfo(String url, String savePath) {
        // The id is derived from url and savePath by the manager and then looked up like any other
        // id, so a pair that maps to 0 returns null.
        return getDownloadInfo(DownloadComponentManager.getDownloadId(url, savePath));
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public DownloadInfo getDownloadInfo(int id) {
        BaseViewHolder baseViewHolder;
        // Id 0 is treated as no task and returns null without asking the engine; 0 is also what
        // TaskIdGenerator returns for an empty url or save path.
        if (id == 0 || (baseViewHolder = this.downloadEngine) == null) {
            return null;
        }
        return baseViewHolder.getDownloadInfo(id);
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public List<DownloadInfo> getSuccessedDownloadInfosWithMimeType(String mimeType) {
        // This and the two mime-type queries below return null, not an empty list, when there is
        // no cache, so callers must null-check the result.
        if (this.downloadCache != null) {
            return downloadCache.getSuccessedDownloadInfosWithMimeType(mimeType);
        }
        return null;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public List<DownloadInfo> getUnCompletedDownloadInfosWithMimeType(String mimeType) {
        if (this.downloadCache != null) {
            return downloadCache.getUnCompletedDownloadInfosWithMimeType(mimeType);
        }
        return null;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public List<DownloadInfo> getFailedDownloadInfosWithMimeType(String mimeType) {
        if (this.downloadCache != null) {
            return downloadCache.getFailedDownloadInfosWithMimeType(mimeType);
        }
        return null;
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void setNotificationListener(int id, IDownloadListener listener) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            // The notification listener is kept per id on the engine;
            // removeTaskNotificationListener undoes it for the same id.
            baseViewHolder.setNotificationListener(id, listener);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void removeTaskNotificationListener(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            baseViewHolder.removeNotificationListener(id);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void setMainThreadListener(int id, IDownloadListener listener) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            // The main-thread listener is likewise kept per id and is undone by
            // removeTaskMainListener.
            baseViewHolder.setMainThreadListener(id, listener);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void removeTaskMainListener(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            baseViewHolder.removeTaskMainListener(id);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void clearDownloadData(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            // Also reached from isDownloadSuccessAndFileNotExist when a completed download's file
            // has vanished.
            baseViewHolder.clearDownloadData(id);
        }
    }

    @Override // com.ss.android.socialbase.downloader.downloader.IDownloadProxy
    public void forceDownloadIngoreRecommendSize(int id) {
        BaseViewHolder baseViewHolder = this.downloadEngine;
        if (baseViewHolder != null) {
            baseViewHolder.forceDownloadIgnoreRecommendSize(id);
        }
    }
}
