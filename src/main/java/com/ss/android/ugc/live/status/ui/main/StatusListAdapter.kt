/*
 * Backs a grid or list of status videos from statusList, showing one full-width empty row when the
 * list is empty. getItemViewType chooses between the two kinds by emptiness alone, and
 * onAttachedToRecyclerView makes a GridLayoutManager give the empty row the whole width. A bound
 * video row loads a local cover, shows a formatted duration and, when tapped, logs a click and
 * opens the detail route for that status. resetStatusList replaces the contents in place and
 * redraws every row.
 */
package com.ss.android.ugc.live.status.ui.main

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.utils.PicassoImageLoader
import com.ss.android.ugc.core.utils.TimeUtils
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.live.status.model.StatusModel

/**
 * Both accessors call findViewById on each use and throw through !! if the item layout lacks the
 * id.
 */
private val android.view.View.coverView: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.coverView)!!
private val android.view.View.tvDuration: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.tvDuration)!!

class StatusListAdapter(var statusList: MutableList<StatusModel> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIDEO_TYPE = 1;
        const val EMPTY_TYPE = 2;
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row, so the empty view has a position to occupy.
        if (statusList.size == 0) {
            return 1;
        }
        return statusList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIDEO_TYPE -> VideoViewHolder2(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_status, parent, false)
            )
            EMPTY_TYPE -> {
                WhatsAppViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_empty_status, parent, false)
                )
            }
            else -> {
                VideoViewHolder2(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_status, parent, false)
                )
            }
        }
    }

    fun onStatusVideoClickForMoc() {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "status_detail_fragment")
            .submit("pm_litestatus_video_click")
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            statusList.size == 0 -> {
                EMPTY_TYPE
            }
            else -> {
                VIDEO_TYPE
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager
        if (manager is GridLayoutManager) {
            // The empty view spans the whole row; other items keep the original span sizes
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // This is initialised when the object is created, before the assignment above
                // takes effect, so it keeps the previous lookup rather than this one and the
                // delegation cannot recurse.
                val spanSizeLookUp = manager.spanSizeLookup
                override fun getSpanSize(position: Int): Int {
                    return when (getItemViewType(position)) {
                        // With spanCount 3 and no statuses, position 0 gets span 3 and fills the
                        // row.
                        EMPTY_TYPE -> manager.spanCount
                        else -> {
                            spanSizeLookUp.getSpanSize(position)
                        }
                    }
                }

            }
        }
    }

    fun resetStatusList(list: List<StatusModel>) {
        statusList.clear()
        // This mutates the existing list object instead of swapping it, so any other holder of
        // that reference sees the new contents too.
        statusList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            EMPTY_TYPE -> {

            }
            VIDEO_TYPE -> {
                PicassoImageLoader.loadImage(
                    holder.itemView.coverView,
                    "file://" + statusList[position].coverFile.absolutePath
                )
                holder.itemView.tvDuration.text =
                    TimeUtils.formatVideoDuration(statusList[position].duration.toInt())
                holder.itemView.setOnClickListener {
                    // The click event is submitted before navigation, the reverse of the order in
                    // the header adapter.
                    onStatusVideoClickForMoc()
                    SmartRouter.buildRoute(it.context, "//status_detail")
                        .withParam("enter_status", statusList[position]).open()
                }
            }
        }
    }
}
