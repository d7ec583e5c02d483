package com.ss.android.ugc.core.widget.popup;

import android.widget.PopupWindow;

/**
 * Asked just before a popup shows; returning false cancels the show.
 */
public interface OnPreShowListener {
    boolean onPreShow(PopupWindow popupWindow);
}
