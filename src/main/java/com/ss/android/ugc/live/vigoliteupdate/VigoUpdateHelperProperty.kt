/*
 * Kotlin property reference to VigoUpdateDialog.vigoUpdateHelper, bound to the one dialog passed
 * in as receiver. get and set cast the receiver and read or write that field directly. name and
 * getSignature describe the backing getter, and getOwner resolves the KClass of VigoUpdateDialog.
 * get and getOwner first offer the call to MossProxy.iS and return the MossProxy.aD value when it
 * accepts.
 */
package com.ss.android.ugc.live.vigoliteupdate

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class VigoUpdateHelperProperty(dialog: VigoUpdateDialog)
        : MutablePropertyReference0(dialog) {

    override fun get(): Any? {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14242, arrayOf<Class<*>>(), Any::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14242, arrayOf<Class<*>>(), Any::class.java)
        }
        return (receiver as VigoUpdateDialog).vigoUpdateHelper
    }

    /**
     * Unlike get, set has no MossProxy check, and the cast throws if value is null or is not a
     * VigoUpdateHelper.
     */
    override fun set(value: Any?) {
        (receiver as VigoUpdateDialog).vigoUpdateHelper = value as VigoUpdateHelper
    }

    override val name: String
        get() = "vigoUpdateHelper"

    override fun getOwner(): KDeclarationContainer {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14241, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14241, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer
        }
        return Reflection.getOrCreateKotlinClass(VigoUpdateDialog::class.java)
    }

    override fun getSignature(): String {
        // The two parts join into the JVM descriptor of a no-argument getter that returns
        // VigoUpdateHelper.
        return "getVigoUpdateHelper()Lcom/ss/android/ugc/live/vigoliteupdate" +
                "/helper/VigoUpdateHelper;"
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
