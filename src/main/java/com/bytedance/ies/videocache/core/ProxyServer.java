package com.bytedance.ies.videocache.core;

import com.bytedance.ies.videocache.util.IoUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class ProxyServer {

  private volatile boolean running;
  private final Thread thread;
  private ServerListener listener;
  private volatile ServerSocket listeningSocket;
  private volatile boolean stopped;

  /**
   * Callable only once. A second Thread.start throws IllegalThreadStateException.
   */
  public void start() {
    this.running = true;
    thread.start();
  }

  public void stop() {
    running = false;
    stopped = true;
    IoUtils.closeQuietly(listeningSocket);
    HostProxySelector.reset();
    try {
      thread.interrupt();
    } catch (SecurityException ignored) {
    }
  }

  public ProxyServer(ServerListener listener) {
    this.thread = new Thread(() -> {
        ServerSocket serverSocket = null;
        try {
          serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
        }

        // If binding fails, the thread ends without calling any listener method.
        if (serverSocket == null || serverSocket.getLocalPort() == -1) {
          IoUtils.closeQuietly(serverSocket);
          running = false;
          return;
        }

        listeningSocket = serverSocket;

        // Called with the bound port once listening, and undone by reset in stop() or after the
        // loop.
        HostProxySelector.hack("127.0.0.1", serverSocket.getLocalPort());
        this.listener.onServerStarted(serverSocket.getLocalPort());

        // stop() closes the socket so a blocked accept returns, because interrupt does not
        // unblock ServerSocket.accept.
        while (running) {
          try {
            Socket socket = serverSocket.accept();
            this.listener.onAccept(socket);
          } catch (IOException e) {
          } catch (Throwable e) {
            running = false;
          }
        }

        IoUtils.closeQuietly(serverSocket);
        // A stop() is not reported back to the listener that asked for it, so this late report
        // cannot stop or reset a server started after it.
        if (!stopped) {
          this.listener.onServerStopped();
          HostProxySelector.reset();
        }
    });
    thread.setName("ProxyServer");
    this.listener = listener;
  }

  public interface ServerListener {
    void onServerStarted(int port);
    void onServerStopped();
    void onAccept(Socket clientSocket);
  }
}
