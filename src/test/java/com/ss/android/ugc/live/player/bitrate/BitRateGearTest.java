/*
 * Runs the bitrate manager on the app's bundled rate settings and checks which gear URL it
 * prepares for a two-gear video. In the first test the `regulate` call picks the gear and
 * `getBRPrepareUrls` reports it, so the gear group name must be set before `regulate` runs for a
 * switch to show. The gear group is set on the instance that `BitRateRegulator2.getInstance()`
 * returns, not on the manager. The other tests cover a video with an empty quality list and a
 * speed sample given to a regulator that has no gears.
 */
package com.ss.android.ugc.live.player.bitrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.lib.video.bitrate.regulator.BitRateRegulator;
import com.ss.android.ugc.lib.video.bitrate.regulator.BitRateRegulator2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bundled rate settings pick the gear a video plays in: the default gear of the chosen gear group. */
@RunWith(RobolectricTestRunner.class)
public class BitRateGearTest {

    /**
     * Two gears, 540 at 800000 and 720 at 1500000, each with a single URL; the same array fills
     * both bit_rate and quality_info, so either list offers the same two choices.
     */
    private static final String GEARS = "[{\"gear_name\":\"normal_540\",\"bit_rate\":800000,\"uri\":\"v540\",\"url_list\":[\"http://v/540.mp4\"]},"
            + "{\"gear_name\":\"normal_720\",\"bit_rate\":1500000,\"uri\":\"v720\",\"url_list\":[\"http://v/720.mp4\"]}]";

    @Test
    public void defaultGearOfTheChosenGroupIsPlayed() {
        // The context is set before the manager is built, since the settings are read from an app
        // asset through it.
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        BitRateManagerImpl manager = new BitRateManagerImpl();
        // nothing is cached yet, so the settings come from the app's asset
        assertTrue(manager.updateConfig(BitRateManagerImpl.loadRateSettings()));
        // The id passed to getBRPrepareUrls is "2001", while the model's own uri is "v2001"; the
        // duration is 8.
        VideoModel video = new Gson().fromJson("{\"uri\":\"v2001\",\"duration\":8,\"bit_rate\":" + GEARS + ",\"quality_info\":" + GEARS + "}", VideoModel.class);

        // Under the default gear group the pick is the 540 gear, so the first prepared URL is its
        // only url_list entry.
        manager.regulate(video, null);
        assertEquals("http://v/540.mp4", manager.getBRPrepareUrls("2001", video).getUrls().get(0));

        // The group change takes effect only through the next regulate call, which re-picks the
        // gear for the same video.
        BitRateRegulator2.getInstance().setGearGroupName("definition_gear_group");
        manager.regulate(video, null);
        assertEquals("http://v/720.mp4", manager.getBRPrepareUrls("2001", video).getUrls().get(0));
    }

    @Test
    public void videoWithoutQualityEntriesHasNoUrls() {
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        BitRateManagerImpl manager = new BitRateManagerImpl();
        // A model with an empty quality_info and no bit_rate field at all.
        VideoModel video = new Gson().fromJson("{\"uri\":\"v2002\",\"duration\":8,\"quality_info\":[]}", VideoModel.class);

        // With no gears the result is null, not an empty URL list.
        assertNull(manager.getBRPrepareUrls("2002", video));
    }

    @Test
    public void aSpeedSampleBeforeAnyGearsLeavesNoShift() {
        // as the app makes its speed monitor when a sample comes before the gears
        BitRateRegulator monitor = new BitRateRegulator();
        // A single sample reaches a freshly made regulator before it has ever been given a gear
        // list.
        monitor.monitorVideoSpeed(2000000, 100000);
        // With no gears to move between, completing the sample yields no shift.
        assertNull(monitor.completeAndGet());
    }
}
