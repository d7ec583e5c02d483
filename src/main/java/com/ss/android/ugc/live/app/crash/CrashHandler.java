/*
 * Installs a process-wide uncaught-exception handler only after every class in PRECONDITIONS has
 * reported readiness through notifyPrepared, and start supplies the StartupMarker report. Each
 * report is posted to the main looper, so the shared set changes on one thread, and install runs
 * there once the set is empty. The installed handler asks each interceptor in INTERCEPTORS in
 * turn. A match on a background thread is sent to EnsureReporter and swallowed. Every other crash
 * reaches whatever default handler existed before install.
 */
package com.ss.android.ugc.live.app.crash;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.monitor.crash.ensure.api.EnsureReporter;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.app.initialization.tasks.report.FabricInitTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CrashHandler {

  public static IMoss changeQuickRedirect;

  /**
   * Readiness tokens still outstanding; install fires when the last one is removed, and a class
   * that is not in the set has no effect.
   */
  public static final Set<Class<?>> PRECONDITIONS;

  /**
   * The installed handler checks these in list order, and the first interceptor that returns true
   * stops the scan.
   */
  public static final List<ExceptionInterceptor> INTERCEPTORS = new ArrayList<>();

  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  static {
    PRECONDITIONS = new HashSet<>();
    PRECONDITIONS.add(StartupMarker.class);
    PRECONDITIONS.add(FabricInitTask.class);

    INTERCEPTORS.add(new TimeoutInterceptor());
  }

  public static void install() {
    // When MossProxy.iS claims the call, MossProxy.aD runs in its place and the body below is
    // skipped; every method in these files opens with the same check.
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3859, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3859, new Class[0], Void.TYPE);
      return;
    }
    // Captured before the replacement so the new handler can delegate to it; if there was no
    // earlier default, an unmatched crash is not passed anywhere else.
    final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

      public static IMoss changeQuickRedirect;

      @Override public void uncaughtException(Thread t, Throwable e) {
        if (MossProxy.iS(new Object[]{t, e}, this, changeQuickRedirect, false, 3861, new Class[]{Thread.class, Throwable.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{t, e}, this, changeQuickRedirect, false, 3861, new Class[]{Thread.class, Throwable.class}, Void.TYPE);
          return;
        }
        boolean handled = false;
        for (ExceptionInterceptor interceptor : INTERCEPTORS) {
          if (interceptor.intercept(t, e)) {
            handled = true;
            break;
          }
        }
        // Intercepted crashes off the main thread are only reported, not passed on.
        if (Looper.getMainLooper().getThread() != t && handled) {
          EnsureReporter.ensureNotReachHere(e);
          return;
        }
        // Reached for unmatched crashes, and for matched crashes on the main thread, so both still
        // reach the earlier default handler.
        if (defaultHandler != null) {
          defaultHandler.uncaughtException(t, e);
        }
      }
    });
  }

  public static void start() {
    if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 3857, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 3857, new Class[0], Void.TYPE);
      return;
    }
    // StartupMarker is private, so only code inside CrashHandler, in practice this call, can clear
    // that token.
    notifyPrepared(StartupMarker.class);
  }

  public static void notifyPrepared(Class<?> precondition) {
    if (MossProxy.iS(new Object[]{precondition}, null, changeQuickRedirect, true, 3858, new Class[]{Class.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{precondition}, null, changeQuickRedirect, true, 3858, new Class[]{Class.class}, Void.TYPE);
      return;
    }
    // Posting to the main looper serializes removals from the unsynchronized HashSet, whichever
    // thread reports.
    mainHandler.post(new Runnable() {
      public static IMoss changeQuickRedirect;

      @Override public void run() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 3860, new Class[0], Void.TYPE)) {
          MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 3860, new Class[0], Void.TYPE);
          return;
        }
        // The handler is installed once the last precondition has reported.
        if (PRECONDITIONS.remove(precondition)) {
          // A duplicate report makes remove return false, so this path cannot install twice; with
          // both tokens present, the first report leaves one token and the second empties the set
          // and installs.
          if (PRECONDITIONS.isEmpty()) {
            install();
          }
        }
      }
    });
  }

  interface ExceptionInterceptor {
    boolean intercept(Thread t, Throwable e);
  }

  private static final class StartupMarker {}
}
