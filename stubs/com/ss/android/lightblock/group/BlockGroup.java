// Stand-in for the maker's lightblock group.BlockGroup: the column group under its other package.
package com.ss.android.lightblock.group;

public class BlockGroup extends com.ss.android.lightblock.BlockGroup {
}
