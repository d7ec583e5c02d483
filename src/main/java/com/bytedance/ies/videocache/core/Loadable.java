package com.bytedance.ies.videocache.core;

import java.io.IOException;

/** Defines an object that loads data. */
public interface Loadable {
  /**
   * Cancels the load.
   */
  void stopLoad();

  /**
   * Performs the load, returning on completion or cancellation.
   *
   * @throws IOException If the load fails.
   */
  void load(boolean isFirst) throws IOException;

  boolean shouldLoad();

  /**
   * SocketTask treats status 4 as loading complete.
   */
  int getStatus();
}
