/*
 * Installs a proxy-built dependency graph whose IUserCenter reports a chosen current user id, then
 * drives ShortcutEmojiPanelListManager. Recording an emoji moves it to the front of an eight-entry
 * list. A save made after a switch to user 8 still keeps user 7's recent emoji for a new manager
 * built under user 7. The graph is cleared after each test so the next starts without it.
 */
package com.ss.android.ugc.live.emoji.shortcut;

import static org.junit.Assert.assertEquals;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.di.provider.AppServiceProvider;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.model.user.profile.User2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/** The comment sheet's row of shortcut emoji: the user's recent ones first, then the defaults, eight in all. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutEmojiPanelListManagerTest {
    @After
    public void forgetGraph() {
        // Passing null clears the graph installed by the test.
        TestGraphs.install(null);
    }

    @Test
    public void panelTakesRecentsThenDefaultsUpToEight() {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        // `currentUserId` answers 7 and every other IUserCenter method answers
        // `TestGraphs.idle(User2.class)`.
        IUserCenter users = (IUserCenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> method.getName().equals("currentUserId") ? 7L : TestGraphs.idle(User2.class));
        // One proxy serves as both AppServiceProvider and Dependencies: `provideIUserCenter`
        // returns the user center above, and every other method returns an idle instance of its
        // return type.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class},
                (proxy, method, args) -> method.getName().equals("provideIUserCenter") ? users : TestGraphs.idle(method.getReturnType())));

        ShortcutEmojiPanelListManager panel = new ShortcutEmojiPanelListManager();
        assertEquals(Arrays.asList("[smile]", "[laugh]", "[love]", "[thumbs_up]", "[cry]", "[angry]", "[cool]", "[wow]"),
                panel.getShortcutEmojiPanelList());
        panel.recordLastUsedEmoji("[cool]");
        // `[cool]` moves from seventh place to the front and the rest keep their order, so the
        // list stays at eight with no duplicate.
        assertEquals(Arrays.asList("[cool]", "[smile]", "[laugh]", "[love]", "[thumbs_up]", "[cry]", "[angry]", "[wow]"),
                panel.getShortcutEmojiPanelList());
    }

    @Test
    public void savingAfterAnAccountSwitchKeepsTheFirstUsersRecents() {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        // Held in an array so the lambda can read the id the test changes later.
        long[] userId = {7L};
        IUserCenter users = (IUserCenter) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IUserCenter.class},
                (proxy, method, args) -> method.getName().equals("currentUserId") ? userId[0] : TestGraphs.idle(User2.class));
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class},
                (proxy, method, args) -> method.getName().equals("provideIUserCenter") ? users : TestGraphs.idle(method.getReturnType())));

        ShortcutEmojiPanelListManager panel = new ShortcutEmojiPanelListManager();
        panel.recordLastUsedEmoji("[cool]");
        // User 8 is current only during the save; the manager built at the end runs under user 7
        // and must still see `[cool]` first.
        userId[0] = 8L;
        panel.saveShortcutEmojiListToLocal();
        userId[0] = 7L;
        assertEquals("[cool]", new ShortcutEmojiPanelListManager().getShortcutEmojiPanelList().get(0));
    }
}
