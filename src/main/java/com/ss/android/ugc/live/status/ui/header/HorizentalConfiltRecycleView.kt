/*
 * A horizontal RecyclerView that decides, step by step, whether its parent may intercept the touch
 * stream. A press claims the gesture. A move hands it back only when that step went further
 * vertically than horizontally. scrollToHead pulls the content back by one view width. Each
 * overridable method first calls MossProxy.iS with the shared changeQuickRedirect, and when that
 * returns true it uses MossProxy.aD instead of its own body.
 */
package com.ss.android.ugc.live.status.ui.header

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy

class HorizentalConfiltRecycleView : RecyclerView {
  var lastX: Int = 0
  var lastY: Int = 0

  fun scrollToHead() {
    if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13978, arrayOf<Class<*>>(), Void.TYPE)) {
      MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13978, arrayOf<Class<*>>(), Void.TYPE)
    } else {
      // This moves left by one width, so it reaches the first item only if the content is scrolled
      // by at most one width.
      this.scrollBy(-width, 0)
    }
  }

  constructor(context: Context) : super(context)

  // Keeps the parent from intercepting while the drag is mostly horizontal.
  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    return if (MossProxy.iS(arrayOf(event), this, changeQuickRedirect, false, 13977, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java)) {
      MossProxy.aD(arrayOf(event), this, changeQuickRedirect, false, 13977, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.java) as Boolean
    } else {
      // Raw screen coordinates are used, so the delta is not skewed if the view itself moves
      // during the drag.
      val x = event.rawX.toInt()
      val y = event.rawY.toInt()
      when (event.action) {
        // Action 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE; up, cancel and other actions
        // leave the parent's flag as it was.
        0 -> {
          parent.requestDisallowInterceptTouchEvent(true)
          this.lastX = x
          this.lastY = y
        }
        2 -> {
          val offsetX = x - this.lastX + 0
          val offsetY = y - this.lastY + 0
          // Ties count as horizontal, so a step of (5, -5) keeps the parent locked out.
          if (Math.abs(offsetX) >= Math.abs(offsetY)) {
            parent.requestDisallowInterceptTouchEvent(true)
          } else {
            parent.requestDisallowInterceptTouchEvent(false)
          }

          // These are reset on every move, so the next comparison covers only the next step, not
          // the whole drag.
          this.lastX = x
          this.lastY = y
        }
      }

      super.dispatchTouchEvent(event)
    }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  // Dispatches super calls selected by the hash of the method name.
  private fun proxySuper7f55(name: String, args: Array<Any?>): Any? {
    // A name whose hash matches no case yields null.
    return when (name.hashCode()) {
      -2089388958 -> super.dispatchTouchEvent(args[0] as MotionEvent)
      else -> null
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: IMoss? = null
  }
}
