/*
 * Reference object for the mSurface property of one StatusDetailFragment, so that Surface can be
 * read and written through Kotlin's KMutableProperty0 interface. The fragment given to the
 * constructor becomes the receiver. name, owner and signature describe the property, and get and
 * set read or write the fragment's field directly.
 */
package com.ss.android.ugc.live.status.ui.detail

import android.view.Surface
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class StatusDetailFragmentTryPlayProperty internal constructor(fragment: StatusDetailFragment) : MutablePropertyReference0(fragment) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }

    public override val name: String
        get() = "mSurface"

    public override fun getOwner(): KDeclarationContainer {
            return if (MossProxy.iS(arrayOfNulls<Any>(0x0), this, StatusDetailFragmentTryPlayProperty.changeQuickRedirect, false, 13967, arrayOf<Class<*>>(), KDeclarationContainer::class.java)) MossProxy.aD(arrayOfNulls<Any>(0x0), this, StatusDetailFragmentTryPlayProperty.changeQuickRedirect, false, 13967, arrayOf<Class<*>>(), KDeclarationContainer::class.java) as KDeclarationContainer else Reflection.getOrCreateKotlinClass(StatusDetailFragment::class.java)
        }

    /**
     * JVM form of the getter: no arguments, returning android.view.Surface.
     */
    public override fun getSignature(): String = "getMSurface()Landroid/view/Surface;"

    public override fun get(): Any? {
        return if (MossProxy.iS(arrayOfNulls<Any>(0x0), this, StatusDetailFragmentTryPlayProperty.changeQuickRedirect, false, 13968, arrayOf<Class<*>>(), Any::class.java)) MossProxy.aD(arrayOfNulls<Any>(0x0), this, StatusDetailFragmentTryPlayProperty.changeQuickRedirect, false, 13968, arrayOf<Class<*>>(), Any::class.java) else (receiver as StatusDetailFragment).mSurface
    }

    /**
     * Casting to the non-null Surface type throws when value is null.
     */
    public override fun set(value: Any?) {
        (receiver as StatusDetailFragment).mSurface = value as Surface
    }

}
