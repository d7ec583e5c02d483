/*
 * Narrows Callable so call() declares no checked exception, letting callers skip try/catch.
 */
package com.ss.android.ugc.core.route;

import java.util.concurrent.Callable;

public interface ResultCallable<R> extends Callable<R> {
  @Override
  R call();
}
