// Stand-in for the maker's ies-api EmptyResponseException: The server sent an empty response.
package com.bytedance.ies.api.exceptions.local;

import com.bytedance.ies.api.exceptions.ApiException;

public class EmptyResponseException extends ApiException {
    public EmptyResponseException() {
        super("The server sent an empty response", -1);
    }
}
