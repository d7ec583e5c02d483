package com.ss.android.ugc.push.view;

/**
 * The app's side of the Oppo push window, handed to the window library when push starts. That
 * library asks nothing of it here.
 */
public class PushWindowProviderImpl {
}
