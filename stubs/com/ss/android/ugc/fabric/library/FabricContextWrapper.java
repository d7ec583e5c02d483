// Stand-in for the maker's Fabric helper library: the context Fabric starts with (crash reporting is not rebuilt).
package com.ss.android.ugc.fabric.library;

import android.content.Context;
import android.content.ContextWrapper;

public class FabricContextWrapper extends ContextWrapper {
    private FabricContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context context, VersionProvider versionProvider) {
        return new FabricContextWrapper(context);
    }
}
