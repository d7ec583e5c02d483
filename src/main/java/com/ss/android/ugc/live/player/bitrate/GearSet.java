package com.ss.android.ugc.live.player.bitrate;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One gear of the rate settings: the bitrate to aim for on a network whose speed lies between
 * networkLower and networkUpper.
 */
public class GearSet implements com.ss.android.ugc.lib.video.bitrate.regulator.model.GearSet {
    @JSONField(name = "gear_name")
    private String gearName;
    @JSONField(name = "bit_rate")
    private int bitRate;
    @JSONField(name = "network_lower")
    private int networkLower;
    @JSONField(name = "network_upper")
    private int networkUpper;

    public String getGearName() {
        return this.gearName;
    }

    @Override
    public int getBitRate() {
        return this.bitRate;
    }

    @Override
    public int getNetworkLower() {
        return this.networkLower;
    }

    @Override
    public int getNetworkUpper() {
        return this.networkUpper;
    }

    public void setGearName(String gearName) {
        this.gearName = gearName;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public void setNetworkLower(int networkLower) {
        this.networkLower = networkLower;
    }

    public void setNetworkUpper(int networkUpper) {
        this.networkUpper = networkUpper;
    }
}
