/*
 * A view holder built from several ViewUnits. addViewUnit links each unit back to this holder and
 * keeps it in an insertion-ordered list, and attach, detach and unbind run the holder's own step
 * first and then each unit's. Messages a unit sends arrive at handleViewUnitMessage, which offers
 * them first to viewHolderHandleMessage and then to each other unit in list order until one
 * answers RESULT_INTERREPT. putDataInAllViewUnits stores one key and value in every unit's data
 * map.
 */
package com.ss.android.ugc.core.viewholder;

import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制多个 ViewUnit 的ViewHolder
 */
public abstract class MultiViewHolder<T> extends BaseViewHolder<T> implements ViewUnitMessageHandler {
    public static IMoss changeQuickRedirect;
    /**
     * The order here is the order of lifecycle calls and message delivery.
     */
    protected List<ViewUnit> viewUnits = new ArrayList();

    public MultiViewHolder(View itemView) {
        super(itemView);
    }

    public void addViewUnit(ViewUnit viewUnit) {
        if (MossProxy.iS(new Object[]{viewUnit}, this, changeQuickRedirect, false, 2588, new Class[]{ViewUnit.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewUnit}, this, changeQuickRedirect, false, 2588, new Class[]{ViewUnit.class}, Void.TYPE);
        } else if (this.viewUnits.indexOf(viewUnit) == -1) {
            // Setting the back-reference is what lets the unit's sendViewUnitMessage reach this
            // holder.
            viewUnit.setTopViewHolder(this);
            this.viewUnits.add(viewUnit);
        }
    }

    public void addViewUnits(ViewUnit... viewUnits) {
        if (MossProxy.iS(new Object[]{viewUnits}, this, changeQuickRedirect, false, 2587, new Class[]{ViewUnit[].class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{viewUnits}, this, changeQuickRedirect, false, 2587, new Class[]{ViewUnit[].class}, Void.TYPE);
            return;
        }
        int length = viewUnits.length;
        for (int i = 0; i < length; i++) {
            addViewUnit(viewUnits[i]);
        }
    }

    /**
     * The default null is not RESULT_INTERREPT, so every message goes on to the units; override
     * this to consume messages at the holder level.
     */
    public ReturnSign viewHolderHandleMessage(int messageType, Object data) {
        return null;
    }

    @Override
    public void onViewAttachedToWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2591, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2591, new Class[0], Void.TYPE);
            return;
        }
        super.onViewAttachedToWindow();
        for (ViewUnit viewUnit : this.viewUnits) {
            viewUnit.attach();
        }
    }

    @Override
    public void onViewDetachedFromWindow() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2590, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2590, new Class[0], Void.TYPE);
            return;
        }
        super.onViewDetachedFromWindow();
        for (ViewUnit viewUnit : this.viewUnits) {
            viewUnit.detach();
        }
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2589, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2589, new Class[0], Void.TYPE);
            return;
        }
        // Disposes the holder's own subscriptions, then each unit's. Unit data maps are kept,
        // since only ViewUnit.clear empties them.
        super.unbind();
        for (ViewUnit viewUnit : this.viewUnits) {
            viewUnit.unbind();
        }
    }

    public void putDataInAllViewUnits(String key, Object data) {
        if (MossProxy.iS(new Object[]{key, data}, this, changeQuickRedirect, false, 2592, new Class[]{String.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{key, data}, this, changeQuickRedirect, false, 2592, new Class[]{String.class, Object.class}, Void.TYPE);
            return;
        }
        for (ViewUnit viewUnit : this.viewUnits) {
            // Every unit's map stores the same object reference.
            viewUnit.putData(key, data);
        }
    }

    @Override
    public final ReturnSign handleViewUnitMessage(int messageType, Object data, ViewUnitMessageHandler currentUnit) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(messageType), data, currentUnit}, this, changeQuickRedirect, false, 2593, new Class[]{Integer.TYPE, Object.class, ViewUnitMessageHandler.class}, ReturnSign.class)) {
            return (ReturnSign) MossProxy.aD(new Object[]{Integer.valueOf(messageType), data, currentUnit}, this, changeQuickRedirect, false, 2593, new Class[]{Integer.TYPE, Object.class, ViewUnitMessageHandler.class}, ReturnSign.class);
        }
        ReturnSign returnSign = viewHolderHandleMessage(messageType, data);
        if (returnSign == ReturnSign.RESULT_INTERREPT) {
            return ReturnSign.RESULT_INTERREPT;
        }
        // The result takes each answering unit's value in turn, so the last unit other than the
        // sender decides it. A unit returning null (the ViewUnit default) makes it null, and with
        // no other units it stays RESULT_NEXT.
        returnSign = ReturnSign.RESULT_NEXT;
        for (ViewUnit sendUnit : this.viewUnits) {
            // Identity check: the sender never receives its own message.
            if (sendUnit != currentUnit) {
                returnSign = sendUnit.handleViewUnitMessage(messageType, data, currentUnit);
                if (returnSign == ReturnSign.RESULT_INTERREPT) {
                    return returnSign;
                }
            }
        }
        return returnSign;
    }

    // 供补丁代码按方法名哈希调用父类实现
    private Object proxySuper2d19(String name, Object[] args) {
        switch (name.hashCode()) {
            case -1854310674:
                super.onViewDetachedFromWindow();
                break;
            case -736006677:
                super.onViewAttachedToWindow();
                break;
            case -194261712:
                super.unbind();
                break;
            default:
                break;
        }
        return null;
    }
}
