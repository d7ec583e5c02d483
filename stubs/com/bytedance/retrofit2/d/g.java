// Stand-in for the maker's HTTP client: a response body (TypedInput).
package com.bytedance.retrofit2.d;

import java.io.IOException;
import java.io.InputStream;

public interface g {
    String mimeType();

    long length();

    InputStream in() throws IOException;
}
