// Stand-in for the maker's lightblock Block: the same block as BlockInjector under its other name.
package com.ss.android.lightblock;

public class Block extends BlockInjector {
}
