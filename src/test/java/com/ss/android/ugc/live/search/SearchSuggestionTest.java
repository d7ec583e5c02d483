/*
 * Queries SugRepository over the SugApi service: querySug sets the query, and
 * createObservable(true, null, 20) loads the answer, which blockingFirst waits for. The second
 * half makes the observable, cancels, and only then reads it.
 */
package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.ss.android.ugc.core.model.CacheExtra;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.search.sug.model.api.SugApi;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;
import com.ss.android.ugc.live.search.sug.model.repository.SugRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Suggestions while typing are stamped with their query; once cancelled, late answers come back empty. */
@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionTest extends ApiCallsTestBase {

    @Test
    public void suggestionsForTheTypedQueryAndNoneAfterCancel() {
        SugRepository sug = new SugRepository(service(SugApi.class));
        sug.querySug("bo");
        Pair<List<SugResponse>, CacheExtra> page = sug.createObservable(true, null, 20).blockingFirst();
        assertEquals(1002, page.first.get(0).user.getId());
        // Each suggestion carries the query it answered, here bo.
        assertEquals("bo", page.first.get(0).originQuery);

        sug.querySug("bo");
        // The observable is made before cancelSug but read only after it, and the list read then
        // must be empty.
        io.reactivex.Observable<Pair<List<SugResponse>, CacheExtra>> late = sug.createObservable(true, null, 20);
        sug.cancelSug();
        assertTrue(late.blockingFirst().first.isEmpty());
    }
}
