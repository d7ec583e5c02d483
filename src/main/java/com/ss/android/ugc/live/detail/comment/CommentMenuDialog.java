/*
 * Builds a centered comment action menu in code. onCreate inflates dialog_menu_comment and fills
 * its ll_container with a title, a divider, then one 48dp row per action, each followed by a
 * divider. Every row stores an integer action code as its tag; onClick reads that tag, calls the
 * matching CommentMenuListener method, then dismisses. Which rows appear depends on isOwner and
 * canDelete, both fixed at construction.
 */
package com.ss.android.ugc.live.detail.comment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.setting.AppSettingKeys;

public class CommentMenuDialog extends Dialog implements View.OnClickListener {
    public static IMoss changeQuickRedirect;
    /**
     * Read in createTitleView through getUser().getNickName() and getText(), so a null comment or
     * user throws NullPointerException when the dialog is created.
     */
    private ItemComment comment;
    /**
     * When null, clicks call no callback and do not dismiss the dialog, because dismiss sits
     * inside the null check.
     */
    private CommentMenuDialog.CommentMenuListener listener;
    /**
     * Null until onCreate runs. addMenuItemWithOptionalDivider adds rows to this field rather than
     * to the parameter of addMenuItems, so it must be assigned first.
     */
    private LinearLayout menuContainer;
    /**
     * When true, the rows are reply, copy, delete and cancel, and no report row is added.
     */
    private boolean isOwner;
    /**
     * Only consulted when isOwner is false. It then inserts a delete row between copy and report.
     */
    private boolean canDelete;

    /**
     * Only stores its arguments and applies the kick_dialog theme. No views are built until
     * onCreate.
     */
    public CommentMenuDialog(Context context, ItemComment commentModel, boolean isOwner, boolean canDelete, CommentMenuDialog.CommentMenuListener listener) {
        super(context, R.style.kick_dialog);
        comment = commentModel;
        this.listener = listener;
        this.isOwner = isOwner;
        this.canDelete = canDelete;
    }

    /**
     * Returns a 280x80dp box holding a 232dp-wide centered text, such as "nick: hello", cut to two
     * lines with an ellipsis at the end.
     */
    private RelativeLayout createTitleView() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5151, new Class[0], RelativeLayout.class)) {
            return (RelativeLayout) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5151, new Class[0], RelativeLayout.class);
        }
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        // dip2Px converts dp to pixels, and the int cast drops the fraction. For example, 280dp at
        // density 2.75 gives 770 pixels.
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams((int) UIUtils.dip2Px(getContext(), 280), (int) UIUtils.dip2Px(getContext(), 80)));
        TextView textView = new TextView(getContext());
        // valueOf("END") yields TruncateAt.END; an unknown name would throw
        // IllegalArgumentException.
        textView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        textView.setText(comment.getUser().getNickName() + ": " + comment.getText());
        textView.setTextSize(16);
        textView.setMaxLines(2);
        textView.setWidth((int) UIUtils.dip2Px(getContext(), 232));
        textView.setTextColor(getContext().getResources().getColor(R.color.menu_title_text_color));
        textView.setBackgroundColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams((int) UIUtils.dip2Px(getContext(), 232), ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textParams);
        relativeLayout.addView(textView);
        relativeLayout.setBackgroundResource(R.drawable.bg_comment_menu_title);
        return relativeLayout;
    }

    /**
     * Returns a fresh divider view on each call, because a single view cannot be added to the
     * container twice.
     */
    private View createDivider() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 5153, new Class[0], View.class)) {
            return (View) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 5153, new Class[0], View.class);
        }
        View divider = new View(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These explicit sizes replace the WRAP_CONTENT values passed to the constructor.
        params.width = (int) UIUtils.dip2Px(getContext(), 280);
        // Set in raw pixels, not dp, so the line is one physical pixel thick on every density.
        params.height = 1;
        divider.setLayoutParams(params);
        divider.setBackgroundColor(getContext().getResources().getColor(R.color.menu_dialog_divider_color));
        return divider;
    }

    @Override
    public void onClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 5154, new Class[]{View.class}, void.class)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 5154, new Class[]{View.class}, void.class);
            return;
        }
        // The tag holds the action code set in createMenuItemView
        int action = (Integer) v.getTag();
        // Without a listener, the tap is ignored and the dialog stays open.
        if (null != listener) {
            // The codes are 0 copy, 1 report, 2 cancel, 3 delete and 4 reply, as assigned in
            // addMenuItems. An unknown code calls nothing but still dismisses.
            switch (action) {
                case 0:
                    listener.onCopyComment();
                    break;
                case 1:
                    listener.onReport();
                    break;
                case 2:
                    listener.onCancel();
                    break;
                case 3:
                    listener.onDelete();
                    break;
                case 4:
                    listener.onReply();
                    break;
                default:
            }
            // Called after the callback, so the listener runs while the dialog is still showing.
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5147, new Class[]{Bundle.class}, void.class)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5147, new Class[]{Bundle.class}, void.class);
            return;
        }
        // Must run first, because the Dialog superclass prepares its window here before the
        // content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_menu_comment);
        getWindow().setGravity(Gravity.CENTER);
        // A touch outside the window dismisses without calling the listener, so onCancel fires
        // only from the cancel row.
        setCanceledOnTouchOutside(true);
        // Assigned before addMenuItems, because adding rows goes through this field.
        menuContainer = (LinearLayout) findViewById(R.id.ll_container);
        addMenuItems(menuContainer);
    }

    /**
     * Adds the title and divider first, then the rows. For example, a non-owner with canDelete
     * false gets title, divider, reply, copy, report and cancel, each row followed by a divider.
     */
    private void addMenuItems(LinearLayout menuContainer) {
        if (MossProxy.iS(new Object[]{menuContainer}, this, changeQuickRedirect, false, 5148, new Class[]{LinearLayout.class}, void.class)) {
            MossProxy.aD(new Object[]{menuContainer}, this, changeQuickRedirect, false, 5148, new Class[]{LinearLayout.class}, void.class);
            return;
        }
        menuContainer.addView(createTitleView());
        menuContainer.addView(createDivider());
        if (isOwner) {
            addMenuItem(R.string.comment_option_reply, 4);
            addMenuItem(R.string.comment_option_copy, 0);
            addMenuItem(R.string.comment_option_delete, 3);
            addMenuItem(R.string.comment_option_cancel, 2);
        } else {
            addMenuItem(R.string.comment_option_reply, 4);
            addMenuItem(R.string.comment_option_copy, 0);
            if (canDelete) {
                addMenuItem(R.string.comment_option_delete, 3);
            }
            addMenuItem(R.string.comment_option_report, 1);
            addMenuItem(R.string.comment_option_cancel, 2);
        }
    }

    /**
     * Always passes isLast as false, so every row added through here is followed by a divider.
     */
    private void addMenuItem(int resId, int action) {
        if (MossProxy.iS(new Object[]{new Integer(resId), new Integer(action)}, this, changeQuickRedirect, false, 5149, new Class[]{int.class, int.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(resId), new Integer(action)}, this, changeQuickRedirect, false, 5149, new Class[]{int.class, int.class}, void.class);
            return;
        }
        this.addMenuItemWithOptionalDivider(resId, action, false);
    }

    /**
     * When isLast is true, the row gets the bg_menu_last_item background and no divider follows
     * it. Otherwise a divider is appended after it.
     */
    private void addMenuItemWithOptionalDivider(int resId, int action, boolean isLast) {
        if (MossProxy.iS(new Object[]{new Integer(resId), new Integer(action), new Byte(isLast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5150, new Class[]{int.class, int.class, boolean.class}, void.class)) {
            MossProxy.aD(new Object[]{new Integer(resId), new Integer(action), new Byte(isLast ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5150, new Class[]{int.class, int.class, boolean.class}, void.class);
            return;
        }
        // The label is resolved through AppContextHolder rather than the dialog context.
        RelativeLayout itemView = createMenuItemView(AppContextHolder.getString(resId), action);
        menuContainer.addView(itemView);
        if (isLast) {
            itemView.setBackgroundResource(R.drawable.bg_menu_last_item);
        } else {
            View divider = createDivider();
            menuContainer.addView(divider);
        }

    }

    /**
     * Returns a white 280x48dp row whose label sits 16dp from the left edge, centered vertically.
     */
    private RelativeLayout createMenuItemView(String text, int action) {
        if (MossProxy.iS(new Object[]{text, new Integer(action)}, this, changeQuickRedirect, false, 5152, new Class[]{String.class, int.class}, RelativeLayout.class)) {
            return (RelativeLayout) MossProxy.aD(new Object[]{text, new Integer(action)}, this, changeQuickRedirect, false, 5152, new Class[]{String.class, int.class}, RelativeLayout.class);
        }
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setLayoutParams(new RelativeLayout.LayoutParams((int) UIUtils.dip2Px(getContext(), 280), (int) UIUtils.dip2Px(getContext(), 48)));

        TextView textView = new TextView(getContext());
        textView.setText(text);
        // Only the reply row (code 4) is bold, and only while the COMMENT_CLICK_SHOW_POPUP setting
        // is true.
        if (AppSettingKeys.COMMENT_CLICK_SHOW_POPUP.getValue() && action == 4) {
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
        textView.setTextColor(getContext().getResources().getColor(R.color.menu_item_text_color));
        textView.setHeight((int) UIUtils.dip2Px(getContext(), 48));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) UIUtils.dip2Px(getContext(), 16);
        textView.setLayoutParams(textParams);

        // The row, not the TextView, holds the listener and the tag. The TextView is not made
        // clickable, so taps on the label reach the row and onClick reads the tag from it.
        layout.setOnClickListener(this);
        // Autoboxed to Integer, which onClick unboxes. A row without this tag would throw
        // NullPointerException there.
        layout.setTag(action);

        layout.addView(textView);
        layout.setBackgroundColor(Color.WHITE);
        return layout;
    }

    // Lets the hotfix runtime reach superclass methods of this dialog
    private Object proxySuperaac8(String methodKey, Object[] args) {
        // Dispatches on methodKey.hashCode(). Only one key calls Dialog.onCreate, with args[0]
        // cast to Bundle; any other key does nothing, and the method always returns null.
        switch (methodKey.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * One callback per menu row. Each click on a row calls exactly one of them, just before the
     * dialog dismisses.
     */
    public interface CommentMenuListener {
        void onReply();

        void onCopyComment();

        void onDelete();

        void onReport();

        void onCancel();
    }
}
