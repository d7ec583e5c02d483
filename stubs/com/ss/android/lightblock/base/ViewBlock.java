// Stand-in for the maker's lightblock base.ViewBlock: the FrameLayout block under its older package.
package com.ss.android.lightblock.base;

public class ViewBlock extends com.ss.android.lightblock.block.ViewBlock {
}
