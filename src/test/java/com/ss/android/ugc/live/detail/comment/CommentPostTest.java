/*
 * Builds the comment stack the way the app component does: CommentRepositoryImpl over the
 * server-backed CommentRepository and the database-backed LocalCommentDataSource. The test then
 * posts a comment on item 2002, replies to it, likes it, and deletes it. After the post and after
 * the delete it reads CommentCacheManager directly to see the database follow. The steps must run
 * in this order, because each one after the post uses the posted comment's id.
 */
package com.ss.android.ugc.live.detail.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.detail.comment.api.CommentApi;
import com.ss.android.ugc.live.detail.comment.database.CommentCacheManager;
import com.ss.android.ugc.live.detail.comment.model.CommentDiggInfo;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepository2;
import com.ss.android.ugc.live.detail.comment.repository.CommentRepositoryImpl;
import com.ss.android.ugc.live.detail.comment.repository.LocalCommentDataSource;
import com.ss.di.provider.AppServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/** Post, reply to, like and delete a comment through the stack that CommentModule builds; the comment database follows. */
@RunWith(RobolectricTestRunner.class)
public class CommentPostTest extends ApiCallsTestBase {

    /**
     * Returns the value present once one has arrived, or null after about 2 s with the main looper
     * idled each round.
     */
    private static <T> T await(Observable<T> source) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        source.subscribe(value::set);
        for (int i = 0; i < 200 && value.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    @Test
    public void postedCommentIsStoredRepliedLikedAndDeleted() throws Exception {
        // The application backs both the repository and the comment database.
        Application app = RuntimeEnvironment.getApplication();
        // no user center: the comment database keeps rows under user 0
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class}, (proxy, method, args) -> null));
        // wired as the app component wires it: the server first, the comment database second
        CommentRepository2 repository = new CommentRepositoryImpl(new CommentRepository(service(CommentApi.class), app),
                new LocalCommentDataSource(app));

        // The last flag is false, so the post goes to the server; the id it returns is then looked
        // up in the database.
        ItemComment posted = await(repository.publishComment(2002, "Nice cut", new ArrayList<>(), false));
        assertEquals("Nice cut", posted.getText());
        assertEquals("Nice cut", CommentCacheManager.getInstance(app).getComment(posted.getId()).getText());

        // The reply is addressed to the posted comment's id on the same item.
        ItemComment reply = await(repository.replyReplayComment(2002, posted.getId(), null, "Thanks", new ArrayList<>(), false));
        assertEquals("Thanks", reply.getText());

        // The comment is new in this run, so the count expected after one like is 1.
        CommentDiggInfo digg = await(repository.likeReplyComment(posted.getId(), null, false));
        assertEquals(1, digg.getUserDigg());
        assertEquals(1, digg.getDiggCount());

        // Only completion matters here; the emitted value is ignored.
        await(repository.deleteReplyComment(posted.getId(), null, false));
        // Once the comment is deleted, its database row is gone and getComment returns null.
        assertNull(CommentCacheManager.getInstance(app).getComment(posted.getId()));
    }
}
