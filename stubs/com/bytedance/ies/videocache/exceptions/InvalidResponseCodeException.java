// Stand-in for the maker's video cache exception: the server answered with a status that is not a success.
package com.bytedance.ies.videocache.exceptions;

import com.bytedance.ies.videocache.core.DataSpec;

import java.util.List;
import java.util.Map;

public class InvalidResponseCodeException extends HttpDataSourceException {
    public final int responseCode;
    public final Map<String, List<String>> headerFields;

    public InvalidResponseCodeException(int responseCode, String message, Map<String, List<String>> headerFields,
            DataSpec dataSpec) {
        super("Response code: " + responseCode + " " + message, dataSpec, 1);
        this.responseCode = responseCode;
        this.headerFields = headerFields;
    }
}
