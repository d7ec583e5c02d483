/*
 * Shows one saved status video in a full-screen page: a cover image, a playback surface and
 * buttons to share, download, delete or go back. The model comes in through the fragment arguments
 * and is turned into a playable card that the shared player compares against its current media.
 * Playback starts only once three conditions hold together: the fragment is resumed, it is marked
 * visible, and the texture view has produced a surface. onResume, setUserVisibleHint and the
 * texture callback each call tryPlay, so whichever of them comes last starts the video.
 */
package com.ss.android.ugc.live.status.ui.detail

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.uikit.dialog.AlertDialog
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.injection.UserAwareSupportFragment
import com.ss.android.ugc.core.model.feed.FeedCard
import com.ss.android.ugc.core.player.PlayerListeners
import com.ss.android.ugc.core.utils.PicassoImageLoader
import com.ss.android.ugc.core.utils.ToastUtils
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.live.status.StatusManager
import com.ss.android.ugc.live.status.covertStatusModel2Playable
import com.ss.android.ugc.live.status.isValid
import com.ss.android.ugc.live.status.model.StatusModel

/**
 * These lookups go through view!!, so they only work while the fragment has a view, between
 * onCreateView and onDestroyView.
 */
private val StatusDetailFragment.btnBack: View get() = view!!.findViewById<View>(R.id.btnBack)!!
private val StatusDetailFragment.btnDelete: View get() = view!!.findViewById<View>(R.id.btnDelete)!!
private val StatusDetailFragment.btnDownload: View get() = view!!.findViewById<View>(R.id.btnDownload)!!
private val StatusDetailFragment.btnWhatsApp: View get() = view!!.findViewById<View>(R.id.btnWhatsApp)!!
private val StatusDetailFragment.coverView: android.widget.ImageView get() = view!!.findViewById<android.widget.ImageView>(R.id.coverView)!!
private val StatusDetailFragment.videoView: TextureView get() = view!!.findViewById<TextureView>(R.id.videoView)!!

class StatusDetailFragment : UserAwareSupportFragment() {
    private lateinit var mPlayable: FeedCard
    /**
     * Created only when the texture becomes available, so every reader first checks whether it has
     * been initialized.
     */
    internal lateinit var mSurface: Surface
    private lateinit var mStatusModel: StatusModel

    lateinit var statusManager: StatusManager

    lateinit var playerManager: PlayerListeners

    private fun bindButtons() {
        // 分享到whatsApp
        btnWhatsApp.setOnClickListener {
            onClickWhatsAppForMoc()
            // The callback's false result is treated as the share target being missing, which
            // shows the install hint.
            statusManager.share2WhatsApp(activity!!, mStatusModel).subscribe { result ->
                if (!result) {
                    ToastUtils.centerToast(context, R.string.status_not_install_whatsapp_tips)
                }
            }
        }

        btnDownload.setOnClickListener {
            onClickDownloadForMoc()
            statusManager.download(mStatusModel).subscribe { success ->
                if (success) {
                    ToastUtils.centerToast(context, R.string.video_save_success)
                } else {
                    ToastUtils.centerToast(context, R.string.video_save_failed)
                }
            }
        }

        btnDelete.setOnClickListener {
            onClickDeleteForMoc()
            // Deletion waits for confirmation in the dialog, and the screen closes only after the
            // delete reports success.
            AlertDialog.Builder(context).setTitle(R.string.delete_hint)
                .setPositiveButton(R.string.button_ok, { _, _ ->
                    statusManager.delete(mStatusModel).subscribe { success ->
                        if (success) {
                            activity?.finish()
                        }
                    }
                })
                .setNegativeButton(R.string.button_cancel, { dialog, _ -> dialog?.dismiss() })
                .show()
        }

        btnBack.setOnClickListener {
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        PicassoImageLoader.loadImage(coverView, mPlayable.videoCoverImage)

        bindButtons()
        videoView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
            }

            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                // The texture can be destroyed before a surface was ever created, so the surface
                // is released only if it exists.
                if (::mSurface.isInitialized) {
                    mSurface.release()
                }
                surfaceTexture.release()
                return true
            }

            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                // Making the view opaque here means it is only drawn once it has a surface to
                // render into.
                mSurface = Surface(surfaceTexture)
                videoView.alpha = 1F
                tryPlay()
            }

        }
    }

    companion object {
        /**
         * The argument key must match the one read in onCreateView.
         */
        fun newInst(statusModel: StatusModel): StatusDetailFragment {
            return StatusDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data_video_model", statusModel)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the argument is missing, the null value makes this cast throw, so the fragment must
        // be built through newInst.
        mStatusModel = arguments?.getSerializable("data_video_model") as StatusModel
        mPlayable = mStatusModel.covertStatusModel2Playable()

        activity!!.let { act ->
            ViewModelProviders.of(act).get(StatusDetailViewModel::class.java).statusItem.observe(this, Observer {
                if (mStatusModel == it) {
                    setUserVisibleHint(true)
                }
            })
        }

        return inflater.inflate(R.layout.fragment_status_detail, container, false)
    }

    override fun onResume() {
        super.onResume()

        // A model that is no longer valid closes the screen instead of trying to play it.
        if(!mStatusModel.isValid()) {
            activity?.finish()
        } else {
            tryPlay()
        }
    }

    override fun onPause() {
        super.onPause()
        val media = playerManager.playingMedia
        // The player is shared, so it is paused only when it holds this fragment's card; another
        // page's playback is left running.
        if (media == mPlayable) {
            playerManager.pause()
        }
    }

    fun tryPlay() {
        // Example: if onResume runs before the texture is ready, this check fails; the later
        // onSurfaceTextureAvailable call passes it and starts playback.
        if (isResumed && userVisibleHint && ::mSurface.isInitialized) {
            val media = playerManager.playingMedia
            // If the same card is already playing, only the surface is reattached. If it is loaded
            // but paused, it is resumed and counted as a play. Any other media is replaced through
            // prepare, then given the surface.
            if (media == mPlayable) {
                if (playerManager.isPlaying) {
                    playerManager.setSurface(mSurface)
                } else {
                    playerManager.setSurface(mSurface)
                    playerManager.resume(mPlayable)
                    trackVideoPlay()
                }
            } else {
                playerManager.prepare(mPlayable)
                playerManager.setSurface(mSurface)
                trackVideoPlay()
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint is updated before tryPlay, because tryPlay reads it.
        super.setUserVisibleHint(isVisibleToUser)
        tryPlay()
    }

    fun onClickWhatsAppForMoc() {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "status_detail_fragment").submit("pm_litestatus_videoplay_share")
    }

    fun onClickDownloadForMoc() {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "status_detail_fragment").submit("pm_litestatus_videoplay_download")
    }

    fun onClickDeleteForMoc() {
        V3Utils.newEvent(V3Utils.TYPE.CLICK, "status_detail_fragment").submit("pm_litestatus_videoplay_delete")
    }

    private fun trackVideoPlay() {
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "status_detail_fragment").submit("pm_litestatus_video_play")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
