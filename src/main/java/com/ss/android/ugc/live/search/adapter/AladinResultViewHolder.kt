/*
 * Binds a search card for a FeedItem whose payload is a PicResultCell that has detailInfo. It
 * shows the cover and label images and keyword-highlighted title and description text. A click
 * logs an event and opens the detail URL. The untyped bind casts its argument to FeedItem and
 * delegates to the typed overload. Child views are looked up on each bind rather than cached.
 */
package com.ss.android.ugc.live.search.adapter

import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.model.feed.FeedItem
import com.ss.android.ugc.core.utils.ImageUtils
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.core.viewholder.BaseViewHolder
import com.ss.android.ugc.core.widget.HSImageView
import com.ss.android.ugc.live.activity.ActivityUtils
import com.ss.android.ugc.live.schema.SchemaUtils
import com.ss.android.ugc.live.search.v2.model.cell.PicResultCell
import com.ss.android.ugc.live.search.v2.query.KeywordHighlighter

/**
 * Full-width search card for a FeedItem whose payload is PicResultCell.
 */
class AladinResultViewHolder(itemView: View) : BaseViewHolder<Any>(itemView) {

    lateinit var activity: FragmentActivity

    init {
        // The Activity is resolved once from the item view's context and is used later to open
        // schemes on click.
        activity = ActivityUtils.getActivity(itemView.context)
    }

    override fun fullSpan(): Boolean {
        return true
    }

    override fun bind(`object`: Any?, position: Int) {
        // A null argument passes the cast and is ignored by the overload, while a non-FeedItem
        // object throws ClassCastException.
        bind(`object` as FeedItem?, position)
    }

    fun bind(item: FeedItem?, pos: Int) {
        // Items without an PicResultCell payload or detailInfo leave the views and click
        // listener as the last bind set them.
        if(item != null && item.`object` is PicResultCell) {
            val picResultCell = item.`object` as PicResultCell
            if(null != picResultCell.detailInfo) {

                // All four views are hidden first so that a recycled holder does not keep
                // visibility from a previous item. Title and description come back only when they
                // have text. The !! throws if the layout lacks an id.
                val title = itemView.findViewById<TextView>(R.id.title)!!
                title.visibility = View.GONE
                val des = itemView.findViewById<TextView>(R.id.des_tv)!!
                des.visibility = View.GONE
                val coverImage = itemView.findViewById<HSImageView>(R.id.cover)!!
                coverImage.visibility = View.GONE
                val labelImage = itemView.findViewById<HSImageView>(R.id.label_iv)!!
                labelImage.visibility = View.GONE

                val cover_obj = picResultCell.detailInfo?.cover
                // Cover and label are made visible whenever detailInfo exists, whatever their
                // values.
                coverImage.visibility = View.VISIBLE
                ImageUtils.bindImage(itemView.findViewById(R.id.cover), cover_obj)
                val label_url = picResultCell.detailInfo?.label
                labelImage.visibility = View.VISIBLE
                ImageUtils.bindImage(itemView.findViewById(R.id.label_iv), label_url)

                // The click event is submitted even when the URL is empty, and navigation happens
                // only when it is not. The listener captures this bind's cell, and the next
                // successful bind replaces it.
                itemView.setOnClickListener {
                    V3Utils.newEvent()
                            .put("event_page", "search_result")
                            .submit("pm_alading_click")
                    if (!TextUtils.isEmpty(picResultCell.detailInfo?.url)) {
                        SchemaUtils.openScheme(activity, picResultCell.detailInfo?.url, "")
                    }
                }

                if (!TextUtils.isEmpty(picResultCell.detailInfo?.title)) {
                    title.visibility = View.VISIBLE
                    // Words listed in hightlist are coloured within the title text.
                    KeywordHighlighter.setKeyWordsColorHighlight(picResultCell.detailInfo?.title,
                            picResultCell.detailInfo?.hightlist, itemView.findViewById<TextView>(R.id.title))
                }

                if (!TextUtils.isEmpty(picResultCell.detailInfo?.des)) {
                    des.visibility = View.VISIBLE
                    KeywordHighlighter.setKeyWordsColorHighlight(picResultCell.detailInfo?.des,
                            picResultCell.detailInfo?.hightlist, itemView.findViewById<TextView>(R.id.des_tv))
                }

                // The show event fires on every bind that reaches this point, so rebinding after
                // scrolling logs it again.
                V3Utils.newEvent()
                        .put("event_page", "search_result")
                        .submit("pm_alading_show")
            }
        }


    }
}
