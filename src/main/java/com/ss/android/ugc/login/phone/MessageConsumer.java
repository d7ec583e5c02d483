/*
 * RxJava consumer that casts each value to an Android Message and passes it to
 * FullScreenLoginFragment.handleMessage, unless MossProxy redirects the call.
 */
package com.ss.android.ugc.login.phone;

import android.os.Message;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.functions.Consumer;

public final class MessageConsumer implements Consumer {
    public static IMoss changeQuickRedirect;
  private final FullScreenLoginFragment fragment;

  MessageConsumer(FullScreenLoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Object message) {
      if (MossProxy.iS(new Object[]{message}, this, changeQuickRedirect, false, 14688, new Class[]{Object.class}, Void.TYPE)) {
          MossProxy.aD(new Object[]{message}, this, changeQuickRedirect, false, 14688, new Class[]{Object.class}, Void.TYPE);
      } else {
          // Any value that is not a Message throws ClassCastException here, so this consumer must
          // only be subscribed to a stream of Message objects.
          this.fragment.handleMessage((Message) message);
      }
  }
}
