// Stand-in for the maker's HTTP client: the client that turns a request into a call.
package com.bytedance.retrofit2.a;

import java.io.IOException;

public interface Client {
    SsCall newSsCall(Request request) throws IOException;

    /** Hands out the client when a call is made. */
    interface Provider {
        Client get();
    }
}
