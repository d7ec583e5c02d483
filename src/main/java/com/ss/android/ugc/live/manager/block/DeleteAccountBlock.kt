/*
 * Shows a settings row for deleting the account that is visible only while a user is logged in and
 * opens a configured page when tapped. onCreateView subscribes to user-state changes before
 * inflating the row layout, so the row's visibility follows later logins and logouts.
 * onViewCreated then sets the initial visibility, the label and a click listener built from the
 * delete-account entrance setting, which it reads once. DeleteAccountClickListener keeps that
 * config and the row view, checks connectivity and opens the config's URL as a scheme. Each method
 * first asks MossProxy.isSupported and, when it returns true, passes its arguments and types to
 * accessDispatch instead of running its own body.
 */
package com.ss.android.ugc.live.manager.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.common.utility.NetworkUtils
import com.bytedance.ies.uikit.toast.ToastUtils
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.depend.user.IUserCenter
import com.ss.android.ugc.core.lightblock.InjectableBlock
import com.ss.android.ugc.core.utils.AppContextHolder
import com.ss.android.ugc.live.schema.SchemaUtils
import com.ss.android.ugc.live.setting.AppSettingKeys
import com.ss.android.ugc.live.vigoliteupdate.DeleteAccountConfig
import com.ss.android.ugc.live.widget.RedDotTextView
import io.reactivex.functions.Consumer

/**
 * 注销账号item
 */
class DeleteAccountBlock(private val userCenter: IUserCenter) : InjectableBlock() {
    /**
     * Redirect target passed to every MossProxy check and dispatch in this class, including the
     * anonymous consumer, together with a per-method integer that both calls of a pair share.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    override fun onViewCreated() {
        // When MossProxy reports this call as supported, the same arguments go to accessDispatch
        // and none of the local setup below runs.
        if (MossProxy.isSupported(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                9919,
                arrayOfNulls(0),
                Void.TYPE
            )
        ) {
            MossProxy.accessDispatch(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                9919,
                arrayOfNulls(0),
                Void.TYPE
            )
        } else {
            super.onViewCreated()
            // Sets the starting visibility from the current login state; later changes come
            // through the subscription registered in onCreateView.
            mView.visibility = if (!userCenter.isLogin) View.GONE else View.VISIBLE
            // Read only once here, so the listener below keeps the config that was current when
            // the view was created.
            val model = AppSettingKeys.DELETE_ACCOUNT_ENTRANCE.value
            // The !! throws if the inflated layout has no text_one view.
            mView.findViewById<RedDotTextView>(R.id.text_one)!!.text =
                AppContextHolder.getString(R.string.pm_delete_deleteaccount)
            // The row view is passed as the anchor and is used only to get a context when clicked.
            mView.setOnClickListener(DeleteAccountClickListener(mView, model))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return if (MossProxy.isSupported(
                arrayOf(inflater, container),
                this,
                changeQuickRedirect,
                false,
                9918,
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java),
                View::class.java
            )
        ) {
            MossProxy.accessDispatch(
                arrayOf(inflater, container),
                this,
                changeQuickRedirect,
                false,
                9918,
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java),
                View::class.java
            ) as View
        } else {
            // The subscription is made before the layout is inflated and its disposable is handed
            // to register; its callback writes mView, so it depends on mView being set by the time
            // a state change arrives.
            register(
                userCenter.currentUserStateChange().subscribe(
                    object : Consumer<Any> {
                        // Untyped Consumer entry point that casts to UserState and forwards to the
                        // typed overload; a value of any other type throws ClassCastException.
                        override fun accept(value: Any) {
                            if (MossProxy.isSupported(
                                    arrayOf(value),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    9920,
                                    arrayOf(Any::class.java),
                                    Void.TYPE
                                )
                            ) {
                                MossProxy.accessDispatch(
                                    arrayOf(value),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    9920,
                                    arrayOf(Any::class.java),
                                    Void.TYPE
                                )
                            } else {
                                accept(value as IUserCenter.UserState)
                            }
                        }

                        // Typed overload that hides the row on logout and shows it on login.
                        fun accept(state: IUserCenter.UserState) {
                            if (MossProxy.isSupported(
                                    arrayOf(state),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    9921,
                                    arrayOf(IUserCenter.UserState::class.java),
                                    Void.TYPE
                                )
                            ) {
                                MossProxy.accessDispatch(
                                    arrayOf(state),
                                    this,
                                    changeQuickRedirect,
                                    false,
                                    9921,
                                    arrayOf(IUserCenter.UserState::class.java),
                                    Void.TYPE
                                )
                            } else {
                                mView.visibility = if (!state.isLogin) View.GONE else View.VISIBLE
                            }
                        }
                    }
                )
            )

            // attachToRoot is false, so the returned view is not yet added to container.
            inflater.inflate(R.layout.setting_layout_text_arrow_block, container, false)
        }

    }

    /**
     * Click handler that holds the row view, used only for its context, and the delete-account
     * config read in onViewCreated.
     */
    class DeleteAccountClickListener(private val anchor: View, private val model: DeleteAccountConfig) :
        View.OnClickListener {
        companion object {
            @JvmField
            var changeQuickRedirect: IMoss? = null
        }

        override fun onClick(v: View?) {
            if (MossProxy.isSupported(
                    arrayOf(v),
                    this,
                    changeQuickRedirect,
                    false,
                    9922,
                    arrayOf(View::class.java),
                    Void.TYPE
                )
            ) {
                MossProxy.accessDispatch(
                    arrayOf(v),
                    this,
                    changeQuickRedirect,
                    false,
                    9922,
                    arrayOf(View::class.java),
                    Void.TYPE
                )
            } else {
                // With no network it shows a toast and returns before opening anything.
                if (!NetworkUtils.isNetworkAvailable(anchor.context)) {
                    ToastUtils.displayToast(anchor.context, R.string.network_unavailable)
                    return
                }
                // Opens model.url through SchemaUtils with an empty string as the third argument.
                SchemaUtils.openScheme(anchor.context, model.url, "")
            }

        }
    }
}
