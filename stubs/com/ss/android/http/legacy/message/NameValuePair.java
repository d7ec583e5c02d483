// Stand-in for the maker's legacy HTTP library: a name and value pair of a request (a request parameter).
package com.ss.android.http.legacy.message;

public class NameValuePair extends RequestParam {
    public NameValuePair(String name, String value) {
        super(name, value);
    }
}
