/*
 * Binds emoji models to grid cells and routes taps on them. getView reuses recycled cells through
 * a holder kept in the view tag. It renders a type-1 model as text and a type-2 model as a
 * drawable in an EmojiSpan over a one-space string, and it blanks cells whose model is null or
 * invalid. Each bind installs a new EmojiItemClickAction, which calls back into handleItemClick.
 * handleItemClick sends the tap to mListener as an emoji pick or, when the value equals the
 * delete-button string, as a delete.
 */
package com.ss.android.ugc.live.emoji.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.emoji.listener.OnEmojiItemClickListener;
import com.ss.android.ugc.live.emoji.model.EmojiModel;
import com.ss.android.ugc.live.emoji.util.EmojiSizes;
import com.ss.android.ugc.live.emoji.view.EmojiSpan;

import java.util.List;

public class EmojiGridAdapter extends ArrayAdapter<EmojiModel> {
    public static IMoss changeQuickRedirect;

    /**
     * Assigned directly by the pager after it creates the adapter; while it is null, taps are
     * ignored.
     */
    public OnEmojiItemClickListener mListener;

    /**
     * The int goes to ArrayAdapter as its resource argument, and the pager passes the page
     * position; getView inflates its own layout instead.
     */
    public EmojiGridAdapter(Context context, int postion, List<EmojiModel> objects) {
        super(context, postion, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When MossProxy.iS answers true, the call goes to MossProxy.aD and the body is skipped.
        if (MossProxy.iS(new Object[]{new Integer(position), convertView, parent}, this,
                changeQuickRedirect, false, 7545,
                new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View)MossProxy.aD(
                    new Object[]{new Integer(position), convertView, parent}, this,
                    changeQuickRedirect,
                    false, 7545, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        EmojiItemHolder emojiItemHolder;
        // A null convertView means there is no recycled cell, so one is inflated and its views are
        // cached in the tag; later reuse then skips findViewById.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.emoji_item, null);
            emojiItemHolder = new EmojiItemHolder(convertView);
            convertView.setTag(emojiItemHolder);
        } else {
            emojiItemHolder = (EmojiItemHolder)convertView.getTag();
        }
        EmojiModel emojiModel = getItem(position);
        // Models of a type other than 1 or 2 get no setText call here.
        if (emojiModel != null && !emojiModel.isInvalid()) {
            if (emojiModel.getType() == 1) {
                emojiItemHolder.textView.setText(emojiModel.getValue());
            } else if (emojiModel.getType() == 2) {
                Drawable drawable =
                        getContext().getResources().getDrawable(emojiModel.getLocalDrawableId());
                // The drawable needs bounds to draw inside a span; both sides use the default item
                // size, so the image is square.
                drawable.setBounds(0, 0, EmojiSizes.getDefaultEmojiItemSize(),
                        EmojiSizes.getDefaultEmojiItemSize());
                // The single space is the character the span covers, from index 0 to 1.
                SpannableString spannableString = new SpannableString(" ");
                spannableString.setSpan(new EmojiSpan(drawable), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                emojiItemHolder.textView.setText(spannableString);
            }
        } else {
            // Null or invalid models give an empty cell.
            emojiItemHolder.textView.setText("");
        }
        // A new listener is set on every bind, so a recycled cell reports the model now at its
        // position, including null.
        emojiItemHolder.itemLayout.setOnClickListener(new EmojiItemClickAction(this, emojiModel));
        return convertView;
    }

    final void handleItemClick(EmojiModel emojiModel, View view) {
        if (MossProxy.iS(new Object[]{emojiModel, view}, this, changeQuickRedirect, false,
                7546,
                new Class[]{EmojiModel.class, View.class}, Void.TYPE)) {
            MossProxy
                    .aD(new Object[]{emojiModel, view}, this, changeQuickRedirect,
                            false, 7546,
                            new Class[]{EmojiModel.class, View.class}, Void.TYPE);
            return;
        }
        // Null or invalid models, and any tap before a listener is set, are dropped here.
        if (mListener == null || emojiModel == null || emojiModel.isInvalid()) {
            return;
        }
        // The delete cell is recognised only by its value matching this string, so any model with
        // that value acts as delete.
        String delStr = getContext().getString(R.string.emoji_delete_btn);
        if (!emojiModel.getValue().equals(delStr)) {
            mListener.onEmojiItemClick(emojiModel);
        } else {
            mListener.onEmojiDeleteItemClick();
        }
    }

    /**
     * Caches a cell's views: itemLayout receives clicks and textView shows the emoji.
     */
    private static class EmojiItemHolder {

        View rootView;
        View itemLayout;
        TextView textView;

        EmojiItemHolder(View rootView) {
            this.rootView = rootView;
            itemLayout = rootView.findViewById(R.id.layout_emoji_item);
            textView = rootView.findViewById(R.id.tv_emoji_item);
        }
    }
}
