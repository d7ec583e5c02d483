/*
 * Parses VAST XML with VastHelper.parse and copies it into an SSAd with VastHelper.fillVastInfo.
 * It then checks the ad's text, author, landing URL, tracking lists and video model. Each test
 * sets both the raw XML and its parsed form on the ad before calling fillVastInfo. Truncated or
 * empty XML must parse to null.
 */
package com.ss.android.ugc.live.ad.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ss.android.ugc.core.model.ad.SSAd;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A VAST ad: its XML fills the feed ad (text, landing page, tracking URLs, playable MP4 only). */
@RunWith(RobolectricTestRunner.class)
public class VastTrackingTest {
    /**
     * One inline ad with a space-padded title, two tracking events, a click-through with click
     * tracking, and two media files of which only the second is MP4.
     */
    private static final String VAST = "<VAST version=\"3.0\"><Ad id=\"vast-7\"><InLine>"
            + "<AdTitle> Shoes </AdTitle><Description>Run faster</Description>"
            + "<Impression>https://track.example/imp</Impression>"
            + "<Creatives><Creative><Linear><Duration>00:00:15</Duration>"
            + "<TrackingEvents><Tracking event=\"creativeView\">https://track.example/view</Tracking>"
            + "<Tracking event=\"complete\">https://track.example/complete</Tracking></TrackingEvents>"
            + "<VideoClicks><ClickThrough>https://shop.example/</ClickThrough>"
            + "<ClickTracking>https://track.example/click</ClickTracking></VideoClicks>"
            + "<MediaFiles><MediaFile type=\"video/webm\" width=\"640\" height=\"360\">https://cdn.example/a.webm</MediaFile>"
            + "<MediaFile type=\"video/mp4\" width=\"640\" height=\"360\">https://cdn.example/a.mp4</MediaFile></MediaFiles>"
            + "</Linear></Creative></Creatives></InLine></Ad></VAST>";

    @Test
    public void vastFillsTheAdWithItsTrackingAndVideo() {
        SSAd ad = new SSAd();
        ad.setVast(VAST);
        ad.setVastInfo(VastHelper.parse(VAST));
        VastHelper.fillVastInfo(ad);

        // The Description becomes the ad text, and the AdTitle, trimmed of its spaces, becomes the
        // author's nickname.
        assertEquals("Run faster", ad.getText());
        assertEquals("Shoes", ad.getAdAuthor().getNickName());
        // The ClickThrough URL becomes the ad's landing page.
        assertEquals("https://shop.example/", ad.getWebUrl());
        assertEquals(Collections.singletonList("https://track.example/click"), ad.getClickTrackUrlList());
        // Only creativeView goes to the show tracking; the other events stay on the creative.
        assertEquals(Collections.singletonList("https://track.example/view"), ad.getTrackUrlList());
        // The webm file is dropped and only the MP4 URL is kept; the Ad element's id, vast-7,
        // becomes the video URI.
        assertEquals(Collections.singletonList("https://cdn.example/a.mp4"), ad.getVideoModel().getUrlList());
        assertEquals("vast-7", ad.getVideoModel().getUri());
    }

    @Test
    public void vastWithoutAdIdOrPlayableVideoStillFillsTheAd() {
        String vast = "<VAST version=\"3.0\"><Ad><InLine><AdTitle>Shoes</AdTitle><Description>Run faster</Description>"
                + "<Creatives><Creative><Linear><Duration>00:00:15</Duration>"
                + "<MediaFiles><MediaFile type=\"video/webm\" width=\"640\" height=\"360\">https://cdn.example/a.webm</MediaFile></MediaFiles>"
                + "</Linear></Creative></Creatives></InLine></Ad></VAST>";
        SSAd ad = new SSAd();
        ad.setId(8);
        ad.setVast(vast);
        ad.setVastInfo(VastHelper.parse(vast));
        VastHelper.fillVastInfo(ad);

        assertEquals("Run faster", ad.getText());
        // With no MP4 media file the URL list is empty, not null. With no Ad id the URI falls back
        // to the ad's own id, so 8 becomes "8".
        assertEquals(Collections.emptyList(), ad.getVideoModel().getUrlList());
        assertEquals("8", ad.getVideoModel().getUri());
    }

    @Test
    public void brokenVastGivesNoAd() {
        // The XML is cut off and its bitrate is not a number; either way the result must be null,
        // not a partly filled info.
        assertNull(VastHelper.parse("<VAST><Ad><InLine><Creatives><Creative><Linear><MediaFiles>"
                + "<MediaFile type=\"video/mp4\" bitrate=\"fast\">https://cdn.example/a.mp4</MediaFile>"));
        // Empty input also yields null.
        assertNull(VastHelper.parse(""));
    }
}
