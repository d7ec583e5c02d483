// Stand-in for the maker's HTTP client: a request body.
package com.bytedance.retrofit2.d;

import java.io.IOException;
import java.io.OutputStream;

public interface TypedOutput {
    String fileName();

    String mimeType();

    long length();

    void writeTo(OutputStream out) throws IOException;
}
