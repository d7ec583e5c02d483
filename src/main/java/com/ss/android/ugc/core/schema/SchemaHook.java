/*
 * Declares one callback that takes a Context and a schema string and returns a boolean.
 */
package com.ss.android.ugc.core.schema;

import android.content.Context;

public interface SchemaHook {
    boolean hookSchema(Context context, String schema);
}
