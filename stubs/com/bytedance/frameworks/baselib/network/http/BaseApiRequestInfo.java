// Stand-in for the maker's network library: the facts about one API request (base of the stack's request info).
package com.bytedance.frameworks.baselib.network.http;

public class BaseApiRequestInfo {
}
