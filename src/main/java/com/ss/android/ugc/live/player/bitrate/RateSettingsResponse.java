package com.ss.android.ugc.live.player.bitrate;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The server's bitrate settings (GET /hotsoon/settings/rate_settings/), also kept as JSON in the
 * shared preferences and shipped as the asset rate_settings.json: the gear sets and the gear groups
 * that the regulator picks from.
 */
public class RateSettingsResponse {
    @JSONField(name = "gear_set")
    private List<GearSet> gearSet;
    @JSONField(name = "default_gear_group")
    private String defaultGearGroup;
    @JSONField(name = "default_gear_config")
    private GearConfig defaultGearConfig;
    @JSONField(name = "flow_gear_group")
    private GearConfig flowGearGroup;
    @JSONField(name = "adaptive_gear_group")
    private GearConfig adaptiveGearGroup;
    @JSONField(name = "definition_gear_group")
    private GearConfig definitionGearGroup;

    /**
     * Settings are usable only when they name at least one gear set.
     */
    public boolean isValid() {
        return this.gearSet != null && !this.gearSet.isEmpty();
    }

    public List<GearSet> getGearSet() {
        return this.gearSet;
    }

    public String getDefaultGearGroup() {
        return this.defaultGearGroup;
    }

    public GearConfig getDefaultGearConfig() {
        return this.defaultGearConfig;
    }

    public GearConfig getFlowGearGroup() {
        return this.flowGearGroup;
    }

    public GearConfig getAdaptiveGearGroup() {
        return this.adaptiveGearGroup;
    }

    public GearConfig getDefinitionGearGroup() {
        return this.definitionGearGroup;
    }

    public void setGearSet(List<GearSet> gearSet) {
        this.gearSet = gearSet;
    }

    public void setDefaultGearGroup(String defaultGearGroup) {
        this.defaultGearGroup = defaultGearGroup;
    }

    public void setDefaultGearConfig(GearConfig defaultGearConfig) {
        this.defaultGearConfig = defaultGearConfig;
    }

    public void setFlowGearGroup(GearConfig flowGearGroup) {
        this.flowGearGroup = flowGearGroup;
    }

    public void setAdaptiveGearGroup(GearConfig adaptiveGearGroup) {
        this.adaptiveGearGroup = adaptiveGearGroup;
    }

    public void setDefinitionGearGroup(GearConfig definitionGearGroup) {
        this.definitionGearGroup = definitionGearGroup;
    }
}
