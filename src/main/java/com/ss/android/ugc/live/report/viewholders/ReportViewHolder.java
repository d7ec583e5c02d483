/*
 * Row view for one report reason: bind shows the reason's text, picks the checked or unchecked
 * drawable from the shared ReportViewModel, and installs a ReportItemClickListener for that item.
 * A tap comes back through onReasonClicked, which records the reason as checked in the view model.
 * The typed bind is reached through the Object override that the base holder declares.
 */
package com.ss.android.ugc.live.report.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.live.report.model.ReportReason;
import com.ss.android.ugc.live.report.viewmodel.ReportViewModel;

public class ReportViewHolder extends BaseViewHolder {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.tv_reason)
    TextView reasonTv;
    @BindView(R.id.img_reason_selected)
    ImageView selectedImg;

    private ReportViewModel viewModel;

    public ReportViewHolder(View itemView, ReportViewModel viewModel) {
        super(itemView);
        // ButterKnife.bind creates ReportViewHolder_ViewBinding, which fills reasonTv and
        // selectedImg; this must run before bind() uses them.
        ButterKnife.bind(this, itemView);
        this.viewModel = viewModel;
    }

    public void bind(ReportReason item, int position) {
        if (MossProxy.iS(new Object[] { item, new Integer(position) }, this, changeQuickRedirect, false, 12422, new Class[] { ReportReason.class, Integer.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item, new Integer(position) }, this, changeQuickRedirect, false, 12422, new Class[] { ReportReason.class, Integer.TYPE }, Void.TYPE);
            return;
        }

        reasonTv.setText(item.getText());
        // The icon is read from the view model only here, so after the selection changes a row
        // shows the new state only when it is bound again.
        int resId = viewModel.isChecked(item) ?
                R.drawable.img_report_checked : R.drawable.img_report_unchecked;
        selectedImg.setImageResource(resId);
        // Installing a new listener on every bind keeps the click tied to the current item when
        // the holder is reused for another reason.
        itemView.setOnClickListener(new ReportItemClickListener(this, item));
    }

    final void onReasonClicked(ReportReason item, View v) {
        if (MossProxy.iS(new Object[] { item, v }, this, changeQuickRedirect, false, 12424, new Class[] { ReportReason.class, View.class }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item, v }, this, changeQuickRedirect, false, 12424, new Class[] { ReportReason.class, View.class }, Void.TYPE);
            return;
        }

        viewModel.setChecked(item);
    }

    @Override
    public void bind(Object item, int position) {
        if (MossProxy.iS(new Object[] { item, new Integer(position) }, this, changeQuickRedirect, false, 12423, new Class[] { Object.class, Integer.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { item, new Integer(position) }, this, changeQuickRedirect, false, 12423, new Class[] { Object.class, Integer.TYPE }, Void.TYPE);
            return;
        }

        // Casts to ReportReason, so any other item type throws ClassCastException.
        bind((ReportReason) item, position);
    }
}
