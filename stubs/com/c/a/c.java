// Stand-in for the obfuscated hot-fix runtime's patch source (not served): the app lists its patches, makes sure each is on disk, and verifies it.
package com.c.a;

import android.content.Context;

import java.util.List;

public abstract class c {
    /** The patches to apply, or null when there are none. */
    protected abstract List<a> a(Context context);

    /** Verifies a patch file that is on disk. */
    protected abstract boolean a(Context context, a patch);

    /** Makes sure the patch file is on disk, downloading it when needed. */
    protected abstract boolean a(a patch);
}
