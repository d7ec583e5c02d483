/*
 * Declares showBegPraiseDialog on a FragmentActivity and updateShowFlag by an integer type.
 */
package com.ss.android.ugc.core.praise

import android.support.v4.app.FragmentActivity

interface BegPraiseDialogManager {

    fun showBegPraiseDialog(fm: FragmentActivity)

    fun updateShowFlag(type: Int)

    companion object

}
