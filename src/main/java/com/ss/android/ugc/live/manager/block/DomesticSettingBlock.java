package com.ss.android.ugc.live.manager.block;

import com.ss.android.ugc.core.lightblock.InjectableBlock;

/**
 * Settings row group of the domestic (non-I18N) build; SettingActivity adds it only there, and
 * this build has no such rows.
 */
public class DomesticSettingBlock extends InjectableBlock {
}
