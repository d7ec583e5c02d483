package com.bytedance.ies.videocache.cache;

import java.io.File;

/**
 * A byte range of one cached resource: a file on disk when cached, otherwise a hole to fetch.
 */
public class CacheSpan implements Comparable<CacheSpan> {
  public final String key;
  public final long position;
  public final long length;
  public final long totalLength;
  public final long lastAccessTimestamp;
  public final File file;
  public final boolean isCached;

  public CacheSpan(String key, long position, long length, long totalLength, long lastAccessTimestamp, File file) {
    this.key = key;
    this.position = position;
    this.length = length;
    this.totalLength = totalLength;
    this.lastAccessTimestamp = lastAccessTimestamp;
    this.file = file;
    this.isCached = file != null;
  }

  @Override
  public int compareTo(CacheSpan another) {
    return Long.compare(position, another.position);
  }
}
