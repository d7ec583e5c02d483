/*
 * Pager adapter that builds one StatusDetailFragment per StatusModel in a list it holds and
 * changes. The activity reads it through getStatusIndex and getStatus to map between a status and
 * its page position, and it swaps in a new list through resetStatusList.
 */
package com.ss.android.ugc.live.status.ui.detail

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.live.status.model.StatusModel

class StatusDetailFragmentPageAdapter(statusModelList: MutableList<StatusModel> = ArrayList(), fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null

    }

    /**
     * The same list instance passed to the constructor, not a copy; resetStatusList changes it in
     * place.
     */
    private val statusList = statusModelList


    override fun getCount(): Int {
        return if(MossProxy.iS(arrayOf<Any>(), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13970, arrayOf<Class<*>>(), Integer.TYPE)) (MossProxy.aD(arrayOf<Any>(), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13970, arrayOf<Class<*>>(), Integer.TYPE) as Int) else statusList.size
    }

    /**
     * indexOf compares with equals and gives -1 for null or for a status not in the list.
     */
    fun getStatusIndex(model: StatusModel?):Int{
        return if(MossProxy.iS(arrayOf<Any?>(model), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13972, arrayOf<Class<*>>(StatusModel::class.java), Integer.TYPE)) (MossProxy.aD(arrayOf<Any?>(model), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13972, arrayOf<Class<*>>(StatusModel::class.java), Integer.TYPE) as Int) else {
            statusList.indexOf(model)
        }


    }


    /**
     * Builds a new fragment for the status at that position whenever the pager needs one.
     */
    override fun getItem(i: Int): Fragment {
        return if(MossProxy.iS(arrayOf<Any>(i), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13969, arrayOf<Class<*>>(Integer.TYPE), Fragment::class.java)) (MossProxy.aD(arrayOf<Any>(i), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13969, arrayOf<Class<*>>(Integer.TYPE), Fragment::class.java) as Fragment) else {
            return StatusDetailFragment.newInst(statusList[i])
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getStatus(i:Int):StatusModel{
        return if(MossProxy.iS(arrayOf<Any>(i), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13973, arrayOf<Class<*>>(Integer.TYPE), StatusModel::class.java)) (MossProxy.aD(arrayOf<Any>(i), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13973, arrayOf<Class<*>>(Integer.TYPE), StatusModel::class.java) as StatusModel) else {
            return statusList[i]
        }

    }


    /**
     * The base adapter's default getItemPosition reports existing pages as unchanged, so
     * notifyDataSetChanged mainly updates the count; it does not recreate fragments already
     * created.
     */
    fun resetStatusList(newStatusList: List<StatusModel>){
        if (MossProxy.iS(arrayOf<Any>(newStatusList), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13971, arrayOf<Class<*>>(List::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(newStatusList), this, StatusDetailFragmentPageAdapter.changeQuickRedirect, false, 13971, arrayOf<Class<*>>(List::class.java), Void.TYPE);
        }
        else {
            statusList.clear()
            statusList.addAll(newStatusList)
            notifyDataSetChanged()
        }
    }

}
