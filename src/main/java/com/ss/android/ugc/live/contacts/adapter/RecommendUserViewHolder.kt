/*
 * Renders one recommended user in a list row and handles taps on the row and on its follow button.
 * The constructor reads logging context from the first payload map, wires click listeners, and
 * bind fills the views from a RecommendItem and subscribes to follow-state changes for that user.
 * A follow tap checks the network, then login, then registers a callback on FollowService before
 * starting a follow or a confirmed unfollow. The callback, the subscription and updateFollowText
 * all redraw the same button from the user's followStatus, and followLoading swaps it for a
 * spinner while a request is pending.
 */
package com.ss.android.ugc.live.contacts.adapter

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.bytedance.ies.uikit.toast.ToastUtils
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.android.common.util.NetworkUtils
import com.ss.android.ugc.boomlite.R
import com.ss.android.ugc.core.api.AppConfig2
import com.ss.android.ugc.core.api.error.ApiErrorHandler
import com.ss.android.ugc.core.depend.ILogin
import com.ss.android.ugc.core.depend.follow.FollowService
import com.ss.android.ugc.core.depend.user.IUserCenter
import com.ss.android.ugc.core.model.follow.FollowPair
import com.ss.android.ugc.core.model.user.User
import com.ss.android.ugc.core.model.user.profile.User2
import com.ss.android.ugc.core.monitor.EventLogger
import com.ss.android.ugc.core.settings.AppSettings
import com.ss.android.ugc.core.utils.AppContextHolder
import com.ss.android.ugc.core.utils.CountFormatter
import com.ss.android.ugc.core.utils.EventFactory
import com.ss.android.ugc.core.utils.ImageUtils
import com.ss.android.ugc.core.utils.V3Utils
import com.ss.android.ugc.core.viewholder.BaseViewHolder
import com.ss.android.ugc.core.widget.LiveHeadView
import com.ss.android.ugc.live.search.model.RecommendItem
import com.ss.android.ugc.live.profile.userprofile.UserProfileActivity
import com.ss.android.ugc.live.tools.utils.AvatarVerifyIcons
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import javax.inject.Inject
import kotlin.math.max

/**
 * Each method first asks MossProxy.iS whether to divert the call; when it returns true,
 * MossProxy.aD handles the call with the same arguments and the method body is skipped.
 */
open class RecommendUserViewHolder(view: View, val activity: FragmentActivity, @JvmField val payloads: Array<Any>) : BaseViewHolder<Any>(view) {
    companion object {
        /**
         * 48dp converted to pixels once for all rows, used as both width and height when binding
         * the avatar thumbnail.
         */
        private val avatarSize = AppContextHolder.dp2Px(48.0f)

        /**
         * Shared by all instances; every guard passes it to MossProxy together with a per-method
         * number.
         */
        @JvmField
        var changeQuickRedirect: IMoss? = null
    }
    /**
     * Injected after construction: none of these are touched in init, but clicks and bind use
     * them, and reading one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var login:ILogin
    @Inject
    lateinit var followService: FollowService

    @Inject
    lateinit var userCenter: IUserCenter

    /**
     * Views are looked up once per holder; the !! makes a layout without these ids fail at
     * construction rather than at first use.
     */
    @JvmField
    val avatar: LiveHeadView = itemView.findViewById(R.id.avatar)!!
    @JvmField
    val name: TextView = itemView.findViewById(R.id.name)!!
    @JvmField
    val desc: TextView = itemView.findViewById(R.id.desc)!!
    @JvmField
    val videos: TextView = itemView.findViewById(R.id.videos)!!
    @JvmField
    val fans: TextView = itemView.findViewById(R.id.fans)!!
    private val followButton: TextView = itemView.findViewById(R.id.btn_follow)!!
    private val followProgress: ProgressBar = itemView.findViewById(R.id.follow_progress)!!
    /**
     * Logging context copied from the payload map by parsePayloads; any key absent from the map
     * leaves its field null.
     */
    private var enterFrom: String? = null
    /**
     * Set by bind; click handlers read it, so a click before the first bind logs and opens the
     * profile with user id 0.
     */
    var followItem: RecommendItem? = null
    private var source: String? = null
    @JvmField
    var module: String? = null
    @JvmField
    var label: String? = null
    @JvmField
    var eventPage: String? = null
    @JvmField
    var logPB: String? = null
    @JvmField
    var requestId : String? = null
    @JvmField
    var categoryId : String? = null
    @JvmField
    var categoryContent : String? = null

    /**
     * Position reported with follow events, for example eventPage "interest_page" gives
     * "interest_page", while any other page gives module, which may be null.
     */
    val metricsPosition: String?
        get() {
            if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 4418, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, String::class.java)) return MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 4418, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, String::class.java) as String? else {
                return if ("interest_page" == eventPage) eventPage else module
            }
        }

    /**
     * One listener serves the avatar, name, description, counts and the whole row; the tapped view
     * only decides action_type, while every tap opens the same profile and sends one V3 and one V1
     * event.
     */
    private val clickListener:(View)->Unit = { v ->
        val position =
            if (v == avatar) "avatar"
            else if (v == name) "nickname"
            else if (v == desc || v == videos || v == fans) "description"
            else "other"
       UserProfileActivity.startActivity(itemView.context, followItem?.user?.id ?: 0L,module,eventPage,requestId,logPB)
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION, eventPage)
                .putModule(module).put("category_id", categoryId).put("category_content", categoryContent).put("action_type", position)
                .putUserId(followItem?.user?.id ?: 0L).compatibleWithV1().submit("enter_profile")
        EventFactory.newEvent("other_profile", if (TextUtils.isEmpty(label)) getV1EventPage(eventPage)
        else label, (followItem?.user?.id ?: 0L)).put("category_id", categoryId).put("category_content", categoryContent).put("action_type", position).submit()
    }

    /**
     * parsePayloads runs before any listener is attached, so the logging fields are set before a
     * click can read them; a missing or non-map first payload throws here and the holder is never
     * created.
     */
    init {
        parsePayloads()
        avatar.setOnClickListener(clickListener)
        name.setOnClickListener(clickListener)
        desc.setOnClickListener(clickListener)
        videos.setOnClickListener(clickListener)
        fans.setOnClickListener(clickListener)
        itemView.setOnClickListener(clickListener)
        // Taps made before a user is bound are ignored.
        followButton.setOnClickListener { followItem?.user?.let { changeRelationShip(it) } }
    }

    /**
     * Logs a show event every time the row is attached to the window, so scrolling a row out and
     * back in logs it again.
     */
    override fun onViewAttachedToWindow() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 4405, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 4405, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)
            return
        }
        super.onViewAttachedToWindow()
        V3Utils.newEvent(V3Utils.TYPE.SHOW, "", "friends_page").putModule(module).put("recommend_user_id", followItem?.user?.id ?: 0L).put("recommend_reason", followItem?.recommendReason).putRequestId(requestId).putLogPB(logPB).submit("friends_page_user_show")

    }

    /**
     * Requires payloads[0] to be a Map; it is cast unchecked to Map<String, String> and read by
     * fixed keys.
     */
    fun parsePayloads() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 4406, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 4406, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)
            return
        }
        if (payloads.isEmpty() || payloads[0] !is Map<*, *>) throw IllegalArgumentException()
        val payload = payloads[0] as Map<String, String>
        eventPage = payload["event_page"]
        enterFrom = payload["enter_from"]
        label = payload["label"]
        source = payload["source"]
        module = payload["event_module"]
        logPB = payload["log_pb"]
        requestId = payload["request_id"]
        categoryId = payload["category_id"]
        categoryContent = payload["category_content"]
    }

    /**
     * Checks run in a fixed order: no network shows a toast, no login starts the login flow, and
     * only then is a request made.
     */
    fun changeRelationShip(user: User) {
        if (MossProxy.iS(arrayOf<Any>(user), this, changeQuickRedirect, false, 4410, arrayOf<Class<*>>(User::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(user), this, changeQuickRedirect, false, 4410, arrayOf<Class<*>>(User::class.java), Void.TYPE)
            return
        }
        if (!NetworkUtils.isNetworkAvailable(itemView.context)) {
            ToastUtils.displayToast(itemView.context, R.string.network_unavailable)
            return
        }
        if (!userCenter.isLogin) {
            launchLoginForFollow(user)
            return
        }
        // Registered before the request starts so the result of this follow or unfollow comes back
        // to this holder.
        followService.setCallback(object : FollowService.FollowCallback {
            override fun onFollowSuccess(pair: FollowPair?) {
                // A null pair returns at once, leaving the row as it was.
                if (pair == null) {
                    return
                }

                // On success the change is logged first, then the new status is copied onto the
                // bound user and the button is redrawn from it.
                mocFollow(pair)

                followItem?.user?.followStatus =  pair.followStatus

                updateFollowText(followItem?.user)
            }

            override fun onFollowFailed(e: Exception?) {
                // The error is shown, and the button is redrawn from the unchanged status, which
                // also hides the spinner.
                ApiErrorHandler.handleException(activity, e)
                updateFollowText(followItem?.user)
            }
        })
        // Status 0 follows immediately and shows the spinner; any other status needs confirmation
        // first.
        if (user.followStatus == 0) {
            followService.follow(user.id, eventPage)
            followLoading()
        } else {
            // Unfollow and the spinner start only when the dialog's button is pressed, so
            // cancelling leaves the button untouched.
            val listerner = DialogInterface.OnClickListener { _, _ ->
                followService.unfollow(user.id, eventPage)
                followLoading()
            }
            // The user is cast to User2 so the dialog text can use its nickname.
            followService.showDialog(getUnFollowTips(user.followStatus, user as User2), listerner,
                    itemView.context, eventPage, user.id)
        }
    }

    /**
     * The bundle carries the page, source and user id into the login flow.
     */
    private fun launchLoginForFollow(user: User) {
        if (MossProxy.iS(arrayOf<Any>(user), this, changeQuickRedirect, false, 4412, arrayOf<Class<*>>(User::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(user), this, changeQuickRedirect, false, 4412, arrayOf<Class<*>>(User::class.java), Void.TYPE)
            return
        }
        val bundle = Bundle()
        bundle.putString("enter_from", eventPage)
        bundle.putString("source", source)
        bundle.putLong("userId", user.id)
        val info = ILogin.LoginInfo.builder(2).extraInfo(bundle).build()
        login.login(activity, null, info)
    }

    /**
     * For example "search_discover" returns "search_recommend", "feed" returns "feed", and null
     * returns null, because TextUtils.equals(null, "search") is false.
     */
    fun getV1EventPage(page: String?): String? {
        if (MossProxy.iS(arrayOf<Any?>(page), this, changeQuickRedirect, false, 4415, arrayOf<Class<*>>(String::class.java), String::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(page), this, changeQuickRedirect, false, 4415, arrayOf<Class<*>>(String::class.java), String::class.java) as String?
        }
        // search pages are reported under a single V1 page name
        return if (!TextUtils.equals(page, "search") && !TextUtils.equals(page, "search_discover")) page else "search_recommend"
    }

    /**
     * Sends a V3 event and a V1 event for one follow change; a null pair, or one whose
     * isFollowOperation is not true, is logged as "unfollow" or "cancel_follow" with user id 0
     * when the pair is null.
     */
    fun mocFollow(pair: FollowPair?) {
        if (MossProxy.iS(arrayOf<Any?>(pair), this, changeQuickRedirect, false, 4416, arrayOf<Class<*>>(FollowPair::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(pair), this, changeQuickRedirect, false, 4416, arrayOf<Class<*>>(FollowPair::class.java), Void.TYPE)
            return
        }
        // Category fields go through putIfNotNull here but through put in the V1 event below.
        V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.RELATION,
                eventPage).putModule(module)
                .putEnterFrom(enterFrom)
                .putSource(source)
                .compatibleWithV1()
                .putLogPB(logPB).putRequestId(requestId)
                .put("recommend_reason",followItem?.recommendReason)
                .putUserId(pair?.userId ?: 0L)
                .putIfNotNull("category_id", categoryId)
                .putIfNotNull("category_content", categoryContent)
                .submit(if (pair?.isFollowOperation == true) "follow" else "unfollow")
        // The V1 page is the label when one is set, otherwise eventPage mapped through
        // getV1EventPage.
        EventFactory.newEvent(if (pair?.isFollowOperation == true) "follow" else "cancel_follow",
                if (TextUtils.isEmpty(label)) getV1EventPage(eventPage) else label,
                pair?.userId ?: 0L).logPB(logPB).put("enter_from", enterFrom).put("position", metricsPosition)
                .put("category_id", categoryId).put("category_content", categoryContent).submit()
    }

    /**
     * Always restores the button and hides the spinner, then styles the button by status: 0 not
     * following, 1 following, 2 mutual.
     */
    fun updateFollowText(user: User?) {
        if (MossProxy.iS(arrayOf<Any?>(user), this, changeQuickRedirect, false, 4414, arrayOf<Class<*>>(User::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(user), this, changeQuickRedirect, false, 4414, arrayOf<Class<*>>(User::class.java), Void.TYPE)
            return
        }
        followButton.visibility = View.VISIBLE
        followProgress.visibility = View.GONE
        // A null user or any other status keeps the previous text, color and background.
        when (user?.followStatus) {
            0 -> {
                followButton.setText(R.string.not_following)
                followButton.setTextColor(AppContextHolder.getColor(R.color.hs_follow))
                followButton.setBackgroundResource(R.drawable.bg_btn_primary_gradient)
            }

            1 -> {
                followButton.setText(R.string.has_followed)
                followButton.setTextColor(AppContextHolder.getColor(R.color.hs_unfollow))
                followButton.setBackgroundResource(R.drawable.bg_btn_primary_grey)
            }

            2 -> {
                followButton.setText(R.string.follow_each_other)
                followButton.setTextColor(AppContextHolder.getColor(R.color.hs_s1))
                followButton.setBackgroundResource(R.drawable.bg_btn_primary_grey)
            }
        }
    }

    /**
     * INVISIBLE keeps the button's space so the spinner appears without the row shifting;
     * updateFollowText reverses this.
     */
    fun followLoading() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 4413, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 4413, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)
            return
        }
        followButton.visibility = View.INVISIBLE
        followProgress.visibility = View.VISIBLE
    }

    /**
     * A user in a live room gets the red live animation, no verification badge and a live_show
     * event; otherwise live effects are cleared and the badge comes from AvatarVerifyIcons.
     */
    private fun updateAvatarState(user: User) {
        if (MossProxy.iS(arrayOf<Any>(user), this, changeQuickRedirect, false, 4409, arrayOf<Class<*>>(User::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any>(user), this, changeQuickRedirect, false, 4409, arrayOf<Class<*>>(User::class.java), Void.TYPE)
            return
        }
        if (user.liveRoomId > 0) {
            avatar.showLiveAnimation(LiveHeadView.LiveAnimationColor.RED, true, 1600)
            avatar.headView.setVAble(false)
            reportLiveShowEvent()
            return
        } else {
            avatar.disableAllLiveEffect()
            val vIcon = AvatarVerifyIcons.getAvatarVResId(user)
            // -1 means the user has no badge to show.
            if (vIcon == -1) {
                avatar.headView.setVAble(false)
            } else {
                avatar.headView.setVResId(vIcon)
                avatar.headView.setVAble(true)
            }
        }
    }

    /**
     * The chat warning is used only in I18N builds, for mutual follows (2), when
     * LIFT_CHAT_RESTRICTION is false and ChatPermission allows chat; the !! throws if that setting
     * has no value.
     */
    fun getUnFollowTips(followStatus: Int, user: User2?): String? {
        if (MossProxy.iS(arrayOf<Any?>(followStatus, user), this, changeQuickRedirect, false, 4411, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, User2::class.java), String::class.java)) {
            return MossProxy.aD(arrayOf<Any?>(followStatus, user), this, changeQuickRedirect, false, 4411, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, User2::class.java), String::class.java) as String?
        }
        if (AppConfig2.IS_I18N && followStatus == 2 && !AppSettings.LIFT_CHAT_RESTRICTION.value!! &&
                ChatPermission.isEnableChatWithUser(user)) {
            val string = AppContextHolder.getString(R.string.dlg_unfollow_cannot_chat)
            // A missing string or a null user falls back to the generic unfollow text.
            if (string != null && user != null) {
                return String.format(string, user.nickName)
            }
        }
        return AppContextHolder.getString(R.string.dlg_unfollow)
    }

    /**
     * Anything that is not a RecommendItem throws ClassCastException here.
     */
    override fun bind(data: Any?, pos: Int) {
        if (MossProxy.iS(arrayOf(data, pos), this, changeQuickRedirect, false, 4408, arrayOf(Any::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            MossProxy.aD(arrayOf(data, pos), this, changeQuickRedirect, false, 4408, arrayOf(Any::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        bind(data as RecommendItem?, pos)
    }

    open fun bind(data: RecommendItem?, pos: Int) {
        if (MossProxy.iS(arrayOf(data, pos), this, changeQuickRedirect, false, 4407, arrayOf(RecommendItem::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            MossProxy.aD(arrayOf(data, pos), this, changeQuickRedirect, false, 4407, arrayOf(RecommendItem::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
            return
        }
        // Null data keeps whatever the row showed before.
        if (data == null) return
        followItem = data
        followItem?.user?.let {
            ImageUtils.bindAvatar(avatar.headView, it.avatarThumb, avatarSize, avatarSize)
            updateAvatarState(it)
            name.text = it.nickName
            desc.text = followItem?.desc?.trim()
            // The description is trimmed both for display and for the emptiness check, so text of
            // only spaces hides the view.
            desc.setVisibleIf { !TextUtils.isEmpty(followItem?.desc?.trim()) }
            // Negative counts are clamped to 0, and a count of 0 hides the line.
            val videoCount = max(0, it.stats?.publishCount ?: 0)
            videos.text = String.format("%s: %s",
                    AppContextHolder.getString(R.string.organization_video), CountFormatter.getDisplayCount(videoCount.toLong()))
            videos.setVisibleIf { videoCount > 0 }
            // Takes the larger of the two follower counts, for example followerCount 120 and
            // clusterFollowerCount 300 give 300, and two negative values give 0.
            val fansCount = max(0, max(it.stats?.followerCount ?: 0, it.clusterFollowerCount))
            fans.text = String.format("%s: %s",
                    AppContextHolder.getString(R.string.follower), CountFormatter.getDisplayCount(fansCount.toLong()))
            fans.setVisibleIf { fansCount > 0 }
            updateFollowText(it)

            // Listens for follow changes to this user made elsewhere; the filter drops events for
            // other ids, and the new status is written onto the bound user before redrawing.
            userCenter.followStateChanged(it.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { res -> res.userId == it.id }
                    .doOnSubscribe(this@RecommendUserViewHolder::register)
                    .subscribe { pair ->
                        it.followStatus = pair.followStatus
                        updateFollowText(it)
                    }
        }
    }

    /**
     * Builds the live_show event by hand; with no bound user the anchor id is null and the room id
     * becomes the text "null".
     */
    private fun reportLiveShowEvent() {
        if (MossProxy.iS(emptyArray<Any>(), this, changeQuickRedirect, false, 4417, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)) {
            MossProxy.aD(emptyArray<Any>(), this, changeQuickRedirect, false, 4417, arrayOfNulls<Class<*>>(0) as Array<Class<*>>, Void.TYPE)
            return
        }
        val map = HashMap<String, String?>()
        map["event_belong"] = "live_view"
        map["event_type"] = "core"
        map["event_module"] = "live"
        map["anchor_id"] = followItem?.user?.id?.toString()
        map["event_page"] = getV1EventPage(eventPage)
        map["room_id"] = followItem?.user?.liveRoomId.toString()
        if (!AppConfig2.IS_VIGO) {
            // The staging flag is added only when IS_VIGO is false.
            map["_staging_flag"] = 1.toString()
        }
        map["action_type"] = "click"
        EventLogger.onEventV3("live_show", map)
    }

    /**
     * GONE takes the view out of the layout, and a null receiver does nothing.
     */
    private fun <V : TextView?> V.setVisibleIf(action: () -> Boolean) {
        if (MossProxy.iS(arrayOf<Any?>(this, action), this@RecommendUserViewHolder, changeQuickRedirect, false, 4419, arrayOf<Class<*>>(TextView::class.java, Function0::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(this, action), this@RecommendUserViewHolder, changeQuickRedirect, false, 4419, arrayOf<Class<*>>(TextView::class.java, Function0::class.java), Void.TYPE)
            return
        }
        this?.visibility = if (action()) View.VISIBLE else View.GONE
    }
}
