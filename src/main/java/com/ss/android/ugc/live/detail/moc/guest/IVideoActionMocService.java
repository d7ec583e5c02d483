/*
 * Declares logging for likes and follows on a video, each tagged with a UserStatus. LikeActionType
 * maps a double tap or a button press to the action name that gets logged.
 */
package com.ss.android.ugc.live.detail.moc.guest;

import com.ss.android.lightblock.BlockInjector;

public interface IVideoActionMocService extends BaseGuestMocService {
    enum LikeActionType {
        DOUBLE_CLICK("double_like"),
        BTN_CLICK("btn_like");
        private String actionName;

        LikeActionType(String actionName) {
            this.actionName = actionName;
        }

        public String getActionName() {
            return actionName;
        }
    }

    void mocLike(UserStatus status, LikeActionType type, BlockInjector injector);

    void mocFollow(UserStatus status, BlockInjector injector);
}
