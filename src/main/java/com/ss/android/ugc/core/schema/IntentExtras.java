/*
 * Reads typed values from an Intent's extras, accepting either the matching boxed type or a String
 * that parses to that type. Each getter first checks changeQuickRedirect and runs its own body
 * only when that check returns false. Every getter starts from the caller's default and replaces
 * it only when a read succeeds. So a missing bundle, a missing key, a null value, a different
 * boxed type or unparseable text all give back the default. The getters share no state besides
 * changeQuickRedirect and need no call order.
 */
package com.ss.android.ugc.core.schema;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

public class IntentExtras {
    // Patch redirect consulted before each method body runs.
    public static IMoss changeQuickRedirect;

    /**
     * A String extra goes through Boolean.parseBoolean, which gives true only for "true" in any
     * letter case. So "yes" or "1" yields false, not the default; only a missing value or a stored
     * type that is neither String nor Boolean keeps the default.
     */
    public static boolean getBooleanExtra(Intent intent, String key, boolean value) {
        // When this check passes, the boolean is packed as a Byte of 1 or 0 and the redirected
        // result is returned instead of the body below.
        if (MossProxy.iS(new Object[]{intent, key, new Byte(value ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2056, new Class[]{Intent.class, String.class, Boolean.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{intent, key, new Byte(value ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 2056, new Class[]{Intent.class, String.class, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        Bundle bundle = intent.getExtras();
        boolean val = value;
        if (bundle != null) {
            // Bundle.get returns the raw stored object, so the type test below chooses between
            // parsing text and unboxing.
            Object extra = bundle.get(key);
            if (extra != null) {
                if (extra instanceof String) {
                    try {
                        val = Boolean.parseBoolean((String) extra);
                    } catch (NumberFormatException e) {
                    }
                } else {
                    try {
                        // The cast needs an exact Boolean; any other stored type throws
                        // ClassCastException, which is swallowed so val keeps the default.
                        val = ((Boolean) extra).booleanValue();
                    } catch (ClassCastException e2) {
                    }
                }
            }
        }
        return val;
    }

    /**
     * Text must fit a signed byte: "100" gives 100, while "200" is out of range, throws
     * NumberFormatException and leaves the default. A stored Integer is not narrowed; the Byte
     * cast fails and the default is kept.
     */
    public static byte getByteExtra(Intent intent, String key, byte value) {
        if (MossProxy.iS(new Object[]{intent, key, new Byte(value)}, null, changeQuickRedirect, true, 2055, new Class[]{Intent.class, String.class, Byte.TYPE}, Byte.TYPE)) {
            return ((Byte) MossProxy.aD(new Object[]{intent, key, new Byte(value)}, null, changeQuickRedirect, true, 2055, new Class[]{Intent.class, String.class, Byte.TYPE}, Byte.TYPE)).byteValue();
        }
        Bundle bundle = intent.getExtras();
        byte val = value;
        if (bundle != null) {
            Object extra = bundle.get(key);
            if (extra != null) {
                if (extra instanceof String) {
                    try {
                        val = Byte.parseByte((String) extra);
                    } catch (NumberFormatException e) {
                    }
                } else {
                    try {
                        val = ((Byte) extra).byteValue();
                    } catch (ClassCastException e2) {
                    }
                }
            }
        }
        return val;
    }

    /**
     * Only a String of exactly one character is used: "x" gives 'x', while "" or "xy" keep the
     * default without any exception. An extra that is not a String must be a stored Character.
     */
    public static char getCharExtra(Intent intent, String key, char value) {
        if (MossProxy.iS(new Object[]{intent, key, new Character(value)}, null, changeQuickRedirect, true, 2050, new Class[]{Intent.class, String.class, Character.TYPE}, Character.TYPE)) {
            return ((Character) MossProxy.aD(new Object[]{intent, key, new Character(value)}, null, changeQuickRedirect, true, 2050, new Class[]{Intent.class, String.class, Character.TYPE}, Character.TYPE)).charValue();
        }
        Bundle bundle = intent.getExtras();
        char val = value;
        if (bundle != null) {
            Object extra = bundle.get(key);
            if (extra != null) {
                if (extra instanceof String) {
                    String text = (String) extra;
                    if (text.length() == 1) {
                        val = text.charAt(0);
                    }
                } else {
                    try {
                        val = ((Character) extra).charValue();
                    } catch (ClassCastException e) {
                    }
                }
            }
        }
        return val;
    }

    /**
     * Double.parseDouble accepts surrounding whitespace and forms like "1e3" (1000.0). A stored
     * Float or Integer is not widened, so the Double cast fails and the default stays.
     */
    public static double getDoubleExtra(Intent intent, String key, double value) {
        if (MossProxy.iS(new Object[]{intent, key, new Double(value)}, null, changeQuickRedirect, true, 2054, new Class[]{Intent.class, String.class, Double.TYPE}, Double.TYPE)) {
            return ((Double) MossProxy.aD(new Object[]{intent, key, new Double(value)}, null, changeQuickRedirect, true, 2054, new Class[]{Intent.class, String.class, Double.TYPE}, Double.TYPE)).doubleValue();
        }
        Bundle bundle = intent.getExtras();
        double val = value;
        if (bundle != null) {
            Object extra = bundle.get(key);
            if (extra != null) {
                if (extra instanceof String) {
                    try {
                        val = Double.parseDouble((String) extra);
                    } catch (NumberFormatException e) {
                    }
                } else {
                    try {
                        val = ((Double) extra).doubleValue();
                    } catch (ClassCastException e2) {
                    }
                }
            }
        }
        return val;
    }

    /**
     * Works like getDoubleExtra but uses Float.parseFloat and a Float cast: "3.5" gives 3.5f, and
     * a stored Double falls back to the default.
     */
    public static float getFloatExtra(Intent intent, String key, float value) {
        if (MossProxy.iS(new Object[]{intent, key, new Float(value)}, null, changeQuickRedirect, true, 2053, new Class[]{Intent.class, String.class, Float.TYPE}, Float.TYPE)) {
            return ((Float) MossProxy.aD(new Object[]{intent, key, new Float(value)}, null, changeQuickRedirect, true, 2053, new Class[]{Intent.class, String.class, Float.TYPE}, Float.TYPE)).floatValue();
        }
        Bundle bundle = intent.getExtras();
        float val = value;
        if (bundle != null) {
            Object extra = bundle.get(key);
            if (extra != null) {
                if (extra instanceof String) {
                    try {
                        val = Float.parseFloat((String) extra);
                    } catch (NumberFormatException e) {
                    }
                } else {
                    try {
                        val = ((Float) extra).floatValue();
                    } catch (ClassCastException e2) {
                    }
                }
            }
        }
        return val;
    }

    /**
     * Integer.parseInt takes decimal text without trimming: "42" gives 42. " 42" or "2147483648",
     * one past the int maximum, throw and keep the default. A stored Long or Short is not
     * converted.
     */
    public static int getIntExtra(Intent intent, String key, int value) {
        if (MossProxy.iS(new Object[]{intent, key, new Integer(value)}, null, changeQuickRedirect, true, 2051, new Class[]{Intent.class, String.class, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{intent, key, new Integer(value)}, null, changeQuickRedirect, true, 2051, new Class[]{Intent.class, String.class, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        Bundle bundle = intent.getExtras();
        int val = value;
        if (bundle != null) {
            Object extra = bundle.get(key);
            if (extra != null) {
                if (extra instanceof String) {
                    try {
                        val = Integer.parseInt((String) extra);
                    } catch (NumberFormatException e) {
                    }
                } else {
                    try {
                        val = ((Integer) extra).intValue();
                    } catch (ClassCastException e2) {
                    }
                }
            }
        }
        return val;
    }

    /**
     * Long.parseLong handles "9000000000", which would overflow getIntExtra, but a stored Integer
     * still fails the Long cast and returns the default.
     */
    public static long getLongExtra(Intent intent, String key, long value) {
        if (MossProxy.iS(new Object[]{intent, key, new Long(value)}, null, changeQuickRedirect, true, 2052, new Class[]{Intent.class, String.class, Long.TYPE}, Long.TYPE)) {
            return ((Long) MossProxy.aD(new Object[]{intent, key, new Long(value)}, null, changeQuickRedirect, true, 2052, new Class[]{Intent.class, String.class, Long.TYPE}, Long.TYPE)).longValue();
        }
        Bundle bundle = intent.getExtras();
        long val = value;
        if (bundle != null) {
            Object extra = bundle.get(key);
            if (extra != null) {
                if (extra instanceof String) {
                    try {
                        val = Long.parseLong((String) extra);
                    } catch (NumberFormatException e) {
                    }
                } else {
                    try {
                        val = ((Long) extra).longValue();
                    } catch (ClassCastException e2) {
                    }
                }
            }
        }
        return val;
    }

    /**
     * Text must fall within -32768..32767: "40000" overflows, throws NumberFormatException and
     * yields the default.
     */
    public static short getShortExtra(Intent intent, String key, short value) {
        if (MossProxy.iS(new Object[]{intent, key, new Short(value)}, null, changeQuickRedirect, true, 2049, new Class[]{Intent.class, String.class, Short.TYPE}, Short.TYPE)) {
            return ((Short) MossProxy.aD(new Object[]{intent, key, new Short(value)}, null, changeQuickRedirect, true, 2049, new Class[]{Intent.class, String.class, Short.TYPE}, Short.TYPE)).shortValue();
        }
        Bundle bundle = intent.getExtras();
        short val = value;
        if (bundle != null) {
            Object extra = bundle.get(key);
            if (extra != null) {
                if (extra instanceof String) {
                    try {
                        val = Short.parseShort((String) extra);
                    } catch (NumberFormatException e) {
                    }
                } else {
                    try {
                        val = ((Short) extra).shortValue();
                    } catch (ClassCastException e2) {
                    }
                }
            }
        }
        return val;
    }
}
