// Stand-in for the maker's network library: an HTTP failure type the app tells apart.
package com.bytedance.frameworks.baselib.network.http.exception;

import java.io.IOException;

public class ClientProtocolException extends IOException {
    public ClientProtocolException(String message) {
        super(message);
    }
}
