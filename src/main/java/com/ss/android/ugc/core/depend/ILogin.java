/*
 * Declares the app's login service. A caller starts a login with a LoginInfo and a LoginCallback,
 * binds a third-party platform from either an activity or a fragment, and logs out or refreshes
 * the user. LoginInfo describes the login and is Parcelable, so it can travel in an Intent or a
 * Bundle. Outside code gets one only through its Builder, which fills a single instance in place.
 */
package com.ss.android.ugc.core.depend;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;

import com.ss.android.ugc.core.model.user.profile.User2;

import io.reactivex.Observable;

/**
 * The login service: shows the login screens and binds third-party accounts.
 */
public interface ILogin {

    void callBind(Activity activity, String platform, int requestCode);

    void callBind(Fragment fragment, String platform, int requestCode);

    void clearErrorConnectSwitchTip();

    String getErrorConnectSwitchTip();

    void login(FragmentActivity activity, LoginCallback loginCallback, LoginInfo loginInfo);

    void logout(String source);

    Observable<Pair<Boolean, Integer>> onAccountRefresh();

    void refreshUserInfo(Context context);

    interface LoginCallback {
        void onCancel();

        void onSuccess(User2 user);
    }

    /**
     * What a login is shown for: the scene, the login type, the prompt and the extras that the
     * login events carry (source, enter_from, action_type, ...).
     */
    class LoginInfo implements Parcelable {
        /**
         * One shared instance with scene 0 and every other field at its default: type 0, null
         * extras and prompts, and no language menu. It has no setters, so it cannot change once
         * built.
         */
        public static final LoginInfo EMPTY = builder(0).build();

        /**
         * Rebuilds a LoginInfo through the Parcel constructor; newArray returns an array of nulls
         * of the requested size.
         */
        public static final Creator<LoginInfo> CREATOR = new Creator<LoginInfo>() {
            @Override
            public LoginInfo createFromParcel(Parcel in) {
                return new LoginInfo(in);
            }

            @Override
            public LoginInfo[] newArray(int size) {
                return new LoginInfo[size];
            }
        };

        /**
         * Set only in a constructor; the other fields are written only by the Builder or the
         * Parcel constructor.
         */
        private final int loginScene;
        private int loginType;
        /**
         * Stays null until a Builder extra method creates it, so readers must handle a null
         * Bundle.
         */
        private Bundle extraInfo;
        private String promptMsg;
        private String promptImg;
        private boolean showLanguageMenu;

        private LoginInfo(int loginScene) {
            this.loginScene = loginScene;
        }

        /**
         * Reads in exactly the order writeToParcel writes: scene, type, extras, prompt text,
         * prompt image, then the flag as a byte. Changing one order without the other shifts every
         * later field.
         */
        protected LoginInfo(Parcel in) {
            this.loginScene = in.readInt();
            this.loginType = in.readInt();
            this.extraInfo = in.readBundle(LoginInfo.class.getClassLoader());
            this.promptMsg = in.readString();
            this.promptImg = in.readString();
            // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
            this.showLanguageMenu = in.readByte() != 0;
        }

        public static Builder builder(int loginScene) {
            return new Builder(loginScene);
        }

        public int getLoginScene() {
            return this.loginScene;
        }

        public int getLoginType() {
            return this.loginType;
        }

        public Bundle getExtraInfo() {
            return this.extraInfo;
        }

        public String getPromptMsg() {
            return this.promptMsg;
        }

        public String getPromptImg() {
            return this.promptImg;
        }

        public boolean isShowLanguageMenu() {
            return this.showLanguageMenu;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.loginScene);
            dest.writeInt(this.loginType);
            dest.writeBundle(this.extraInfo);
            dest.writeString(this.promptMsg);
            dest.writeString(this.promptImg);
            dest.writeByte((byte) (this.showLanguageMenu ? 1 : 0));
        }

        public static class Builder {
            private final LoginInfo info;

            Builder(int loginScene) {
                this.info = new LoginInfo(loginScene);
            }

            public Builder loginType(int loginType) {
                this.info.loginType = loginType;
                return this;
            }

            /**
             * Merges into the extras, with later writes to a key winning. For example,
             * extraInfoSource("feed") followed by a bundle holding source "push" leaves "push". A
             * null bundle neither changes nor creates the extras.
             */
            public Builder extraInfo(Bundle extraInfo) {
                if (extraInfo != null) {
                    extras().putAll(extraInfo);
                }
                return this;
            }

            public Builder extraInfoEnterFrom(String enterFrom) {
                extras().putString("enter_from", enterFrom);
                return this;
            }

            public Builder extraInfoSource(String source) {
                extras().putString("source", source);
                return this;
            }

            public Builder extraInfoV1Source(String v1Source) {
                extras().putString("v1_source", v1Source);
                return this;
            }

            public Builder extraInfoActionType(String actionType) {
                extras().putString("action_type", actionType);
                return this;
            }

            public Builder promptMsg(String promptMsg) {
                this.info.promptMsg = promptMsg;
                return this;
            }

            public Builder promptImg(String promptImg) {
                this.info.promptImg = promptImg;
                return this;
            }

            public Builder showLanguageMenu(boolean showLanguageMenu) {
                this.info.showLanguageMenu = showLanguageMenu;
                return this;
            }

            /**
             * Returns the instance being filled, not a copy. Builder calls made after build still
             * change the returned info, and every build returns the same object.
             */
            public LoginInfo build() {
                return this.info;
            }

            /**
             * Creates the Bundle on first use, so an info built without extras keeps extraInfo
             * null.
             */
            private Bundle extras() {
                if (this.info.extraInfo == null) {
                    this.info.extraInfo = new Bundle();
                }
                return this.info.extraInfo;
            }
        }
    }
}
