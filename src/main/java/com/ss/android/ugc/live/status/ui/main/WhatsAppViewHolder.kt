/*
 * Handles the open button of a list item. A tap logs a click event and then starts the launcher
 * activity of a fixed package, or shows a centered toast when no launch intent is found. Each
 * method and the click lambda first call MossProxy.iS and, when it returns true, run MossProxy.aD
 * instead of their own body.
 */
package com.ss.android.ugc.live.status.ui.main

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.utils.ToastUtils
import com.ss.android.ugc.core.utils.V3Utils

class WhatsAppViewHolder(itemView:View):RecyclerView.ViewHolder(itemView){

    fun onBtnOpenWhatsAppClickForMoc(){
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14040, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14040, arrayOf<Class<*>>(), Void.TYPE)
        } else{
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "status_activity").submit("pm_litestatus_video_emptyclick")
        }
    }
    fun showNotInstallWhatsApp(){
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14039, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14039, arrayOf<Class<*>>(), Void.TYPE)
        } else{
            ToastUtils.centerToast(itemView.context, R.string.status_not_install_whatsapp_tips)
        }
    }

    init {
        // The !! throws during construction if the item layout lacks the button.
        itemView.findViewById<LinearLayout>(R.id.btnOpenWhatsApp)!!.setOnClickListener {
            if (MossProxy.iS(arrayOf<Any?>(it), this, changeQuickRedirect, false, 14041, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf<Any?>(it), this, changeQuickRedirect, false, 14041, arrayOf<Class<*>>(View::class.java), Void.TYPE)
            } else{
                // The event is logged before the lookup, so taps are counted even when no launch
                // intent exists.
                onBtnOpenWhatsAppClickForMoc()
                // A null launch intent calls showNotInstallWhatsApp and ends the lambda, so
                // startActivity only runs with a real intent.
                val launcherIntent = itemView.context.packageManager
                    .getLaunchIntentForPackage("com.whatsapp") ?: return@setOnClickListener showNotInstallWhatsApp()
                itemView.context.startActivity(launcherIntent)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
