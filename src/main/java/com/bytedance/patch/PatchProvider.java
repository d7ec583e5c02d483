/*
 * Abstract source that subclasses implement to return the available patches.
 */
package com.bytedance.patch;

import com.bytedance.hotfix.patch.model.Patch;

import java.util.List;

public abstract class PatchProvider {
    public abstract List<Patch> fetchPatches();
}
