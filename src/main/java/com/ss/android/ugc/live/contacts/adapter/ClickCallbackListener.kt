/*
 * Adapts a Kotlin lambda to View.OnClickListener, passing the clicked view through.
 */
package com.ss.android.ugc.live.contacts.adapter

import android.view.View

class ClickCallbackListener(private val callback: (View?) -> Unit) : View.OnClickListener {
    override fun onClick(view: View?) {
        callback(view)
    }

}
