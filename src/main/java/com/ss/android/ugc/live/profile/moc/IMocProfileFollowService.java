/*
 * Declares follow-click logging for another user's profile page: the profile follow button, placed
 * by Pos, and follow buttons in the recommended-user bar, both single and follow-all.
 */
package com.ss.android.ugc.live.profile.moc;

import com.bytedance.moss.IMoss;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.live.detail.moc.guest.BaseGuestMocService;
import com.ss.android.ugc.live.profile.userprofile.model.RecommendUser;

public interface IMocProfileFollowService extends BaseGuestMocService {

    /**
     * Each constant holds two values: pos is sent as the V3 module and the position field, and
     * label as the older event's label. The constructor takes pos first, so OTHER_PROFILE has pos
     * personal_info and label other_profile.
     */
    public enum Pos {
        OTHER_PROFILE("personal_info", "other_profile"),
        OTHER_PROFILE_TOP("top_tab", "other_profile_top");
        public static IMoss changeQuickRedirect;
        private String label;
        private String pos;

        public String getLabel() {
            return this.label;
        }

        public String getPos() {
            return this.pos;
        }

        private Pos(String pos, String label) {
            this.pos = pos;
            this.label = label;
        }
    }

    void mocProfileFollow(BlockInjector injector, UserStatus userStatus, Pos pos);

    void mocRecFollow(BlockInjector injector, UserStatus userStatus, RecommendUser recommendUser);

    void mocRecFollowAll(BlockInjector injector, UserStatus userStatus, RecommendUser recommendUser);
}
