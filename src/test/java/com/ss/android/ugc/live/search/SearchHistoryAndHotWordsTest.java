package com.ss.android.ugc.live.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.search.api.SearchApi;
import com.ss.android.ugc.live.search.v2.model.Word;
import com.ss.android.ugc.live.search.v2.repository.SearchHistoryRepository;
import com.ss.android.ugc.live.search.v2.viewmodel.SearchTipViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The search page's history (newest first, no repeats) and its suggested hot words from the server. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryAndHotWordsTest extends ApiCallsTestBase {

    private static Word word(String text) {
        Word word = new Word();
        word.setWord(text);
        return word;
    }

    @Test
    public void historyKeepsNewestFirstAndHotWordsComeFromTheServer() throws Exception {
        // The app hands itself to GlobalContext first thing at its start; the history is kept in its preferences.
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        SearchTipViewModel tips = new SearchTipViewModel(new SearchHistoryRepository(service(SearchApi.class)));
        tips.addHistoryQuery(word("sea"));
        tips.addHistoryQuery(word("dance"));
        tips.addHistoryQuery(word("sea"));
        tips.loadHistoryQueryWord();
        shadowOf(Looper.getMainLooper()).idle();
        List<Word> history = tips.getHistoryList().getValue();
        assertEquals(2, history.size());
        assertEquals("sea", history.get(0).getWord());
        assertEquals("dance", history.get(1).getWord());

        tips.startQuerySuggestWords("search_result");
        for (int i = 0; i < 200 && tips.getSuggestWordList().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Word> hot = tips.getSuggestWordList().getValue();
        assertEquals(3, hot.size());
        assertEquals("pasta", hot.get(2).getWord());
    }
}
