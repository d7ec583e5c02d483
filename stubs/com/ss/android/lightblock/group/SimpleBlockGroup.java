// Stand-in for the maker's lightblock SimpleBlockGroup: a plain column of blocks.
package com.ss.android.lightblock.group;

public class SimpleBlockGroup extends com.ss.android.lightblock.BlockGroup {
}
