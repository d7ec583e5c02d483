// Stand-in for the maker's HTTP client: one call made by a client.
package com.bytedance.retrofit2.a;

import java.io.IOException;

public interface SsCall {
    RawResponse execute() throws IOException;

    void cancel();

    Request getRequest();
}
