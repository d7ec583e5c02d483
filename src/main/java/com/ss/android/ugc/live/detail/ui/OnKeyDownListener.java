/*
 * Single callback taking an Android key code and KeyEvent, returning a boolean.
 */
package com.ss.android.ugc.live.detail.ui;

import android.view.KeyEvent;

public interface OnKeyDownListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
