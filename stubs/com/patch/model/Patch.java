// Stand-in for a hot-fix runtime model (not served): a plain patch type.
package com.patch.model;

public class Patch {
}
