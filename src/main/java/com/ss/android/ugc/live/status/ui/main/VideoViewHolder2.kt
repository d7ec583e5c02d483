/*
 * Sizes each grid cover as soon as the holder is built. init takes the width computed once in the
 * companion, derives the height from it and passes both to resizeCover.
 */
package com.ss.android.ugc.live.status.ui.main

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.utils.AppContextHolder

class VideoViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val coverView = itemView.findViewById<ImageView>(R.id.coverView)!!
    val tvDuration = itemView.findViewById<TextView>(R.id.tvDuration)

    init {
        val width = coverWidth
        // On a 1080-pixel-wide screen the width is 359, and the height is (359 *
        // 1.3225807).toInt() = 474.
        val height = (width * 1.3225807f).toInt()
        resizeCover(width, height)
    }

    private fun resizeCover(width:Int, height:Int){
        if (MossProxy.iS(arrayOf<Any?>(width, height), this, changeQuickRedirect, false, 14057, arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(width, height), this, changeQuickRedirect, false, 14057, arrayOf<Class<*>>(Int::class.java, Int::class.java), Void.TYPE)
        } else{
            val lp = coverView.layoutParams
            // Equal sizes skip the update, so a view already at the target size keeps its params
            // and scale type untouched.
            if (lp.width != width || lp.height != height) {
                lp.width = width
                lp.height = height
                coverView.scaleType = ImageView.ScaleType.CENTER_CROP
                coverView.layoutParams = lp
            }
        }

    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

        /**
         * Companion values are computed once, on first use of the class, so a later change in
         * screen width does not alter coverWidth.
         */
        private val gridSpacing = 1
        // three covers per row, minus the spacing between them
        private val coverWidth = AppContextHolder.getScreenWidth() / 3 - gridSpacing
    }

}
