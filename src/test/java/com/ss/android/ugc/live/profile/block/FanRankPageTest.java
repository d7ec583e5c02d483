/*
 * Follows user 1002 on the base class's server, then builds `UserProfileRankBlock` in a
 * `BlockManager` on a plain activity with a user whose id is 1002. It taps the block's top row and
 * checks that `SchemaActivity` is opened. The page address is pulled from the intent's url
 * parameter and decoded once more, and its path is checked. The page is then fetched from the same
 * server to check that it lists the expected fan.
 */
package com.ss.android.ugc.live.profile.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.lightblock.BlockManager;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.network.legacyclient.ApiCallsTestBase;
import com.ss.android.ugc.live.schema.SchemaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/** Fan-rank page: tapping the profile's top-fans row opens the in-app browser on the user's fans ranking. */
@RunWith(RobolectricTestRunner.class)
public class FanRankPageTest extends ApiCallsTestBase {

    @Test
    public void topFansRowOpensTheFansRankingOfTheUser() throws Exception {
        // The follow comes first, so the fans ranking fetched at the end has an entry to list.
        post("/hotsoon/user/1002/_follow/");
        // As the application does first when it starts.
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        // setupActivity gives a resumed activity, whose startActivity calls the shadow records.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        BlockManager blocks = new BlockManager(activity);
        blocks.addBlock(new UserProfileRankBlock(false));
        User user = new User();
        user.setId(1002);
        // The block reads its user from the data put into the manager; only the id is set.
        blocks.putData(user);
        // Builds the block's view and taps its top row, which should start the ranking page.
        blocks.build(-3).findViewById(R.id.top_layout).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Only the component is checked here; the page address is read from the intent's data
        // below.
        assertEquals(SchemaActivity.class.getName(), opened.getComponent().getClassName());
        // sslocal://webview?url=...: the browser decodes the page's address once more (WebAppUtils.handleWebviewBrowser).
        URI page = URI.create(URLDecoder.decode(Uri.parse(opened.getDataString()).getQueryParameter("url"), "UTF-8"));
        // The user id from the data appears in the ranking path.
        assertEquals("/hotsoon/in_app/user/1002/rank/fans_v3/", page.getPath());
        // The decoded path and raw query are re-joined onto this server's base URL, so the page
        // comes from the test server whatever host the address named.
        try (InputStream in = new URL(server.url() + page.getPath() + "?" + page.getRawQuery()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<li>Ada</li>"));
        }
    }
}
