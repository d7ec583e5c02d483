/*
 * Feeds a RecyclerView with LocaleItem rows, each showing a language name and a selection marker.
 * When showTipItem is set, it adds one extra last row with a clickable feedback link. setData
 * replaces the list and refreshes. getItemCount and getItemViewType agree that the tip row sits at
 * index items.size(), so getItemAt returns null there. Every overridden method first asks
 * MossProxy whether changeQuickRedirect takes the call over; if so, it returns that result instead
 * of running its own body.
 */
package com.ss.android.ugc.live.manager.language;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.language.LocaleItem;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter {

    public static IMoss changeQuickRedirect;
    /**
     * Stored by reference as given; null until setData is called, which the count and lookup code
     * treats as an empty list.
     */
    private List<LocaleItem> items;
    // Adds a trailing feedback tip row.
    private boolean showTipItem = AppConfig2.IS_VIGO;
    /**
     * Callback for taps on language rows, called with the LocaleItem the tapped row last bound.
     */
    public interface ItemClickListener {
        void onItemClick(LocaleItem item);
    }

    /**
     * Read at click time rather than captured, so a listener set after rows exist still takes
     * effect; while null, row taps do nothing.
     */
    public ItemClickListener mItemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every row is rebound; passing
     * null leaves only the tip row when it is enabled.
     */
    public void setData(List<LocaleItem> items) {
        if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 9996, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{items}, this, changeQuickRedirect, false, 9996, new Class[]{List.class}, Void.TYPE);
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    private LocaleItem getItemAt(int position) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 9995, new Class[]{Integer.TYPE}, LocaleItem.class)) {
            return (LocaleItem) MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 9995, new Class[]{Integer.TYPE}, LocaleItem.class);
        }
        // Returns null for negative positions, a null list, or the tip row; for example, with 3
        // items and the tip on, position 3 yields null.
        return position >= 0 && items != null && position < items.size() ? items.get(position) : null;
    }

    @Override public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9994, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9994, new Class[0], Integer.TYPE)).intValue();
        }
        // Worked count: 5 items with the tip on gives 6; a null list gives 1, or 0 without the
        // tip.
        int count = showTipItem ? 1 : 0;
        if (items != null) {
            count += items.size();
        }
        return count;
    }

    @Override public int getItemViewType(int position) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 9993, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 9993, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Type 1 marks the tip row as the last position and everything else is type 0; with 5
        // items and the tip on, only position 5 is type 1.
        return showTipItem && position == getItemCount() - 1 ? 1 : 0;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 9992, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 9992, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The null check skips the tip row, and the instanceof check keeps a TipViewHolder, which
        // has no per-position data, from being bound.
        LocaleItem item = getItemAt(position);
        if (item != null && holder instanceof SettingViewHolder) {
            ((SettingViewHolder) holder).bindData(item);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 9991, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 9991, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // These viewType values must match getItemViewType: 1 inflates the tip layout, and any
        // other value inflates a language row.
        if (viewType == 1) {
            View tipView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_tip_item, parent, false);
            return new TipViewHolder(tipView);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_setting_item, parent, false);
            return new SettingViewHolder(view);
        }
    }

    /**
     * An inner, non-static class, so its click listener can reach the adapter's current
     * mItemClickListener.
     */
    class SettingViewHolder extends RecyclerView.ViewHolder {
        public static IMoss changeQuickRedirect;
        private TextView nameView;
        /**
         * Set by bindData, so a recycled holder reports whichever item it shows now rather than
         * the one it was created for.
         */
        LocaleItem language;

        private View selectedView;

        public void bindData(final LocaleItem item) {
            if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 9999, new Class[]{LocaleItem.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 9999, new Class[]{LocaleItem.class}, Void.TYPE);
                return;
            }
            this.language = item;
            nameView.setText(item.getName());
            // Selection state comes from the item itself; the adapter keeps no selected position
            // of its own.
            selectedView.setSelected(item.isSelected());
        }

        SettingViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.language_item_name);
            selectedView = itemView.findViewById(R.id.language_is_select);

            // Installed once per holder; rebinding only swaps the language field, so no new
            // listener is needed on each bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 10000, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 10000, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    if (mItemClickListener != null)
                        mItemClickListener.onItemClick(language);
                }
            });
        }
    }

    /**
     * Holds no per-position data and is never rebound; its whole content is built in the
     * constructor.
     */
    class TipViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        TipViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);

            String tipStr = AppContextHolder.getString(R.string.not_find_language);
            String send = AppContextHolder.getString(R.string.send_feedback);

            // The link text follows the tip text, so both spans cover tipStr.length() up to the
            // combined length; a 20-character tip and a 13-character link give the range 20 to 33.
            SpannableString spanStr = new SpannableString(tipStr + send);
            spanStr.setSpan(new ClickableSpan() {
                public static IMoss changeQuickRedirect;

                @Override public void onClick(View widget) {
                    if (MossProxy.iS(new Object[]{widget}, this, changeQuickRedirect, false, 9997, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{widget}, this, changeQuickRedirect, false, 9997, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // Opens the feedback route tagged with this list as its source, then submits a
                    // click event.
                    SmartRouter.buildRoute(itemView.getContext(), "//feedback")
                        .withParam("source", "languageList")
                        .open();
                    V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.SYSTEM, "")
                        .submit("language_send_feedback");
                }



                @Override public void updateDrawState(TextPaint ds) {
                    if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 9998, new Class[]{TextPaint.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 9998, new Class[]{TextPaint.class}, Void.TYPE);
                    } else {
                        // Removes the underline ClickableSpan draws by default; the link colour
                        // comes from the separate ForegroundColorSpan.
                        ds.setUnderlineText(false);
                    }
                }
            }, tipStr.length(), tipStr.length() + send.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            spanStr.setSpan(new ForegroundColorSpan(AppContextHolder.getColor(R.color.hs_sys2)),
                tipStr.length(),
                tipStr.length() + send.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // LinkMovementMethod makes the ClickableSpan react to taps; without it, the link would
            // render but not respond.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            textView.setText(spanStr);
        }
    }
}
