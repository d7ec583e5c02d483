/*
 * Orders StatusModel items newest first by createTime; each argument is cast to StatusModel, so
 * any other element type fails with ClassCastException.
 */
package com.ss.android.ugc.live.status

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.live.status.model.StatusModel
import java.util.Comparator

class CreateTimeDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // When the first MossProxy call returns true, the second call's value becomes the result
        // and the body is skipped.
        if (MossProxy.iS(arrayOf<Any?>(o1, o2), this, changeQuickRedirect, false, 13873, arrayOf(Any::class.java, Any::class.java), Int::class.javaPrimitiveType)) {
            return MossProxy.aD(arrayOf<Any?>(o1, o2), this, changeQuickRedirect, false, 13873, arrayOf(Any::class.java, Any::class.java), Int::class.javaPrimitiveType) as Int
        }
        // The arguments are swapped, so a createTime of 200 sorts before one of 100.
        return compareValues((o2 as StatusModel).createTime, (o1 as StatusModel).createTime)
    }

    companion object {
        @JvmField var changeQuickRedirect: IMoss? = null
    }
}
