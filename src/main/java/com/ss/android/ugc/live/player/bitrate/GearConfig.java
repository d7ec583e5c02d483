/*
 * Data holder that fastjson fills from JSON. The annotated fields take the default_gear_name and
 * gear_group keys, and the GearGroup getters pass them on to the bit-rate regulator library. A
 * field stays null when its key is absent.
 */
package com.ss.android.ugc.live.player.bitrate;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.lib.video.bitrate.regulator.model.GearGroup;

import java.util.Set;

public class GearConfig implements GearGroup {
    public static IMoss changeQuickRedirect;
    @JSONField(name = "default_gear_name")
    private String defaultGearName;
    @JSONField(name = "gear_group")
    private Set<String> gearGroup;

    @Override
    public String getDefaultGearName() {
        return this.defaultGearName;
    }

    @Override
    public Set<String> getGearGroup() {
        return this.gearGroup;
    }

    @Override
    public String toString() {
        // For example, name "high" with group {low, high} prints
        // GearConfig{defaultGearName='high', gearGroup=[low, high]}, with the group in the set's
        // iteration order.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11290, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11290, new Class[0], String.class) : "GearConfig{defaultGearName='" + this.defaultGearName + '\'' + ", gearGroup=" + this.gearGroup + '}';
    }

    public void setDefaultGearName(String defaultGearName) {
        this.defaultGearName = defaultGearName;
    }

    public void setGearGroup(Set<String> gearGroup) {
        this.gearGroup = gearGroup;
    }
}
