package com.ss.android.ugc.live.emoji.view;

import android.support.v4.view.ViewPager;

/**
 * Adds nothing to ViewPager.OnPageChangeListener; it only gives it a local name.
 */
public interface EmojiPageListener extends ViewPager.OnPageChangeListener {
}
