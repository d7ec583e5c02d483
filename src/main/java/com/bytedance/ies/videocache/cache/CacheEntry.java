package com.bytedance.ies.videocache.cache;

import com.bytedance.ies.videocache.util.Assertions;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CacheEntry extends CacheSpan {
  /**
   * File names have the form key.position.totalLength.lastAccessTime.v1.mp4, and the key must be
   * word characters only. For example, "abc.0.5000.42.v1.mp4" parses to key abc, position 0, total
   * length 5000 and last access 42.
   */
  private static final Pattern NAME_PATTERN =
      Pattern.compile("^(\\w+)\\.(\\d+)\\.(\\d+)\\.(\\d+)\\.v1\\.mp4$", Pattern.DOTALL);

  /**
   * Creates a lookup CacheSpan.
   *
   * @param key cache key
   * @return a created CacheSpan.
   */
  public static CacheEntry createLookup(String key, long offset) {
    // -9223372036854775807L marks an unset last access time
    return new CacheEntry(key, offset, -1L, -1L, -9223372036854775807L, null);
  }

  /**
   * An open hole has a known start but no known length (-1).
   */
  public static CacheEntry createOpenHole(String key, long position) {
    return new CacheEntry(key, position, -1L, -1L, -9223372036854775807L, null);
  }

  /**
   * A closed hole is an uncached gap of known length.
   */
  public static CacheEntry createClosedHole(String key, long position, long length) {
    return new CacheEntry(key, position, length, -1L, -9223372036854775807L, null);
  }

  /**
   * Returns null for any file whose name does not match NAME_PATTERN. The span length comes from
   * the file size, not from the name.
   */
  public static CacheEntry createCacheEntry(File file) {
    String name = file.getName();
    CacheEntry entry = null;
    Matcher matcher = NAME_PATTERN.matcher(name);
    if (matcher.matches()) {
      String key = matcher.group(1);
      // Digit runs too long for a long make parseLong throw NumberFormatException.
      long position = Long.parseLong(matcher.group(2));
      long totalLength = Long.parseLong(matcher.group(3));
      long lastAccessTime = Long.parseLong(matcher.group(4));
      entry = new CacheEntry(key, position, file.length(), totalLength, lastAccessTime, file);
    }
    return entry;
  }

  /**
   * Must stay in step with NAME_PATTERN, or createCacheEntry cannot read these files back.
   */
  public static File getCacheFile(File directory, String key, long position, long totalLength, long lastTouchTimestamp) {
    return new File(directory, key + "." + position + "." + totalLength + "." + lastTouchTimestamp + ".v1.mp4");
  }

  /**
   * @param key The key of cache, which is used to group cached spans.
   * @param position The position of this span within the cached resource.
   * @param length The length of this span, or -1 if unknown.
   * @param totalLength The total length of the cached resource, or -1 if unknown.
   * @param lastAccessTimestamp The timestamp in milliseconds of the last access time.
   * @param file The file corresponding to this {@link CacheSpan}, or null for lookups and holes.
   */
  private CacheEntry(String key, long position, long length, long totalLength, long lastAccessTimestamp, File file) {
    super(key, position, length, totalLength, lastAccessTimestamp, file);
  }


  /**
   * Only valid for cached spans. The returned entry points at a new file name, and nothing on disk
   * is renamed here.
   */
  public CacheEntry copyWithUpdatedLastAccessTime() {
    Assertions.checkState(isCached);
    long now = System.currentTimeMillis();
    File newCacheFile = getCacheFile(file.getParentFile(), key, position, totalLength, now);
    return new CacheEntry(key, position, length, totalLength, now, newCacheFile);
  }

}
