// Stand-in for the maker's lightblock NestedBlockGroup: a column of blocks nested in another group.
package com.ss.android.lightblock.group;

public class NestedBlockGroup extends com.ss.android.lightblock.BlockGroup {
}
