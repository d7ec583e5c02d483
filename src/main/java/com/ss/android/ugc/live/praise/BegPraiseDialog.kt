/*
 * Runs a rating prompt dialog in which "good" sends the user to the app market, "bad" opens in-app
 * feedback, and close or cancel just dismisses it. newInstance stores a channel number in the
 * arguments, and onCreateView reads it into the channel field before inflating and binding the
 * ButterKnife click handlers. Every later log call therefore reports that channel. The show event
 * and each action are logged through V3Utils, with page and channel strings derived from the
 * channel by the companion helpers. A "good" tap with an attached context also writes
 * has_click_beg_praise to the sp_live_setting preferences.
 */
package com.ss.android.ugc.live.praise

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import butterknife.ButterKnife
import butterknife.OnClick
import com.bytedance.ies.utility.SharedPrefHelper
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.bytedance.router.Router
import com.ss.android.common.applog.GlobalContext
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.dialog.SafeDialogFragment
import com.ss.android.ugc.core.utils.V3Utils

class BegPraiseDialog : SafeDialogFragment() {
    /**
     * Set from the arguments in onCreateView and 0 until then; 0 maps to an empty page and an
     * empty channel string.
     */
    private var channel = 0

    @OnClick(R.id.close)
    fun closeBegPraise() {
        if (MossProxy.isSupported(arrayOfNulls(0), this, changeQuickRedirect, false, 11346, arrayOfNulls(0), Void.TYPE)) {
            MossProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 11346, arrayOfNulls(0), Void.TYPE)
        } else {
            dismiss()
            // Closing is logged as "cancel", the same action onCancel logs.
            mocAction(channel, "cancel")
        }
    }

    @OnClick(R.id.bad)
    fun goFeedback() {

        if (MossProxy.isSupported(arrayOfNulls(0), this, changeQuickRedirect, false, 11345, arrayOfNulls(0), Void.TYPE)) {
            MossProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 11345, arrayOfNulls(0), Void.TYPE)
        } else {
            dismiss()
            // Opens the feedback route using the hosting activity.
            Router.buildRoute(activity, "//feedback").open()
            mocAction(channel, "bad")
        }
    }

    @OnClick(R.id.good)
    fun goAppStore() {
        if (MossProxy.isSupported(arrayOfNulls(0), this, changeQuickRedirect, false, 11344, arrayOfNulls(0), Void.TYPE)) {
            MossProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 11344, arrayOfNulls(0), Void.TYPE)
        } else {
            dismiss()
            // If the fragment has no context, the tap only dismisses: no market launch, no
            // preference write and no log.
            val context = context
            if (context != null) {
                MarketUtils.goMarketById(context)
                // Records the positive answer by storing 1 under has_click_beg_praise.
                SharedPrefHelper.from(GlobalContext.getContext(), "sp_live_setting").putEnd("has_click_beg_praise", 1)
                mocAction(channel, "good")
            }
        }
    }

    /**
     * Called when the dialog is cancelled, for example by the back button, and logged as "cancel".
     */
    override fun onCancel(dialog: DialogInterface) {
        if (MossProxy.isSupported(arrayOf<Any>(dialog), this, changeQuickRedirect, false, 11347, arrayOf<Class<*>>(DialogInterface::class.java), Void.TYPE)) {
            MossProxy.accessDispatch(arrayOf<Any>(dialog), this, changeQuickRedirect, false, 11347, arrayOf<Class<*>>(DialogInterface::class.java), Void.TYPE)
        } else {
            super.onCancel(dialog)
            mocAction(channel, "cancel")
        }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        if (MossProxy.isSupported(arrayOf<Any?>(v, savedInstanceState), this, changeQuickRedirect, false, 11343, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE)) {
            MossProxy.accessDispatch(arrayOf<Any?>(v, savedInstanceState), this, changeQuickRedirect, false, 11343, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE)
        } else {
            super.onViewCreated(v, savedInstanceState)
            // The show event can use channel because onCreateView, which sets it, runs before
            // onViewCreated.
            V3Utils.newEvent(V3Utils.TYPE.SHOW, getPageFromChannel(channel)).put("channel", getChannelString(channel)).submit("popup_window_show")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return if (MossProxy.isSupported(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 11342, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)) {
            MossProxy.accessDispatch(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 11342, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java) as View
        } else {
            val bundle = arguments
            // If there are no arguments, channel falls back to 0; a bundle without the key also
            // yields 0 from getInt.
            channel = if (bundle != null) bundle.getInt("channel") else 0
            val view = inflater.inflate(R.layout.beg_for_praise_dialog_ly, container, false)
            // Binds the @OnClick handlers for close, bad and good to this fragment.
            ButterKnife.bind(this, view)
            val dialog = dialog
            val window = dialog.window
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                window.setLayout(-1, -2)
            }
            // The no-title feature is requested here, before the dialog's content is set, because
            // Android requires requestWindowFeature to come before that.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            return view
        }

    }

    override fun onDestroyView() {
        if (MossProxy.isSupported(arrayOfNulls(0), this, changeQuickRedirect, false, 11350, arrayOfNulls(0), Void.TYPE)) {
            MossProxy.accessDispatch(arrayOfNulls(0), this, changeQuickRedirect, false, 11350, arrayOfNulls(0), Void.TYPE)
        } else {
            super.onDestroyView()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

        /**
         * Puts the channel into the fragment's arguments, so it is kept when the fragment is
         * recreated.
         */
        fun newInstance(channel: Int): BegPraiseDialog {
            return if (MossProxy.isSupported(arrayOf<Any>(channel), this, changeQuickRedirect, false, 11351, arrayOf<Class<*>>(Integer.TYPE), BegPraiseDialog::class.java)) {
                MossProxy.accessDispatch(arrayOf<Any>(channel), this, changeQuickRedirect, false, 11351, arrayOf<Class<*>>(Integer.TYPE), BegPraiseDialog::class.java) as BegPraiseDialog
            } else {
                val fragment = BegPraiseDialog()
                val bundle = Bundle()
                bundle.putInt("channel", channel)
                fragment.arguments = bundle
                return fragment
            }
        }

        /**
         * Logs a click_popup event with the given action type; all three buttons and onCancel call
         * it.
         */
        fun mocAction(channel: Int, action: String) {
            if (MossProxy.isSupported(arrayOf<Any>(channel, action), this, changeQuickRedirect, false, 11352, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Void.TYPE)) {
                MossProxy.accessDispatch(arrayOf<Any>(channel, action), this, changeQuickRedirect, false, 11352, arrayOf<Class<*>>(Integer.TYPE, String::class.java), Void.TYPE)
            } else {
                V3Utils.newEvent(V3Utils.TYPE.CLICK, getPageFromChannel(channel)).putActionType(action).put("channel", getChannelString(channel)).submit("click_popup")
            }
        }

        /**
         * For example, channel 2 or 6 gives "share", and any other value, such as 0, gives an
         * empty string.
         */
        fun getChannelString(channel: Int): String {
            var channelStr = ""
            when (channel) {
                2, 6 -> channelStr = "share"
            }
            return channelStr
        }

        /**
         * For example, 2 gives "others", 6 gives "video", and any other value gives an empty page.
         */
        fun getPageFromChannel(channel: Int): String {
            var page = ""
            when (channel) {
                2 -> page = "others"
                6 -> page = "video"
            }
            return page
        }
    }

}
