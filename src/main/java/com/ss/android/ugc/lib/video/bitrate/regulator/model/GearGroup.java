package com.ss.android.ugc.lib.video.bitrate.regulator.model;

import java.util.Set;

/**
 * The gears a group may choose from, and the one it takes when no speed is known.
 */
public interface GearGroup {
    Set<String> getGearGroup();

    String getDefaultGearName();
}
