/*
 * Shows a list of emoji strings in a RecyclerView, one EmojiTextView per item, and reports which
 * string was tapped. setData copies the given list into the adapter's own list and refreshes every
 * item. The framework's untyped create and bind calls are forwarded to typed versions:
 * createShortcutViewHolder and the ShortcutEmojiHolder overload of onBindViewHolder. Each holder
 * keeps the string it was last bound to, so its click handler can pass it to the adapter's
 * mListener.
 */
package com.ss.android.ugc.live.emoji.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.emoji.listener.OnShortcutEmojiItemClickListener;
import com.ss.android.ugc.live.emoji.view.EmojiTextView;

import java.util.ArrayList;
import java.util.List;

public class ShortcutEmojiAdapter extends RecyclerView.Adapter {
    public static IMoss changeQuickRedirect;

    /**
     * The adapter's own copy; setData replaces its contents instead of keeping the caller's list.
     */
    private List<String> shortcuts = new ArrayList<>();

    /**
     * Read by each holder at click time, so setting it later still reaches holders that already
     * exist.
     */
    public OnShortcutEmojiItemClickListener mListener;

    public void setOnShortcutEmojiItemClickListener(OnShortcutEmojiItemClickListener listener) {
        this.mListener = listener;
    }

    public void setData(List<String> list) {
        // When MossProxy.iS answers true, MossProxy.aD handles the call instead of the body; each
        // method below has the same check.
        if (MossProxy.iS(new Object[]{list}, this, changeQuickRedirect, false, 7554,
                new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{list}, this, changeQuickRedirect, false, 7554,
                    new Class[]{List.class}, Void.TYPE);
            return;
        }
        // A null list is ignored and the old items stay; an empty list clears them.
        if (list != null) {
            shortcuts.clear();
            shortcuts.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7557,
                new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy
                    .aD(new Object[0], this, changeQuickRedirect, false, 7557,
                            new Class[0], Integer.TYPE)).intValue();
        }
        if (shortcuts != null) {
            return shortcuts.size();
        }
        return 0;
    }

    /**
     * Typed bind reached from the framework override below; position must lie inside shortcuts.
     */
    public void onBindViewHolder(ShortcutEmojiHolder holder, int position) {
        if (MossProxy
                .iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect,
                        false, 7556,
                        new Class[]{ShortcutEmojiHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this,
                    changeQuickRedirect,
                    false, 7556, new Class[]{ShortcutEmojiHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            holder.bind(shortcuts.get(position));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy
                .iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect,
                        false, 7558,
                        new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this,
                    changeQuickRedirect,
                    false, 7558, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Holders from onCreateViewHolder's own path are ShortcutEmojiHolder instances, so the
        // cast holds for them.
        onBindViewHolder((ShortcutEmojiHolder) holder, position);
    }

    public ShortcutEmojiHolder createShortcutViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 7555,
                new Class[]{ViewGroup.class, Integer.TYPE}, ShortcutEmojiHolder.class)) {
            return (ShortcutEmojiHolder) MossProxy
                    .aD(new Object[]{parent, new Integer(viewType)}, this,
                            changeQuickRedirect, false, 7555,
                            new Class[]{ViewGroup.class, Integer.TYPE}, ShortcutEmojiHolder.class);
        }
        // The parent supplies layout params, and attachToRoot is false because RecyclerView
        // attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shortcut_emoji_item, parent, false);
        return new ShortcutEmojiHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 7559,
                new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy
                    .aD(new Object[]{parent, new Integer(viewType)}, this,
                            changeQuickRedirect, false, 7559,
                            new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // getItemViewType is not overridden, so viewType is always the default and picks nothing
        // here.
        return createShortcutViewHolder(parent, viewType);
    }

    /**
     * An inner, non-static class, so onClick can read the enclosing adapter's mListener; it has
     * its own redirect field, separate from the adapter's.
     */
    public class ShortcutEmojiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public static IMoss changeQuickRedirect;

        private EmojiTextView textView;
        private String text;

        ShortcutEmojiHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.shortcut_emoji_item);
            // The holder listens to its own text view once, so rebinding needs no new listener.
            textView.setOnClickListener(ShortcutEmojiHolder.this);
        }

        public void bind(String text) {
            if (MossProxy.iS(new Object[]{text}, this, changeQuickRedirect, false, 7560,
                    new Class[]{String.class}, Void.TYPE)) {
                MossProxy
                        .aD(new Object[]{text}, this, changeQuickRedirect, false, 7560,
                                new Class[]{String.class}, Void.TYPE);
                return;
            }
            // A null string leaves the earlier text and stored value in place, so a tap then
            // reports the string bound before.
            if (text != null) {
                textView.setRealText(text);
                this.text = text;
            }
        }

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 7561,
                    new Class[]{View.class}, Void.TYPE)) {
                MossProxy
                        .aD(new Object[]{v}, this, changeQuickRedirect, false, 7561,
                                new Class[]{View.class}, Void.TYPE);
                return;
            }
            // Nothing is reported before the first non-null bind, or while no listener is set.
            if (text != null && mListener != null) {
                mListener.onShortcutEmojiItemClick(text);
            }
        }
    }
}
