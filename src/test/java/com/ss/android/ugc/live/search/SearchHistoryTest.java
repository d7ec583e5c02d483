/*
 * Reads hot words through SearchHistoryRepository from the SearchApi service, then records
 * searched words in one repository and reads them back through a second. The second instance sees
 * the first one's words, and clearing it also empties the first, so the history lives outside any
 * one instance. GlobalContext is set before either repository is created.
 */
package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.model.ApiResponse;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.model.Word;
import com.ss.android.ugc.live.search.v2.repository.SearchHistoryRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Hot words come from the server; searched words are kept newest first, once each, across screens. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest extends ApiCallsTestBase {

    @Test
    public void hotWordsAndHistoryNewestFirst() throws Exception {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        SearchHistoryRepository history = new SearchHistoryRepository(service(SearchApi.class));
        final List<ApiResponse<Word>> hot = new java.util.ArrayList<>();
        // Like the other polling loops, waits for the first response to the search_box request.
        history.getSearchRecommendWords("search_box").subscribe(hot::add);
        for (int i = 0; i < 200 && hot.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("sea", hot.get(0).data.get(0).getWord());

        // Adding sea, dance, sea and an empty word must leave [sea, dance]. After sea and dance
        // the list is [dance, sea]; the repeated sea moves back to the front instead of appearing
        // twice, and the empty word is not kept.
        history.addHistoryQuery(word("sea"));
        history.addHistoryQuery(word("dance"));
        history.addHistoryQuery(word("sea"));
        history.addHistoryQuery(word(""));

        // A fresh repository sees these words only after loadHistoryQueryWord reads the stored
        // history.
        SearchHistoryRepository again = new SearchHistoryRepository(service(SearchApi.class));
        again.loadHistoryQueryWord();
        List<Word> words = again.getHistoryList().getValue();
        assertEquals(2, words.size());
        assertEquals("sea", words.get(0).getWord());
        assertEquals("dance", words.get(1).getWord());
        // Clearing through the second instance empties the first one's list once the first
        // reloads.
        again.delteAllHistory();
        history.loadHistoryQueryWord();
        assertEquals(0, history.getHistoryList().getValue().size());
    }

    private static Word word(String text) {
        Word word = new Word();
        word.setWord(text);
        return word;
    }
}
