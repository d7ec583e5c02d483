/*
 * Decides once, while being constructed, whether the device has a dig-hole screen, by asking the
 * checkers registered under the device's manufacturer and brand names and keeping the OR of their
 * answers. isDigHoleScreen then returns only that stored flag.
 */
package com.ss.android.ugc.core.notch;

import android.content.Context;
import android.os.Build;

import com.bytedance.moss.IMoss;

import java.util.Map;

import javax.inject.Provider;

public class GenericDigHoleScreenChecker implements DigHoleScreenChecker {
    public static IMoss changeQuickRedirect;
    /**
     * Stays false unless the constructor's detection completes; an exception anywhere in it, such
     * as a null map, leaves it false.
     */
    boolean digHoleScreen;

    /**
     * The context argument is ignored; the answer was fixed at construction with the constructor's
     * context.
     */
    @Override
    public boolean isDigHoleScreen(Context context) {
        return this.digHoleScreen;
    }

    public GenericDigHoleScreenChecker(Context context, Map<String, Provider<DigHoleScreenChecker>> allCheckers) {
        try {
            // Upper-cased and trimmed so that, for example, a manufacturer value of " huawei"
            // looks up the key HUAWEI.
            String manufacturer = Build.MANUFACTURER.toUpperCase().trim();
            String brand = Build.BRAND.toUpperCase().trim();
            Provider<DigHoleScreenChecker> manuChecker = allCheckers.get(manufacturer);
            Provider<DigHoleScreenChecker> brandChecker = allCheckers.get(brand);
            boolean isManuChecker = false;
            DigHoleScreenChecker manuCheckerInstance = manuChecker == null ? null : manuChecker.get();
            DigHoleScreenChecker brandCheckerInstance = brandChecker == null ? null : brandChecker.get();
            if (manuCheckerInstance != null && manuCheckerInstance.isDigHoleScreen(context)) {
                isManuChecker = true;
            }
            // The brand checker is asked even when the manufacturer check already said yes, and is
            // skipped only when it is the very same object as the manufacturer's; two separate
            // instances of one class are both asked.
            boolean isBrandChecker = brandCheckerInstance != null && manuCheckerInstance != brandCheckerInstance && brandCheckerInstance.isDigHoleScreen(context);
            this.digHoleScreen = isManuChecker || isBrandChecker;
        } catch (Exception e) {
            // Detection failures leave the screen reported as not dig-hole.
        }
    }
}
