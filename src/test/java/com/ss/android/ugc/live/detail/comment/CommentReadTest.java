/*
 * Saves a comment flagged local for item 2001, then lists the item's comments and expects that
 * comment first, followed by the server's two. It also lists the replies to comment 5002. The
 * comment list and the reply list both go through texts, which waits for a non-empty paged list
 * and keeps the text of each row that holds a comment.
 */
package com.ss.android.ugc.live.detail.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.paging.PagedList;
import android.os.Looper;

import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.core.paging.PagingList;
import com.ss.android.ugc.live.detail.comment.api.CommentApi;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository2;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepositoryImpl;
import com.ss.android.ugc.live.detail.comment.repository.LocalCommentDataSource;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;
import com.ss.di.provider.AppServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** A video's comment list: a comment kept in the comment database comes first, then the server's; a comment's replies. */
@RunWith(RobolectricTestRunner.class)
public class CommentReadTest extends ApiCallsTestBase {

    /**
     * Observes the paged list and polls up to 300 rounds of 10 ms until a non-empty page arrives;
     * if none comes, page stays null and the loop below throws.
     */
    private static List<String> texts(PagingList<CommentItemWrapper> list) throws InterruptedException {
        AtomicReference<PagedList<CommentItemWrapper>> page = new AtomicReference<>();
        list.getPageList().observeForever(page::set);
        for (int i = 0; i < 300 && (page.get() == null || page.get().isEmpty()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> texts = new ArrayList<>();
        for (CommentItemWrapper item : page.get()) {
            // Rows without an ItemComment are skipped, so only comment texts are counted.
            if (item.getItemComment() != null) {
                texts.add(item.getItemComment().getText());
            }
        }
        return texts;
    }

    @Test
    public void localCommentIsListedBeforeTheServersAndRepliesAreRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every provider in this graph returns null, so no user center exists either.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class}, (proxy, method, args) -> null));
        CommentRepository2 repository = new CommentRepositoryImpl(new CommentRepository(service(CommentApi.class), app),
                new LocalCommentDataSource(app));
        // a post flagged local (the retry after a failed post) is kept in the comment database only
        AtomicReference<Object> saved = new AtomicReference<>();
        // Because the last flag is true, the comment is stored only in the comment database, and
        // the poll waits for that to finish.
        repository.publishComment(2001, "Sent offline", new ArrayList<>(), true).subscribe(saved::set);
        for (int i = 0; i < 200 && saved.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<String> comments = texts(repository.queryComment(2001, null, false));
        // The local comment comes first, and the server's two follow it, for 3 rows in all.
        assertEquals("Sent offline", comments.get(0));
        assertEquals(3, comments.size());
        assertEquals(true, comments.contains("So calm") && comments.contains("Where is this?"));

        // A fresh repository over the same database reads the replies to comment 5002.
        List<String> replies = texts(new CommentRepositoryImpl(new CommentRepository(service(CommentApi.class), app),
                new LocalCommentDataSource(app)).queryReplayComment(5002, null, false));
        assertEquals(true, replies.contains("Near Cascais"));
    }
}
