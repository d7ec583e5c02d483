// Stand-in for the maker's push keep-alive interface.
package com.bytedance.ies.common.push.keeplive.api;

import android.content.Context;

public interface IKeepLive {
    void tryKeepLive(Context context);
}
