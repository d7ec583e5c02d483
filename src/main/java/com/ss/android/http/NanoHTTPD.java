/*
 * start binds a ServerSocket with a backlog of 50 to the loopback address and runs a daemon thread
 * that accepts and answers one client at a time. stop closes the socket, which ends that thread's
 * accept with an exception. handle reads only the request line, passes its first two words to
 * serve, writes a single 200 or 400 response and closes the connection.
 */
package com.ss.android.http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A small HTTP server on a port of 127.0.0.1: each request line goes to serve, and its answer is
 * sent back as text. The stop listener hears when the accepting thread ends.
 */
public abstract class NanoHTTPD {
    /**
     * Told when the server's thread stops.
     */
    public interface s {
        void onThreadStop();
    }

    private final int port;
    private volatile ServerSocket serverSocket;
    /**
     * Volatile, because the accepting thread reads it when it ends.
     */
    private volatile s stopListener;

    protected NanoHTTPD(int port) {
        this.port = port;
    }

    /**
     * The answer's body for a request such as GET /path.
     */
    protected abstract String serve(String method, String uri);

    public void setStopListener(s listener) {
        this.stopListener = listener;
    }

    public boolean wasStarted() {
        // False before start, after stop has cleared the field, and once the socket has closed.
        return serverSocket != null && !serverSocket.isClosed();
    }

    public void start() throws IOException {
        // Throws if the port is already in use, and serverSocket is then left unchanged.
        final ServerSocket socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        serverSocket = socket;
        Thread thread = new Thread(() -> {
            try {
                // Clients are handled on this thread, so a slow client delays the next accept.
                while (!socket.isClosed()) {
                    handle(socket.accept());
                }
            } catch (IOException ignored) {
            }
            s listener = stopListener;
            // stop sets the field to null before closing the socket, so a requested stop does not
            // call the listener. The listener is called only when accept fails while this socket
            // is still the current one.
            if (listener != null && serverSocket == socket) {
                listener.onThreadStop();
            }
        }, "NanoHTTPD-" + port);
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        ServerSocket socket = serverSocket;
        serverSocket = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(Socket client) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
            // A closed stream gives a null line, which String.valueOf turns into "null"; that
            // splits into one word and produces a 400 with an empty body. "GET /x HTTP/1.1" gives
            // the method GET and the uri /x.
            String[] requestLine = String.valueOf(reader.readLine()).split(" ");
            String body = requestLine.length < 2 ? null : serve(requestLine[0], requestLine[1]);
            byte[] bytes = (body == null ? "" : body).getBytes("UTF-8");
            // A null answer from serve also produces 400 Bad Request.
            String status = body == null ? "400 Bad Request" : "200 OK";
            OutputStream out = client.getOutputStream();
            // Content-Length counts the UTF-8 bytes of the body, not its characters.
            out.write(("HTTP/1.1 " + status + "\r\nContent-Type: application/json; charset=utf-8\r\nContent-Length: "
                    + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
            out.write(bytes);
            out.flush();
        } catch (IOException ignored) {
        } finally {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }
}
