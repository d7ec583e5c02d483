/*
 * Shows a privacy-settings row for downloading personal data, hidden unless a user is logged in
 * and the download-data setting's allowShow returns true. onCreateView only inflates the layout.
 * onViewCreated reads the setting, decides visibility and, when the row is visible, attaches a
 * click listener that opens the setting's URL as a scheme. userCenter must be injected before
 * onViewCreated runs. Each method first checks MossProxy and delegates to accessDispatch when the
 * call is supported.
 */
package com.ss.android.ugc.live.manager.privacy.block

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.depend.user.IUserCenter
import com.ss.android.ugc.core.lightblock.InjectableBlock
import com.ss.android.ugc.live.schema.SchemaUtils
import com.ss.android.ugc.live.setting.AppSettingKeys

class PrivacyDownloadBlock : InjectableBlock() {
    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }

    /**
     * Must be injected before onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userCenter: IUserCenter

    override fun onViewCreated() {
        if (MossProxy.isSupported(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                10211,
                arrayOfNulls(0),
                Void.TYPE
            )
        ) {
            MossProxy.accessDispatch(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                10211,
                arrayOfNulls(0),
                Void.TYPE
            )
        } else {
            super.onViewCreated()
            // Read once, and the click listener captures this instance, so it opens the url that
            // was current when the view was created.
            var model = AppSettingKeys.DOWNLOAD_PERSONAL_DATA_MODEL.value
            // Either condition hides the row, and nothing in this block changes visibility again
            // if the login state later changes.
            if (!userCenter.isLogin || !model.allowShow()) {
                mView.visibility = View.GONE
            } else {
                // The listener is attached only when the row is shown, so a hidden row has none.
                mView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (MossProxy.isSupported(
                                arrayOf(v),
                                this,
                                changeQuickRedirect,
                                false,
                                10212,
                                arrayOf(View::class.java),
                                Void.TYPE
                            )
                        ) {
                            MossProxy.accessDispatch(
                                arrayOf(v),
                                this,
                                changeQuickRedirect,
                                false,
                                10212,
                                arrayOf<Class<*>>(View::class.java),
                                Void.TYPE
                            )
                        } else {
                            // Uses the block's context, not the clicked view's context.
                            SchemaUtils.openScheme(context, model.url, "")
                        }
                    }
                })
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return if (MossProxy.isSupported(
                arrayOf(inflater, container),
                this,
                changeQuickRedirect,
                false,
                10210,
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java),
                View::class.java
            )
        ) {
            MossProxy.accessDispatch(
                arrayOf(inflater, container),
                this,
                changeQuickRedirect,
                false,
                10210,
                arrayOf(LayoutInflater::class.java, ViewGroup::class.java),
                View::class.java
            ) as View
        } else {
            inflater.inflate(R.layout.setting_layout_privacy_download_personal_data, container, false)
        }

    }

}
