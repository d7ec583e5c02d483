/*
 * Splits the emoji list held by EmojiManager into ViewPager pages of 20, each shown in a GridView.
 * Each GridView gets a new EmojiGridAdapter with a delete cell appended. A short final page is
 * padded with blank models, so every page has 21 cells. Holders removed by destroyItem go into a
 * pool that instantiateItem draws on first. setEmojiBoardHeight derives row spacing from the
 * available height and, when the height changes, makes getItemPosition return POSITION_NONE so the
 * pager rebuilds its pages with the new spacing.
 */
package com.ss.android.ugc.live.emoji.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.emoji.EmojiManager;
import com.ss.android.ugc.live.emoji.listener.OnEmojiItemClickListener;
import com.ss.android.ugc.live.emoji.model.EmojiModel;

import java.util.ArrayList;
import java.util.List;

public class EmojiPagerAdapter extends PagerAdapter {
    public static IMoss changeQuickRedirect;

    /**
     * Copied into each grid adapter when its page is built, so changing it later does not reach
     * pages already built.
     */
    private OnEmojiItemClickListener listener;

    /**
     * The same list object that EmojiManager fills, so getCount follows its current size and new
     * pages pick up updated contents.
     */
    private List<EmojiModel> emojiModels;

    /**
     * Pool of detached holders from destroyItem; instantiateItem takes them first-in first-out.
     */
    private List<EmojiPageHolder> pages = new ArrayList<>();

    private LayoutInflater inflater;
    private Context context;

    /**
     * Gap between grid rows, also added to the top padding; it stays 0 until setEmojiBoardHeight
     * runs.
     */
    private int verticalSpacing = 0;

    private int marginTop = 0;
    private int marginBottom = 0;
    /**
     * Last height that triggered a refresh; an unchanged height does not rebuild pages.
     */
    private int boardHeight = 0;

    /**
     * Number of upcoming getItemPosition calls that answer POSITION_NONE.
     */
    private int refreshCount = 0;

    public EmojiPagerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Reading the list here also triggers EmojiManager's lazy default load.
        emojiModels = EmojiManager.getInstance(context).getEmojiModels();
    }

    @Override
    public int getCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7548,
                new Class[0], Integer.TYPE)) {
            return ((Integer)
                    MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7548,
                            new Class[0], Integer.TYPE)).intValue();
        }
        // 20 emojis per page
        if (emojiModels != null && emojiModels.size() != 0) {
            // Ceiling division: 45 emojis give 45 / 20 = 2 with remainder 5, so 3 pages; 40 emojis
            // give exactly 2.
            int pageEmojiSize = 20;
            int pageCount = emojiModels.size() / pageEmojiSize;
            if (emojiModels.size() % pageEmojiSize != 0) {
                pageCount += 1;
            }
            return pageCount;
        }
        return 0;
    }

    public void setOnEmojiItemClickListener(OnEmojiItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemPosition(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 7549,
                new Class[]{Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy
                    .aD(new Object[]{object}, this, changeQuickRedirect, false, 7549,
                            new Class[]{Object.class}, Integer.TYPE)).intValue();
        }
        // pages are recreated after the board height has been set
        if (refreshCount > 0) {
            // Each call uses up one refresh; at 0 the PagerAdapter default applies and the page is
            // kept.
            refreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    public void setEmojiBoardHeight(int totalHeight) {
        if (MossProxy.iS(new Object[]{new Integer(totalHeight)}, this, changeQuickRedirect,
                false, 7553,
                new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy
                    .aD(new Object[]{new Integer(totalHeight)}, this,
                            changeQuickRedirect, false,
                            7553, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        int emojiSize = context.getResources().getDimensionPixelOffset(R.dimen.emoji_size);
        marginTop = context.getResources().getDimensionPixelOffset(R.dimen.emoji_margin_top);
        marginBottom = context.getResources().getDimensionPixelOffset(R.dimen.emoji_margin_bottom);
        int indicatorHeight = context.getResources()
                .getDimensionPixelOffset(R.dimen.emoji_board_indicator_height);
        // The height left after three emoji rows, four pairs of top and bottom margins and the
        // indicator is split into four gaps. Example: total 600, emoji 100, margins 10 and 10,
        // indicator 20 gives (600 - 300 - 80 - 20) / 4 = 50. Integer division truncates, and a
        // small height gives a negative value.
        verticalSpacing = (totalHeight - 3 * emojiSize - (marginTop + marginBottom) * 4
                - indicatorHeight) / 4;
        // Set on every call, even when the height is unchanged and no refresh follows; later
        // getItemPosition calls then use it up.
        refreshCount = getCount();
        if (totalHeight != boardHeight) {
            // notifyDataSetChanged makes the pager ask getItemPosition about its current pages.
            // Each page answered with POSITION_NONE is destroyed and built again with the new
            // spacing.
            notifyDataSetChanged();
            boardHeight = totalHeight;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (MossProxy.iS(new Object[]{view, object}, this, changeQuickRedirect, false,
                7550,
                new Class[]{View.class, Object.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy
                    .aD(new Object[]{view, object}, this, changeQuickRedirect, false,
                            7550,
                            new Class[]{View.class, Object.class}, Boolean.TYPE)).booleanValue();
        }
        // Pages are tracked by holder, so a view matches only its holder's root view.
        if (object instanceof EmojiPageHolder) {
            return view.equals(((EmojiPageHolder) object).rootView);
        }
        return false;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (MossProxy.iS(new Object[]{container, new Integer(position)}, this,
                changeQuickRedirect, false, 7551,
                new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
            return MossProxy
                    .aD(new Object[]{container, new Integer(position)}, this,
                            changeQuickRedirect,
                            false, 7551, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        }
        EmojiPageHolder emojiPageHolder;
        // A pooled holder keeps its inflated view and GridView, and gets only a new adapter below.
        if (pages != null && pages.size() > 0) {
            emojiPageHolder = pages.get(0);
            pages.remove(0);
        } else {
            View rootView = inflater.inflate(R.layout.emoji_page, container, false);
            emojiPageHolder = new EmojiPageHolder(rootView);
        }
        List<EmojiModel> pageEmojiModels = new ArrayList<>();
        int pageEmojiSize = 20;
        // The last page takes what is left, and every other page takes exactly 20. Example: with
        // 45 emojis, position 2 copies indices 40 to 44.
        if (position + 1 == getCount()) {
            for (int j = position * pageEmojiSize; j < emojiModels.size(); j++) {
                pageEmojiModels.add(emojiModels.get(j));
            }
        } else {
            for (int j = position * pageEmojiSize; j < (position + 1) * pageEmojiSize; j++) {
                pageEmojiModels.add(emojiModels.get(j));
            }
        }
        // Blank models fill the page up to 20, so the delete cell always lands in the 21st slot.
        if (pageEmojiModels.size() < pageEmojiSize) {
            for (int i = pageEmojiModels.size(); i < pageEmojiSize; i++) {
                pageEmojiModels.add(new EmojiModel());
            }
        }
        // EmojiGridAdapter treats this cell as delete when its value equals the delete-button
        // string.
        pageEmojiModels.add(EmojiModel.createDeleteEmojiModel(context));
        emojiPageHolder.adapter = new EmojiGridAdapter(context, position, pageEmojiModels);
        emojiPageHolder.gridView.setAdapter(emojiPageHolder.adapter);
        emojiPageHolder.adapter.mListener = listener;
        // Spacing and padding come from the last setEmojiBoardHeight call; before it, only the
        // margins apply.
        emojiPageHolder.gridView.setVerticalSpacing(verticalSpacing);
        emojiPageHolder.gridView
                .setPadding(0, verticalSpacing + marginTop, 0, marginBottom);
        // index -1 appends the page at the end
        container.addView(emojiPageHolder.rootView, -1, null);

        return emojiPageHolder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (MossProxy.iS(new Object[]{container, new Integer(position), object}, this,
                changeQuickRedirect, false, 7552,
                new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy
                    .aD(new Object[]{container, new Integer(position), object}, this,
                            changeQuickRedirect, false, 7552,
                            new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        if (object instanceof EmojiPageHolder) {
            EmojiPageHolder emojiPageHolder = (EmojiPageHolder) object;
            // Clears the page's data references before pooling, so the holder keeps only its
            // views.
            emojiPageHolder.emojiModels = null;
            emojiPageHolder.adapter = null;
            container.removeView(emojiPageHolder.rootView);
            // The pool grows with each destroyed page and shrinks only when instantiateItem reuses
            // one.
            pages.add((EmojiPageHolder) object);
        }
    }

    /**
     * Ties a page's root view to its grid and current adapter; the pager tracks this object for
     * each page.
     */
    private static class EmojiPageHolder {

        View rootView;
        GridView gridView;
        EmojiGridAdapter adapter;
        List<EmojiModel> emojiModels;

        EmojiPageHolder(View rootView) {
            this.rootView = rootView;
            gridView = rootView.findViewById(R.id.gv_emoji);
        }
    }
}
