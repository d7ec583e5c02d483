/*
 * Serves each abstract method of AppServiceProvider by fetching, on every call, the
 * AppServiceProvider that DependencyHolder.binding returns for AppServiceProvider.class, and
 * returning that object's answer unchanged, a null included. No field keeps the looked-up
 * instance, so this class carries no state of its own. It extends DefaultDependencyProvider and
 * does not declare AppServiceProvider, so the compiler does not tie these method names and return
 * types to the interface, and each pair must be kept in step by hand. The Provide...Factory
 * classes hold an instance of this class and are where a null result is turned into an exception.
 */
package com.ss.di.provider;

import com.ss.android.ugc.core.avatar.AvatarChooser;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.LoginLiveMonitor;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.account.CaptchaController;
import com.ss.android.ugc.core.depend.account.PhoneBindService;
import com.ss.android.ugc.core.depend.activity.ActivityMonitor;
import com.ss.android.ugc.core.depend.antispam.AntiSpamApi;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.feed.FeedItemStore;
import com.ss.android.ugc.core.depend.feedback.FeedbackAlertConfig;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.core.depend.camera.CameraGalleryNavigator;
import com.ss.android.ugc.core.depend.download.DownloadManager2;
import com.ss.android.ugc.core.depend.download.SystemDownloadManager;
import com.ss.android.ugc.core.depend.app.AccountService;
import com.ss.android.ugc.core.depend.app.DefaultDependencyProvider;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.language.LanguageSwitcher;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.feed.ad.SplashAdController;
import com.ss.android.ugc.core.feed.ad.tracking.AdEventReporter;
import com.ss.android.ugc.core.feed.ad.tracking.AdViewBinder;
import com.ss.android.ugc.core.service.SaveService;
import com.ss.android.ugc.core.video.VideoSaver;
import com.ss.android.ugc.core.notch.DigHoleScreenChecker;
import com.ss.android.ugc.core.praise.BegPraiseDialogManager;
import com.ss.android.ugc.core.share.PopupChecker;
import com.ss.android.ugc.core.share.ShareDialogFactory;
import com.ss.android.ugc.core.schema.SchemaHook;
import com.ss.android.ugc.core.upgrade.UpgradeGuidance;
import com.ss.android.ugc.core.utils.UrlSchemeHandler;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.core.web.AdDislikeService;
import com.ss.android.ugc.core.web.UrlOverrideListener;
import com.ss.android.ugc.core.web.WebNavigator;

/**
 * Delegates every provider method to the AppServiceProvider bound in DependencyHolder.
 */
public class AppServiceProviderImpl extends DefaultDependencyProvider {
	public ActivityMonitor provideActivityMonitor() {
		// The same binding lookup is repeated in every method below. The interface's
		// activityMonitor alias has no counterpart here, so callers of this class use this name.
		return DependencyHolder.binding(AppServiceProvider.class).provideActivityMonitor();
	}

	public AntiSpamApi provideAntiSpamApi() {
		// AntiSpamApi here and the AntiSpamService returned by provideIAntiSpam are different
		// types, each routed to its own interface method.
		return DependencyHolder.binding(AppServiceProvider.class).provideAntiSpamApi();
	}

	public BegPraiseDialogManager provideBegPraiseDialogManager() {
		return DependencyHolder.binding(AppServiceProvider.class).provideBegPraiseDialogManager();
	}

	public DeviceInfoProvider provideDeviceIdMonitor() {
		return DependencyHolder.binding(AppServiceProvider.class).provideDeviceIdMonitor();
	}

	public AdDislikeService provideIAdDislikeSubject() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIAdDislikeSubject();
	}

	public SplashAdController provideIAdOutService() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIAdOutService();
	}

	public AdEventReporter provideIAdTrackService() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIAdTrackService();
	}

	public AppStateListener provideIAlertManager() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIAlertManager();
	}

	public AntiSpamService provideIAntiSpam() {
		// ProvideAntiSpamFactory calls this; a null returned by the bound provider passes through
		// here unchanged and is rejected there with a NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideIAntiSpam();
	}

	public UpgradeGuidance provideIAppUpgradeGuidance() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIAppUpgradeGuidance();
	}

	public AvatarChooser provideIAvatarUploadService() {
		// Read through ProvideAvatarUploadServiceFactory, whose proxy turns a null from here into
		// a NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideIAvatarUploadService();
	}

	public CaptchaController provideICaptchaManager() {
		// Read through ProvideCaptchaManagerFactory, whose proxy turns a null from here into a
		// NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideICaptchaManager();
	}

	public PopupChecker provideICommandShareHelper() {
		return DependencyHolder.binding(AppServiceProvider.class).provideICommandShareHelper();
	}

	public DigHoleScreenChecker provideIDigHoleScreenChecker() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIDigHoleScreenChecker();
	}

	public FeedbackService provideIFeedBackService() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIFeedBackService();
	}

	public FeedItemStore provideIFeedDataProvideService() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIFeedDataProvideService();
	}

	public FeedbackAlertConfig provideIFeedbackSettings() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIFeedbackSettings();
	}

	public FollowNetworkApi provideIFollowManager() {
		// FollowNetworkApi here and FollowService from provideIFollowService are separate types
		// with separate forwarding methods.
		return DependencyHolder.binding(AppServiceProvider.class).provideIFollowManager();
	}

	public FollowService provideIFollowService() {
		// Read through ProvideFollowServiceFactory, whose proxy turns a null from here into a
		// NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideIFollowService();
	}

	public UrlSchemeHandler provideIHSSchemaHelper() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIHSSchemaHelper();
	}

	public DownloadManager2 provideIInsideDownloadManager() {
		// Returns DownloadManager2. provideISystemDownloadManager returns a different type,
		// SystemDownloadManager, and forwards to its own interface method.
		return DependencyHolder.binding(AppServiceProvider.class).provideIInsideDownloadManager();
	}

	public LocationService provideILocation() {
		return DependencyHolder.binding(AppServiceProvider.class).provideILocation();
	}

	public ILogin provideILogin() {
		return DependencyHolder.binding(AppServiceProvider.class).provideILogin();
	}

	public LoginLiveMonitor provideILoginLiveMonitor() {
		return DependencyHolder.binding(AppServiceProvider.class).provideILoginLiveMonitor();
	}

	public PhoneBindService provideIMobileManager() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIMobileManager();
	}

	public CameraGalleryNavigator provideIPhotoService() {
		// Read through ProvidePhotoServiceFactory, whose proxy turns a null from here into a
		// NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideIPhotoService();
	}

	public PushInitializer provideIPush() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIPush();
	}

	public VerifyChecker provideISafeVerifyCodeService() {
		return DependencyHolder.binding(AppServiceProvider.class).provideISafeVerifyCodeService();
	}

	public SaveService provideISaveVideo() {
		return DependencyHolder.binding(AppServiceProvider.class).provideISaveVideo();
	}

	/**
	 * This calls provideISaveVideoI18n, not provideISaveVideo. The two return VideoSaver and
	 * SaveService respectively, so the suffix must match on both sides.
	 */
	public VideoSaver provideISaveVideoI18n() {
		return DependencyHolder.binding(AppServiceProvider.class).provideISaveVideoI18n();
	}

	public SchemaHook provideISchemaHook() {
		return DependencyHolder.binding(AppServiceProvider.class).provideISchemaHook();
	}

	public LanguageSwitcher provideISetLanguage() {
		return DependencyHolder.binding(AppServiceProvider.class).provideISetLanguage();
	}

	public ShareDialogFactory provideIShareDialogHelper() {
		// Read through ProvideShareDialogHelperFactory, whose proxy turns a null from here into a
		// NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideIShareDialogHelper();
	}

	public SystemDownloadManager provideISystemDownloadManager() {
		return DependencyHolder.binding(AppServiceProvider.class).provideISystemDownloadManager();
	}

	public IUserCenter provideIUserCenter() {
		// Read through ProvideUserCenterFactory, whose proxy turns a null from here into a
		// NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideIUserCenter();
	}

	public UserManager provideIUserManager() {
		// Read through ProvideUserManagerFactory, whose proxy turns a null from here into a
		// NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideIUserManager();
	}

	public AccountService provideIUserSession() {
		// Read by ProvideUserSessionFactory. The AccountService here is the imported depend.app
		// type, not the account2 type returned by provideIVisitorManager.
		return DependencyHolder.binding(AppServiceProvider.class).provideIUserSession();
	}

	public AdViewBinder provideIViewTrackService() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIViewTrackService();
	}

	public com.ss.android.ugc.core.depend.account2.AccountService provideIVisitorManager() {
		// Fully qualified to keep it apart from the imported depend.app AccountService. The
		// interface method must declare this same account2 type for the returned value to fit this
		// signature.
		return DependencyHolder.binding(AppServiceProvider.class).provideIVisitorManager();
	}

	public WebNavigator provideIWebService() {
		// Read through ProvideWebServiceFactory, whose proxy turns a null from here into a
		// NullPointerException.
		return DependencyHolder.binding(AppServiceProvider.class).provideIWebService();
	}

	public UrlOverrideListener provideIWebViewService() {
		return DependencyHolder.binding(AppServiceProvider.class).provideIWebViewService();
	}

	public ShareService provideShare() {
		// Returns ShareService, not the ShareDialogFactory of provideIShareDialogHelper, and is
		// read through ProvideShareFactory, which rejects null.
		return DependencyHolder.binding(AppServiceProvider.class).provideShare();
	}
}
