/*
 * Hooks a host supplies for patching: patch directory, update version code, the Application, and a
 * request call that returns a string response or throws IOException.
 */
package com.bytedance.hotfix;

import android.app.Application;

import com.bytedance.common.utility.NetworkUtils;

import java.io.IOException;

public interface PatchHost {
  String getPatchDir();

  String getUpdateVersionCode();

  String executePatchRequest(int method, final String url,
      final byte[] body, final NetworkUtils.CompressType compressType, String extraHeader) throws IOException;

  Application getApplication();
}
