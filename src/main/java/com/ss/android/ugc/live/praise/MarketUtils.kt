package com.ss.android.ugc.live.praise

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bytedance.ies.uikit.toast.ToastUtils
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.boomlite.R

object MarketUtils {
    var changeQuickRedirect: IMoss? = null

    /*
     * 到该应用market页
     */
    fun goMarketById(context: Context) {
        if (MossProxy.iS(arrayOf(context), this, changeQuickRedirect, false, 11369, arrayOf(Context::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf(context), this, changeQuickRedirect, false, 11369, arrayOf(Context::class.java), Void.TYPE)
        } else {
            val packName = context.packageName
            // tryOpenMarket returns false only when startActivity throws
            // ActivityNotFoundException, and that is the only case in which the toast is shown.
            if (!tryOpenMarket(context, packName)) {
                ToastUtils.displayToast(context, context.resources.getString(R.string.ask_favorite_no_market))
            }
        }
    }

    /**
     * 尝试打开market
     */
    private fun tryOpenMarket(context: Context, pkgName: String): Boolean {
        if (MossProxy.iS(arrayOf(context, pkgName), this, changeQuickRedirect, false, 11368, arrayOf(Context::class.java, String::class.java), Boolean::class.java)) {
            return MossProxy.aD(arrayOf(context, pkgName), this, changeQuickRedirect, false, 11368, arrayOf(Context::class.java, String::class.java), Boolean::class.java) as Boolean
        } else {
            val uri = Uri.parse("market://details?id=$pkgName")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the context is not an
                // Activity, for example an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                return false
            }

        }
    }
}
