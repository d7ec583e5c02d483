/*
 * Profile block that shows a tip to visitor accounts and lets them start phone binding. The view
 * is made visible only if the current user is a visitor when the view is created. Tapping bind_now
 * calls PhoneBindService.startBindPhone with is_visitor set to true; on success the tip is hidden
 * and userCenter is asked to refresh the user. A subscription to observerUser also hides the tip
 * whenever a non-visitor user is emitted. No path ever makes the tip visible again.
 */
package com.ss.android.ugc.live.profile.block

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.depend.ILogin
import com.ss.android.ugc.core.depend.account.PhoneBindService
import com.ss.android.ugc.core.depend.user.IUserCenter
import com.ss.android.ugc.core.lightblock.InjectableBlock
import com.ss.android.ugc.core.model.user.profile.User2
import io.reactivex.functions.Consumer
import javax.inject.Inject

class VisitorTipBlock : InjectableBlock() {
    companion object {
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * These lateinit fields must be injected before onCreateView runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var login: ILogin
    @Inject lateinit var mobileManager: PhoneBindService
    @Inject lateinit var userCenter: IUserCenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        if (MossProxy.iS(arrayOf(inflater, container), this, changeQuickRedirect, false, 11694, arrayOf(LayoutInflater::class.java, ViewGroup::class.java), View::class.java)) {
            return MossProxy.aD(arrayOf(inflater, container), this, changeQuickRedirect, false, 11694, arrayOf(LayoutInflater::class.java, ViewGroup::class.java), View::class.java) as View
        } else {
            val view = inflater.inflate(R.layout.my_profile_visitor_tip, container, false)

            // This is the only place visibility is decided from the user; every later path can
            // only hide the view.
            val user = userCenter.currentUser()
            if (user.isVisitorAccount)
                view.visibility = View.VISIBLE
            else
                view.visibility = View.GONE

            // The !! throws a NullPointerException if the inflated layout has no bind_now
            // TextView.
            view.findViewById<TextView>(R.id.bind_now)!!.setOnClickListener(object : View.OnClickListener {
                var changeQuickRedirect: IMoss? = null

                override fun onClick(v: View?) {
                    if (MossProxy.iS(arrayOf(v), this, changeQuickRedirect, false, 11695, arrayOf(View::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(v), this, changeQuickRedirect, false, 11695, arrayOf(View::class.java), Void.TYPE)
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("is_visitor", true)
                        mobileManager.startBindPhone(activity, 1, bundle, object : PhoneBindService.PhoneBindCallback {
                            var changeQuickRedirect: IMoss? = null

                            override fun onSuccess(mobile: String?) {
                                if (MossProxy.iS(arrayOf(mobile), this, changeQuickRedirect, false, 11696, arrayOf(String::class.java), Void.TYPE)) {
                                    MossProxy.aD(arrayOf(mobile), this, changeQuickRedirect, false, 11696, arrayOf(String::class.java), Void.TYPE)
                                } else {
                                    // activity is read when the callback fires, because binding
                                    // may complete after the activity has gone away. The view is
                                    // hidden only while the activity exists and is not finishing.
                                    val currentActivity = activity
                                    if (currentActivity != null && !currentActivity.isFinishing)
                                        mView?.visibility = View.GONE
                                    // The refresh runs on every success, even when the view was
                                    // not hidden.
                                    userCenter.tryRefreshUser()
                                }
                            }

                            // onFail and onCancel leave the tip unchanged, so the user can tap
                            // bind_now again.
                            override fun onFail() {

                            }

                            override fun onCancel() {

                            }

                        })
                    }
                }
            })

            register(userCenter.observerUser().subscribe(object : Consumer<User2> {
                var changeQuickRedirect: IMoss? = null

                override fun accept(t: User2) {
                    if (MossProxy.iS(arrayOf(t), this, changeQuickRedirect, false, 11698, arrayOf(User2::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf(t), this, changeQuickRedirect, false, 11698, arrayOf(User2::class.java), Void.TYPE)
                    } else {
                        // An emitted visitor user leaves visibility as it is; it does not show the
                        // tip again.
                        if (!t.isVisitorAccount)
                            mView.visibility = View.GONE
                    }
                }
            }))

            return view
        }
    }
}
