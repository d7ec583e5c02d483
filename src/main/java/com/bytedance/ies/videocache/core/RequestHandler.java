/*
 * Parses one HTTP request from a client socket and dispatches it: only GET to /play or /ping with
 * a matching auth query value is accepted. run reads the request line and headers through a reader
 * that throws after 100 KiB of characters; a ResponseException becomes an error reply with its own
 * status, and any other exception becomes a 500. /play turns its key, v URLs and Range header into
 * a DataSpec passed to the listener with the socket; /ping passes only the socket. On the error
 * path the socket is closed here, on the success path it is left open for the listener. The static
 * builders produce URLs in the shape parseRequest expects.
 */
package com.bytedance.ies.videocache.core;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.ies.videocache.exceptions.ResponseException;
import com.bytedance.ies.videocache.util.ContentRangeParser;
import com.bytedance.ies.videocache.util.IoUtils;
import com.bytedance.ies.videocache.util.Md5Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

public class RequestHandler implements Runnable {
  /**
   * matches() needs the whole header to fit, so suffix ranges such as "bytes=-500" and lists of
   * ranges are not parsed and the request is served from 0.
   */
  private static final Pattern RANGE_PATTERN = Pattern.compile("bytes=(\\d+)-(\\d*)$", Pattern.CASE_INSENSITIVE);

  private final Socket socket;
  /**
   * Compared as its decimal string against the auth query parameter.
   */
  private final long authToken;
  private final RequestListener listener;

  @Override
  public void run() {
    try {
      parseRequest(socket.getInputStream());
    } catch (ResponseException exception) {
      writeErrorResponse(exception);
    } catch (Exception e) {
      writeErrorResponse(new ResponseException(500, "Internal Server Error."));
    }
  }

  private void writeErrorResponse(ResponseException exception) {
    OutputStream outputStream = null;
    try {
      outputStream = socket.getOutputStream();
      StatusLine statusLine = new StatusLine(Protocol.HTTP_1_1, exception.getStatusCode(),
          ContentRangeParser.getResponseMessage(exception.getStatusCode()));
      // A null message yields an empty body with Content-Length 0.
      byte[] message = exception.getMessage() != null ? exception.getMessage().getBytes() : new byte[0];
      outputStream.write(statusLine.toString().getBytes());
      outputStream.write("\n".getBytes());
      outputStream.write(String.format("Content-Length: %d", message.length).getBytes());
      outputStream.write("\n".getBytes());
      outputStream.write("Content-Type: text/html".getBytes());
      outputStream.write("\n".getBytes());
      outputStream.write("\n".getBytes());
      outputStream.write(message);
    } catch (Exception ignored) {
    } finally {
      IoUtils.closeQuietly(socket);
    }
  }

  private void parseRequest(InputStream inputStream) throws IOException {
    BufferedReader reader = null;
    // The limit is 100 * 1024 = 102400 characters for the whole request head.
    reader = new BufferedReader(new LimitedReader(inputStream, 100 * 1024));

    // At end of stream readLine returns null and StringTokenizer throws a NullPointerException,
    // which run turns into a 500.
    String inLine = reader.readLine();
    StringTokenizer st = new StringTokenizer(inLine);
    if (!st.hasMoreTokens()) {
      throw new ResponseException(400, "Syntax error.");
    }
    String method = st.nextToken();

    // A request line with a method but no target is rejected with 400.
    if (!st.hasMoreTokens()) {
      throw new ResponseException(400, "No method.");
    }

    // The method is uppercased, so "get" is accepted; anything other than GET gets 405.
    switch (method.toUpperCase()) {
      case "GET": {
        String uriStr = st.nextToken();
        Uri uri = Uri.parse(uriStr);
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
          throw new ResponseException(400, "No Path.");
        }
        // The token is checked before routing, so an unknown path with a wrong token gets 403, not
        // 404.
        if (!String.valueOf(authToken).equals(uri.getQueryParameter("auth"))) {
          throw new ResponseException(403, "Forbidden.");
        }
        switch (path) {
          case "/play":
            handlePlayRequest(uri, reader);
            break;
          case "/ping":
            handlePingRequest(uri, reader);
            break;
          default:
            throw new ResponseException(404, "Not Found.");
        }
        return;
      }
      default: {
        throw new ResponseException(405, "Bad method.");
      }
    }
  }

  /**
   * Header lines are read and dropped so the request head is consumed before the listener replies.
   */
  private void handlePingRequest(Uri uri, BufferedReader reader) throws IOException {
    Headers.Builder headerBuilder = new Headers.Builder();
    String inLine = reader.readLine();
    while (!TextUtils.isEmpty(inLine)) {
      headerBuilder.add(inLine);
      inLine = reader.readLine();
    }

    listener.onRequestPing(socket);
  }

  private void handlePlayRequest(Uri uri, BufferedReader reader) throws IOException {
    String key = uri.getQueryParameter("key");
    if (TextUtils.isEmpty(key)) {
      throw new ResponseException(400, "No Cache key.");
    }
    // Each v query parameter is one candidate URL, kept in order.
    List<String> urls = uri.getQueryParameters("v");
    if (urls == null || urls.isEmpty()) {
      throw new ResponseException(400, "No Videos.");
    }

    Headers.Builder headerBuilder = new Headers.Builder();
    String inLine = reader.readLine();
    // Reads up to the blank line or end of stream; a line without a colon makes
    // Headers.Builder.add throw, which run turns into a 500.
    while (!TextUtils.isEmpty(inLine)) {
      headerBuilder.add(inLine);
      inLine = reader.readLine();
    }

    long position = 0;
    long length = -1L;
    String rangeHeader = headerBuilder.get("Range");
    if (rangeHeader != null) {
      Matcher matcher = RANGE_PATTERN.matcher(rangeHeader);
      if (matcher.matches()) {
        try {
          // position is set before the end is parsed, so it survives a failure there.
          // "bytes=100-199" gives position 100 and length 100; "bytes=100-" leaves length -1. A
          // start too large for a long keeps position 0.
          position = Long.valueOf(matcher.group(1));
          long end = Long.valueOf(matcher.group(2));
          length = end - position + 1;
        } catch (NumberFormatException ignored) {
          // open-ended range, length stays unset
        }
      }
    }

    // The cache key is the MD5 of the client key, while the raw key is kept as origin key;
    // position and absolute position both begin at the range start.
    DataSpec dataSpec = new DataSpec(Md5Utils.md5(key), key, urls, position, position, length);
    // isRange is true whenever a Range header was sent, even one the pattern did not match.
    listener.onRequestPlay(socket, dataSpec, !TextUtils.isEmpty(rangeHeader));
  }

  public RequestHandler(Socket socket, long authToken, RequestListener listener) {
    this.socket = socket;
    this.authToken = authToken;
    this.listener = listener;
  }

  public static String buildPingRequestUrl(String host, int port, long authToken) {
    return new Uri.Builder()
        .appendQueryParameter("auth", String.valueOf(authToken))
        .path("/ping")
        .scheme("http")
        .encodedAuthority(String.format("%s:%d", host, port))
        .build().toString();
  }

  /**
   * Empty URLs are skipped, and one non-empty URL not starting with "http" in any case makes the
   * whole method return null; "https" passes the prefix check.
   */
  public static String buildPlayRequestUrl(String host, int port, long authToken, String[] urls, String key) {
    Uri.Builder uriBuilder = new Uri.Builder();
    for (String url : urls) {
      if (!TextUtils.isEmpty(url)) {
        if (!url.toLowerCase().startsWith("http")) {
          return null;
        }
        uriBuilder.appendQueryParameter("v", url);
      }
    }

    return uriBuilder
        .appendQueryParameter("auth", String.valueOf(authToken))
        .appendQueryParameter("key", key)
        .path("/play")
        .scheme("http")
        .encodedAuthority(String.format("%s:%d", host, port))
        .build()
        .toString();
  }
  public interface RequestListener {
    void onRequestPlay(Socket clientSocket, DataSpec dataSpec, boolean isRange);
    void onRequestPing(Socket clientSocket);

  }

  /**
   * Counts characters handed to BufferedReader, including what it reads ahead, not only consumed
   * lines; a limit of 0 or less turns the check off.
   */
  private static class LimitedReader extends InputStreamReader {
    private final int limit;
    private int bytesRead;

    public LimitedReader(InputStream in, int limit) {
      super(in);
      this.limit = limit;
    }

    @Override
    public int read(char[] cbuf, int offset, int count) throws IOException {

      int bytes = super.read(cbuf, offset, count);
      if (bytes > 0 && limit > 0) {
        bytesRead += bytes;
        if (bytesRead > limit) {
          throw new ResponseException(400, "Data Size exceed limit");
        }
      }
      return bytes;
    }
  }
}
