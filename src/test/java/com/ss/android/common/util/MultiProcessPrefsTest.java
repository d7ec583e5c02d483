package com.ss.android.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.ss.android.newmedia.message.MessageReceiverService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** Created before the app's init hook is set, the provider starts the push message service. */
    @Test
    public void creationStartsThePushMessageService() {
        Robolectric.setupContentProvider(MultiProcessSharedProvider.class);
        assertEquals(MessageReceiverService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
