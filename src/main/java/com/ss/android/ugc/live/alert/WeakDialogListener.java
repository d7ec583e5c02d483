/*
 * Wraps a DialogListener so dialog callbacks reach it through a weak reference, and a dialog that
 * outlives its owner does not keep that listener alive. Each of the three callbacks reads the
 * reference afresh and forwards only while the listener is still reachable. Once it has been
 * collected, cancel, dismiss and show events are dropped without effect.
 */
package com.ss.android.ugc.live.alert;

import android.content.DialogInterface;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.lang.ref.WeakReference;

public class WeakDialogListener implements DialogListener {

	/**
	 * This weak reference is the only link to the listener held here. The caller must keep the
	 * real listener strongly reachable for as long as callbacks are wanted.
	 */
	private final WeakReference<DialogListener> listenerRef;

	public WeakDialogListener(DialogListener listener) {
		this.listenerRef = new WeakReference<DialogListener>(listener);
	}

	public static IMoss changeQuickRedirect;

	@Override
	public void onCancel(DialogInterface dialog) {
		if (MossProxy.iS(new Object[] { dialog }, this, changeQuickRedirect, false, 3836,
				new Class[] { DialogInterface.class }, void.class)) {
			MossProxy.aD(new Object[] { dialog }, this, changeQuickRedirect, false, 3836,
					new Class[] { DialogInterface.class }, void.class);
			return;
		}
		// The reference is read once into a local, so the null check and the call use the same
		// object.
		final DialogListener listener = listenerRef.get();
		if (listener != null) {
			listener.onCancel(dialog);
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (MossProxy.iS(new Object[] { dialog }, this, changeQuickRedirect, false, 3835,
				new Class[] { DialogInterface.class }, void.class)) {
			MossProxy.aD(new Object[] { dialog }, this, changeQuickRedirect, false, 3835,
					new Class[] { DialogInterface.class }, void.class);
			return;
		}
		final DialogListener listener = listenerRef.get();
		if (listener != null) {
			listener.onDismiss(dialog);
		}
	}

	@Override
	public void onShow(DialogInterface dialog) {
		if (MossProxy.iS(new Object[] { dialog }, this, changeQuickRedirect, false, 3834,
				new Class[] { DialogInterface.class }, void.class)) {
			MossProxy.aD(new Object[] { dialog }, this, changeQuickRedirect, false, 3834,
					new Class[] { DialogInterface.class }, void.class);
			return;
		}
		final DialogListener listener = listenerRef.get();
		if (listener != null) {
			listener.onShow(dialog);
		}
	}

}
