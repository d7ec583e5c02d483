package com.bytedance.ies.videocache.cache;

import java.io.File;

/**
 * Spans of resources stored by key; a file from startFile is indexed once it is committed.
 */
public interface Cache {
  long getContentLength(String key);

  CacheSpan startReadWrite(String key, long position);

  File startFile(String key, long position, long length, long totalLength);

  void commitFile(File file);

  void removeCache(String key);
}
