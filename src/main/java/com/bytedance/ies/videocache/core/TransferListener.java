package com.bytedance.ies.videocache.core;

/**
 * Told of each data source's transfers; networkSource says whether the bytes come over the network.
 */
public interface TransferListener {
  void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean networkSource);

  void onTransferStart(DataSource source, DataSpec dataSpec, boolean networkSource);

  void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean networkSource, int bytesTransferred);

  void onTransferEnd(DataSource source, DataSpec dataSpec, boolean networkSource);
}
