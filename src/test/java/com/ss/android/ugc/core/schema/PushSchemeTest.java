package com.ss.android.ugc.core.schema;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pushed sslocal:// address opens under the app's own scheme, with the rest of the address as it was. */
@RunWith(RobolectricTestRunner.class)
public class PushSchemeTest {

    @Test
    public void onlyTheSchemeOfAPushedAddressChanges() {
        assertEquals(SchemaUtils.getSchema() + "://webview?url=https%3A%2F%2Fm.example.com%2Fsslocal%2Fhelp",
                SchemaUtils.tryConvertScheme("sslocal://webview?url=https%3A%2F%2Fm.example.com%2Fsslocal%2Fhelp"));
    }
}
