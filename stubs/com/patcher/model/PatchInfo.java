// Stand-in for a hot-fix runtime model (not served): the patch result type that patch listeners receive.
package com.patcher.model;

public class PatchInfo {
}
