// Stand-in for the maker's location SDK: the app's network hook for the location SDK's uploads.
package com.bytedance.bdlocation.netwok;

import java.util.List;
import java.util.Map;

public interface NetworkApi {
    String doPost(String method, String subUri, Map params, Map fieldMap, List header, boolean isGet) throws Exception;
}
