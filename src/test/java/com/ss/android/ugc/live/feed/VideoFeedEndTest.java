package com.ss.android.ugc.live.feed;

import static org.junit.Assert.assertEquals;

import com.ss.android.ugc.live.AppStart;
import com.ss.android.ugc.live.AppUnderTest;
import com.ss.android.ugc.live.LiteApplication;
import com.ss.android.ugc.live.main.MainActivity;
import com.ss.android.ugc.live.notice.redpoint.vm.NoticeCountViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/** Once the Video tab's first page is in, the feed end starts the main screen's red points: the Inbox count is asked for without a visit to the Following tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiteApplication.class, qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppStart.PlatformTabHost.class, AppStart.PlatformTabSpec.class})
public class VideoFeedEndTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppUnderTest.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theFirstPageStartsTheInboxCount() throws Exception {
        MainActivity activity = MainScreen.start();
        // the new visitor has no notices: the count came back and leaves the Inbox tab without a dot
        assertEquals(NoticeCountViewModel.State.NORMAL, activity.noticeCountViewModel.redPointData().getValue());
    }
}
