/*
 * A dialog fragment that prompts the user to upgrade. newInstance copies the helper's data into
 * the arguments Bundle and keeps the helper itself only in a field. onCreate copies the arguments
 * into fields, and onCreateView reports the show and inflates the layout. onViewCreated then fills
 * the views, sets the click listeners and makes the dialog impossible to dismiss by an outside
 * touch or the back key. Only the close icon dismisses it, and the helper receives the upgrade
 * click.
 */
package com.ss.android.ugc.live.vigoliteupdate

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.view.ViewGroup
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.utils.PicassoImageLoader
import com.ss.android.ugc.live.schema.SchemaUtils
import com.ss.android.ugc.live.vigoliteupdate.helper.VigoUpdateHelper

class VigoUpdateDialog : DialogFragment() {

    companion object {
        private const val EXTRA_SCENE = "extra_scene"
        private const val EXTRA_FORCE_UPGRADE = "extra_force_upgrade"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT = "extra_content"
        private const val EXTRA_CONFIRM_BTN_TEXT = "extra_confirm_btn_text"
        private const val EXTRA_COVER_URL = "extra_cover_url"
        private const val EXTRA_ALLOW_SHOW_DOWNLOAD_BTN = "extra_allow_show_download_data_btn"
        private const val EXTRA_DOWNLOAD_DATA_BTN_TEXT = "extra_download_data_btn_text"
        private const val EXTRA_DOWNLOAD_DATA_URL = "extra_download_data_url"

        /**
         * Reads the helper's data once and flattens it into arguments, so the values survive
         * fragment recreation; the helper reference does not, because it is set only on this
         * instance.
         */
        fun newInstance(
            vigoUpdateHelper: VigoUpdateHelper,
            scene: String
        ): VigoUpdateDialog {
            val fragment = VigoUpdateDialog()
            val dialogData = vigoUpdateHelper.getVigoUpdateData()
            val bundle = Bundle()
            bundle.putString(EXTRA_SCENE, scene)
            bundle.putBoolean(EXTRA_FORCE_UPGRADE, dialogData.isForceUpdate)
            bundle.putString(EXTRA_TITLE, dialogData.title)
            bundle.putString(EXTRA_CONTENT, dialogData.content)
            bundle.putString(EXTRA_CONFIRM_BTN_TEXT, dialogData.confirmBtnText)
            bundle.putString(EXTRA_COVER_URL, dialogData.coverUrl)
            // Only the Boolean from allowShow is stored: show == 1 gives true, and any other value
            // gives false.
            bundle.putBoolean(
                EXTRA_ALLOW_SHOW_DOWNLOAD_BTN,
                dialogData.downloadPersonalDataModel.allowShow()
            )
            bundle.putString(EXTRA_DOWNLOAD_DATA_BTN_TEXT, dialogData.downloadDataBtnText)
            bundle.putString(EXTRA_DOWNLOAD_DATA_URL, dialogData.downloadPersonalDataModel.url)
            fragment.arguments = bundle
            fragment.vigoUpdateHelper = vigoUpdateHelper
            return fragment
        }
    }

    // The layout's views, looked up where they are used.
    private val download_data get() = view!!.findViewById<TextView>(R.id.download_data)!!
    private val go_upgrade get() = view!!.findViewById<TextView>(R.id.go_upgrade)!!
    private val ic_close get() = view!!.findViewById<ImageView>(R.id.ic_close)!!
    private val tv_title get() = view!!.findViewById<TextView>(R.id.tv_title)!!
    private val tv_content get() = view!!.findViewById<TextView>(R.id.tv_content)!!
    private val cover get() = view!!.findViewById<ImageView>(R.id.cover)!!

    /**
     * All fields but vigoUpdateHelper are set in onCreate from arguments; the view getters above
     * call view!! on each access, so they only work while the view exists.
     */
    lateinit var scene: String
    private var forceUpgrade = false
    lateinit var downloadDataUrl: String
    lateinit var vigoUpdateHelper: VigoUpdateHelper
    private lateinit var title: String
    private lateinit var content: String
    private lateinit var confirmBtnText: String
    private lateinit var coverUrl: String
    private var showDownloadDataBtn = false
    private lateinit var downloadDataBtnText: String

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; a transparent background stops the theme's default dialog
        // background from drawing behind the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun bindDownloadData() {
        // GONE frees the button's space, and no click listener is attached in this case.
        if (!showDownloadDataBtn) {
            download_data.visibility = View.GONE
        } else {
            download_data.text =
                    downloadDataBtnText

            download_data.setOnClickListener {
                // Skips opening the scheme if the fragment is no longer attached and context is
                // null.
                context?.let {
                    SchemaUtils.openScheme(it, downloadDataUrl, "")
                }
            }
        }
    }

    fun goDownload() {
        // The click is reported with the scene first, even when no helper is available to act on
        // it.
        VigoUpdateHelper.onClickDownloadForMoc(scene)
        // A fragment recreated by the system has no helper, because newInstance alone sets it;
        // without this check, access would throw UninitializedPropertyAccessException.
        if (this::vigoUpdateHelper.isInitialized) {
            vigoUpdateHelper.goUpgrade(activity)
        }
    }

    private fun bindClickListeners(view: View) {
        ic_close.setOnClickListener {
            // Reports the close before dismissing; this listener is the dialog's only dismiss path
            // in this class.
            VigoUpdateHelper.onCloseForMoc(scene)
            dismiss()
        }

        go_upgrade.setOnClickListener {
            goDownload()
        }
    }

    private fun bindViews(view: View) {
        // update dialog hide close btn when forced upgrade
        if (forceUpgrade) {
            // INVISIBLE keeps the icon's space, so the layout does not shift when it is hidden.
            ic_close.visibility = View.INVISIBLE
        }
        tv_title.text = title
        tv_content.text = content
        go_upgrade.text = confirmBtnText
        // An empty string also results when the key is missing, since onCreate defaults it to "".
        if (coverUrl.isEmpty()) {
            cover.visibility = View.GONE
        } else {
            PicassoImageLoader.loadImage(
                coverUrl,
                object : PicassoImageLoader.BitmapLoadListener {
                    override fun onSuccess(bitmap: Bitmap) {
                        // The view is looked up again through the nullable view, so a load that
                        // finishes after the view is destroyed does nothing instead of throwing.
                        view?.findViewById<ImageView>(R.id.cover)?.setImageBitmap(bitmap)
                    }

                    override fun onFailed(e: Exception?) {
                        view?.findViewById<ImageView>(R.id.cover)?.visibility = View.GONE
                    }
                }
            )
        }
        bindDownloadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The "" defaults keep each lateinit string initialized when a key is absent; none are
            // set if arguments itself is null.
            scene = it.getString(EXTRA_SCENE, "")
            forceUpgrade = it.getBoolean(EXTRA_FORCE_UPGRADE, false)
            title = it.getString(EXTRA_TITLE, "")
            content = it.getString(EXTRA_CONTENT, "")
            confirmBtnText = it.getString(EXTRA_CONFIRM_BTN_TEXT, "")
            coverUrl = it.getString(EXTRA_COVER_URL, "")
            showDownloadDataBtn = it.getBoolean(EXTRA_ALLOW_SHOW_DOWNLOAD_BTN, false)
            downloadDataBtnText = it.getString(EXTRA_DOWNLOAD_DATA_BTN_TEXT, "")
            downloadDataUrl = it.getString(EXTRA_DOWNLOAD_DATA_URL, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
        bindClickListeners(view)
        // With outside touch and cancel disabled and back intercepted, only dismiss() closes the
        // dialog.
        dialog.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setOnKeyListener(BackKeyListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reports a show each time the view is created, including after recreation.
        VigoUpdateHelper.onShowForMoc(scene)
        return inflater.inflate(R.layout.dialog_vigo_update, container, false)
    }

    override fun getTheme(): Int {
        return R.style.kick_dialog
    }

    object BackKeyListener : DialogInterface.OnKeyListener {
        /**
         * Returns true for the back key on both down and up events, so it is consumed; every other
         * key returns false and is handled normally.
         */
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // intercept BACKKEY event and return true
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
