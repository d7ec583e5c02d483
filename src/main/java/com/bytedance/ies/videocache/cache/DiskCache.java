/*
 * Indexes span files of cached resources in one directory, keeping the spans per key in a TreeSet
 * sorted by position and a running total of their lengths. The constructor indexes the files the
 * directory already holds through addFile. A writer gets a target file from startFile, writes it,
 * and must call commitFile so the file is indexed and eviction runs. Readers call startReadWrite
 * to learn whether a position is cached or which hole to fetch. Index changes are synchronized on
 * the instance, and remove deletes the file from disk as well.
 */
package com.bytedance.ies.videocache.cache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Cache of span files in one directory (the backup one when the first can't be used), evicting
 * the least recently used spans above maxCacheSize.
 */
public class DiskCache implements Cache {
  private final File directory;
  private final long maxCacheSize;
  /**
   * Spans per key, ordered by position through compareTo; two entries at the same position count
   * as equal in the set.
   */
  private final Map<String, TreeSet<CacheEntry>> entries = new HashMap<>();
  /**
   * Sum of the lengths of the indexed spans, compared with maxCacheSize in evict.
   */
  private long totalSize;

  public DiskCache(File cacheDir, File backupCacheDir, long maxCacheSize) {
    // The backup directory is used as given, without the usable check.
    this.directory = usable(cacheDir) ? cacheDir : backupCacheDir;
    this.maxCacheSize = maxCacheSize;
    if (directory != null) {
      directory.mkdirs();
      File[] files = directory.listFiles();
      if (files != null) {
        for (File file : files) {
          addFile(file);
        }
      }
    }
  }

  private static boolean usable(File dir) {
    return dir != null && (dir.isDirectory() || dir.mkdirs()) && dir.canWrite();
  }

  private synchronized void addFile(File file) {
    CacheEntry entry = CacheEntry.createCacheEntry(file);
    // Files whose name CacheEntry can't read, or that hold no bytes, are deleted instead of
    // indexed.
    if (entry == null || entry.length <= 0) {
      file.delete();
      return;
    }
    TreeSet<CacheEntry> spans = entries.get(entry.key);
    if (spans == null) {
      spans = new TreeSet<>();
      entries.put(entry.key, spans);
    }
    // floor finds an entry at the same position, which the set treats as equal; without this step,
    // add would keep the old entry.
    CacheEntry old = spans.floor(entry);
    if (old != null && old.position == entry.position) {
      // Keeps the longer of two spans at one position.
      if (old.length >= entry.length) {
        file.delete();
        return;
      }
      remove(old);
      // remove drops the key's set when old was its only span, so the set is looked up again.
      spans = entries.get(entry.key);
      if (spans == null) {
        spans = new TreeSet<>();
        entries.put(entry.key, spans);
      }
    }
    spans.add(entry);
    totalSize += entry.length;
  }

  private synchronized void remove(CacheEntry entry) {
    TreeSet<CacheEntry> spans = entries.get(entry.key);
    if (spans != null && spans.remove(entry)) {
      totalSize -= entry.length;
      if (spans.isEmpty()) {
        entries.remove(entry.key);
      }
    }
    entry.file.delete();
  }

  @Override
  public synchronized long getContentLength(String key) {
    TreeSet<CacheEntry> spans = entries.get(key);
    if (spans != null) {
      for (CacheEntry entry : spans) {
        // The first span in position order that knows the total length gives the answer; the
        // result is -1 when none does.
        if (entry.totalLength != -1) {
          return entry.totalLength;
        }
      }
    }
    return -1;
  }

  public synchronized long getCacheSize(String key) {
    long size = 0;
    TreeSet<CacheEntry> spans = entries.get(key);
    if (spans != null) {
      for (CacheEntry entry : spans) {
        // Overlapping spans are each counted in full.
        size += entry.length;
      }
    }
    return size;
  }

  /**
   * The cached span holding position (its access time touched), else the hole up to the next
   * cached span, open-ended when none follows.
   */
  @Override
  public synchronized CacheSpan startReadWrite(String key, long position) {
    TreeSet<CacheEntry> spans = entries.get(key);
    if (spans == null) {
      // With no spans for the key, the hole runs from position to the end.
      return CacheEntry.createOpenHole(key, position);
    }
    CacheEntry lookup = CacheEntry.createLookup(key, position);
    CacheEntry floor = spans.floor(lookup);
    // Spans may overlap (a request wrote bytes before another's span was committed): an earlier,
    // longer span can hold position when the nearest one does not.
    for (CacheEntry earlier : spans.headSet(lookup, true).descendingSet()) {
      if (earlier.position + earlier.length > position) {
        floor = earlier;
        break;
      }
    }
    if (floor != null && floor.position + floor.length > position) {
      if (!floor.file.exists()) {
        remove(floor);
        // A span whose file is gone is dropped from the index, and the lookup runs again on the
        // spans that remain.
        return startReadWrite(key, position);
      }
      CacheEntry touched = floor.copyWithUpdatedLastAccessTime();
      // The rename to a name carrying the new access time records the touch on disk. If the rename
      // fails, the old entry is returned as it was.
      if (floor.file.renameTo(touched.file)) {
        spans.remove(floor);
        spans.add(touched);
        return touched;
      }
      return floor;
    }
    CacheEntry ceiling = spans.ceiling(lookup);
    if (ceiling == null) {
      return CacheEntry.createOpenHole(key, position);
    }
    // For example, position 100 with the next span at 400 gives a 300-byte hole starting at 100.
    return CacheEntry.createClosedHole(key, position, ceiling.position - position);
  }

  @Override
  public File startFile(String key, long position, long length, long totalLength) {
    // Not synchronized; it only makes sure the directory exists again before naming the file by
    // key, position, total length and the current time.
    directory.mkdirs();
    return CacheEntry.getCacheFile(directory, key, position, totalLength, System.currentTimeMillis());
  }

  @Override
  public synchronized void commitFile(File file) {
    if (!file.exists()) {
      return;
    }
    addFile(file);
    // Runs after every commit, so the total is back under maxCacheSize when commitFile returns.
    evict();
  }

  private synchronized void evict() {
    // Each round scans all spans of all keys and removes the one with the oldest access time,
    // until the total fits.
    while (totalSize > maxCacheSize) {
      CacheEntry oldest = null;
      for (TreeSet<CacheEntry> spans : entries.values()) {
        for (CacheEntry entry : spans) {
          if (oldest == null || entry.lastAccessTimestamp < oldest.lastAccessTimestamp) {
            oldest = entry;
          }
        }
      }
      if (oldest == null) {
        return;
      }
      remove(oldest);
    }
  }

  @Override
  public synchronized void removeCache(String key) {
    TreeSet<CacheEntry> spans = entries.get(key);
    if (spans != null) {
      // Copied first because remove changes the set during the loop.
      for (CacheEntry entry : new ArrayList<>(spans)) {
        remove(entry);
      }
    }
  }

  public synchronized void removeAll() {
    // Copied for the same reason, since removeCache drops emptied keys from the map.
    List<String> keys = new ArrayList<>(entries.keySet());
    for (String key : keys) {
      removeCache(key);
    }
  }
}
