// Stand-in for the maker's lightblock obfuscated a (Block): the block base under its short name.
package com.ss.android.lightblock;

public class a_2 extends BlockInjector {
}
