package com.ss.android.common.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Values written through the multi-process prefs provider are read back through it, and removed ones fall back. */
@RunWith(RobolectricTestRunner.class)
public class MultiProcessPrefsTest {

    @Test
    public void writtenValuesReadBackAndRemovedOnesFallBack() {
        Context context = RuntimeEnvironment.getApplication();
        MultiProcessSharedProvider.edit(context).putInt("ttnet_count", 3).putString("ttnet_host", "api.example").commit();

        MultiProcessSharedProvider.MultiProcessShared shared = MultiProcessSharedProvider.getMultiprocessShared(context);
        assertEquals(3, shared.getInt("ttnet_count", 0));
        assertEquals("api.example", shared.getString("ttnet_host", null));

        MultiProcessSharedProvider.Editor editor = MultiProcessSharedProvider.edit(context);
        editor.remove("ttnet_count");
        editor.commit();
        assertEquals(7, shared.getInt("ttnet_count", 7));
    }
}
