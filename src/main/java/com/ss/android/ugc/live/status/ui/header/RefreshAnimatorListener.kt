/*
 * An Animator listener that loops an animation: on each end it reads the holder's refreshing
 * subject and calls starter again only when the latest value is true. Once refreshing turns false
 * or has no value, the current run finishes and nothing restarts it.
 */
package com.ss.android.ugc.live.status.ui.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import kotlin.reflect.KFunction0

// Restarts the animation as long as the holder is still refreshing.
class RefreshAnimatorListener(starter: KFunction0<Unit>, holder: StatusRefreshViewHolder) : AnimatorListenerAdapter() {
  /**
   * This is a function reference, so the listener never touches the animator directly.
   */
  private val starter: KFunction0<Unit>
  private val holder: StatusRefreshViewHolder

  init {
    this.starter = starter
    this.holder = holder
  }

  override fun onAnimationEnd(animator: Animator) {
    if (MossProxy.iS(arrayOf(animator), this, changeQuickRedirect, false, 14001, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)) {
      MossProxy.aD(arrayOf(animator), this, changeQuickRedirect, false, 14001, arrayOf<Class<*>>(Animator::class.java), Void.TYPE)
    } else if (this.holder.refreshing.getValue() == true) {
      this.starter.invoke()
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: IMoss? = null
  }
}
