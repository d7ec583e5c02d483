// Stand-in for the maker's legacy HTTP library: collects the response headers of a request.
package com.ss.android.http.legacy.message;

import java.util.ArrayList;
import java.util.List;

public class HeaderHolder {
    public final List<Header> headers = new ArrayList<>();
}
