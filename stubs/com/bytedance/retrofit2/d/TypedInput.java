// Stand-in for the maker's HTTP client: a response body.
package com.bytedance.retrofit2.d;

import java.io.IOException;
import java.io.InputStream;

public interface TypedInput {
    String mimeType();

    long length();

    InputStream in() throws IOException;
}
