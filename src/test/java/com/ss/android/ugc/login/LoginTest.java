/*
 * Tests login end to end without the app's own start-up code. Before each test it starts a fresh
 * user API server, installs the cookie handler and Picasso, and builds the user manager, user
 * center and session by hand from the app's modules. It then installs a proxy graph that returns
 * those objects by method name and TestGraphs.idle for everything else. Tests call the
 * LoginViewModel directly, drive the FullScreenLoginFragment's steps, or run AuthorizeActivity
 * with a simulated Facebook result. Success and error callbacks all append to one list, and
 * await(n) polls until it holds n entries, so each call's outcome is read by its position. After
 * each test the server is stopped and the earlier default cookie handler is restored.
 */
package com.ss.android.ugc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.bytedance.ies.api.ApiHook;
import com.bytedance.ies.network.NetworkApi;
import com.bytedance.retrofit2.Retrofit;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.ss.android.common.http.SSCookieManager;
import com.ss.android.common.applog.GlobalContext;
import com.ss.android.ugc.core.cache.LruCache2;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.di.Dependencies;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.di.TestGraphs;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.live.daggerproxy.login.LoginModule;
import com.ss.android.ugc.live.Screens;
import com.ss.android.ugc.login.phone.FullScreenLoginFragment;
import com.ss.android.ugc.login.phone.FullScreenMobileEditInfoFragment;
import com.ss.android.ugc.login.phone.PhoneCaptchaFragment;
import com.ss.android.ugc.login.phone.PhoneRegisterCaptchaFragment;
import com.ss.android.ugc.login.phone.LoginPromptFragment;
import com.ss.android.ugc.login.ui.AuthorizeActivity;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.api.Status;
import com.facebook.login.FacebookSignInStandIn;
import com.ss.android.ugc.core.network.legacyclient.LegacyHttpClient;
import com.ss.android.ugc.live.daggerproxy.user.UserModule;
import com.ss.android.ugc.live.session.AppApi;
import com.ss.android.ugc.live.session.SessionManager;
import com.ss.android.ugc.login.api.LoginApi;
import com.ss.android.ugc.login.repository.LoginException;
import com.ss.android.ugc.login.repository.LoginRepository;
import com.ss.android.ugc.user.AppServer;
import com.ss.di.provider.AppServiceProvider;

import java.lang.reflect.Proxy;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

/** Login through the login screens' view model, over the app's user center and session, against the API server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {
    /**
     * A new server for each test; its state() gives the last code it sent to a number.
     */
    private ApiServer server;
    /**
     * Read lazily by the login provider built in start(), so it must be assigned before login is
     * first resolved.
     */
    private IUserCenter userCenter;
    private LoginViewModel viewModel;
    /**
     * Both callbacks of each view-model call append here, so entry n is the outcome of the (n+1)th
     * call, whether a user, a LoginException or a nickname.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Captured when the test instance is made, before start() replaces it, so stop() can put it
     * back and later tests see the earlier handler.
     */
    private final CookieHandler cookiesBefore = CookieHandler.getDefault();

    @After
    public void stop() {
        server.stop();
        CookieHandler.setDefault(cookiesBefore);
    }

    @Before
    public void start() throws Exception {
        // A fresh server per test, so no codes or accounts made by one test are seen by another.
        server = AppServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // Set first, since the objects built below are given this context.
        GlobalContext.setContext(context);
        // The cookie handler as CookieInitializer installs it, for this test only.
        CookieHandler.setDefault(new SSCookieManager(new CookieManager(null, CookiePolicy.ACCEPT_ALL),
                context.getSharedPreferences("cookieStore_switch", Context.MODE_PRIVATE)));
        // Picasso's singleton can be set only once per process; the second attempt throws
        // IllegalStateException, which is swallowed.
        try {
            // As LiteApplication sets it up.
            Picasso.setSingletonInstance(new Picasso.Builder(context).build());
        } catch (IllegalStateException alreadySet) {
            // another test of this sandbox set it
        }
        // Taken before this test's graph is installed; the proxy below hands this same instance
        // back for retrofit().
        Retrofit retrofit = DependencyHolder.depends().retrofit();
        UserModule users = new UserModule();
        // The hook returns the request URL unchanged from filterRequestUrl and null from every
        // other method.
        ApiHook hook = (ApiHook) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ApiHook.class},
                (proxy, method, args) -> method.getName().equals("filterRequestUrl") ? args[0] : null);
        NetworkApi.setHttpClient(new LegacyHttpClient(context, hook, null));
        // As the app component hands them in (through UserManagerFactory): the prefs store, then the server loader.
        UserManager userManager = users.provideUserManager(users.providerUserDataSourceLocal(context), users.providerUserDataSourceApi(), context, hook);
        // The login entry as the component joins it: the user center hands login() to the login module's ILogin.
        userCenter = users.provideUserCenter(new LruCache2<Long, User2>(200), userManager,
                () -> new LoginModule().providerLogin(context, () -> userCenter, () -> TestGraphs.idle(AntiSpamService.class)));
        // Every method that returns an Observable gets Observable.never(), so the session sees no
        // activity events; any other method returns null.
        ActivityMonitor monitor = (ActivityMonitor) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActivityMonitor.class},
                (proxy, method, args) -> method.getReturnType() == Observable.class ? Observable.never() : null);
        SessionManager session = new SessionManager(userCenter, () -> userManager, monitor, () -> retrofit.create(AppApi.class));
        // Code that reaches dependencies through the global graph gets the objects built above,
        // keyed by method name, so the login screens and the view model share one user center and
        // session.
        TestGraphs.install((Dependencies) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppServiceProvider.class, Dependencies.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "retrofit": return retrofit;
                        case "gson": return new Gson();
                        case "provideIUserSession": return session;
                        case "provideIUserCenter": return userCenter;
                        case "provideIUserManager": return userManager;
                        case "context": return context;
                        default: return TestGraphs.idle(method.getReturnType());
                    }
                }));
        // The view model talks to the server through the real LoginApi over the same Retrofit, and
        // signs users in through the shared user center.
        viewModel = new LoginViewModel(new LoginRepository(retrofit.create(LoginApi.class), userCenter, new Gson()), session);
    }

    /** Visitor (device) login: the device signs in as its visitor account, which becomes the current user. */
    @Test
    public void deviceSignsInAsItsVisitorAccount() throws Exception {
        // Success and failure both append to results, so await(1) ends on either outcome.
        viewModel.visitorLogin(results::add, results::add);
        await(1);

        assertTrue(((User2) results.get(0)).isVisitorAccount());
        // The view model's success also signs the user in to the shared user center.
        assertTrue(userCenter.isLogin());
        assertEquals(((User2) results.get(0)).getId(), userCenter.currentUser().getId());
    }

    /** SMS login: the code sent to the number signs it in; a wrong code comes back as the server's error and signs in nobody. */
    @Test
    public void smsCodeSignsTheNumberIn() throws Exception {
        // results[0] is the outcome of sending the code; the code itself is read from the server
        // rather than from it.
        viewModel.sendCode("+15550005555", null, 24, results::add, results::add);
        await(1);
        String code = server.state().lastCode("+15550005555");
        // Picks a code sure to differ from the one sent: 1111 if the server sent 0000, otherwise
        // 0000.
        viewModel.quickLogin("+15550005555", null, code.equals("0000") ? "1111" : "0000", results::add, results::add);
        await(2);
        // The failure reaches the error callback as a LoginException carrying the server's error
        // code.
        assertEquals(1202, ((LoginException) results.get(1)).getErrorCode());
        assertFalse(userCenter.isLogin());

        // The right code is still accepted after a wrong one.
        viewModel.quickLogin("+15550005555", null, code, results::add, results::add);
        await(3);
        // results[2] is a real account, not the visitor kind.
        assertFalse(((User2) results.get(2)).isVisitorAccount());
        assertEquals(((User2) results.get(2)).getId(), userCenter.currentUser().getId());
    }

    /** Login entry: login() opens the full-screen login with the platforms in their order (no Facebook app: Google first). */
    @Test
    public void loginEntryOffersThePlatformsInOrder() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // No callback; this shows the full-screen login dialog on the activity.
        userCenter.login(activity, null, ILogin.LoginInfo.EMPTY);
        // Runs one second of main-looper time so the dialog and its first step are added and laid
        // out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        Fragment login = activity.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment");
        Fragment prompt = login.getChildFragmentManager().findFragmentById(R.id.container);
        assertTrue(prompt instanceof LoginPromptFragment);
        // vertical_login holds the higher-priority platforms, one row each.
        ViewGroup high = prompt.getView().findViewById(R.id.vertical_login);
        assertEquals(activity.getString(R.string.login_google), ((TextView) high.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals(1, high.getChildCount());
        // The recycler holds the remaining platforms.
        assertEquals(1, ((RecyclerView) prompt.getView().findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /** The login dialog: its steps' container takes the screen below the close button, so the platforms show on it. */
    @Test
    public void loginDialogShowsItsPlatforms() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        userCenter.login(activity, null, ILogin.LoginInfo.EMPTY);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        FullScreenLoginFragment login = (FullScreenLoginFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment");
        // Renders the dialog's whole window, so the check fails if the container does not show the
        // platforms on screen.
        List<String> texts = Screens.render(login.getDialog().getWindow().getDecorView(), "login-dialog");
        assertTrue(texts + "", texts.contains(activity.getString(R.string.login_google)));
    }

    /** Phone login with a number that has an account: its sign-up code is refused, and the app moves to the login step, which signs it in. */
    @Test
    public void registeredNumberSignsInOnTheLoginStep() throws Exception {
        // phoneStep types the number with +1 and taps Next; this number belongs to the account
        // whose id 1001 is checked below.
        FullScreenLoginFragment login = phoneStep("5550001001");
        // A number with an account lands on the login code step, not the sign-up one.
        assertTrue(awaitStep(login, PhoneCaptchaFragment.class));

        View captcha = login.getChildFragmentManager().findFragmentById(R.id.container).getView();
        List<String> texts = Screens.render(login.getDialog().getWindow().getDecorView(), "login-phone-code");
        // The code step is labelled as a login.
        assertTrue(texts + "", texts.contains(captcha.getContext().getString(R.string.login)));
        ((TextView) captcha.findViewById(R.id.captcha_edit)).setText(server.state().lastCode("+15550001001"));
        captcha.findViewById(R.id.next_step).performClick();
        // Polls up to 500 times, sleeping 10 ms of real time and running due looper tasks, until
        // the user center reports a login.
        for (int i = 0; i < 500 && !userCenter.isLogin(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1001, userCenter.currentUserId());
    }

    /** Phone sign-up: a new number, its code, then the edit-profile step for the account just made. */
    @Test
    public void newNumberSignsUpAndReachesTheEditProfileStep() throws Exception {
        // A number with no account on the server.
        FullScreenLoginFragment login = phoneStep("5550004444");
        // An unknown number lands on the sign-up code step.
        assertTrue(awaitStep(login, PhoneRegisterCaptchaFragment.class));

        View captcha = login.getChildFragmentManager().findFragmentById(R.id.container).getView();
        ((TextView) captcha.findViewById(R.id.captcha_edit)).setText(server.state().lastCode("+15550004444"));
        captcha.findViewById(R.id.next_step).performClick();
        // After the right code, the new account is taken to the edit-profile step.
        assertTrue(awaitStep(login, FullScreenMobileEditInfoFragment.class));
        List<String> texts = Screens.render(login.getDialog().getWindow().getDecorView(), "login-edit-profile");
        // The step's texts are checked for its Next button.
        assertTrue(texts + "", texts.contains(captcha.getContext().getString(R.string.next)));
    }

    /** The login dialog at its phone step, the number typed (country +1) and Next tapped. */
    private FullScreenLoginFragment phoneStep(String number) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        userCenter.login(activity, null, ILogin.LoginInfo.EMPTY);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FullScreenLoginFragment login = (FullScreenLoginFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment");
        // Moves the login view model straight to the phone step, skipping the prompt's buttons.
        login.mViewModel.setStep(LoginViewModel.Step.MOBILE, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The phone step's view in the child container.
        View input = login.getChildFragmentManager().findFragmentById(R.id.container).getView();
        ((TextView) input.findViewById(R.id.country_select)).setText("+1");
        ((TextView) input.findViewById(R.id.edit)).setText(number);
        // Renders before tapping, checking that the phone step shows its Next button.
        List<String> texts = Screens.render(login.getDialog().getWindow().getDecorView(), "login-phone");
        assertTrue(texts + "", texts.contains(input.getContext().getString(R.string.next)));
        // Next sends the number to the server, which answers with the code step for either a known
        // or a new number.
        input.findViewById(R.id.next_step).performClick();
        return login;
    }

    /**
     * Polls up to 500 times, sleeping 10 ms of real time and running due main-looper tasks, until
     * the container holds the given step. It returns whether it got there, so the caller asserts
     * rather than this method.
     */
    private static boolean awaitStep(FullScreenLoginFragment login, Class<? extends Fragment> step) throws InterruptedException {
        for (int i = 0; i < 500 && !step.isInstance(login.getChildFragmentManager().findFragmentById(R.id.container)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return step.isInstance(login.getChildFragmentManager().findFragmentById(R.id.container));
    }

    /** Third-party login: Facebook's sign-in hands back a token for the account, which the server turns into a user, signed in. */
    @Test
    public void facebookSignInSignsTheAccountIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only starts the authorize screen from host; signInWithFacebook picks up that intent and
        // runs it.
        AuthorizeActivity.newInstance(host, "facebook", 1001, false);

        // The uid is the Facebook account the sign-in claims to be.
        assertEquals(Activity.RESULT_OK, signInWithFacebook(host, "4242"));
        assertTrue(userCenter.isLogin());
    }

    /** A Facebook sign-in the user backs out of ends the authorize screen cancelled, with nobody signed in. */
    @Test
    public void cancelledFacebookSignInSignsNobodyIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AuthorizeActivity.newInstance(host, "facebook", 1001, false);

        // A null uid backs out of the Facebook sign-in.
        assertEquals(Activity.RESULT_CANCELED, signInWithFacebook(host, null));
        // A cancelled sign-in leaves the user center signed out.
        assertFalse(userCenter.isLogin());
    }

    /** Binding: a signed-in user binds Facebook (no new account), and that Facebook account then signs in as the user. */
    @Test
    public void boundFacebookAccountSignsInAsTheUser() throws Exception {
        viewModel.visitorLogin(results::add, results::add);
        // A visitor account gives a signed-in user to bind the Facebook account to.
        await(1);
        long me = userCenter.currentUserId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the bind flow from host; the anti-spam supplier returns null here.
        new LoginModule().providerLogin(host, () -> userCenter, () -> null).callBind(host, "facebook", 0);
        assertEquals(Activity.RESULT_OK, signInWithFacebook(host, "5151"));
        // Binding adds Facebook to the current user and neither signs in anyone else nor makes a
        // new account.
        assertEquals(me, userCenter.currentUserId());

        AuthorizeActivity.newInstance(host, "facebook", 1001, false);
        // The same Facebook uid now signs in as the bound user.
        assertEquals(Activity.RESULT_OK, signInWithFacebook(host, "5151"));
        assertEquals(me, userCenter.currentUserId());
    }

    /** Runs the AuthorizeActivity that host started, the user signing in to Facebook as uid (null: backing out); gives its result code. */
    private int signInWithFacebook(Activity host, String uid) throws InterruptedException {
        // The manifest's Facebook metadata is not merged in here: its app-event switch is set as it gives it.
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        // Registers the Facebook SDK's activity with the package manager, so resolving the intent
        // the sign-in starts succeeds.
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(new ComponentName(host, FacebookActivity.class));
        // Builds the authorize screen from the last intent host started, whether newInstance or
        // callBind started it.
        AuthorizeActivity authorize = Robolectric.buildActivity(AuthorizeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The activity the authorize screen started for a result is the Facebook sign-in.
        ShadowActivity.IntentForResult signIn = shadowOf(authorize).getNextStartedActivityForResult();
        // Delivers that result: cancelled with no data when uid is null, otherwise OK with
        // FacebookSignInStandIn's data for that uid.
        shadowOf(authorize).receiveResult(signIn.intent, uid == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                uid == null ? null : FacebookSignInStandIn.signIn(signIn.intent, uid));
        // The authorize screen finishes once the server has answered or the sign-in was cancelled;
        // this polls up to 500 times for that.
        for (int i = 0; i < 500 && !authorize.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // The result code the authorize screen set before finishing.
        return shadowOf(authorize).getResultCode();
    }

    /** Post-login setup: a new account names itself on the edit step, and the login completes with that name. */
    @Test
    public void newAccountSetsItsNicknameBeforeTheLoginCompletes() throws Exception {
        // Signs in a visitor first, so there is a current user whose nickname the edit step can
        // change.
        viewModel.visitorLogin(results::add, results::add);
        await(1);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback records the nickname as results[1], only once the login completes.
        userCenter.login(activity, new ILogin.LoginCallback() {
            public void onCancel() {
            }

            public void onSuccess(User2 user) {
                results.add(user.getNickName());
            }
        }, ILogin.LoginInfo.EMPTY);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FullScreenLoginFragment login = (FullScreenLoginFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment");
        // Jumps straight to the edit-profile step.
        login.mViewModel.setStep(LoginViewModel.Step.EDIT_PROFILE, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View edit = login.getChildFragmentManager().findFragmentById(R.id.container).getView();

        ((TextView) edit.findViewById(R.id.nick_name)).setText("Sea Walker");
        // Submitting the nickname completes the login, which calls onSuccess.
        edit.findViewById(R.id.next_step).performClick();
        await(2);
        assertEquals("Sea Walker", results.get(1));
        // The new nickname is also on the user center's current user.
        assertEquals("Sea Walker", userCenter.currentUser().getNickName());
    }

    /** SMS auto-read: the code in a retrieved SMS fills the code field of the phone step. */
    @Test
    public void retrievedSmsFillsTheCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        userCenter.login(activity, null, ILogin.LoginInfo.EMPTY);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        FullScreenLoginFragment login = (FullScreenLoginFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenLoginFragment");
        // The sign-up code step for this number; it is the step that listens for retrieved SMS.
        login.mViewModel.setStep(LoginViewModel.Step.REGISTER, "+15550008888");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // A receiver registered with this permission accepts only broadcasts from senders that
        // hold it, so the app is granted it before sending its own broadcast.
        shadowOf(activity.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        // Status(0) marks a successful retrieval; the message holds both 12 and 4821, and only
        // 4821 is expected to be taken as the code.
        activity.sendBroadcast(new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(0))
                .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "Code 12, use 4821\nto sign in"));
        // Delivers the broadcast to the registered receiver.
        ShadowLooper.idleMainLooper();
        View captcha = login.getChildFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals("4821", ((TextView) captcha.findViewById(R.id.captcha_edit)).getText().toString());
    }

    /** Phone registration: a new number with the code sent to it becomes a new account, signed in. */
    @Test
    public void newNumberRegistersWithItsCode() throws Exception {
        viewModel.sendCode("+15550007777", null, 1, results::add, results::add);
        await(1);
        // results[1] is the new account, which the register call also makes the current user.
        viewModel.register("+15550007777", server.state().lastCode("+15550007777"), null, null, results::add, results::add);
        await(2);

        assertEquals(((User2) results.get(1)).getId(), userCenter.currentUser().getId());
        // A second register of the same number with 0000 must fail; results[2] is a
        // LoginException.
        viewModel.register("+15550007777", "0000", null, null, results::add, results::add);
        await(3);
        assertTrue(results.get(2) instanceof LoginException);
    }

    /** Account and password login: the right password signs the account in, a wrong one is the server's error. */
    @Test
    public void passwordSignsTheAccountIn() throws Exception {
        // A wrong password gives a LoginException as results[0].
        viewModel.userNameLogin("+15550001001", "wrong-one", null, results::add, results::add);
        await(1);
        // The error carries the server's error code.
        assertEquals(1009, ((LoginException) results.get(0)).getErrorCode());

        viewModel.userNameLogin("+15550001001", "waves-2024", null, results::add, results::add);
        await(2);
        // The same number signs in as account 1001 once the password is right.
        assertEquals(1001, userCenter.currentUser().getId());
    }

    /**
     * Polls up to 500 times, sleeping 10 ms of real time and running due main-looper tasks, until
     * results holds size entries. It then asserts the size exactly, so an extra callback fails
     * too.
     */
    private void await(int size) throws InterruptedException {
        for (int i = 0; i < 500 && results.size() < size; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(size, results.size());
    }
}
