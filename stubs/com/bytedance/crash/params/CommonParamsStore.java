// Stand-in for the maker's crash SDK store of the latest common parameters.
package com.bytedance.crash.params;

import java.util.HashMap;
import java.util.Map;

public class CommonParamsStore {
    private static final CommonParamsStore INSTANCE = new CommonParamsStore();
    private final Map<String, Object> params = new HashMap<>();

    public static CommonParamsStore getInstance() {
        return INSTANCE;
    }

    public synchronized void update(Map<String, Object> newParams) {
        params.clear();
        params.putAll(newParams);
    }
}
