/*
 * User 1002 asks to be reminded about user 1001, after which the feed's first notice must be a
 * valid type 101 group notice. The group's id is passed to GroupNoticeFragment.newInstance, and
 * start hands the fragment a view model built on a second repository. That repository's first page
 * must hold exactly one valid reminder from user 1002. The headers field carries 1002's token only
 * around the reminder request.
 */
package com.ss.android.ugc.live.notice.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.retrofit2.a.Header;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.notice.api.NoticeApi;
import com.ss.android.ugc.live.notice.helper.NoticeValidator;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.repository.NoticeRepositoryImpl;
import com.ss.android.ugc.live.notice.viewmodel.NotificationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

/** Grouped notices: live reminders show as one group notice in the feed, and its group screen lists them. */
@RunWith(RobolectricTestRunner.class)
public class GroupedNoticesTest extends ApiCallsTestBase {

    @Test
    public void groupNoticeOpensTheRemindersItHolds() throws Exception {
        headers = Collections.singletonList(new Header("X-Tt-Token", login("+15550001002")));
        post("/hotsoon/user/1001/remind_anchor/");
        headers = Collections.emptyList();

        // A new repository with no group set reads the main feed, and its first notice is taken as
        // the group.
        Notice group = new NoticeRepositoryImpl(service(NoticeApi.class), null).createObservable(true, null, 20).blockingFirst().first.get(0);
        assertEquals(101, group.getType());
        assertTrue(NoticeValidator.isValid(group));

        // "See more" opens the group screen with the notice's id, and its fragment starts the view model on it.
        NoticeRepositoryImpl members = new NoticeRepositoryImpl(service(NoticeApi.class), null);
        // Returns Observable.never() for any method whose return type is Observable, so those
        // subscriptions neither emit nor fail, and null for every other method.
        IUserCenter userCenter = (IUserCenter) Proxy.newProxyInstance(IUserCenter.class.getClassLoader(),
                new Class[]{IUserCenter.class}, (proxy, method, args) -> method.getReturnType() == Observable.class ? Observable.never() : null);
        GroupNoticeFragment.newInstance(group.getId()).start(new NotificationViewModel(members, userCenter));
        // members is paged directly, after start has run the view model on it, rather than through
        // the view model.
        List<Notice> reminders = members.createObservable(true, null, 20).blockingFirst().first;
        assertEquals(1, reminders.size());
        assertTrue(NoticeValidator.isValid(reminders.get(0)));
        assertEquals(1002L, reminders.get(0).getContent().getUser().getId());
    }

    private String login(String mobile) throws Exception {
        post("/passport/mobile/send_code/", "mobile", mobile, "type", "24");
        return post("/passport/mobile/sms_login/", "mobile", mobile, "code", server.state().lastCode(mobile))
                .getAsJsonObject("data").get("session_key").getAsString();
    }
}
