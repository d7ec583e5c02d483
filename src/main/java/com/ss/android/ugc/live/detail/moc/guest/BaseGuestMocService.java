/*
 * Base of the logging services. UserStatus supplies each event's pre_type value and chooses
 * between logged-in and unlogin event names.
 */
package com.ss.android.ugc.live.detail.moc.guest;

public interface BaseGuestMocService {
    enum UserStatus {
        LOGIN(""),//已经登录
        GUEST(""),//游客
        GUEST_LOGIN("login");//未登录，现在点击登录
        private String preType;

        UserStatus(String pre_type) {
            this.preType = pre_type;
        }

        public String preType() {
            return preType;
        }

        /**
         * True for both LOGIN and GUEST_LOGIN, so only GUEST gets the unlogin_ event names.
         */
        public boolean isLogin() {
            return (this == LOGIN || this == GUEST_LOGIN);
        }
    }

}
