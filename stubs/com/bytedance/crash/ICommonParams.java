// Stand-in for the maker's crash SDK: the common parameters sent with a crash report.
package com.bytedance.crash;

import java.util.Map;

public interface ICommonParams {
    Map<String, Object> getCommonParams();
}
