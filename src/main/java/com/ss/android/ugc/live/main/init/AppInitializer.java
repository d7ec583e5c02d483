/*
 * Runs start-up work for an activity through lazily created services: initAppAlert forces the
 * AppStateListener to be created, and initAntiSpam starts a background task. The task keeps only a
 * weak reference to the application context and, in order, initializes the anti-spam service,
 * refreshes user info, starts sensor collection tagged "sensor_cold_start" and reports "cold".
 * Both public methods first check MossProxy.iS and use MossProxy.aD instead when it returns true.
 */
package com.ss.android.ugc.live.main.init;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.depend.ILogin;
import com.ss.android.ugc.core.depend.antispam.AntiSpamService;
import com.ss.android.ugc.core.depend.appstate.AppStateListener;
import com.ss.android.ugc.core.depend.download.AppUpdater;

import dagger.Lazy;

import java.lang.ref.WeakReference;

public class AppInitializer {
   public static IMoss changeQuickRedirect;
   private Lazy<AntiSpamService> antiSpamProvider;
   private Lazy<AppStateListener> appAlertProvider;
   private FragmentActivity activity;
   private Lazy<ILogin> loginProvider;
   private Lazy<AppUpdater> monitorProvider;
   private Lazy<ViewModelProvider.Factory> viewModelFactoryProvider;

   /**
    * Only stores the Lazy handles, so no service is created until a later get call.
    */
   public AppInitializer(Lazy<AppStateListener> appAlertProvider, Lazy<AppUpdater> monitorProvider, FragmentActivity activity, Lazy<ILogin> loginProvider, Lazy<ViewModelProvider.Factory> viewModelFactoryProvider, Lazy<AntiSpamService> antiSpamProvider) {
      this.appAlertProvider = appAlertProvider;
      this.monitorProvider = monitorProvider;
      this.activity = activity;
      this.loginProvider = loginProvider;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
      this.antiSpamProvider = antiSpamProvider;
   }

   /**
    * The application context, not the activity, goes to the task, so the task's work runs on a
    * context that the activity's lifetime does not govern.
    */
   public void initAntiSpam(Intent intent, Handler handler) {
      if (MossProxy.iS(new Object[]{intent, handler}, this, changeQuickRedirect, false, 9637, new Class[]{Intent.class, Handler.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{intent, handler}, this, changeQuickRedirect, false, 9637, new Class[]{Intent.class, Handler.class}, Void.TYPE);
      } else {
         (new AppInitializer.AntiSpamTask(intent, handler, this.activity.getApplicationContext(), this.antiSpamProvider, this.loginProvider)).execute(new Void[0]);
      }

   }

   public void initAppAlert() {
      if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9636, new Class[0], Void.TYPE)) {
         MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9636, new Class[0], Void.TYPE);
      } else {
         // The returned value is discarded; the call only forces the Lazy to create its
         // AppStateListener, whose own setup does any work.
         this.appAlertProvider.get();
      }
   }

   // Runs anti-spam setup and refreshes user info off the main thread.
   private static class AntiSpamTask extends AsyncTask {
      public static IMoss changeQuickRedirect;
      private Lazy<AntiSpamService> antiSpamProvider;
      /**
       * Weakly held, so the task does not on its own keep the context alive; each get below reads
       * it anew.
       */
      private WeakReference<Context> contextRef;
      private Intent intent;
      private Handler handler;
      private Lazy<ILogin> loginProvider;

      AntiSpamTask(Intent intent, Handler handler, Context context, Lazy<AntiSpamService> antiSpamProvider, Lazy<ILogin> loginProvider) {
         this.intent = intent;
         this.handler = handler;
         this.contextRef = new WeakReference<>(context);
         this.antiSpamProvider = antiSpamProvider;
         this.loginProvider = loginProvider;
      }

      /**
       * Dagger Lazy returns the same instance on every get, so all three antiSpamProvider calls
       * reach one AntiSpamService.
       */
      public Void doInBackground(Void... params) {
         if (MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 9638, new Class[]{Void[].class}, Void.class)) {
            return (Void)MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 9638, new Class[]{Void[].class}, Void.class);
         } else {
            // Runs first so the service is initialized before collection and reporting below use
            // it.
            this.antiSpamProvider.get().initEagleEye();
            this.loginProvider.get().refreshUserInfo(this.contextRef.get());
            // Collection begins only after user info has been refreshed, and the cold report
            // follows it.
            this.antiSpamProvider.get().startCollect(this.contextRef.get(), "sensor_cold_start");
            this.antiSpamProvider.get().report(this.contextRef.get(), "cold");
            return null;
         }
      }

      @Override
      public Object doInBackground(Object[] params) {
         // execute(new Void[0]) passes a Void array, so the cast back to Void[] succeeds and the
         // typed overload does the work.
         return MossProxy.iS(new Object[]{params}, this, changeQuickRedirect, false, 9639, new Class[]{Object[].class}, Object.class) ? MossProxy.aD(new Object[]{params}, this, changeQuickRedirect, false, 9639, new Class[]{Object[].class}, Object.class) : this.doInBackground((Void[])params);
      }
   }
}
