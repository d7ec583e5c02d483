/*
 * Builds the comment-permission row in a plain activity through a BlockManager. A proxy user
 * center answers currentUser with a local user and currentUserStateChange with a subject the test
 * controls. The row's text is checked after building, and again after the test pushes an Update
 * state for a user with a new level.
 */
package com.ss.android.ugc.live.manager.privacy.block;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.lightblock.BlockManager;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import io.reactivex.subjects.PublishSubject;

/** The "who can comment" row: it shows the user's level, and a level changed later shows at once. */
@RunWith(RobolectricTestRunner.class)
public class CommentPermissionBlockTest {

    @Test
    public void aChangedLevelShowsInTheRow() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        GlobalContext.setContext(activity.getApplication());
        User me = new User();
        // Level 1 is the level shown below as the all-users text.
        me.setCommentRestrict(1);
        // A PublishSubject only delivers to current subscribers, so the change is pushed only
        // after the row has been built and subscribed.
        PublishSubject<IUserCenter.UserState> changes = PublishSubject.create();
        CommentPermissionBlock row = new CommentPermissionBlock();
        row.userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> method.getName().equals("currentUser") ? me
                        : method.getName().equals("currentUserStateChange") ? changes : null);
        BlockManager blocks = new BlockManager(activity);
        blocks.addBlock(row);
        // build() creates the row's views, and only then is currentCommentPermission ready to
        // read.
        activity.setContentView(blocks.build(ViewGroup.LayoutParams.WRAP_CONTENT));
        assertEquals(activity.getString(R.string.allow_my_comment_all), row.currentCommentPermission.getText().toString());

        User changed = new User();
        changed.setCommentRestrict(2);
        // The text is checked right after onNext with no looper step, so the row updates as the
        // event is delivered; level 2 shows the following-only text.
        changes.onNext(new IUserCenter.UserState(IUserCenter.Status.Update, changed));
        assertEquals(activity.getString(R.string.allow_my_following_comment_only), row.currentCommentPermission.getText().toString());
    }
}
