// Stand-in for the maker's network stack: the facts about one API request handed to the parameter hook.
package com.bytedance.ttnet.b;

public class ApiRequestInfo extends com.bytedance.frameworks.baselib.network.http.BaseApiRequestInfo {
}
