package com.ss.android.ugc.live.serializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ss.android.ugc.core.di.CoreModule;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.feed.FeedItem;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's Gson, built with the deserializers that LiteApplication hands the core module, reads each feed row's
 * "data" by the row's type (video, live room, ad), and gives an ad with video info a playable video model.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedItemTypesTest {

    @Test
    public void feedRowsAreReadByTheirType() {
        Gson gson = new CoreModule(RuntimeEnvironment.getApplication(), new DeserializerRegistry().deserializers()).provideGson();
        FeedItem[] rows = gson.fromJson("[{\"type\":3,\"data\":{\"id\":11}},{\"type\":1,\"data\":{\"id\":12}},"
                + "{\"type\":5,\"data\":{\"id\":13,\"video_info\":{\"video_id\":\"v13\",\"video_duration\":9.5,"
                + "\"url_list\":[\"http://media.example/13.mp4\"]}}}]", FeedItem[].class);

        assertEquals(11, ((MediaItem) rows[0].item).getId());
        assertTrue(rows[1].item instanceof LiveRoom);
        SSAd ad = (SSAd) rows[2].item;
        assertEquals(13, ad.getVideoInfo().getVideoGroupId());
        assertEquals("v13", ad.getVideoModel().getUri());
        assertEquals(9.5, ad.getVideoModel().getDuration(), 0.0);
        assertEquals("http://media.example/13.mp4", ad.getVideoModel().getUrlList().get(0));
    }
}
