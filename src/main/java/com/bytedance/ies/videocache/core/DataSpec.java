/*
 * Describes one read request: the cache key, the key it came from, a list of candidate URLs with a
 * cursor into it, and the byte range to read.
 */
package com.bytedance.ies.videocache.core;

import java.util.List;

public class DataSpec {
  /**
   * Equal to position in every constructor except the full one, which sets it separately.
   */
  public final long absoluteStreamPosition;
  public final String key;
  public final String originKey;
  public final List<String> urls;
  public final long position;
  public final long length;

  /**
   * Starts at 0, so getUrl returns the first URL until moveToNextUrl advances it.
   */
  private int urlIndex;

  public String getUrl() {
    return urls.get(urlIndex);
  }

  /**
   * Advances only while another URL remains: with three URLs, calls return true, true, then false
   * with the index left at 2.
   */
  public boolean moveToNextUrl() {
    boolean hasNext = false;
    if (urls.size() - 1 > urlIndex) {
      ++urlIndex;
      hasNext = true;
    }

    return hasNext;
  }

  @Override
  public String toString() {
    return String.format("position: %d, length: %d, url: %s", position, length, getUrl());
  }

  /**
   * Both keys come from the first URL's hash code, and the range runs from 0 with length -1.
   */
  public DataSpec(List<String> urls) {
    this(String.valueOf(urls.get(0).hashCode()), String.valueOf(urls.get(0).hashCode()), urls, 0, 0, -1L);
  }

  public DataSpec(String key, String originKey, List<String> urls) {
    this(key, originKey, urls, 0, 0, -1L);
  }

  /**
   * Length -1 leaves the range open-ended from position.
   */
  public DataSpec(String key, String originKey, List<String> urls, long position) {
    this(key, originKey, urls, position, position, -1L);
  }

  public DataSpec(String key, String originKey, List<String> urls, long position, long length) {
    this(key, originKey, urls, position, position, length);
  }

  public DataSpec(String key, String originKey, List<String> urls, long position, long absoluteStreamPosition, long length) {
    this.key = key;
    this.originKey = originKey;
    this.urls = urls;
    this.position = position;
    this.absoluteStreamPosition = absoluteStreamPosition;
    this.length = length;
  }
}
