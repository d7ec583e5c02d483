// Stand-in for the maker's HTTP client: one call made by a client (SsCall).
package com.bytedance.retrofit2.a;

import java.io.IOException;

public interface e {
    d execute() throws IOException;

    void cancel();

    c getRequest();
}
