package com.ss.android.ugc.live.status.ui.detail

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.MotionEvent
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.injection.InjectableActivity
import com.ss.android.ugc.core.player.PlayerListeners
import com.ss.android.ugc.core.utils.StatusBarUtils
import com.ss.android.ugc.live.status.StatusManager
import com.ss.android.ugc.live.status.model.StatusModel
import com.ss.android.ugc.live.status.ui.SlideGestureListener

private val StatusDetailActivity.viewPager: ViewPager get() = findViewById(R.id.viewPager)

class StatusDetailActivity : InjectableActivity() {

    // Each method passes this field and its own number to MossProxy.iS; when that returns true,
    // MossProxy.aD runs instead and the method body is skipped.
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }

    lateinit var playerManager: PlayerListeners
    lateinit var statusManager: StatusManager
    private lateinit var statusDetailFragmentPageAdapter: StatusDetailFragmentPageAdapter
    private var enterStatus: StatusModel? = null
    lateinit var statusDetailViewModel: StatusDetailViewModel

    val gestureListener: SlideGestureListener = SlideGestureListener()
    @JvmField
    var firstInitStatusList : Boolean = true

    override fun finish() {
        if (MossProxy.iS(arrayOf<Any>(), this, StatusDetailActivity.changeQuickRedirect, false, 13915, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, StatusDetailActivity.changeQuickRedirect, false, 13915, arrayOf<Class<*>>(), Void.TYPE);
        }
        else {
            // The player is released before the activity finishes; a redirected call skips both
            // steps.
            playerManager.release();
            super.finish()
        }
    }

    fun setEnterStatePager() {
        if (MossProxy.iS(arrayOf<Any>(), this, StatusDetailActivity.changeQuickRedirect, false, 13913, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, StatusDetailActivity.changeQuickRedirect, false, 13913, arrayOf<Class<*>>(), Void.TYPE);
        }
        else {
            // An entry status missing from the list gives index -1, which ViewPager clamps to the
            // first page; false jumps there without a scroll animation.
            viewPager.setCurrentItem(statusDetailFragmentPageAdapter.getStatusIndex(enterStatus), false)
        }
    }

    private fun initPager() {
        if (MossProxy.iS(arrayOf<Any>(), this, StatusDetailActivity.changeQuickRedirect, false, 13912, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(), this, StatusDetailActivity.changeQuickRedirect, false, 13912, arrayOf<Class<*>>(), Void.TYPE);
            return;
        }
        statusDetailViewModel = ViewModelProviders.of(this).get(StatusDetailViewModel::class.java)
        viewPager.adapter = statusDetailFragmentPageAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                if (MossProxy.iS(arrayOf<Any>(Integer.valueOf(i)), this, StatusDetailActivity.changeQuickRedirect, false, 13919, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any>(Integer.valueOf(i)), this, StatusDetailActivity.changeQuickRedirect, false, 13919, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE);
                }
                else {
                    super.onPageSelected(i)
                    // Each page change publishes that page's status to the activity-scoped view
                    // model.
                    statusDetailViewModel.statusItem.value = statusDetailFragmentPageAdapter.getStatus(i)
                }
            }
        })
    }


    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (MossProxy.iS(arrayOf<Any?>(event), this, StatusDetailActivity.changeQuickRedirect, false, 13914, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType)) {
            return (MossProxy.aD(arrayOf<Any?>(event), this, StatusDetailActivity.changeQuickRedirect, false, 13914, arrayOf<Class<*>>(MotionEvent::class.java), Boolean::class.javaPrimitiveType) as Boolean);
        }
        else {
            // The gesture listener sees every touch before a child view can consume it, so a swipe
            // is caught anywhere on the page; dispatch then goes on as usual.
            gestureListener.onTouch(event)
            return super.dispatchTouchEvent(event)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        if (MossProxy.iS(arrayOf<Any?>(savedInstanceState), this, StatusDetailActivity.changeQuickRedirect, false, 13911, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(savedInstanceState), this, StatusDetailActivity.changeQuickRedirect, false, 13911, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE);
        }
        else {
            super.onCreate(savedInstanceState)
            // Must come before any viewPager access, which reads views from this layout.
            setContentView(R.layout.activity_status_detail)
            // The intent must carry a StatusModel under "enter_status"; the non-null cast fails
            // when the extra is absent.
            enterStatus = intent.getSerializableExtra("enter_status") as StatusModel
            StatusBarUtils.hideStatusBar(this)
            // The adapter gets a copy, so resetStatusList never changes the manager's own list.
            statusDetailFragmentPageAdapter = StatusDetailFragmentPageAdapter(statusManager.getStatusList().toMutableList(), supportFragmentManager)
            // Only responses with code 1 pass, and those must carry non-null data or the !! throws
            // inside the stream.
            register(statusManager.getStatusResponse()
                    .filter({ statusResponse -> statusResponse.responseCode == 1 })
                    .map({ it.data!! })
                    .subscribe({list ->
                        statusDetailFragmentPageAdapter.resetStatusList(list)
                        // Jump to the status the page was opened with once the first list arrives
                        if (firstInitStatusList) {
                            setEnterStatePager()
                            // Later lists only replace the pages; the current position is not
                            // moved again here.
                            firstInitStatusList = false
                        }
                    }))
            // A right swipe closes the detail page
            register(gestureListener.onRightSlide.subscribe {
                onBackPressed()
            })
            initPager()
        }
    }


}
