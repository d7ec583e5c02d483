// Stand-in for the maker's push keep-alive account sync; no sync account is added here.
package com.bytedance.ies.common.push.account;

import android.content.Context;

public abstract class AccountSyncHelper {
    public abstract String getAccountAuthority();

    public void addAutoSyncAccount(Context context) {
    }
}
