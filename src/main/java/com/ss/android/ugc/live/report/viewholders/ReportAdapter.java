/*
 * Describes how report reasons are shown and compared in a paged list: every item gets one layout
 * as its view type, two items match when their reason types are equal, and their contents match
 * when their text is equal. The Object overrides required by BasePagingAdapter cast each item to
 * ReportReason and pass it to the typed methods, so a list holding anything else fails with
 * ClassCastException. ReportViewHolderModule.provideDelegate builds an instance of this class and
 * uses it as the view delegate of a DelegatePagingAdapter.
 */
package com.ss.android.ugc.live.report.viewholders;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.BasePagingAdapter;
import com.ss.android.ugc.live.report.model.ReportReason;

import java.util.Map;

public class ReportAdapter extends BasePagingAdapter {
    public static IMoss changeQuickRedirect;

    /**
     * The factory map goes straight to the base adapter; ReportViewHolderModule supplies a map
     * keyed by Integer whose values provide ViewHolderFactory instances.
     */
    public ReportAdapter(Map viewHolderFactoryMap) {
        super(viewHolderFactoryMap);
    }

    // Every report reason uses the same view type.
    public int getViewType(int position, ReportReason item) {
        return R.layout.item_report_reason;
    }

    public boolean areItemsTheSame(ReportReason oldReason, ReportReason newReason) {
        // Each method first makes a MossProxy check with changeQuickRedirect; when that check
        // returns true, the matching MossProxy call supplies the result and the body below is
        // skipped.
        if (MossProxy.iS(new Object[] { oldReason, newReason }, this, changeQuickRedirect, false, 12417, new Class[] { ReportReason.class, ReportReason.class }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { oldReason, newReason }, this, changeQuickRedirect, false, 12417, new Class[] { ReportReason.class, ReportReason.class }, Boolean.TYPE)).booleanValue();
        }
        // Two reasons count as the same item when their reason types compare equal with ==, even
        // if their text differs; a null reason throws NullPointerException here.
        return oldReason.getReasonType() == newReason.getReasonType();
    }

    public boolean areContentsTheSame(ReportReason oldReason, ReportReason newReason) {
        if (MossProxy.iS(new Object[] { oldReason, newReason }, this, changeQuickRedirect, false, 12418, new Class[] { ReportReason.class, ReportReason.class }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { oldReason, newReason }, this, changeQuickRedirect, false, 12418, new Class[] { ReportReason.class, ReportReason.class }, Boolean.TYPE)).booleanValue();
        }
        // TextUtils.equals treats two null texts as equal, while null against a non-null text
        // counts as a content change.
        return TextUtils.equals(oldReason.getText(), newReason.getText());
    }

    @Override
    public int getViewType(int position, Object o) {
        if (MossProxy.iS(new Object[] { new Integer(position), o }, this, changeQuickRedirect, false, 12421, new Class[] { Integer.TYPE, Object.class }, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[] { new Integer(position), o }, this, changeQuickRedirect, false, 12421, new Class[] { Integer.TYPE, Object.class }, Integer.TYPE)).intValue();
        }
        return getViewType(position, (ReportReason) o);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (MossProxy.iS(new Object[] { oldItem, newItem }, this, changeQuickRedirect, false, 12420, new Class[] { Object.class, Object.class }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { oldItem, newItem }, this, changeQuickRedirect, false, 12420, new Class[] { Object.class, Object.class }, Boolean.TYPE)).booleanValue();
        }
        return areItemsTheSame((ReportReason) oldItem, (ReportReason) newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (MossProxy.iS(new Object[] { oldItem, newItem }, this, changeQuickRedirect, false, 12419, new Class[] { Object.class, Object.class }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { oldItem, newItem }, this, changeQuickRedirect, false, 12419, new Class[] { Object.class, Object.class }, Boolean.TYPE)).booleanValue();
        }
        return areContentsTheSame((ReportReason) oldItem, (ReportReason) newItem);
    }

}
