package com.ss.android.ugc.core.widget;

/**
 * The bubble that guides a user to a control on the detail page.
 */
public class GuidePopup extends BubblePopup {
}
