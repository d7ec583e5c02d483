// Stand-in for Lancet's Origin (not served): only code woven at build time can reach the hooked original, and no weaving runs here.
package me.ele.lancet.base;

public final class Origin {
    private Origin() {
    }

    public static Object call() {
        throw new IllegalStateException("Origin.call() works only in code woven by Lancet");
    }

    public static void callVoid() {
        throw new IllegalStateException("Origin.callVoid() works only in code woven by Lancet");
    }
}
