// Stand-in for the maker's crash SDK: the app's ids and common parameters, taken from AppLog.
package com.bytedance.crash;

import com.ss.android.common.applog.AppLog;
import com.ss.android.common.applog.NetUtil;

import java.util.HashMap;
import java.util.Map;

public class CommonParams {
    private final ICommonParams commonParams = new ICommonParams() {
        @Override
        public Map<String, Object> getCommonParams() {
            Map<String, String> params = new HashMap<>();
            NetUtil.putCommonParams(params, true);
            return new HashMap<String, Object>(params);
        }
    };

    public ICommonParams getCommonParams() {
        return commonParams;
    }

    public String getDeviceId() {
        return AppLog.getServerDeviceId();
    }
}
