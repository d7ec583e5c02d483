/*
 * A full-span header row holding a refresh button and a horizontal list of statuses from
 * StatusManager. bind fills a new adapter and subscribes to the manager's response stream and to
 * two optional signals. A button click, or any signal value, starts a scan gated on the
 * WRITE_EXTERNAL_STORAGE permission. The result comes back through onStatusRefreshed, which clears
 * refreshing and then updates the list or shows a storage-full toast. refreshing is the state
 * shared with RefreshAnimatorListener: its latest value keeps the button spinning and blocks a
 * second refresh, and it stays true from a click until a response or a denial arrives.
 */
package com.ss.android.ugc.live.status.ui.header

import android.animation.ObjectAnimator
import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.permission.PermissionsRequest
import com.ss.android.permission.interfaces.PermissionCallback
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.utils.ToastUtils
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.core.viewholder.BaseViewHolder
import com.ss.android.ugc.live.status.StatusManager
import com.ss.android.ugc.live.status.model.StatusListResponse
import dagger.MembersInjector
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class StatusRefreshViewHolder : BaseViewHolder<Any> {
  private val refreshButton: ImageView
  private val recyclerView: HorizentalConfiltRecycleView
  /**
   * When this is null, bind registers no subscriber for it; the same holds for refreshSignal.
   */
  private val scanSignal: PublishSubject<Int>?
  private val refreshSignal: PublishSubject<Boolean>?
  @Inject
  lateinit var statusManager: StatusManager
  /**
   * This is set only in bind, so onStatusRefreshed handling code 1 needs bind to have run first.
   */
  lateinit var adapter: StatusHeaderAdapter
  /**
   * Created with no value, so getValue returns null until the first emission; every check compares
   * with true, so null counts as not refreshing.
   */
  @JvmField
  val refreshing: BehaviorSubject<Boolean> = BehaviorSubject.create()

  constructor(itemView: View, memberInjector: MembersInjector<StatusRefreshViewHolder>, scanSignal: PublishSubject<Int>?, refreshSignal: PublishSubject<Boolean>?) : super(itemView) {
    this.scanSignal = scanSignal
    this.refreshSignal = refreshSignal
    this.refreshButton = itemView.findViewById<ImageView>(R.id.btnRefresh)!!
    // The !! calls throw if the layout lacks either id; orientation 0 is
    // LinearLayoutManager.HORIZONTAL, not reversed.
    val view = itemView.findViewById<HorizentalConfiltRecycleView>(R.id.recyclerView)!!
    view.layoutManager = LinearLayoutManager(itemView.context, 0, false)
    this.recyclerView = view
    // Injection must come before bind, since bind and the permission callbacks read statusManager.
    memberInjector.injectMembers(this)
    bindRefreshClick()
  }

  override fun fullSpan(): Boolean {
    return true
  }

  /**
   * A click while refreshing is true does nothing; otherwise it sets refreshing, starts the spin
   * and asks for the permission. The cast throws if the item view's context is not an Activity.
   */
  private fun bindRefreshClick() {
    if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13987, arrayOf<Class<*>>(), Void.TYPE)) {
      MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13987, arrayOf<Class<*>>(), Void.TYPE)
    } else {
      this.refreshButton.setOnClickListener(object : View.OnClickListener {
        override fun onClick(view: View?) {
          if (MossProxy.iS(arrayOf(view), this, changeQuickRedirect, false, 13996, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(view), this, changeQuickRedirect, false, 13996, arrayOf<Class<*>>(View::class.java), Void.TYPE)
          } else {
            if (refreshing.getValue() == true) {
              return
            }
            // This is set before the animation starts so the listener sees true at the end of the
            // first turn.
            refreshing.onNext(true)

            startRefreshAnimation()
            PermissionsRequest.with(itemView.context as Activity).request(object : PermissionCallback {
              override fun onPermissionDenied(vararg strings: String) {
                if (MossProxy.iS(arrayOf(strings), this, changeQuickRedirect, false, 13998, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)) {
                  MossProxy.aD(arrayOf(strings), this, changeQuickRedirect, false, 13998, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)
                } else {
                  // The spin then stops once its current 500 ms turn ends.
                  refreshing.onNext(false)
                }
              }

              override fun onPermissionsGrant(vararg strings: String) {
                if (MossProxy.iS(arrayOf(strings), this, changeQuickRedirect, false, 13997, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)) {
                  MossProxy.aD(arrayOf(strings), this, changeQuickRedirect, false, 13997, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)
                } else {
                  // The scan runs only after storage permission is granted. Denial clears refreshing.
                  statusManager.scan()
                }
              }
            }, "android.permission.WRITE_EXTERNAL_STORAGE")
          }
        }
      })
    }
  }

  /**
   * Unlike a click, this neither sets refreshing nor starts the spin, and it passes a
   * NeverAskDialog to the request; it is skipped entirely while a refresh is running.
   */
  fun scan() {
    if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13988, arrayOf<Class<*>>(), Void.TYPE)) {
      MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13988, arrayOf<Class<*>>(), Void.TYPE)
    } else if (refreshing.getValue() != true) {
      PermissionsRequest.with(itemView.context as Activity).neverAskDialog(PermissionsRequest.NeverAskDialog()).request(object : PermissionCallback {
        override fun onPermissionDenied(vararg strings: String) {
          if (MossProxy.iS(arrayOf(strings), this, changeQuickRedirect, false, 14000, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(strings), this, changeQuickRedirect, false, 14000, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)
          } else {
            // Denial changes no state, since refreshing was never set on this path.
            return
          }
        }

        override fun onPermissionsGrant(vararg strings: String) {
          if (MossProxy.iS(arrayOf(strings), this, changeQuickRedirect, false, 13999, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(strings), this, changeQuickRedirect, false, 13999, arrayOf<Class<*>>(Array<String>::class.java), Void.TYPE)
          } else {
            // The response still reaches onStatusRefreshed, which pushes false even though nothing
            // here set true.
            statusManager.scan()
          }
        }
      }, "android.permission.WRITE_EXTERNAL_STORAGE")
    }
  }

  /**
   * Each call builds a new animator doing one linear 500 ms turn from 0 to 359 degrees, and the
   * listener restarts it while refreshing stays true. For example, if refreshing turns false 1.2 s
   * in, the turn ending at 1.5 s sees false and the button rests at 359 degrees.
   */
  fun startRefreshAnimation() {
    if (MossProxy.iS(arrayOf(), this, changeQuickRedirect, false, 13986, arrayOf<Class<*>>(), Void.TYPE)) {
      MossProxy.aD(arrayOf(), this, changeQuickRedirect, false, 13986, arrayOf<Class<*>>(), Void.TYPE)
    } else {
      val animator = ObjectAnimator()
      animator.target = this.refreshButton
      animator.setPropertyName("rotation")
      animator.duration = 500L
      animator.setFloatValues(*floatArrayOf(0.0F, 359.0F))
      animator.interpolator = LinearInterpolator()
      // This is a bound reference, so each restart replays this same animator with its target and
      // duration.
      val starter = animator::start
      animator.addListener(RefreshAnimatorListener(starter, this))
      animator.start()
    }
  }

  fun onStatusRefreshed(response: StatusListResponse) {
    if (MossProxy.iS(arrayOf(response), this, changeQuickRedirect, false, 13985, arrayOf<Class<*>>(StatusListResponse::class.java), Void.TYPE)) {
      MossProxy.aD(arrayOf(response), this, changeQuickRedirect, false, 13985, arrayOf<Class<*>>(StatusListResponse::class.java), Void.TYPE)
    } else {
      // Refreshing is cleared for every response code before the list or toast is handled, so the
      // spin stops at the end of its current turn.
      this.refreshing.onNext(false)
      when(response.responseCode) {
        // New status list available
        1 -> response.data?.let {
          adapter.resetStatusList(it)
        }

        // Storage is full
        2 -> {
          ToastUtils.centerToast(itemView.context, R.string.status_storage_full_tips)
          V3Utils.newEvent(V3Utils.TYPE.SHOW, "location").submit("pm_litestatus_storage_toast_show")
        }

        else -> {
        }
      }
    }
  }

  override fun bind(item: Any?, position: Int) {
    if (MossProxy.iS(arrayOf(item, position), this, changeQuickRedirect, false, 13989, arrayOf<Class<*>>(kotlin.Any::class.java, Int::class.java), Void.TYPE)) {
      MossProxy.aD(arrayOf(item, position), this, changeQuickRedirect, false, 13989, arrayOf<Class<*>>(kotlin.Any::class.java, Int::class.java), Void.TYPE)
    } else {
      // Each bind copies the manager's current list into a new mutable list and builds a new
      // adapter around it, replacing any earlier one.
      val list = this.statusManager.getStatusList().toMutableList()
      this.adapter = StatusHeaderAdapter(list)
      this.recyclerView.adapter = this.adapter
      // This subscription is made after the adapter is set, so code 1 responses always have an
      // adapter to reset.
      this.register(this.statusManager.getStatusResponse().subscribe(object : Consumer<StatusListResponse> {
        override fun accept(response: StatusListResponse) {
          if (MossProxy.iS(arrayOf(response), this, changeQuickRedirect, false, 13991, arrayOf<Class<*>>(StatusListResponse::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(response), this, changeQuickRedirect, false, 13991, arrayOf<Class<*>>(StatusListResponse::class.java), Void.TYPE)
          } else {
            onStatusRefreshed(response)
          }
        }
      }))
      // register receives null when the signal is absent; the emitted Int is ignored and only
      // triggers scan.
      this.register(if(this.scanSignal != null) this.scanSignal.subscribe(object : Consumer<Int> {
        override fun accept(integer: Int?) {
          if (MossProxy.iS(arrayOf(integer), this, changeQuickRedirect, false, 13993, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE)) {
            MossProxy.aD(arrayOf(integer), this, changeQuickRedirect, false, 13993, arrayOf<Class<*>>(Int::class.javaObjectType), Void.TYPE)
          } else {
            scan()
          }
        }
      }) else null)
      this.register(if (this.refreshSignal != null) this.refreshSignal.subscribe(object : Consumer<Boolean> {
        override fun accept(`do`: Boolean?) {
          if (MossProxy.iS(arrayOf(`do`), this, changeQuickRedirect, false, 13995, arrayOf<Class<*>>(Boolean::class.javaObjectType), Void.TYPE)) {
            MossProxy.aD(arrayOf(`do`), this, changeQuickRedirect, false, 13995, arrayOf<Class<*>>(Boolean::class.javaObjectType), Void.TYPE)
          } else {
            // The Boolean is ignored, so false triggers a scan just as true does.
            scan()
          }
        }
      }) else null)
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: IMoss? = null
  }
}
