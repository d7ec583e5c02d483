/*
 * Gives FriendRedPointViewModel a ContactsManager proxy whose newFriendCount emits one
 * NewFriendCount with a recommend count of 3, and checks that numDot holds 3 after start. Every
 * other manager method returns null from the proxy.
 */
package com.ss.android.ugc.live.contacts.viewmodel;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.ss.android.ugc.live.contacts.ContactsManager;
import com.ss.android.ugc.live.contacts.model.NewFriendCount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;

import io.reactivex.Observable;

/** The friend badge of the search page: a new-friend count shows as a number before the friend page was ever opened. */
@RunWith(RobolectricTestRunner.class)
public class FriendRedPointViewModelTest {

    @Test
    public void aNewFriendCountShowsAsANumber() {
        NewFriendCount count = new NewFriendCount();
        count.setRecommendNewCount(3);
        ContactsManager contacts = (ContactsManager) Proxy.newProxyInstance(ContactsManager.class.getClassLoader(),
                new Class[]{ContactsManager.class}, (proxy, method, args) -> method.getName().equals("newFriendCount") ? Observable.just(count) : null);

        FriendRedPointViewModel viewModel = new FriendRedPointViewModel(contacts);
        viewModel.start();
        // Idling the main looper runs any work that start posted to it before getValue reads
        // numDot.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Integer.valueOf(3), viewModel.numDot().getValue());
    }
}
