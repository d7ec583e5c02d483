/*
 * Declares the injection entry points for the login screens, with one inject overload per fragment
 * or activity type, and each fills that object's dependencies from one component instance. Java
 * picks the overload by the argument's static type, so a new screen needs its own method here and
 * a matching body in LoginComponentImpl.
 */
package com.ss.android.ugc.login;

import com.ss.android.ugc.login.phone.FullScreenLoginFragment;
import com.ss.android.ugc.login.phone.FullScreenMainLoginFragment;
import com.ss.android.ugc.login.phone.FullScreenPlatformFragment;
import com.ss.android.ugc.login.phone.FullScreenMobileEditInfoFragment;
import com.ss.android.ugc.login.phone.FullScreenMobileInputFragment;
import com.ss.android.ugc.login.phone.PhoneCaptchaFragment;
import com.ss.android.ugc.login.phone.PhoneRegisterCaptchaFragment;
import com.ss.android.ugc.login.phone.VisitorLoginFragment;
import com.ss.android.ugc.login.ui.AuthorizeActivity;

public interface LoginComponent {
    void inject(FullScreenLoginFragment t);
    void inject(FullScreenMainLoginFragment t);
    void inject(FullScreenPlatformFragment t);
    void inject(FullScreenMobileEditInfoFragment t);
    void inject(FullScreenMobileInputFragment t);
    void inject(PhoneCaptchaFragment t);
    void inject(PhoneRegisterCaptchaFragment t);
    void inject(VisitorLoginFragment t);
    void inject(AuthorizeActivity t);
}
