// Stand-in for the maker's ies-api ResponseNoDataException: The response has no data.
package com.bytedance.ies.api.exceptions.local;

import com.bytedance.ies.api.exceptions.ApiException;

public class ResponseNoDataException extends ApiException {
    public ResponseNoDataException() {
        super("The response has no data", -1);
    }
}
