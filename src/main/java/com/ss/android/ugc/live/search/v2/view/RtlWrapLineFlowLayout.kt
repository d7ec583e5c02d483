/*
 * Flow layout that mirrors its children horizontally when the app runs right-to-left. It reuses
 * the x and y offsets that WrapLineFlowLayout stores in each child's LayoutParams and only changes
 * the edge that x is measured from. In left-to-right mode the parent's onLayout runs unchanged.
 */
package com.ss.android.ugc.live.search.v2.view

import android.content.Context
import android.util.AttributeSet
import com.bytedance.ies.uikit.rtl.RtlUtils
import com.bytedance.ies.uikit.layout.WrapLineFlowLayout
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class RtlWrapLineFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WrapLineFlowLayout(context, attrs, defStyleAttr) {
    companion object {
        @JvmField var changeQuickRedirect: IMoss? =  null
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (MossProxy.iS(arrayOf<Any?>((if (changed) 1 else 0).toByte(),l,t,r,b), this, changeQuickRedirect, false, 13440, arrayOf<Class<*>>(Boolean::class.java,Int::class.java,Int::class.java,Int::class.java,Int::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>((if (changed) 1 else 0).toByte(),l,t,r,b), this, changeQuickRedirect, false, 13440, arrayOf<Class<*>>(Boolean::class.java,Int::class.java,Int::class.java,Int::class.java,Int::class.java), Void.TYPE)
            return
        }
        // isAppRTL is checked on every layout pass. The RTL branch ignores l, t, r and b and uses
        // only this view's current width.
        if (RtlUtils.isAppRTL(context)) {
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Requires every child to carry WrapLineFlowLayout.LayoutParams; any other params
                // type throws ClassCastException.
                val params = child.layoutParams as WrapLineFlowLayout.LayoutParams
                // Example: width 300, params.x 10 and measured width 50 give left 240 and right
                // 290. A child that sits 10px from the left edge in LTR therefore ends 10px from
                // the right edge.
                child.layout(width - params.x - child.measuredWidth, params.y, width - params.x, params.y + child.measuredHeight)
            }
        }else super.onLayout(changed, l, t, r, b)
    }
}
