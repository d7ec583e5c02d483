/*
 * Callback the fragment gives FeedbackAdapter so an image and its two strings reach the hosting
 * screen.
 */
package com.ss.android.ugc.feedback.ui;

import android.graphics.Bitmap;

public interface LargeImageListener {
    public void showLargeImage(String res, String key, Bitmap bitmap);
}
