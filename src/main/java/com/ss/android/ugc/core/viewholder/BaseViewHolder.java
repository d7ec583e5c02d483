/*
 * Base RecyclerView holder whose subclasses fill the item view in bind. RxJava subscriptions
 * passed to register are gathered in one CompositeDisposable and disposed together by unbind,
 * while the attach, detach and fullSpan hooks are empty defaults for subclasses to override.
 */
package com.ss.android.ugc.core.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public static IMoss changeQuickRedirect;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T data, int position);

    public void register(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 2577, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 2577, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }
        this.disposables.add(disposable);
    }

    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2578, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2578, new Class[0], Void.TYPE);
            return;
        }
        // clear disposes every registered subscription but leaves the container usable, so the
        // holder can register again after the next bind.
        this.disposables.clear();
    }

    public T getData(Object arg) {
        // Unchecked cast: a wrong type only fails, with ClassCastException, where the result is
        // used.
        return (T) arg;
    }

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    public boolean fullSpan() {
        return false;
    }
}
