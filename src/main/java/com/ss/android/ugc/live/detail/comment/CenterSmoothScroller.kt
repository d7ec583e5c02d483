package com.ss.android.ugc.live.detail.comment

import android.content.Context
import android.support.v7.widget.LinearSmoothScroller
import android.util.DisplayMetrics

class CenterSmoothScroller : LinearSmoothScroller {

    constructor(context: Context): super(context)

    // Scrolls so that the centre of the view lines up with the centre of the box
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val start = boxStart + (boxEnd - boxStart) / 2
        val end = viewStart + (viewEnd - viewStart) / 2
        return start - end
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel: at 420 dpi this is about 0.167, so one inch of scrolling takes
        // 70 ms.
        val targetDistance = 70
        return targetDistance / displayMetrics.densityDpi.toFloat()
    }

    companion object
}
