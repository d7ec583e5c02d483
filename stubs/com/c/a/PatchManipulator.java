// Stand-in for the obfuscated hot-fix runtime's patch source (not served): the app lists its patches, makes sure each is on disk, and verifies it.
package com.c.a;

import android.content.Context;

import java.util.List;

public abstract class PatchManipulator {
    /** The patches to apply, or null when there are none. */
    protected abstract List<PatchFetchInfo> fetchPatchList(Context context);

    /** Verifies a patch file that is on disk. */
    protected abstract boolean verifyPatch(Context context, PatchFetchInfo patch);

    /** Makes sure the patch file is on disk, downloading it when needed. */
    protected abstract boolean ensurePatchExist(PatchFetchInfo patch);
}
