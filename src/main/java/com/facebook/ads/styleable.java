/*
 * Holds public int arrays of attribute resource ids, grouped under style names; each array's order
 * fixes the index used to read that attribute. The private constructor means the class is never
 * instantiated and serves only as a holder for these constants.
 */
package com.facebook.ads;

public final class styleable {
    public static final int[] AdsAttrs = new int[]{2130968610, 2130968611, 2130968612};
    public static final int[] FontFamily = new int[]{2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831};
    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968824, 2130968832, 2130968833};
    public static final int[] LoadingImageView = new int[]{2130968677, 2130968850, 2130968851};
    public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968865, 2130969025, 2130969066, 2130969072};
    public static final int[] SignInButton = new int[]{2130968662, 2130968698, 2130969044};

    private styleable() {
    }
}
