/*
 * Shows the clear-cache row of the settings screen with the current cache size and clears the
 * cache after the user confirms in a dialog. Tapping the row opens an OK/Cancel dialog. Cancel
 * only logs an event, while OK shows a loading dialog and calls clearCache. clearCache runs the
 * clearing through RxJava off the main thread and returns to the main thread to close the loading
 * dialog, show a toast and reset the size label. Each method defers to MossProxy.aD when
 * MossProxy.iS returns true.
 */
package com.ss.android.ugc.live.manager.block;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.widget.dialog.DialogManager;
import com.ss.android.ugc.live.manager.storage.StorageUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SetClearCacheBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.text_one)
    TextView textView;
    /**
     * Holds the size text. It is set only at view creation and again after a successful clear, and
     * nothing re-measures the cache in between.
     */
    @BindView(R.id.text_two)
    TextView textViewTwo;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9897, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9897, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, this.mView);
        this.textView.setText(R.string.clear_cache);
        // The size is measured on the thread that calls onViewCreated, and StorageUtils' result
        // for the unit_mb key becomes the single format argument of cache_size.
        this.textViewTwo.setText(AppContextHolder.getContext().getString(R.string.cache_size, StorageUtils.getCacheSize("unit_mb", AppContextHolder.getContext())));
    }

    @OnClick({R.id.text_desc})
    public void clickClearCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9898, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9898, new Class[0], Void.TYPE);
        } else {
            // A new dialog is built on every tap and nothing about it is kept, so each
            // confirmation is independent.
            new AlertDialog.Builder(this.mContext).setTitle(this.mContext.getResources().getString(R.string.clear_cache_hint)).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 9903, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 9903, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        // Only records the cancel choice under the clear_cache_popup event, and
                        // the cache is left as it is.
                        EventLogger.onEvent(SetClearCacheBlock.this.mContext, "clear_cache_popup", "cancle");
                    }
                }
            }).setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (MossProxy.iS(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 9902, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialogInterface, new Integer(which)}, this, changeQuickRedirect, false, 9902, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        return;
                    }
                    // The loading dialog is shown before clearCache starts, so it is up during the
                    // background work. onComplete and onError are the two places that dismiss it.
                    DialogManager.show(SetClearCacheBlock.this.getActivity(), R.string.clear_cache_looading);
                    DialogManager.setCanceled(SetClearCacheBlock.this.getActivity(), true);
                    SetClearCacheBlock.this.clearCache();
                }
            }).create().show();
        }
    }

    /**
     * Returns as soon as the stream is subscribed, and the result arrives later through the
     * observer below. Each call subscribes once, so each confirmed OK clears the cache once more.
     */
    public void clearCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9899, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9899, new Class[0], Void.TYPE);
        } else {
            // clear on the io thread, update the ui on the main thread
            Observable.fromCallable(new ClearCacheCallable(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(Object value) {
                    if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 9906, new Class[]{Object.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 9906, new Class[]{Object.class}, Void.TYPE);
                    } else {
                        // The single value emitted by fromCallable counts as success and runs the
                        // same finishing steps as onComplete.
                        onComplete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (MossProxy.iS(new Object[]{e}, this, changeQuickRedirect, false, 9905, new Class[]{Throwable.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{e}, this, changeQuickRedirect, false, 9905, new Class[]{Throwable.class}, Void.TYPE);
                    } else {
                        // On failure only the loading dialog closes, so no toast appears and the
                        // size label keeps its old figure.
                        DialogManager.dismiss(SetClearCacheBlock.this.getActivity());
                    }
                }

                @Override
                public void onComplete() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9904, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9904, new Class[0], Void.TYPE);
                        return;
                    }
                    DialogManager.dismiss(SetClearCacheBlock.this.getActivity());
                    ToastUtils.displayToast(SetClearCacheBlock.this.getActivity(), R.string.clear_cache_done);
                    // Instead of measuring again, the label gets a fixed 0.00 figure through the
                    // same cache_size format used at creation.
                    String cacheSize = SetClearCacheBlock.this.mContext.getResources().getString(R.string.cache_size, "0.00");
                    SetClearCacheBlock.this.textViewTwo.setText(cacheSize);
                }
            });
        }
    }

    /**
     * Calls StorageUtils.clearCache directly on whatever thread invokes it. The returned 1 is
     * constant, so the Integer carries no count and only signals that the call finished.
     */
    final Integer doClearCache() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9900, new Class[0], Integer.class)) {
            return (Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9900, new Class[0], Integer.class);
        }
        StorageUtils.clearCache(this.mContext);
        return 1;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Shares the text-and-arrow row layout with the about row, and text_one and text_two come
        // from it.
        return MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9896, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9896, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : layoutInflater.inflate(R.layout.setting_layout_text_arrow_block, viewGroup, false);
    }
}
