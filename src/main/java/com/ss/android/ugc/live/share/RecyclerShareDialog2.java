/*
 * Builds a bottom-anchored share sheet of horizontal RecyclerView rows: an action row filled
 * through addAction or setShareActionList, and an optional third-party row taken from
 * setShareItemList or, when that is empty, from ShareService.getShareList. Callers chain setters
 * and addAction first, then call show or showOnlyAction, which sets showThirdRow before Dialog
 * runs onCreate. onCreate binds the views, stretches the window to screen width, applies the title
 * and builds the rows. A tapped item reaches ShareViewHolder.onItemClick, which shares through
 * ShareService when it can, runs the Action registered for that item, notifies shareItemListener
 * and closes the dialog.
 */
package com.ss.android.ugc.live.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.Lists;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.uikit.rtl.RtlUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.rxutils.Action;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.share.ShareDialog2;
import com.ss.android.ugc.core.widget.NumberDotView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecyclerShareDialog2 extends Dialog implements ShareDialog2 {
    public static IMoss changeQuickRedirect;
    /**
     * The hosting Activity; it inflates the row items and is passed to ShareService.share when an
     * item is tapped.
     */
    public Activity context;
    /**
     * Content to share; when it is null, a tap still runs registered actions and listeners but
     * skips ShareService.share.
     */
    public IShareAble shareData;
    /**
     * Receives the tapped item in onItemClick, after sharing and the registered Action, just
     * before dismissal.
     */
    public ValueAction<ShareActionItem> shareItemListener;
    @BindView(R.id.share_action)
    RecyclerView shareActionRv;
    @BindView(R.id.share_ad_container)
    View shareAdContainer;
    @BindView(R.id.share_ad_img)
    ImageView shareAdImageView;
    @BindView(R.id.share_im)
    RecyclerView shareImList;
    public ShareService shareImpl;
    @BindView(R.id.share_third)
    RecyclerView shareThirdRv;
    /**
     * ButterKnife fills the annotated views only in onCreate, so they are null before the first
     * show, which is why refreshTitle and showTitle test titleTv.
     */
    @BindView(R.id.share_title)
    TextView titleTv;
    /**
     * Created in setupRecyclers; the action adapter is always built, the third-party adapter only
     * when showThirdRow is true.
     */
    ShareAdapter shareActionAdapter;
    ShareAdapter shareThirdAdapter;
    @BindView(R.id.im_divider)
    View imDivider;
    /**
     * Action row contents; addAction appends here, and setShareActionList swaps in the caller's
     * own list, which later addAction calls then modify, so that list must accept add.
     */
    private List<ShareActionItem> actionItems = new ArrayList();
    /**
     * Explicit third-party targets; if this is left empty, setupRecyclers asks
     * ShareService.getShareList for the row instead.
     */
    private List<ShareActionItem> shareItems = new ArrayList();
    /**
     * Per-item callbacks looked up by onItemClick; because items are HashMap keys, adding the same
     * item twice with two actions keeps only the second action, while actionItems lists the item
     * twice.
     */
    public Map<ShareActionItem, Action> shareActionListener = new HashMap();
    private String requestId;
    private String source;
    private String title;
    /**
     * Written by show (true) or showOnlyAction (false) and read in setupRecyclers from onCreate;
     * Dialog calls onCreate only on the first show, so that first call decides the third-party row
     * for the dialog's lifetime.
     */
    private boolean showThirdRow;
    /**
     * Passed to ShareService.getShareList when no explicit shareItems were set.
     */
    private boolean textOnly;
    private String enterFrom;

    @OnClick({R.id.share_cancel})
    public void onCancelClick() {
        // When MossProxy.iS returns true, the call goes to MossProxy.aD and the body is skipped;
        // the other methods that open with this check follow the same pattern.
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13793, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13793, new Class[0], Void.TYPE);
            return;
        }
        // A listener set through setDisMissListener also fires for this close.
        dismiss();
    }

    public void refreshTitle() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13790, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13790, new Class[0], Void.TYPE);
            return;
        }
        // Before onCreate binds the views there is nothing to update; the stored title is applied
        // later by the refreshTitle call in onCreate.
        if (titleTv == null) {
            return;
        }
        // A null or empty title hides the title view with GONE instead of showing blank text.
        if (TextUtils.isEmpty(this.title)) {
            this.showTitle(false);
        } else {
            this.showTitle(true);
            this.titleTv.setText(this.title);
        }
    }

    @Override
    public void show() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13800, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13800, new Class[0], Void.TYPE);
            return;
        }
        this.showThirdRow = true;
        super.show();
    }

    @Override
    public void showOnlyAction() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13801, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13801, new Class[0], Void.TYPE);
            return;
        }
        this.showThirdRow = false;
        super.show();
    }

    /**
     * Both permission checks return true, so the SAVE and COPY_LINK filters in addAction never
     * drop an item.
     */
    private boolean isCopyLinkAllowed() {
        return true;
    }

    private boolean isSaveAllowed() {
        return true;
    }

    private void setupRecyclers() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13792, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13792, new Class[0], Void.TYPE);
            return;
        }
        if (showThirdRow) {
            shareThirdRv.setVisibility(View.VISIBLE);
            shareThirdAdapter = new ShareAdapter(context);
            // Example: setShareItemList with an empty list leaves this check false, so the row
            // shows ShareService.getShareList(textOnly) instead.
            shareThirdAdapter.setData(!Lists.isEmpty(shareItems) ? shareItems : shareImpl.getShareList(textOnly));
            shareThirdRv.setAdapter(shareThirdAdapter);
        } else {
            shareThirdRv.setVisibility(View.GONE);
        }

        // Each RecyclerView needs its own LayoutManager, since RecyclerView rejects a manager
        // already attached to another view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        // In RTL the lists are forced to LTR and the items are reversed by the layout managers instead.
        if (RtlUtils.isAppRTL(getContext())) {
            // View.setLayoutDirection exists only from API 17, so older devices skip forcing LTR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                shareImList.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                shareThirdRv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                shareActionRv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            shareImList.setHasFixedSize(true);
            shareThirdRv.setHasFixedSize(true);
            shareActionRv.setHasFixedSize(true);

            // With reverse layout and stack from end, the first item sits at the right edge, so
            // the forced-LTR rows still read right to left.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
            layoutManager1.setReverseLayout(true);
            layoutManager1.setStackFromEnd(true);
            layoutManager2.setReverseLayout(true);
            layoutManager2.setStackFromEnd(true);
        }

        shareImList.setLayoutManager(layoutManager);
        shareThirdRv.setLayoutManager(layoutManager1);
        shareActionRv.setLayoutManager(layoutManager2);

        // The action row is built whatever showThirdRow is, from the actionItems list as it stands
        // at creation time.
        shareActionAdapter = new ShareAdapter(context);
        shareActionAdapter.setData(actionItems);
        shareActionRv.setAdapter(shareActionAdapter);
    }

    /**
     * These plain setters only store values and return this for chaining; actionItems, shareItems
     * and textOnly are read in setupRecyclers, so they must be set before the first show to reach
     * the rows.
     */
    public RecyclerShareDialog2 setEnterFromValue(String enterFrom) {
        this.enterFrom = enterFrom;
        return this;
    }

    @Override
    public ShareDialog2 setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public RecyclerShareDialog2 setShareActionList(List<ShareActionItem> shareActionList) {
        this.actionItems = shareActionList;
        return this;
    }

    @Override
    public ShareDialog2 setShareDialogEventListener(ValueAction<ShareActionItem> shareItemListener) {
        this.shareItemListener = shareItemListener;
        return this;
    }

    @Override
    public ShareDialog2 setShareItemList(List<ShareActionItem> shareItemList) {
        this.shareItems = shareItemList;
        return this;
    }

    public RecyclerShareDialog2 setSourceValue(String source) {
        this.source = source;
        return this;
    }

    public RecyclerShareDialog2 setTextOnly(boolean textOnly) {
        this.textOnly = textOnly;
        return this;
    }

    @Override
    public ShareDialog2 setDisMissListener(DialogInterface.OnDismissListener dismissListener) {
        // Registers the listener on the Dialog itself, so it fires for onCancelClick, for the
        // dismiss in onItemClick and for any other close.
        if (MossProxy.iS(new Object[]{dismissListener}, this, changeQuickRedirect, false, 13799, new Class[]{DialogInterface.OnDismissListener.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{dismissListener}, this, changeQuickRedirect, false, 13799, new Class[]{DialogInterface.OnDismissListener.class}, ShareDialog2.class);
        }
        this.setOnDismissListener(dismissListener);
        return this;
    }

    /**
     * The interface setters for enterFrom, source and title delegate to the matching Value
     * methods, which return the concrete type for chaining.
     */
    @Override
    public ShareDialog2 setEnterFrom(String enterFrom) {
        if (MossProxy.iS(new Object[]{enterFrom}, this, changeQuickRedirect, false, 13803, new Class[]{String.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{enterFrom}, this, changeQuickRedirect, false, 13803, new Class[]{String.class}, ShareDialog2.class);
        }
        return this.setEnterFromValue(enterFrom);
    }

    @Override
    public ShareDialog2 setShowListener(DialogInterface.OnShowListener showListener) {
        if (MossProxy.iS(new Object[]{showListener}, this, changeQuickRedirect, false, 13798, new Class[]{DialogInterface.OnShowListener.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{showListener}, this, changeQuickRedirect, false, 13798, new Class[]{DialogInterface.OnShowListener.class}, ShareDialog2.class);
        }
        this.setOnShowListener(showListener);
        return this;
    }

    @Override
    public ShareDialog2 setSource(String source) {
        if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 13804, new Class[]{String.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 13804, new Class[]{String.class}, ShareDialog2.class);
        }
        return this.setSourceValue(source);
    }

    @Override
    public ShareDialog2 setTitle(String title) {
        if (MossProxy.iS(new Object[]{title}, this, changeQuickRedirect, false, 13802, new Class[]{String.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{title}, this, changeQuickRedirect, false, 13802, new Class[]{String.class}, ShareDialog2.class);
        }
        return this.setTitleValue(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13788, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13788, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Inflation and ButterKnife.bind must come before refreshTitle and setupRecyclers, which
        // both use the bound views.
        this.setContentView(R.layout.dialog_recycler_share2);
        ButterKnife.bind(this);
        // Bottom gravity plus a width equal to the screen width makes the dialog a full-width
        // sheet along the bottom edge.
        this.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = UIUtils.getScreenWidth(this.getContext());
        params.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(params);
        this.refreshTitle();
        this.setupRecyclers();
    }

    /**
     * Unlike the plain setters, this one refreshes right away, so a title changed after creation
     * updates the visible view; before creation the title is only stored.
     */
    public RecyclerShareDialog2 setTitleValue(String title) {
        if (MossProxy.iS(new Object[]{title}, this, changeQuickRedirect, false, 13789, new Class[]{String.class}, RecyclerShareDialog2.class)) {
            return (RecyclerShareDialog2) MossProxy.aD(new Object[]{title}, this, changeQuickRedirect, false, 13789, new Class[]{String.class}, RecyclerShareDialog2.class);
        }
        this.title = title;
        this.refreshTitle();
        return this;
    }

    @Override
    public ShareDialog2 showTitle(boolean status) {
        if (MossProxy.iS(new Object[]{new Byte(status ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13791, new Class[]{boolean.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{new Byte(status ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13791, new Class[]{boolean.class}, ShareDialog2.class);
        }
        // Hiding uses GONE, so the title takes no space in the layout.
        int visibility = status ? View.VISIBLE : View.GONE;
        if (titleTv != null) {
            titleTv.setVisibility(visibility);
        }
        return this;
    }

    @Override
    public ShareDialog2 addAction(ShareActionItem shareActionItem, Action action) {
        if (MossProxy.iS(new Object[]{shareActionItem, action}, this, changeQuickRedirect, false, 13794, new Class[]{ShareActionItem.class, Action.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{shareActionItem, action}, this, changeQuickRedirect, false, 13794, new Class[]{ShareActionItem.class, Action.class}, ShareDialog2.class);
        }
        // An item that passes the SAVE and COPY_LINK checks is appended; a null action adds the
        // item with no callback, so tapping it only shares and notifies shareItemListener.
        if (shareActionItem == ShareDialogAction.SAVE && !this.isSaveAllowed()) {
            return this;
        }
        if (shareActionItem == ShareDialogAction.COPY_LINK && !this.isCopyLinkAllowed()) {
            return this;
        }
        actionItems.add(shareActionItem);
        if (action != null) {
            shareActionListener.put(shareActionItem, action);
        }
        return this;
    }

    @Override
    public ShareDialog2 addAction(int index, ShareActionItem shareActionItem, Action action) {
        if (MossProxy.iS(new Object[]{index, shareActionItem, action}, this, changeQuickRedirect, false, 13795, new Class[]{int.class, ShareActionItem.class, Action.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{index, shareActionItem, action}, this, changeQuickRedirect, false, 13795, new Class[]{int.class, ShareActionItem.class, Action.class}, ShareDialog2.class);
        }
        if (shareActionItem == ShareDialogAction.SAVE && !this.isSaveAllowed()) {
            return this;
        }
        if (shareActionItem == ShareDialogAction.COPY_LINK && !this.isCopyLinkAllowed()) {
            return this;
        }
        // Insertion goes before the item now at that index; with two items, index 2 appends and
        // index 3 throws IndexOutOfBoundsException.
        actionItems.add(index, shareActionItem);
        if (action != null) {
            shareActionListener.put(shareActionItem, action);
        }
        return this;
    }

    @Override
    public ShareDialog2 addIf(boolean condition, ValueAction<ShareDialog2> action) {
        if (MossProxy.iS(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), action}, this, changeQuickRedirect, false, 13796, new Class[]{boolean.class, ValueAction.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), action}, this, changeQuickRedirect, false, 13796, new Class[]{boolean.class, ValueAction.class}, ShareDialog2.class);
        }
        if (condition) {
            // The callback runs at once with this dialog, so it can chain further addAction calls
            // on it.
            action.call(this);
        }
        return this;
    }

    @Override
    public ShareDialog2 addIf(boolean condition, ShareActionItem dialogAction, Action runnable) {
        if (MossProxy.iS(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), dialogAction, runnable}, this, changeQuickRedirect, false, 13797, new Class[]{boolean.class, ShareActionItem.class, Action.class}, ShareDialog2.class)) {
            return (ShareDialog2) MossProxy.aD(new Object[]{new Byte(condition ? (byte) 1 : (byte) 0), dialogAction, runnable}, this, changeQuickRedirect, false, 13797, new Class[]{boolean.class, ShareActionItem.class, Action.class}, ShareDialog2.class);
        }
        if (condition) {
            // Goes through addAction, so the same filters and null-action handling apply.
            this.addAction(dialogAction, runnable);
        }
        return this;
    }

    public RecyclerShareDialog2(Activity context, IShareAble shareData, ShareService shareService) {
        // The detail_share_dialog style is passed to Dialog as the theme; no views exist until
        // onCreate.
        super(context, R.style.detail_share_dialog);
        this.context = context;
        this.shareImpl = shareService;
        this.shareData = shareData;
    }

    // Dispatches super calls for the hot-patch framework, keyed by method signature hash.
    private Object proxySuper93f2(String s, Object[] os) {
        // Keys not listed fall through to default, and the method returns null in every case.
        switch (s.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) os[0]);
                break;
            case 1621349963:
                super.show();
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Inner adapter used by both the action and third-party rows; setData keeps the caller's list
     * reference as given, without copying.
     */
    class ShareAdapter extends RecyclerView.Adapter {
        public static IMoss changeQuickRedirect;
        Context context;
        List<ShareActionItem> items;

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13807, new Class[0], Integer.TYPE) ? (int) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13807, new Class[0], Integer.TYPE) : items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (MossProxy.iS(new Object[]{holder, position}, this, changeQuickRedirect, false, 13808, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{holder, position}, this, changeQuickRedirect, false, 13808, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // The cast holds because onCreateViewHolder always returns a ShareViewHolder.
            onBindViewHolder((RecyclerShareDialog2.ShareViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (MossProxy.iS(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 13809, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
                return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 13809, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            }
            return createShareViewHolder(parent, viewType);
        }

        public void onBindViewHolder(RecyclerShareDialog2.ShareViewHolder holder, int position) {
            if (MossProxy.iS(new Object[]{holder, position}, this, changeQuickRedirect, false, 13806, new Class[]{RecyclerShareDialog2.ShareViewHolder.class, Integer.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{holder, position}, this, changeQuickRedirect, false, 13806, new Class[]{RecyclerShareDialog2.ShareViewHolder.class, Integer.TYPE}, Void.TYPE);
                return;
            }
            // isFirst and isLast come from the position; with three items, position 0 is first and
            // position 2 is last, and a single item is both.
            holder.bind(items.get(position), position == 0, this.getItemCount() - 1 == position);
        }

        public void setData(List<ShareActionItem> items) {
            this.items = items;
        }

        public RecyclerShareDialog2.ShareViewHolder createShareViewHolder(ViewGroup parent, int viewType) {
            if (MossProxy.iS(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 13805, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerShareDialog2.ShareViewHolder.class)) {
                return (RecyclerShareDialog2.ShareViewHolder) MossProxy.aD(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 13805, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerShareDialog2.ShareViewHolder.class);
            }
            // attachToRoot is false because RecyclerView attaches the view itself; parent only
            // supplies layout parameters.
            View view = LayoutInflater.from(context).inflate(R.layout.item_share_dialog2, parent, false);
            return new RecyclerShareDialog2.ShareViewHolder(view);
        }

        ShareAdapter(Context context) {
            this.context = context;
        }
    }

    /**
     * An inner class, so a click can reach the dialog's shareData, shareImpl, listeners and
     * dismiss.
     */
    class ShareViewHolder extends RecyclerView.ViewHolder {
        public static IMoss changeQuickRedirect;
        ImageView icon;
        TextView label;
        NumberDotView dotView;

        final void onItemClick(ShareActionItem id, View v) {
            if (MossProxy.iS(new Object[]{id, v}, this, changeQuickRedirect, false, 13811, new Class[]{ShareActionItem.class, View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{id, v}, this, changeQuickRedirect, false, 13811, new Class[]{ShareActionItem.class, View.class}, Void.TYPE);
                return;
            }
            // Only items whose canShare is true go to ShareService, and only when shareData is
            // set.
            if (id.canShare() && shareData != null) {
                shareImpl.share(context, id, shareData, null, null);
            }
            // The registered Action and then shareItemListener run before dismiss, so both see the
            // dialog still open.
            if (shareActionListener.get(id) != null) {
                shareActionListener.get(id).call();
            }
            if (shareItemListener != null) {
                shareItemListener.call(id);
            }
            dismiss();
        }

        public void bind(ShareActionItem data, boolean isFirst, boolean isLast) {
            if (MossProxy.iS(new Object[]{data, new Byte(isFirst ? (byte) 1 : (byte) 0), new Byte(isLast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13810, new Class[]{ShareActionItem.class, boolean.class, boolean.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{data, new Byte(isFirst ? (byte) 1 : (byte) 0), new Byte(isLast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 13810, new Class[]{ShareActionItem.class, boolean.class, boolean.class}, Void.TYPE);
                return;
            }
            icon.setImageResource(data.getResId());
            label.setText(data.getDisplayName());
            // A fresh listener on each bind replaces the old one, so a recycled view acts on the
            // item it now shows.
            this.itemView.setOnClickListener(new ShareItemClickListener(this, data));
        }

        ShareViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, so bind only has to set data.
            this.icon = (ImageView) itemView.findViewById(R.id.share_dialog_img);
            this.label = (TextView) itemView.findViewById(R.id.share_dialog_tv);
            this.dotView = (NumberDotView) itemView.findViewById(R.id.share_dialog_dot_view);
        }
    }
}
