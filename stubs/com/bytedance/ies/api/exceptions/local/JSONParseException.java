// Stand-in for the maker's ies-api JSONParseException: The response is not the JSON that was expected.
package com.bytedance.ies.api.exceptions.local;

import com.bytedance.ies.api.exceptions.ApiException;

public class JSONParseException extends ApiException {
    public JSONParseException() {
        super("The response is not the JSON that was expected", -1);
    }
}
