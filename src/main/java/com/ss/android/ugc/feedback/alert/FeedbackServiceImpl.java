/*
 * Implements the feedback service: it records the app name, opens the feedback conversation screen
 * through the router, checks a feedback page for items of type 1, and shows a new-feedback alert.
 * On a new-feedback event it sets the manager's flag; for users with a stored previous version
 * code it also saves a red-dot preference and shows a dialog whose positive button clears that
 * preference and opens the conversation screen. Each method first asks MossProxy.iS whether to
 * hand the call and its arguments to MossProxy.aD; when it does, aD's result is returned and the
 * rest of the body is skipped.
 */
package com.ss.android.ugc.feedback.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.utility.SharedPrefHelper;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig3;
import com.ss.android.ugc.core.depend.feedback.FeedbackService;
import com.ss.android.ugc.feedback.image.FeedbackAppInfo;
import com.ss.android.ugc.feedback.image.FeedbackManager;
import com.ss.android.ugc.feedback.model.FeedbackPage;
import com.ss.android.ugc.feedback.ui.FeedbackActivity;

public class FeedbackServiceImpl implements FeedbackService
{
  /**
   * Passed into every MossProxy.iS and MossProxy.aD call in this class.
   */
  public static IMoss changeQuickRedirect;

  private boolean hasPreviousVersion(AppConfig3 appConfig)
  {
    boolean hasPrevious = false;
    if (MossProxy.iS(new Object[] { appConfig }, this, changeQuickRedirect, false, 2944, new Class[] { AppConfig3.class }, Boolean.TYPE)) {
      return ((Boolean)MossProxy.aD(new Object[] { appConfig }, this, changeQuickRedirect, false, 2944, new Class[] { AppConfig3.class }, Boolean.TYPE)).booleanValue();
    }

    // Any positive last version code counts as a previous install; zero or a negative value gives
    // false, and showNewFeedbackAlert then shows no dialog.
    if (appConfig.getLastVersionCode() > 0) {
      hasPrevious = true;
    }

    return hasPrevious;
  }

  @Override
  public void setAppName(String name) {
    if (MossProxy.iS(new Object[] { name }, this, changeQuickRedirect, false, 2946, new Class[] { String.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { name }, this, changeQuickRedirect, false, 2946, new Class[] { String.class }, Void.TYPE);
      return;
    }
    FeedbackAppInfo.setAppName(name);
  }

  @Override
  public void startFeedbackActivity(Context context) {
    if (MossProxy.iS(new Object[] { context }, this, changeQuickRedirect, false, 2941, new Class[] { Context.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { context }, this, changeQuickRedirect, false, 2941, new Class[] { Context.class }, Void.TYPE);
      return;
    }
    // Opens the conversation screen by its route path, so no activity class is referenced here.
    SmartRouter.buildRoute(context, "//feedback/conversation").open();
  }

  @Override
  public boolean isReceiveNewFeedback(Object page)
  {
    boolean received = false;
    if (MossProxy.iS(new Object[] { page }, this, changeQuickRedirect, false, 2942, new Class[] { Object.class }, Boolean.TYPE)) {
      return ((Boolean)MossProxy.aD(new Object[] { page }, this, changeQuickRedirect, false, 2942, new Class[] { Object.class }, Boolean.TYPE)).booleanValue();
    }

    // Input that isn't a FeedbackPage, null data or an empty list all give false; otherwise the
    // first item with type 1 returns true at once, so items of types [0, 1, 0] yield true after
    // two checks.
    if ((page instanceof FeedbackPage)) {
      FeedbackPage feedbackPage = (FeedbackPage)page;
      if ((feedbackPage.data != null) && (feedbackPage.data.size() > 0)) {
        for (int i = 0; i < feedbackPage.data.size(); i++) {
          if (feedbackPage.data.get(i).type == 1) {
            return true;
          }
        }
      }
    }
    return received;
  }

  @Override
  public void showNewFeedbackAlert(final Context context, AppConfig3 appConfig) {
    if (MossProxy.iS(new Object[] { context, appConfig }, this, changeQuickRedirect, false, 2943, new Class[] { Context.class, AppConfig3.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { context, appConfig }, this, changeQuickRedirect, false, 2943, new Class[] { Context.class, AppConfig3.class }, Void.TYPE);
      return;
    }

    // The manager flag is set on every call, even when no dialog follows.
    FeedbackManager.inst().setHasNewFeedback(true);

    if (hasPreviousVersion(appConfig)) {
      // Preferences are opened on the application context, while the dialog below is built on the
      // given context.
      final SharedPrefHelper prefs = SharedPrefHelper.from(context.getApplicationContext());
      // Marks the red dot as shown before the dialog appears; cancelling keeps it true, because
      // the negative button has no listener.
      prefs.put("default_feedback_reddot_is_show", true).end();
      DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick (DialogInterface dialog, int which) {
          if (MossProxy.iS(new Object[] { dialog, new Integer(which) }, this, changeQuickRedirect, false, 2947, new Class[] { DialogInterface.class, Integer.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { dialog, new Integer(which) }, this, changeQuickRedirect, false, 2947, new Class[] { DialogInterface.class, Integer.TYPE }, Void.TYPE);
            return;
          }
          // The red-dot flag is cleared only when the user chooses to view, and then the
          // conversation screen opens.
          prefs.putEnd("default_feedback_reddot_is_show", false);

          FeedbackServiceImpl.this.startFeedbackActivity(context);
        }
      };
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(R.string.info_has_new_feedback).setPositiveButton(R.string.label_view, okListener).setNegativeButton(R.string.label_cancel, null);
      // show() throws BadTokenException when the context's window is no longer valid; the
      // exception is swallowed, so in that case no alert appears.
      try {
        builder.create().show();
      }
      catch (WindowManager.BadTokenException ignore)
      {
      }
    }
  }

  @Override
  public void needNotify(Context context, String appKey, WeakHandler weakHandler) {
    if (MossProxy.iS(new Object[] { context, appKey, weakHandler }, this, changeQuickRedirect, false, 2945, new Class[] { Context.class, String.class, WeakHandler.class }, Void.TYPE)) {
      MossProxy.aD(new Object[] { context, appKey, weakHandler }, this, changeQuickRedirect, false, 2945, new Class[] { Context.class, String.class, WeakHandler.class }, Void.TYPE);
      return;
    }
    // Forwards all three arguments unchanged to the activity's static method.
    FeedbackActivity.needNotify(context, appKey, weakHandler);
  }
}
