/*
 * A reusable piece of an item view. The constructor inflates the subclass's layout and appends it
 * to the given parent, and each unit keeps its own string-keyed data map and its own RxJava
 * subscriptions. Once MultiViewHolder.addViewUnit sets topViewHolder, sendViewUnitMessage routes
 * messages to sibling units through that holder, and handleViewUnitMessage is where a subclass
 * answers them. detach and unbind only dispose subscriptions, while clear also empties the data.
 */
package com.ss.android.ugc.core.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 可重用的视图单元形式
 */
public abstract class ViewUnit<T> implements ViewUnitMessageHandler {
    public static IMoss changeQuickRedirect;
    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until a holder adds this unit; messages sent before then are dropped.
     */
    protected MultiViewHolder topViewHolder;
    protected View contentView;
    protected View parentContainerView;
    /**
     * An entry stays until clear is called.
     */
    private HashMap<String, Object> dataMap = new HashMap();

    public ViewUnit(Context context, ViewGroup parent) {
        // getLayoutId runs here, before subclass field initializers, so it must not rely on
        // subclass instance fields. Inflating with attachToRoot false and then calling addView
        // appends the view as the parent's last child, with layout params generated by the parent.
        this.contentView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        this.parentContainerView = parent;
        parent.addView(this.contentView);
    }

    public abstract void bind(T data, int position);

    public abstract int getLayoutId();

    public void attach() {
    }

    /**
     * The only method that empties dataMap; it also disposes subscriptions.
     */
    public void clear() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2583, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2583, new Class[0], Void.TYPE);
            return;
        }
        this.disposables.clear();
        this.dataMap.clear();
    }

    public void detach() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2585, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2585, new Class[0], Void.TYPE);
            return;
        }
        this.disposables.clear();
    }

    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2584, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2584, new Class[0], Void.TYPE);
            return;
        }
        // Same as detach: subscriptions are disposed but stored data stays.
        this.disposables.clear();
    }

    public View getParentContainerView() {
        return this.parentContainerView;
    }

    public View getContentView() {
        return this.contentView;
    }

    public void setTopViewHolder(MultiViewHolder topViewHolder) {
        this.topViewHolder = topViewHolder;
    }

    public <C> C getData(String key) {
        if (MossProxy.iS(new Object[]{key}, this, changeQuickRedirect, false, 2579, new Class[]{String.class}, Object.class)) {
            return (C) MossProxy.aD(new Object[]{key}, this, changeQuickRedirect, false, 2579, new Class[]{String.class}, Object.class);
        }
        // Returns null both for a missing key and for a key stored with null. The cast to the
        // caller's type is unchecked.
        C t = (C) this.dataMap.get(key);
        return t != null ? t : null;
    }

    public <C> C getData(String key, Object defValue) {
        if (MossProxy.iS(new Object[]{key, defValue}, this, changeQuickRedirect, false, 2580, new Class[]{String.class, Object.class}, Object.class)) {
            return (C) MossProxy.aD(new Object[]{key, defValue}, this, changeQuickRedirect, false, 2580, new Class[]{String.class, Object.class}, Object.class);
        }
        C t = getData(key);
        // defValue also covers a stored null: after putData("k", null), getData("k", 5) returns 5.
        return t != null ? t : (C) defValue;
    }

    public ViewUnit putData(String key, Object data) {
        if (MossProxy.iS(new Object[]{key, data}, this, changeQuickRedirect, false, 2581, new Class[]{String.class, Object.class}, ViewUnit.class)) {
            return (ViewUnit) MossProxy.aD(new Object[]{key, data}, this, changeQuickRedirect, false, 2581, new Class[]{String.class, Object.class}, ViewUnit.class);
        }
        // Overwrites any earlier value for the key; returning this allows chained putData calls.
        this.dataMap.put(key, data);
        return this;
    }

    public void register(Disposable disposable) {
        if (MossProxy.iS(new Object[]{disposable}, this, changeQuickRedirect, false, 2582, new Class[]{Disposable.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{disposable}, this, changeQuickRedirect, false, 2582, new Class[]{Disposable.class}, Void.TYPE);
            return;
        }
        this.disposables.add(disposable);
    }

    public final void sendViewUnitMessage(int messageType, Object data) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(messageType), data}, this, changeQuickRedirect, false, 2586, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(messageType), data}, this, changeQuickRedirect, false, 2586, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        if (this.topViewHolder != null) {
            // The holder's ReturnSign is discarded, so the sender cannot tell whether a unit
            // consumed the message.
            this.topViewHolder.handleViewUnitMessage(messageType, data, this);
        }
    }

    @Override
    public ReturnSign handleViewUnitMessage(int messageType, Object data, ViewUnitMessageHandler currentUnit) {
        // Null by default, which MultiViewHolder does not treat as an interruption.
        return null;
    }
}
