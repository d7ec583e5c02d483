/*
 * Streams one play request back to its client socket through a CacheDataSource built from the
 * cache and the given source. Blocking work runs on the executor and reports back by posting
 * messages to a Handler on the given looper, so status, nextAction and cancelled change only in
 * handleMessage, apart from start() setting status to 1. serveRequest opens the source, writes the
 * headers and copies bytes until a block end, a failure or the end; a block end leads to
 * loadSource, and the loader and pump states together decide whether pumpData resumes, a load is
 * stopped, or release closes everything and tells the listener.
 */
package com.bytedance.ies.videocache.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bytedance.ies.videocache.cache.Cache;
import com.bytedance.ies.videocache.exceptions.BlockEndException;
import com.bytedance.ies.videocache.exceptions.DataSourceException;
import com.bytedance.ies.videocache.upstream.CacheDataSource;
import com.bytedance.ies.videocache.util.Assertions;
import com.bytedance.ies.videocache.util.ContentRangeParser;
import com.bytedance.ies.videocache.util.IoUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.Executor;

import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.internal.http.StatusLine;

/**
 * Serves one play request. Message 2 cancels the task, message 3 reports the loader state
 * (0 idle, 1 loading, 2 failed, 3 complete) and message 4 reports the pump state
 * (0 block end, 1 pumping, 2 failed, 3 finished).
 */
public class SocketTask implements Handler.Callback, Task2 {
  /**
   * Shared by serveRequest and pumpData for copying to the client.
   */
  private final byte buffer[] = new byte[8 * 1024];

  private final Socket socket;
  private DataSpec spec;
  private final Cache cache;
  private CacheDataSource upstream;
  private final Handler handler;
  private final Executor executor;
  private final boolean isRange;
  private final TaskListener listener;

  private OutputStream outputStream;
  /**
   * Set only by message 2, so a cancel takes effect in the handler's message order.
   */
  private boolean cancelled;
  /**
   * Last pump state from message 4, or 1 after start().
   */
  private int status;
  /**
   * Last loader state; it is also set to 1 whenever a load is queued, which lets message 3 drop
   * repeat loading reports.
   */
  private int nextAction;

  @Override
  public int priority() {
    return 0;
  }

  @Override
  public DataSpec spec() {
    return spec;
  }

  @Override
  public void start() {
    // Starting at 1 makes the assertion in message 4 reject a pumping report while serveRequest
    // still runs.
    status = 1;
    executor.execute(() -> serveRequest());
  }

  private void release() {
    IoUtils.closeQuietly(outputStream);
    IoUtils.closeQuietly(socket);
    IoUtils.closeQuietly(upstream);
    listener.onTaskClosed(this);
  }

  @Override
  public void stop() {
    // Cancellation is posted to the handler, but the socket is closed and the load stopped at once
    // so a blocked write or load can end.
    handler.sendEmptyMessage(2);
    IoUtils.closeQuietly(socket);
    upstream.stopLoad();
  }

  /**
   * Reports 3 when read returns -1, 0 on a block end, and 2 right away on a failed client write
   * after stopping the loader.
   */
  private void pumpData() {
    int end = 3;
    try {
      int bytes = upstream.read(buffer, 0, buffer.length);
      while (-1 != bytes) {
        try {
          outputStream.write(buffer, 0, bytes);
        } catch (Exception e) {
          end = 2;
          upstream.stopLoad();
          handler.obtainMessage(4, end).sendToTarget();
          return;
        }
        bytes = upstream.read(buffer, 0, buffer.length);
        // Each time the source wants more data, a loading report is posted; message 3 ignores it
        // while a load is already queued.
        if (upstream.shouldLoad()) {
          handler.obtainMessage(3, 1).sendToTarget();
        }
      }
    } catch (BlockEndException e) {
      end = 0;
    } catch (IOException ignored) {
      // a failed read ends the response like a finished one
    }

    handler.obtainMessage(4, end).sendToTarget();
  }

  private void serveRequest() {
    long fileLength;
    try {
      fileLength = upstream.open(spec);
    } catch (IOException e) {
      // A failed open sends an error reply and pump state 2, so message 4 releases the task or
      // stops a running load.
      writeError(e);
      handler.obtainMessage(4, 2).sendToTarget();
      return;
    }

    try {
      outputStream = socket.getOutputStream();
      // 206 only when the client sent a Range header.
      int code = isRange ? 206 : 200;
      StatusLine statusLine = new StatusLine(Protocol.HTTP_1_1, code, ContentRangeParser.getResponseMessage(code));
      outputStream.write(statusLine.toString().getBytes());
      outputStream.write("\n".getBytes());

      // The first chunk is read before the headers go out. A block end there is handled after the
      // headers are written; any other failure leaves only the status line written.
      int bytes;
      try {
        bytes = upstream.read(buffer, 0, buffer.length);
      } catch (BlockEndException e) {
        bytes = 0;
      }
      Headers.Builder builder = new Headers.Builder()
          .add("Connection", "close")
          .add("Accept-Ranges", "bytes")
          .add("Content-Type", "video/mp4");

      if (isRange) {
        // fileLength is what open says can be read, cut at a known total. With position 100 and
        // fileLength 400, this gives "bytes 100-499/total"; with fileLength 65536 at 0 of a total
        // of 10388, "bytes 0-10387/10388".
        long last = fileLength + spec.position - 1;
        long total = upstream.totalLength();
        builder.add("Content-Range",
            String.format("bytes %d-%d/%s",
                spec.position, total == -1 ? last : Math.min(last, total - 1),
                total == -1 ? "*" : String.valueOf(total)));
      }
      outputStream.write(builder.build().toString().getBytes());

      // No Content-Length is sent; with Connection: close the body ends when the socket closes.
      outputStream.write("\n".getBytes());
      while (bytes != -1) {
        outputStream.write(buffer, 0, bytes);
        bytes = upstream.read(buffer, 0, buffer.length);
      }
    } catch (BlockEndException e) {
      // A block end after the headers reports pump state 0, so a load can fetch more and pumping
      // resume.
      handler.obtainMessage(4, 0).sendToTarget();
      return;
    } catch (IOException e) {
      handler.obtainMessage(4, 2).sendToTarget();
      return;
    }

    // Reached only when read returned -1.
    handler.obtainMessage(4, 3).sendToTarget();
  }

  /**
   * With isFirst, a first load runs and then pump state 1 is posted so pumping resumes while a
   * second load continues. A failure reports loader state 2; otherwise loader status 4 reports 3
   * and any other status reports 0.
   */
  private void loadSource(boolean isFirst) {
    int request = 0;
    try {
      if (isFirst) {
        upstream.load(true);
        handler.obtainMessage(4, 1).sendToTarget();
      }
      upstream.load(false);
    } catch (IOException e) {
      handler.obtainMessage(3, 2).sendToTarget();
      return;
    }

    if (upstream.getStatus() == 4) {
      request = 3;
    }

    handler.obtainMessage(3, request).sendToTarget();
  }

  private void writeError(Exception exception) {
    try {
      int code = 500;
      if (exception instanceof DataSourceException
          && ((DataSourceException) exception).reason == 0) {
        // A DataSourceException with reason 0 maps to 416 and removes the cached data for the key.
        code = 416;
        cache.removeCache(spec.key);
      }

      OutputStream outputStream = socket.getOutputStream();
      StatusLine statusLine = new StatusLine(Protocol.HTTP_1_1, code, ContentRangeParser.getResponseMessage(code));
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
    }
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        break;
      case 1: {
        // Once cancelled, this message releases the task instead of pumping.
        if (cancelled) {
          executor.execute(() -> release());
          break;
        }
        if (upstream.shouldLoad()) {
          nextAction = 1;
          executor.execute(() -> loadSource(false));
        }
        status = 1;
        executor.execute(() -> pumpData());
        break;
      }
      case 3: {
        int action = (int) msg.obj;
        // A loading report while a load is already queued or running is dropped.
        if (action == 1
            && nextAction == 1) {
          return true;
        }

        nextAction = action;

        // pumping has already ended, so the task can be released
        if (status == 3 || status == 2) {
          executor.execute(() -> release());
          break;
        }

        switch (action) {
          case 0: {
            // An idle loader starts a new first load only when pumping is waiting at a block end;
            // if pumping still runs, its block-end report finds nextAction 0 and starts the load.
            if (status == 0) {
              nextAction = 1;
              executor.execute(() -> loadSource(true));
            }
            break;
          }
          case 1: {
            executor.execute(() -> loadSource(false));
            break;
          }
          case 3: {
            // pumping goes on; the task is released when it ends
            break;
          }
          case 2: {
            // A failed load releases at once only if pumping waits at a block end; otherwise the
            // pump's final report releases, since nextAction is no longer 1.
            if (status == 0) {
              executor.execute(() -> release());
            }
            break;
          }
          default:
        }
        break;
      }
      case 4: {
        int newStatus = (int) msg.obj;
        // Rejects a second pumping report while pumping is already running.
        Assertions.checkArgument(status != 1 || newStatus != 1);
        status = newStatus;

        switch (status) {
          case 0:
            // At a block end an idle loader starts a first load, a running load is left to report,
            // and a failed or complete loader releases; with nextAction 3 a block end releases.
            if (nextAction == 0) {
              nextAction = 1;
              executor.execute(() -> loadSource(true));
            } else if (nextAction != 1) {
              executor.execute(() -> release());
            }
            break;
          case 1:
            executor.execute(() -> pumpData());
            break;
          default:
            // A finished or failed pump releases unless a load runs; that load is stopped, and its
            // report then finds status 2 or 3 and releases.
            if (nextAction != 1) {
              executor.execute(() -> release());
            } else {
              executor.execute(CancelLoadRunnable.create(upstream));
            }
        }

        break;
      }
      case 2: {
        // Only flags the task and cancels the source; message 1 then releases instead of pumping.
        cancelled = true;
        upstream.cancel();
        break;
      }
      default:
        // Any other message code fails the assertion.
        Assertions.checkArgument(false);
        return false;
    }
    return true;
  }

  public SocketTask(Socket socket, DataSpec spec, DataSource source, Cache cache, Executor executor, Looper looper,
      boolean isRange, TaskListener listener) {
    this.socket = socket;
    this.spec = spec;
    this.cache = cache;
    this.upstream = new CacheDataSource(cache, source);
    this.executor = executor;
    // Binding the handler to the given looper makes handleMessage run there, which keeps the state
    // changes serial.
    this.handler = new Handler(looper, this);
    this.isRange = isRange;
    this.listener = listener;
  }
}
