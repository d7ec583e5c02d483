/*
 * Sets up the push SDK for the app and reacts to later device-id and config changes. The
 * constructor stores its collaborators and subscribes to the device-info configUpdate stream on
 * the main thread; each emission goes through ConfigUpdateConsumer to handleDeviceIdUpdate, which
 * rereads the ids from AppLog and runs onDeviceIdChanged. initCommon hands the stored configs to
 * initPushSdk, initInMainProcess and initInPushProcess do per-process setup, and handleOpenUrl
 * turns a push URL into an activity launch. Most steps sit in try blocks that swallow exceptions,
 * and most methods first let MossProxy redirect the call.
 */
package com.ss.android.ugc.push;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.common.utility.concurrent.AsyncTaskUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.ttnet.utils.SsidUtils;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.ToolUtils;
import com.ss.android.newmedia.message.MessageCallback;
import com.ss.android.newmedia.message.MessageConfig;
import com.ss.android.newmedia.message.PushManager2;
import com.ss.android.newmedia.message.localpush.LocalPushCacheService;
import com.ss.android.newmedia.redbadge.RedBadgeManager;
import com.ss.android.push.window.oppo.OppoPushWindow;
import com.ss.android.pushmanager.IExtraMessageDepend;
import com.ss.android.pushmanager.PushConfig;
import com.ss.android.pushmanager.app.PushAppCallback;
import com.ss.android.pushmanager.app.PushHttpMonitor;
import com.ss.android.pushmanager.client.MessageAppManager;
import com.ss.android.pushmanager.client.PushClientNotifier;
import com.ss.android.pushmanager.thirdparty.PushManager;
import com.ss.android.ugc.core.api.ApiConstants;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.api2.ApiTask;
import com.ss.android.ugc.core.depend.push.PushNotifyManager;
import com.ss.android.ugc.core.device.DeviceInfoProvider;
import com.ss.android.ugc.core.language.LocaleManager;
import com.ss.android.ugc.core.monitor.AppMonitor;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.schema.SchemaUtils;
import com.ss.android.ugc.push.device.JsonBuilder;
import com.ss.android.ugc.push.message.PushMessageHandler;
import com.ss.android.ugc.push.view.PushWindowProviderImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.json.JSONObject;

public class PushInitializer implements PushAppCallback, com.ss.android.ugc.core.depend.push.PushInitializer {
   public static IMoss changeQuickRedirect;
   /**
    * Cache for isMainThread. -1 means the id has not been looked up yet.
    */
   private long mainThreadId = -1L;
   /**
    * Context from construction. isMainThread and handleOpenUrl use it instead of a per-call
    * context.
    */
   private Context context;
   /**
    * pushConfig, messageConfig and messageCallback are set once, in the constructor, and only
    * initCommon reads them, passing them to initPushSdk.
    */
   private PushConfig pushConfig;
   private MessageConfig messageConfig;
   private MessageCallback messageCallback;
   /**
    * Supplies the shut-push-on-stop-service setting that onDeviceIdChanged forwards to
    * PushClientNotifier.
    */
   private PushNotifyManager shutPushConfig;

   /**
    * Installs the shared PushImageCallback, so each loaded push image is reported through
    * reportPushShown. initPushSdk calls this after the SDK init calls.
    */
   private void registerImageLoadCallback() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15079, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15079, new Class[0], Void.TYPE);
      } else {
         PushMessageHandler.setOnPushImageLoadCallBack(PushImageCallback.INSTANCE);
      }
   }

   /**
    * Returns true when the calling thread's id equals the value ToolUtils.isMainProcessRetId gives
    * for the stored context. Because -1 doubles as the unset marker, a lookup that returns -1 is
    * repeated on every call.
    */
   public boolean isMainThread() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15076, new Class[0], Boolean.TYPE)) {
         return (boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15076, new Class[0], Boolean.TYPE);
      } else {
         // The main thread id is looked up once and cached
         if (this.mainThreadId == -1L) {
            this.mainThreadId = ToolUtils.isMainProcessRetId(this.context);
         }

         return this.mainThreadId == Thread.currentThread().getId();
      }
   }

   /**
    * Passes the given context, along with the three configs stored at construction, to
    * initPushSdk.
    */
   @Override
   public void initCommon(Context context) {
      if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 15073, new Class[]{Context.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 15073, new Class[]{Context.class}, Void.TYPE);
      } else {
         this.initPushSdk(context, this.pushConfig, this.messageConfig, this.messageCallback);
      }
   }

   /**
    * Starts the local push cache service and then asks ConfigManager to refresh its config. Both
    * share one try block, so if the service start throws, the refresh is skipped and the failure
    * is ignored.
    */
   @Override
   public void initInPushProcess(Context context) {
      if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 15075, new Class[]{Context.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 15075, new Class[]{Context.class}, Void.TYPE);
      } else {
         try {
            context.startService(new Intent(context, LocalPushCacheService.class));
            com.ss.android.common.config.ConfigManager.getInstance(context).tryRefreshConfig();
         } catch (Throwable e) {
         }

      }
   }

   /**
    * A null or empty URL does nothing. The scheme is lowercased for matching. A URL with no scheme
    * makes getScheme return null, and the exception that follows is caught, so nothing is opened.
    */
   @Override
   public void handleOpenUrl(String url) {
      if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 15080, new Class[]{String.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 15080, new Class[]{String.class}, Void.TYPE);
      } else {
         if (!TextUtils.isEmpty(url)) {
            try {
               Uri parsedUri = Uri.parse(url);
               String scheme = parsedUri.getScheme().toLowerCase();
               if (!TextUtils.isEmpty(scheme)) {
                  // Internal schemes are converted before the activity is started
                  Uri targetUri;
                  // A scheme of "sslocal" or "localsdk" goes through SchemaUtils.tryConvertScheme.
                  // Any other scheme, such as "https", is parsed unchanged.
                  if ("sslocal".equals(scheme)) {
                     targetUri = Uri.parse(SchemaUtils.tryConvertScheme(url));
                  } else if ("localsdk".equals(scheme)) {
                     targetUri = Uri.parse(SchemaUtils.tryConvertScheme(url));
                  } else {
                     targetUri = Uri.parse(url);
                  }

                  // The intent names no component, so the system picks the target from its URI.
                  // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on the stored
                  // context, not on an activity.
                  Intent intent = new Intent();
                  // The returned Intent can be ignored, because setData has already changed this
                  // one.
                  IntentUtils.applyUriToIntent(intent, targetUri);
                  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  // isSelfScheme receives the lowercased scheme. The extra is added only for the
                  // app's own schemes.
                  if (SchemaUtils.isSelfScheme(scheme)) {
                     intent.putExtra("is_from_self", true);
                  }

                  this.context.startActivity(intent);
               }
            } catch (Exception e) {
            }
         }

      }
   }

   /**
    * Pushes the current AppLog SSIDs into PushManager2, registers this object as the HTTP monitor
    * worker, sets up OppoPushWindow and adds the auto-sync account. A failure in monitor
    * registration is caught on its own, so the later steps still run. Any other failure silently
    * stops the remaining steps.
    */
   @Override
   public void initInMainProcess(Context context) {
      if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 15074, new Class[]{Context.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 15074, new Class[]{Context.class}, Void.TYPE);
      } else {
         try {
            // AppLog.getSSIDs fills this empty map in place before it is handed to
            // onConfigUpdateSelf.
            HashMap ssids = new HashMap();
            AppLog.getSSIDs(ssids);
            PushManager2.inst.onConfigUpdateSelf(context, ssids);

            try {
               PushHttpMonitor.register(context);
               PushHttpMonitor.setHttpMonitorServerWorker(this);
            } catch (Exception e) {
            }

            OppoPushWindow.init(context, new PushWindowProviderImpl());
            (new PushAccount()).addAutoSyncAccount(context);
         } catch (Throwable e) {
         }

      }
   }

   /**
    * Static target of LogConfigConsumer. The Integer is unused; only the context selects the
    * RedBadgeManager instance.
    */
   static final void handleLogConfigUpdate(Context context, Integer value) {
      if (MossProxy.iS(new Object[]{context, value}, (Object)null, changeQuickRedirect, true, 15082, new Class[]{Context.class, Integer.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{context, value}, (Object)null, changeQuickRedirect, true, 15082, new Class[]{Context.class, Integer.class}, Void.TYPE);
      } else {
         RedBadgeManager.inst(context).onLogConfigUpdate();
      }
   }

   /**
    * Called by ConfigUpdateConsumer on the main thread. It ignores the emitted value and rereads
    * the server device id and install id from AppLog, so onDeviceIdChanged gets current values.
    */
   final void handleDeviceIdUpdate(Context context, Integer value) {
      if (MossProxy.iS(new Object[]{context, value}, this, changeQuickRedirect, false, 15083, new Class[]{Context.class, Integer.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{context, value}, this, changeQuickRedirect, false, 15083, new Class[]{Context.class, Integer.class}, Void.TYPE);
      } else {
         this.onDeviceIdChanged(context, AppLog.getServerDeviceId(), AppLog.getInstallId());
      }
   }

   /**
    * The deviceId and installId arguments are never read. The guard checks AppLog's client id and
    * server device id directly, and if either is empty the method does nothing.
    */
   @Override
   public void onDeviceIdChanged(Context context, String deviceId, String installId) {
      if (MossProxy.iS(new Object[]{context, deviceId, installId}, this, changeQuickRedirect, false, 15077, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{context, deviceId, installId}, this, changeQuickRedirect, false, 15077, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
      } else if (!TextUtils.isEmpty(AppLog.getClientId()) && !TextUtils.isEmpty(AppLog.getServerDeviceId())) {
         PushClientNotifier.getInstance().notifyShutPushOnStopService(context, this.shutPushConfig.getShutPushOnStopService());
         // Self push is allowed only when getAllowPushService(2) returns exactly 1. Any other
         // value, 0 included, disables it.
         com.ss.android.pushmanager.setting.PushSetting.getInstance().setAllowSelfPushEnable(PushManager2.inst.getAllowPushService(2) == 1);
         // The SSIDs are read and saved in a background AsyncTask, so saving stays off the calling
         // thread. For ConfigUpdateConsumer, that is the main thread.
         AsyncTaskUtils.executeAsyncTask(new AsyncTask<Void, Void, Void>() {
            public static IMoss changeQuickRedirect;

            @Override
            public Void doInBackground(Void... params) {
               if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 15087, new Class[]{Void[].class}, Void.class)) {
                  return (Void)MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 15087, new Class[]{Void[].class}, Void.class);
               } else {
                  HashMap ssids = new HashMap();
                  AppLog.getSSIDs(ssids);
                  SsidUtils.saveSSIDs(context, ssids);
                  return null;
               }
            }
         }, new Void[0]);
         // A separate SSID read feeds PushManager2 right away, without waiting for the background
         // save.
         HashMap ssids = new HashMap();
         AppLog.getSSIDs(ssids);
         PushManager2.inst.onConfigUpdateSelf(context, ssids);
         // Lowercasing makes the match case-insensitive, so a manufacturer of "OPPO" passes.
         // registerPush with 10 runs only if isPushAvailable also reports true for 10.
         if (!TextUtils.isEmpty(Build.MANUFACTURER) && Build.MANUFACTURER.toLowerCase().contains("oppo") && PushManager.inst().isPushAvailable(context, 10)) {
            PushManager.inst().registerPush(context, 10);
         }

         PushClientNotifier.getInstance().notifyUninstallQuestionUrl(context, ApiConstants.UNINSTALL_QUESTION_URL);

         try {
            // Emits a single 1 and handles it on the io scheduler, so the red badge update runs
            // off this thread. Stream errors go to NoOpConsumer and are dropped.
            Observable.just(1).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new LogConfigConsumer(context), NoOpConsumer.INSTANCE);
         } catch (Exception e) {
         }

      }
   }

   /**
    * Runs PushManager2.init first. When AppConfig2.IS_I18N is set, it then applies the custom
    * values and the extra-message dependency, followed by initOnApplication and the image
    * callback. A failure in initOnApplication is caught on its own, so the callback still
    * registers. A failure in init skips everything after it.
    */
   private void initPushSdk(Context context, PushConfig pushConfig, MessageConfig messageConfig, MessageCallback messageCallback) {
      if (MossProxy.iS(new Object[]{context, pushConfig, messageConfig, messageCallback}, this, changeQuickRedirect, false, 15078, new Class[]{Context.class, PushConfig.class, MessageConfig.class, MessageCallback.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{context, pushConfig, messageConfig, messageCallback}, this, changeQuickRedirect, false, 15078, new Class[]{Context.class, PushConfig.class, MessageConfig.class, MessageCallback.class}, Void.TYPE);
      } else {
         try {
            PushManager2.inst.init(messageCallback, messageConfig);
            if (AppConfig2.IS_I18N) {
               // All four custom flags are turned off when IS_I18N is set.
               PushManager2.inst.setPushCustomValues(false, false, false, false);
               // The dependency returns a fixed payload key, "payload", the API_URL_PREFIX_I
               // constant, and the current LocaleManager region as the country.
               MessageAppManager.inst().setIExtraMessageDepend(new IExtraMessageDepend() {
                  public static IMoss changeQuickRedirect;

                  @Override
                  public String getGcmPayloadName() {
                     return "payload";
                  }

                  @Override
                  public String iPrefix() {
                     return ApiConstants.API_URL_PREFIX_I;
                  }

                  @Override
                  public String getCountry() {
                     if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15089, new Class[0], String.class)) {
                        return (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15089, new Class[0], String.class);
                     } else {
                        return LocaleManager.getRegion();
                     }
                  }
               });
            }

            try {
               PushManager2.inst.initOnApplication(context, pushConfig);
            } catch (Exception e) {
            }

            this.registerImageLoadCallback();
            // The push daemon monitor is turned off on API 24 and above. A failure there is
            // ignored.
            if (Build.VERSION.SDK_INT >= 24) {
               try {
                  com.ss.android.pushmanager.setting.PushSetting.getInstance().setAllowPushDaemonMonitor(false);
               } catch (Exception e) {
               }
            }
         } catch (Throwable e) {
         }

      }
   }

   /**
    * Subscribes to deviceInfoProvider.configUpdate() right away, so that stream must be usable at
    * construction time. Each emission is handled on the main thread by ConfigUpdateConsumer, and
    * errors are dropped by NoOpErrorConsumer.
    */
   public PushInitializer(Context context, PushConfig pushConfig, com.ss.android.ugc.core.depend.push.PushMessageHandler messageConfig, MessageCallback messageCallback, PushNotifyManager shutPushConfig, DeviceInfoProvider deviceInfoProvider) {
      this.context = context;
      this.pushConfig = pushConfig;
      // The push message handler is stored and later passed to the SDK as its MessageConfig.
      this.messageConfig = messageConfig;
      this.messageCallback = messageCallback;
      this.shutPushConfig = shutPushConfig;
      deviceInfoProvider.configUpdate().observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigUpdateConsumer(this, context), NoOpErrorConsumer.INSTANCE);
   }

   /**
    * Builds two records from one image-load result: monitorData for the error-rate sample and
    * eventParams for the push_pic_show event. Each boolean flag becomes "1" or "0".
    */
   static final void reportPushShown(JSONObject message, String extraJson, String rid, String content, String title, String imageUrl, Bitmap bitmap, int imageType) {
      if (MossProxy.iS(new Object[]{message, extraJson, rid, content, title, imageUrl, bitmap, imageType}, (Object)null, changeQuickRedirect, true, 15081, new Class[]{JSONObject.class, String.class, String.class, String.class, String.class, String.class, Bitmap.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{message, extraJson, rid, content, title, imageUrl, bitmap, imageType}, (Object)null, changeQuickRedirect, true, 15081, new Class[]{JSONObject.class, String.class, String.class, String.class, String.class, String.class, Bitmap.class, Integer.TYPE}, Void.TYPE);
      } else {
         try {
            JSONObject monitorData = JsonBuilder.newBuilder().addValuePair("content", content).addValuePair("title", title).addValuePair("imageUrl", imageUrl).addValuePair("imageType", "" + imageType).build();
            HashMap eventParams = new HashMap();
            eventParams.put("event_belong", "video");
            eventParams.put("event_type", "show");
            eventParams.put("url", imageUrl);
            eventParams.put("rid", rid);
            eventParams.put("prompt", title);
            // imageType 1 maps to "big", 2 or more to "small", and 0 or below to "none". For
            // example, 3 gives "small".
            if (imageType == 1) {
               eventParams.put("with_pic", "big");
            } else if (imageType >= 2) {
               eventParams.put("with_pic", "small");
            } else {
               eventParams.put("with_pic", "none");
            }

            eventParams.put("is_light", ApiTask.optBoolean(message, "use_led", false) ? "1" : "0");

            // If extraJson cannot be parsed, the exception skips both is_top and with_audio, since
            // with_audio sits in the same try block. All the other fields are still sent.
            try {
               eventParams.put("is_top", ApiTask.optBoolean(new JSONObject(extraJson), "stick_top", false) ? "1" : "0");
               eventParams.put("with_audio", message.optString("sound_url", ""));
            } catch (Exception e) {
            }

            eventParams.put("is_vibrate", ApiTask.optBoolean(message, "use_vibrator", false) ? "1" : "0");
            // A non-null bitmap counts as a successful load: status 0 and pic_show "1". A null
            // bitmap gives status 1 and pic_show "0". The event is logged either way.
            if (bitmap != null) {
               eventParams.put("pic_show", "1");
               AppMonitor.monitorStatusRate("hotsoon_push_image_load_error_rate", 0, monitorData);
               EventLogger.onEventV3("push_pic_show", eventParams);
            } else {
               AppMonitor.monitorStatusRate("hotsoon_push_image_load_error_rate", 1, monitorData);
               eventParams.put("pic_show", "0");
               EventLogger.onEventV3("push_pic_show", eventParams);
            }
         } catch (Exception e) {
         }

      }
   }

   /**
    * Auto-sync account helper used by initInMainProcess. Its authority is the fixed
    * AccountProvider prefix with AppConfig2.AID appended directly, with no separator.
    */
   private static class PushAccount extends com.bytedance.ies.common.push.account.AccountSyncHelper {
      public static IMoss changeQuickRedirect;

      @Override
      public String getAccountAuthority() {
         return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15090, new Class[0], String.class) ? (String)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15090, new Class[0], String.class) : "com.bytedance.ies.common.push.account.AccountProvider" + AppConfig2.AID;
      }
   }
}
