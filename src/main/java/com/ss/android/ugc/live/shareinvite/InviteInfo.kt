/*
 * Gson-mapped invite summary with the invited user count and the reward amount, both read-only
 * once parsed.
 */
package com.ss.android.ugc.live.shareinvite

import com.bytedance.moss.IMoss
import com.google.gson.annotations.SerializedName

class InviteInfo(@SerializedName("invite_user_count") val inviteUserCount: Int, @SerializedName("reward_money") val rewardMoney: Int) {
    companion object {
        @JvmField var changeQuickRedirect: IMoss? = null
    }
}
