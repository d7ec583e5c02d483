/*
 * Checks which URI schemes SchemeUtils accepts: isCurrentSchemeAllowed matches the app's own
 * schemes case-sensitively, and isSSScheme accepts fewer of them and returns false for null.
 */
package com.ss.android.ugc.core.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The deep-link router accepts a URI only when its scheme is one of the app's own. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkSchemeTest {

    @Test
    public void deepLinkAcceptsOnlyTheAppsSchemes() {
        assertTrue(SchemeUtils.isCurrentSchemeAllowed("sslocal"));
        assertTrue(SchemeUtils.isCurrentSchemeAllowed("snssdk1112"));
        // Upper case is refused, so matching is exact.
        assertFalse(SchemeUtils.isCurrentSchemeAllowed("SNSSDK1112"));
        assertFalse(SchemeUtils.isCurrentSchemeAllowed("snssdk9"));
        assertFalse(SchemeUtils.isCurrentSchemeAllowed(""));
        assertFalse(SchemeUtils.isCurrentSchemeAllowed("https"));
    }

    @Test
    public void onlyTheMainSchemesCountAsTheAppsOwn() {
        assertTrue(SchemeUtils.isSSScheme("snssdk1112"));
        // snssdk1128 is not counted here, though it is one of the app's deep-link schemes.
        assertFalse(SchemeUtils.isSSScheme("snssdk1128"));
        assertFalse(SchemeUtils.isSSScheme(null));
    }
}
