/*
 * Feeds a RecyclerView with a short preview of statuses. Position 0 is a "more" entry, and the
 * next positions show up to four status covers; an empty list yields a single empty-state row
 * instead. getItemViewType picks the row kind from list emptiness and position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder wires image loading and click routes.
 * resetStatusList replaces the data; it logs a show event with the new count before refreshing.
 * Tapping an entry opens a route and also submits a click event.
 */
package com.ss.android.ugc.live.status.ui.header

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.utils.PicassoImageLoader
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.live.status.model.StatusModel
import java.io.Serializable

/**
 * Looks the cover image up by id on every access; the !! throws if the inflated layout lacks that
 * id.
 */
private val android.view.View.coverView: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.coverView)!!

class StatusHeaderAdapter(private val statusList: MutableList<StatusModel> = mutableListOf()) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so each value must stay distinct.
     */
    companion object {
        const val STATUS_TYPE = 1;
        const val VIEW_MORE_ITEM = 0;
        const val STATUS_EMPTY_TYPE = 2
    }

    // Leading "more" item followed by at most four statuses
    override fun getItemCount(): Int {
        // With six statuses this gives min(6, 4) + 1 = 5 rows; with none it gives 1, which
        // getItemViewType turns into the empty row.
        return Math.min(statusList.size, 4) + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_MORE_ITEM -> {
                HeaderStatusViewHolder(
                    LayoutInflater.from(parent.context)
                .inflate(R.layout.item_header_status_bar, parent, false)
                )
            }


            STATUS_TYPE -> {
                StatusBarViewHolder(
                    LayoutInflater.from(parent.context)
                .inflate(R.layout.item_status_bar, parent, false))
            }
            STATUS_EMPTY_TYPE -> {
                EmptyViewHolder(
                    LayoutInflater.from(parent.context)
                .inflate(R.layout.item_status_header_empty_view, parent, false)
                )
            }

            else -> {
                StatusBarViewHolder(
                    LayoutInflater.from(parent.context)
                .inflate(R.layout.item_status_bar, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_MORE_ITEM -> {
                holder.itemView.setOnClickListener {
                    SmartRouter.buildRoute(it.context, "//status").open()
                    onClickStatusMoreVideoItemForMoc()
                }
            }
            STATUS_TYPE -> {
                PicassoImageLoader.loadImage(
                    holder.itemView.coverView,
                    "file://" + getRealItem(position).coverFile.absolutePath
                )
                holder.itemView.setOnClickListener {
                    SmartRouter.buildRoute(it.context, "//status_detail")
                        .withParam("enter_status", getRealItem(position) as Serializable).open()
                    onClickStatusItemForMoc()
                }
            }
            STATUS_EMPTY_TYPE -> {
            }
        }
    }

    fun onClickStatusItemForMoc() {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "location")
            .submit("pm_litestatus_video_click")
    }

    fun onClickStatusMoreVideoItemForMoc() {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "location")
            .submit("pm_litestatus_morevideo_click")
    }

    private fun reportShowEvent(videoNum: Int) {
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "location")
            .put("video_num", videoNum)
            .submit("pm_litestatus_show")
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Emptiness is checked before position, so the single row getItemCount reports for an
            // empty list becomes the empty view, not the more item.
            statusList.size == 0 -> {
                STATUS_EMPTY_TYPE
            }
            position == 0 -> {
                VIEW_MORE_ITEM
            }
            else -> {
                STATUS_TYPE
            }
        }
    }

    /**
     * Shifts by one to skip the leading more item: position 1 reads statusList[0] and position 4
     * reads statusList[3].
     */
    fun getRealItem(position: Int) = statusList[position - 1]

    fun resetStatusList(newStatusList: List<StatusModel>) {
        statusList.clear()
        // The reported count is the full size of the new list, even when only four of its items
        // appear as rows.
        reportShowEvent(newStatusList.size)
        statusList += newStatusList
        notifyDataSetChanged()
    }

    class HeaderStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The scan button's listener is set once when the holder is created, since binding
            // does nothing for the empty type.
            itemView.findViewById<TextView>(R.id.btnScan)!!.setOnClickListener(EmptyButtonClickListener)
        }

        object EmptyButtonClickListener : View.OnClickListener {
            override fun onClick(v: View) {
                SmartRouter.buildRoute(v.context, "//status").open()
            }
        }
    }

    class StatusBarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
