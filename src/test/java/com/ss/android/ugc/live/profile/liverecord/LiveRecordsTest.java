/*
 * Builds the live-record view model on a repository whose API service comes from ApiCallsTestBase.
 * It asks for anchor 1002's records, marks the tab visible and observes the paged list it
 * publishes. The ids of that list must come back newest first.
 */
package com.ss.android.ugc.live.profile.liverecord;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.arch.paging.PagedList;
import android.os.Looper;

import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;
import com.ss.android.ugc.live.profile.liverecord.api.LiveRecordApi;
import com.ss.android.ugc.live.profile.liverecord.repository.LiveRecordRepositoryImpl;
import com.ss.android.ugc.live.profile.liverecord.viewmodel.LiveRecordViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Live records: an anchor's profile tab lists their past lives, newest first. */
@RunWith(RobolectricTestRunner.class)
public class LiveRecordsTest extends ApiCallsTestBase {

    @Test
    public void tabListsThePastLivesOfTheAnchor() throws Exception {
        LiveRecordViewModel viewModel = new LiveRecordViewModel(new LiveRecordRepositoryImpl(service(LiveRecordApi.class)));
        viewModel.queryRecord(1002);
        // Both the query and the visibility are set before observing, and the loop below waits for
        // the list that follows.
        viewModel.onFragmentVisible(true);
        // A one-element array, so the lambda can store the list it receives.
        final PagedList<LiveRoom>[] shown = new PagedList[1];
        viewModel.liveData().observeForever(list -> shown[0] = list);
        // Keeps waiting while no list or only an empty one has arrived, up to 100 rounds of 20 ms,
        // idling the main looper so the list is delivered.
        for (int i = 0; i < 100 && (shown[0] == null || shown[0].isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<Long> ids = new ArrayList<>();
        for (LiveRoom room : shown[0]) {
            ids.add(room.id);
        }
        assertEquals(List.of(3102L, 3101L), ids);
    }
}
