// Stand-in for the maker's ies-api ResponseWrongFormatException: The response data has the wrong format.
package com.bytedance.ies.api.exceptions.local;

import com.bytedance.ies.api.exceptions.ApiException;

public class ResponseWrongFormatException extends ApiException {
    public ResponseWrongFormatException() {
        super("The response data has the wrong format", -1);
    }
}
