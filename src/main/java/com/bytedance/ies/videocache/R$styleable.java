/*
 * Holds static arrays of attribute resource ids, one array per styleable name, in the shape
 * Android's styled-attribute lookup takes; the private constructor means the class is never
 * instantiated, so the arrays are only reached statically.
 */
package com.bytedance.ies.videocache;

public final class R$styleable {
    private R$styleable() {
    }

    public static final int[] CoordinatorLayout = {2130968863, 2130969076};

    public static final int[] CoordinatorLayout_Layout = {
            16842931,
            2130968866,
            2130968867,
            2130968868,
            2130968912,
            2130968921,
            2130968922};

    public static final int[] FontFamily = {
            2130968826,
            2130968827,
            2130968828,
            2130968829,
            2130968830,
            2130968831};

    public static final int[] FontFamilyFont = {
            16844082,
            16844083,
            16844095,
            2130968824,
            2130968832,
            2130968833};
}
