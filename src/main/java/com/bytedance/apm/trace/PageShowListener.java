/*
 * Callback that receives a page path and whether it is visible.
 */
package com.bytedance.apm.trace;

public interface PageShowListener {
  void pageShow(String path, final boolean visible);
}
