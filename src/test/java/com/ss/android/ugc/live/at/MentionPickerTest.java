package com.ss.android.ugc.live.at;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.at.api.AtFriendApi;
import com.ss.android.ugc.live.at.model.AtUserModel;
import com.ss.android.ugc.live.at.repository.AtFriendRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The mention picker's list: the people the viewer follows, under their section title. */
@RunWith(RobolectricTestRunner.class)
public class MentionPickerTest extends ApiCallsTestBase {

    @Test
    public void followingsAreListedUnderTheirTitle() throws Exception {
        AtomicReference<List<TypedObject>> items = new AtomicReference<>();
        new AtFriendRepository(service(AtFriendApi.class)).getAtFriendsList().subscribe(items::set);
        for (int i = 0; i < 200 && items.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the default viewer 1001 follows 1002 only, and has mentioned nobody yet
        assertEquals(2, items.get().size());
        assertEquals(1, items.get().get(0).getType());
        assertEquals("Following", items.get().get(0).getObject());
        assertEquals(4, items.get().get(1).getType());
        assertEquals("Bo", ((AtUserModel) items.get().get(1).getObject()).getNickname());
    }
}
