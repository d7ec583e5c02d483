/*
 * An InjectableBlock subclass that adds no members or behavior of its own.
 */
package com.ss.android.ugc.live.ad.detail.ui.block;

import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class EmptyAdLightBlock extends InjectableBlock {
}
