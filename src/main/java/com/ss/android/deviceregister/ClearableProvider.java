package com.ss.android.deviceregister;

import android.content.Context;

/**
 * A device id provider that can drop its stored did and iid; reason says why.
 */
public interface ClearableProvider {
    void clear(Context context, String reason);
}
