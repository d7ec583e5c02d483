/*
 * Holds a data source's transfer listeners and forwards each lifecycle event to all of them:
 * initializing, start, bytes and end. Each event is tagged with whether the source is a network
 * one. The spec given at start is kept for the byte and end events and dropped at end, so
 * subclasses call start before reporting bytes and report end last.
 */
package com.bytedance.ies.videocache.upstream;

import com.bytedance.ies.videocache.core.DataSource;
import com.bytedance.ies.videocache.core.DataSources;
import com.bytedance.ies.videocache.core.DataSpec;
import com.bytedance.ies.videocache.core.TransferListener;

import java.util.ArrayList;

public abstract class BaseDataSource implements DataSource {

    /**
     * listenerCount always equals the list size, because both change only together in
     * addTransferListener. The notify loops run up to it.
     */
    private final ArrayList<TransferListener> listeners;
    private final boolean networkSource;
    private int listenerCount;
    private DataSpec dataSpec;

    protected BaseDataSource(boolean networkSource) {
        this.networkSource = networkSource;
        listeners = new ArrayList<>(1);
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        // A listener already present, by equals, is ignored, so each listener gets each event
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenerCount += 1;
        }
    }

    @Override
    public void cancel() {
        // By default, cancelling is delegated to DataSources; HttpDataSource overrides this.
        DataSources.cancel(this);
    }

    protected final void notifyTransferStart(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferStart(this, dataSpec, networkSource);
        }
    }

    protected final void notifyBytesTransferred(int bytesTransferred) {
        DataSpec dataSpec = this.dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onBytesTransferred(this, dataSpec, networkSource, bytesTransferred);
        }
    }

    protected final void notifyTransferEnd() {
        DataSpec dataSpec = this.dataSpec;
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferEnd(this, dataSpec, networkSource);
        }
        // The spec is cleared here, so byte events after an end carry a null spec until the next
        // start.
        this.dataSpec = null;
    }

    protected final void notifyTransferInitializing(DataSpec dataSpec) {
        for (int i = 0; i < listenerCount; i++) {
            listeners.get(i).onTransferInitializing(this, dataSpec, networkSource);
        }
    }
}
