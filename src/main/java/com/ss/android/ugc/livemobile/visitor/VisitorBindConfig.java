/*
 * Holds a boolean preference under key visitor_has_binded, defaulting to false.
 */
package com.ss.android.ugc.livemobile.visitor;

import com.ss.android.ugc.core.prefs.PrefValue;

public interface VisitorBindConfig {
    PrefValue<Boolean> VISITOR_HAS_BINDED = new PrefValue<>("visitor_has_binded", false);
}
