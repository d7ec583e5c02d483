/*
 * Implements the liveness check of the local proxy: ping fetches a URL with OkHttp and accepts
 * only a body of exactly "OK", and response writes that reply by hand to a client socket.
 */
package com.bytedance.ies.videocache.core;

import com.bytedance.ies.videocache.util.IoUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.StatusLine;

public class HttpResponses {
  public static void ping(String url) throws IOException {
    Request request = new Request.Builder().url(url).build();
    Response response = new OkHttpClient().newCall(request).execute();
    String result = response.body().string();
    // Any other body, including an empty one or an error page, raises a bare IOException.
    if (!"OK".equals(result)) {
      throw new IOException();
    }
  }

  public static void response(Socket socket) {
    StatusLine statusLine = new StatusLine(Protocol.HTTP_1_1, 200, "OK");
    Headers header = new Headers.Builder()
        .add("Connection", "close")
        .add("Content-Type", "text/html")
        .add("Content-Length", String.valueOf("OK".getBytes().length)).build();

    OutputStream outputStream = null;
    try {
      outputStream = socket.getOutputStream();
      outputStream.write(statusLine.toString().getBytes());
      outputStream.write("\n".getBytes());
      // Headers.toString ends each header with a newline, so the extra newline after it closes the
      // header block.
      outputStream.write(header.toString().getBytes());
      outputStream.write("\n".getBytes());
      outputStream.write("OK".getBytes());
    } catch (Exception ignored) {
    } finally {
      // The socket is closed even if a write failed, so each connection carries a single reply.
      IoUtils.closeQuietly(socket);
    }
  }
}
