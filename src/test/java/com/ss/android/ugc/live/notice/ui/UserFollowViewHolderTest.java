/*
 * Builds a follow row from the real layout whose follow service and user center are dynamic
 * proxies. It binds the row to no user, then fires the captured follow callback with a followed
 * result and checks that the button text stays empty.
 */
package com.ss.android.ugc.live.notice.ui;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.model.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;

/** The follow row as the follow list builds it. */
@RunWith(RobolectricTestRunner.class)
public class UserFollowViewHolderTest {

    @Test
    public void aFollowThatSucceedsAfterTheRowLostItsUserLeavesTheRowAlone() {
        final FollowService.FollowCallback[] callback = new FollowService.FollowCallback[1];
        // Answers every call with null and keeps whatever is passed to setCallback; a method with
        // a primitive return type would throw NullPointerException on that null.
        FollowService follows = (FollowService) Proxy.newProxyInstance(FollowService.class.getClassLoader(), new Class[]{FollowService.class}, (proxy, method, args) -> {
            if (method.getName().equals("setCallback")) {
                callback[0] = (FollowService.FollowCallback) args[0];
            }
            return null;
        });
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(), new Class[]{IUserCenter.class}, (proxy, method, args) -> null);
        View row = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(R.layout.follow_item, null);
        // The callback must be captured while the holder is built or bound, since callback[0] is
        // used without a null check further down.
        UserFollowViewHolder holder = new UserFollowViewHolder(row, follows, userCenter, null, null, "follow_list", "following", "following");
        // Binding null leaves the row without a user before the follow result arrives.
        holder.bind((User) null, 0);
        FollowPair followed = new FollowPair();
        followed.followStatus = 1;

        callback[0].onFollowSuccess(followed);

        // Empty text means the success callback changed nothing on the row.
        assertEquals("", holder.followBtn.getText().toString());
    }
}
