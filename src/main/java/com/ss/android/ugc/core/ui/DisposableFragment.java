/*
 * A support Fragment that collects RxJava Disposables handed to register and disposes them all in
 * onDestroy. Each method first passes its arguments and a fixed number to MossProxy.iS. When that
 * returns true, MossProxy.aD gets the same call and the normal body is skipped.
 */
package com.ss.android.ugc.core.ui;

import android.support.v4.app.Fragment;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableFragment extends Fragment {
  public static IMoss changeQuickRedirect;
  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  public void onDestroy() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2207, new Class[0],
        Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2207,
          new Class[0],
          Void.TYPE);
      return;
    }
    super.onDestroy();
    // clear disposes every registered Disposable but leaves the composite open, so a later
    // register call still adds normally.
    this.disposables.clear();
  }

  public void register(Disposable disposable) {
    if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 2206,
        new Class[]{Disposable.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 2206,
          new Class[]{Disposable.class}, Void.TYPE);
      return;
    }
    this.disposables.add(disposable);
  }
}
