/*
 * Two integer preference values, both defaulting to 1, that AntiSpamServiceImpl.applySettings
 * overwrites from the remote EagleEyeConfig.
 */
package com.ss.android.ugc.antispam;

import com.ss.android.ugc.core.prefs.PrefValue;

public interface AntiSpamSettingKeys {
    public static final PrefValue<Integer> ANTISPAM_OPEN = new PrefValue<>("AntispamOpen", "AntispamOpen", Integer.valueOf(1));
    public static final PrefValue<Integer> GYROSCORE_OPEN = new PrefValue<>("AntispamOpen", "GyroscoreOpen", Integer.valueOf(1));
}
