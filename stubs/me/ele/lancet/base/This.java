// Stand-in for Lancet's This (not served): only code woven at build time has a hooked object, and no weaving runs here.
package me.ele.lancet.base;

public final class This {
    private This() {
    }

    public static Object get() {
        throw new IllegalStateException("This.get() works only in code woven by Lancet");
    }
}
