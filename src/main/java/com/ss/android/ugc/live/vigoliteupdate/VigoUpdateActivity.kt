/*
 * Update prompt built from the VigoUpdateData that the injected VigoUpdateHelper returns. onCreate
 * fills the title, content and button texts, and hides the close icon when isLaunchForceUpdate is
 * set. It preloads the cover image and shows it only after the load succeeds, and it binds an
 * optional personal-data link. The close icon runs close, which reports through onCloseForMoc and
 * then finishes; the upgrade button reports through onClickDownloadForMoc and passes the activity
 * to vigoUpdateHelper.goUpgrade. Back presses are ignored, so when the close icon is hidden the
 * screen offers no way to dismiss itself.
 */
package com.ss.android.ugc.live.vigoliteupdate

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.squareup.picasso.Callback
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.injection.InjectableActivity
import com.ss.android.ugc.core.utils.PicassoImageLoader
import com.ss.android.ugc.live.schema.SchemaUtils
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper
import javax.inject.Inject

class VigoUpdateActivity : InjectableActivity() {

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * Does not call super, so the back key never finishes this activity.
     */
    override fun onBackPressed() {
    }

    @Inject
    lateinit var vigoUpdateHelper: VigoUpdateHelper

    // The layout's views, looked up where they are used.
    private val download_data get() = this.findViewById<TextView>(R.id.download_data)!!
    /**
     * Each getter calls findViewById again, and the !! throws if the id is absent, so these
     * getters only work after setContentView; cover is also read later from the Picasso callbacks.
     */
    private val go_upgrade get() = this.findViewById<TextView>(R.id.go_upgrade)!!
    private val ic_close get() = this.findViewById<ImageView>(R.id.ic_close)!!
    private val tv_title get() = this.findViewById<TextView>(R.id.tv_title)!!
    private val tv_content get() = this.findViewById<TextView>(R.id.tv_content)!!
    private val cover get() = this.findViewById<ImageView>(R.id.cover)!!

    fun close() {
        // Here and in every listener below, if MossProxy.iS returns true, MossProxy.aD runs and
        // the rest of the body is skipped.
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14214, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14214, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        VigoUpdateHelper.onCloseForMoc("app_launch")
        // The close event is reported with the app_launch source before finish.
        finish()
    }

    fun goUpgrade() {
        if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14215, arrayOf<Class<*>>(), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14215, arrayOf<Class<*>>(), Void.TYPE)
            return
        }
        VigoUpdateHelper.onClickDownloadForMoc("app_launch")
        // Does not finish the activity itself; what follows the tap is left to
        // VigoUpdateHelper.goUpgrade.
        vigoUpdateHelper.goUpgrade(this)
    }

    private fun bindDownloadData(b: VigoUpdateData) {
        if (MossProxy.iS(arrayOf<Any?>(b), this, changeQuickRedirect, false, 14213, arrayOf<Class<*>>(VigoUpdateData::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(b), this, changeQuickRedirect, false, 14213, arrayOf<Class<*>>(VigoUpdateData::class.java), Void.TYPE)
            return
        }
        // When allowShow is false, the button is removed from the layout and no listener is
        // attached.
        if (!b.downloadPersonalDataModel.allowShow()) {
            download_data.visibility = View.GONE
            return
        }
        download_data.text = b.downloadDataBtnText
        download_data.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Inside the listener, this refers to the anonymous OnClickListener rather than
                // the activity, which is why the scheme call names this@VigoUpdateActivity
                // explicitly.
                if (MossProxy.iS(arrayOf<Any?>(v), this, changeQuickRedirect, false, 14218, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v), this, changeQuickRedirect, false, 14218, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                SchemaUtils.openScheme(this@VigoUpdateActivity, b.downloadPersonalDataModel.url, "")
            }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        if (MossProxy.iS(arrayOf<Any?>(bundle), this, changeQuickRedirect, false, 14212, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(bundle), this, changeQuickRedirect, false, 14212, arrayOf<Class<*>>(Bundle::class.java), Void.TYPE)
            return
        }
        super.onCreate(bundle)
        setContentView(R.layout.activity_vigo_update)
        val b = vigoUpdateHelper.getVigoUpdateData()
        if (b.isLaunchForceUpdate) {
            // INVISIBLE keeps the icon's space in the layout but stops it taking clicks, and since
            // back presses are ignored, a forced update leaves no exit on this screen.
            ic_close.visibility = View.INVISIBLE
        }
        tv_title.text = b.title
        tv_content.text = b.content
        go_upgrade.text = b.confirmBtnText
        ic_close.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                if (MossProxy.iS(arrayOf<Any?>(v), this, changeQuickRedirect, false, 14219, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v), this, changeQuickRedirect, false, 14219, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                close()
            }
        })
        go_upgrade.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                if (MossProxy.iS(arrayOf<Any?>(v), this, changeQuickRedirect, false, 14220, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(v), this, changeQuickRedirect, false, 14220, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    return
                }
                goUpgrade()
            }
        })
        // An empty coverUrl hides the cover at once. Otherwise the cover becomes visible only in
        // onSuccess and is set to GONE in onError, so a failed load never shows an empty frame.
        if (b.coverUrl.isEmpty()) {
            cover.visibility = View.GONE
        } else {
            PicassoImageLoader.preload(this, b.coverUrl, object: Callback {
                override fun onSuccess() {
                    if (MossProxy.iS(arrayOf<Any?>(), this, changeQuickRedirect, false, 14221, arrayOf<Class<*>>(), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(), this, changeQuickRedirect, false, 14221, arrayOf<Class<*>>(), Void.TYPE)
                        return
                    }
                    cover.visibility = View.VISIBLE
                    PicassoImageLoader.loadImage(cover, b.coverUrl)
                }

                override fun onError(e: Exception) {
                    if (MossProxy.iS(arrayOf<Any?>(e), this, changeQuickRedirect, false, 14222, arrayOf<Class<*>>(Exception::class.java), Void.TYPE)) {
                        MossProxy.aD(arrayOf<Any?>(e), this, changeQuickRedirect, false, 14222, arrayOf<Class<*>>(Exception::class.java), Void.TYPE)
                        return
                    }
                    cover.visibility = View.GONE
                }

            })
        }
        // The download link is bound after the main texts, and the show event is reported only
        // once everything is bound.
        bindDownloadData(b)
        VigoUpdateHelper.onShowForMoc("app_launch")
    }
}
