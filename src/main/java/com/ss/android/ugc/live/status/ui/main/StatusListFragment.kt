package com.ss.android.ugc.live.status.ui.main

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.injection.UserAwareSupportFragment
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.live.status.StatusManager
import com.ss.android.ugc.live.status.model.StatusListResponse

private val StatusListFragment.recyclerView: android.support.v7.widget.RecyclerView get() = view!!.findViewById(R.id.recyclerView)

class StatusListFragment : UserAwareSupportFragment() {

    lateinit var statusAdapter: StatusListAdapter
    // Read in onCreate, so it must be assigned before then or the lateinit access throws.
    lateinit var statusManager: StatusManager


    // The container is passed only for layout params. attachToRoot is false because the fragment
    // manager adds the view itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (MossProxy.iS(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 14045, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 14045, arrayOf<Class<*>>(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java) as View?
        } else{ return inflater.inflate(R.layout.fragment_status_list, container, false)}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (MossProxy.iS(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 14044, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 14044, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
        } else{
            super.onCreate(savedInstanceState)
            // toMutableList copies the current list. Later changes to statusList reach the adapter
            // only through resetStatusList.
            statusAdapter = StatusListAdapter(statusManager.statusList.toMutableList())
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (MossProxy.iS(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 14046, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(view, savedInstanceState), this, changeQuickRedirect, false, 14046, arrayOf<Class<*>>(View::class.java, Bundle::class.java), Void.TYPE)
        } else{
            // Three columns, matching the screen-width-divided-by-3 cover width in
            // VideoViewHolder2.
            recyclerView.layoutManager =
                GridLayoutManager(context, 3)
            recyclerView.adapter = statusAdapter
            // Each response replaces the whole list. A response with null data is ignored, so the
            // rows already shown stay in place.
            register(statusManager.statusResponse.subscribe { response: StatusListResponse ->
                val data = response.data

                if (data != null) {

                    statusAdapter.resetStatusList(data)

                }
            })
            // Runs on every view creation, so the show event fires again each time the view is
            // rebuilt.
            reportShow()
        }

    }


    private fun reportShow() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14047, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14047, arrayOf<Class<*>>(), Void.TYPE)
        } else{
            V3Utils.newEvent(V3Utils.TYPE.SHOW, "status_detail_fragment").submit("pm_litestatus_video_show")
        }
    }

    override fun onDestroyView() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14051, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14051, arrayOf<Class<*>>(), Void.TYPE)
        } else{
            super.onDestroyView()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
}
