/*
 * Builds the dig-hole screen checkers used by the factory classes: eight vendor methods each
 * return a fresh instance of one checker class, and digHoleScreenChecker wraps a context and a map
 * of checker providers in a GenericDigHoleScreenChecker. The factories call these methods from
 * their get and proxy methods; the module keeps no instance state and caches nothing, so every
 * call builds a new object. Every method first consults MossProxy.iS with its own number and, when
 * that is true, returns MossProxy.aD's result unchanged instead of building an object.
 */
package com.ss.android.ugc.core.notch;

import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.notch.impl.HmctNotchChecker;
import com.ss.android.ugc.core.notch.impl.HuaweiNotchChecker;
import com.ss.android.ugc.core.notch.impl.HuaweiNotchSizeChecker;
import com.ss.android.ugc.core.notch.impl.MiuiNotchChecker;
import com.ss.android.ugc.core.notch.impl.FtFeatureNotchChecker;
import com.ss.android.ugc.core.notch.impl.NotchUiPropChecker;
import com.ss.android.ugc.core.notch.impl.OnePlusDeviceChecker;
import com.ss.android.ugc.core.notch.impl.OppoNotchChecker;

import java.util.Map;

import javax.inject.Provider;

public class DigHoleScreenCheckerModule {
    public static IMoss changeQuickRedirect;

    /**
     * Returns a new NotchUiPropChecker on each call; a caller that needs one shared instance has
     * to keep the result itself.
     */
    public DigHoleScreenChecker asusDigHoleScreenChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2097, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2097, new Class[0], DigHoleScreenChecker.class);
        }
        return new NotchUiPropChecker();
    }

    /**
     * The hisense method builds an HmctNotchChecker, whose class name does not repeat the vendor
     * name used here.
     */
    public DigHoleScreenChecker hisenseDigHoleScreenChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2093, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2093, new Class[0], DigHoleScreenChecker.class);
        }
        return new HmctNotchChecker();
    }

    /**
     * The honor method builds a HuaweiNotchChecker, a class distinct from the
     * HuaweiNotchSizeChecker that huaweiDigHoleScreenChecker builds, so the two vendors can be
     * changed separately.
     */
    public DigHoleScreenChecker honorDigHoleScreenChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2095, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2095, new Class[0], DigHoleScreenChecker.class);
        }
        return new HuaweiNotchChecker();
    }

    /**
     * Builds a HuaweiNotchSizeChecker, not the HuaweiNotchChecker used for honor.
     */
    public DigHoleScreenChecker huaweiDigHoleScreenChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2094, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2094, new Class[0], DigHoleScreenChecker.class);
        }
        return new HuaweiNotchSizeChecker();
    }

    /**
     * Builds a new OnePlusDeviceChecker each time.
     */
    public DigHoleScreenChecker onePlusDigHoleScreenChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2098, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2098, new Class[0], DigHoleScreenChecker.class);
        }
        return new OnePlusDeviceChecker();
    }

    /**
     * Builds a new OppoNotchChecker each time.
     */
    public DigHoleScreenChecker oppoDigHoleScreenChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2091, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2091, new Class[0], DigHoleScreenChecker.class);
        }
        return new OppoNotchChecker();
    }

    /**
     * The vivo method builds an FtFeatureNotchChecker.
     */
    public DigHoleScreenChecker vivoDigHoleScreenChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2092, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2092, new Class[0], DigHoleScreenChecker.class);
        }
        return new FtFeatureNotchChecker();
    }

    /**
     * The xiaomi method builds a MiuiNotchChecker.
     */
    public DigHoleScreenChecker xiaomiDigHoleScreenChecker() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2096, new Class[0], DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2096, new Class[0], DigHoleScreenChecker.class);
        }
        return new MiuiNotchChecker();
    }

    /**
     * Unlike the vendor methods this one takes inputs: the context is passed on to each checker it
     * consults, and allCheckers must be keyed by upper-case manufacturer or brand names to be
     * found; the detection runs right away inside the GenericDigHoleScreenChecker constructor.
     */
    public DigHoleScreenChecker digHoleScreenChecker(Context context, Map<String, Provider<DigHoleScreenChecker>> allCheckers) {
        if (MossProxy.iS(new Object[]{context, allCheckers}, this, changeQuickRedirect, false, 2090, new Class[]{Context.class, Map.class}, DigHoleScreenChecker.class)) {
            return (DigHoleScreenChecker) MossProxy.aD(new Object[]{context, allCheckers}, this, changeQuickRedirect, false, 2090, new Class[]{Context.class, Map.class}, DigHoleScreenChecker.class);
        }
        return new GenericDigHoleScreenChecker(context, allCheckers);
    }
}
