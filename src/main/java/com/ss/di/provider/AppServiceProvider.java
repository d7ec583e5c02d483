/*
 * Defines one contract through which the app obtains its shared services: one abstract method per
 * service type, plus a single default alias for the activity monitor. AppServiceProviderImpl in
 * this package answers each abstract method by asking DependencyHolder for the AppServiceProvider
 * bound to this interface's class and forwarding the call. The Provide...Factory classes then hand
 * some of those Impl methods to Dagger with a null check. Nothing here holds state, so every
 * result comes from whichever implementation is bound.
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
import com.ss.android.ugc.core.depend.app.AppDependencyComponent;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.language.LanguageSwitcher;
import com.ss.android.ugc.core.depend.location.LocationService;
import com.ss.android.ugc.core.depend.push.PushInitializer;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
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
 * Extends AppDependencyComponent, so a binding of this type also answers whatever that parent
 * declares. AppServiceProviderImpl forwards the methods declared in this interface.
 */
public interface AppServiceProvider extends AppDependencyComponent {
	ActivityMonitor provideActivityMonitor();

	/**
	 * The activity monitor under the name its callers use.
	 */
	default ActivityMonitor activityMonitor() {
		// Adds no lookup or caching of its own. Implementations supply provideActivityMonitor and
		// this name returns that same result, so overriding only the alias would leave the two
		// names answering differently.
		return provideActivityMonitor();
	}

	AntiSpamApi provideAntiSpamApi();

	BegPraiseDialogManager provideBegPraiseDialogManager();

	DeviceInfoProvider provideDeviceIdMonitor();

	AdDislikeService provideIAdDislikeSubject();

	SplashAdController provideIAdOutService();

	AdEventReporter provideIAdTrackService();

	AppStateListener provideIAlertManager();

	AntiSpamService provideIAntiSpam();

	UpgradeGuidance provideIAppUpgradeGuidance();

	AvatarChooser provideIAvatarUploadService();

	CaptchaController provideICaptchaManager();

	PopupChecker provideICommandShareHelper();

	DigHoleScreenChecker provideIDigHoleScreenChecker();

	FeedbackService provideIFeedBackService();

	FeedItemStore provideIFeedDataProvideService();

	FeedbackAlertConfig provideIFeedbackSettings();

	FollowNetworkApi provideIFollowManager();

	FollowService provideIFollowService();

	UrlSchemeHandler provideIHSSchemaHelper();

	/**
	 * DownloadManager2 here and the SystemDownloadManager from provideISystemDownloadManager are
	 * separate types, so each download service needs its own method in the binding.
	 */
	DownloadManager2 provideIInsideDownloadManager();

	LocationService provideILocation();

	ILogin provideILogin();

	LoginLiveMonitor provideILoginLiveMonitor();

	PhoneBindService provideIMobileManager();

	CameraGalleryNavigator provideIPhotoService();

	PushInitializer provideIPush();

	VerifyChecker provideISafeVerifyCodeService();

	/**
	 * SaveService here and VideoSaver below are distinct contracts with separate methods, so
	 * one cannot stand in for the other.
	 */
	SaveService provideISaveVideo();

	VideoSaver provideISaveVideoI18n();

	SchemaHook provideISchemaHook();

	LanguageSwitcher provideISetLanguage();

	ShareDialogFactory provideIShareDialogHelper();

	SystemDownloadManager provideISystemDownloadManager();

	IUserCenter provideIUserCenter();

	UserManager provideIUserManager();

	AccountService provideIUserSession();

	AdViewBinder provideIViewTrackService();

	/**
	 * Written fully qualified because the simple name AccountService is already taken by the
	 * depend.app import used by provideIUserSession. This one comes from the account2 package and
	 * is a different type.
	 */
	com.ss.android.ugc.core.depend.account2.AccountService provideIVisitorManager();

	WebNavigator provideIWebService();

	UrlOverrideListener provideIWebViewService();

	ShareService provideShare();
}
