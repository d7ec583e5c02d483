/*
 * Shows a horizontal strip of shortcut emoji from the shortcut_emoji_board layout, listing strings
 * in an eight-column grid RecyclerView through a ShortcutEmojiAdapter. The one- and two-argument
 * constructors chain to the three-argument one, so initViews runs once per instance and creates
 * the adapter. setData and the click-listener setter then forward to that adapter.
 */
package com.ss.android.ugc.live.emoji.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.emoji.adapter.ShortcutEmojiAdapter;
import com.ss.android.ugc.live.emoji.listener.OnShortcutEmojiItemClickListener;

import java.util.List;

public class ShortcutEmojiPanel extends LinearLayout {
    public static IMoss changeQuickRedirect;
    private ShortcutEmojiAdapter adapter;

    public ShortcutEmojiPanel(Context context) {
        // Chains with null attributes and, in the next constructor, a default style of 0.
        this(context, null);
    }

    public ShortcutEmojiPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortcutEmojiPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void setData(List<String> data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 7720, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 7720, new Class[]{List.class}, Void.TYPE);
        } else {
            // The adapter is used without a null check, so this depends on initViews having run
            // its body and created it.
            adapter.setData(data);
        }
    }

    public void setOnShortcutEmojiItemClickListener(OnShortcutEmojiItemClickListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 7721, new Class[]{OnShortcutEmojiItemClickListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 7721, new Class[]{OnShortcutEmojiItemClickListener.class}, Void.TYPE);
        } else if (adapter != null) {
            adapter.setOnShortcutEmojiItemClickListener(listener);
        }
    }

    private void initViews(Context context) {
        if (MossProxy.iS(new Object[]{context}, this, changeQuickRedirect, false, 7719, new Class[]{Context.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{context}, this, changeQuickRedirect, false, 7719, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        setOrientation(HORIZONTAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the inflated views become children of this panel, and
        // findViewById below finds the list among them.
        inflater.inflate(R.layout.shortcut_emoji_board, this, true);

        RecyclerView recyclerView = findViewById(R.id.shortcut_emoji_list);
        // A span count of 8 lays the items out in rows of eight in the default vertical
        // orientation; for example, ten strings fill one full row of eight and a second row of
        // two.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 8);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShortcutEmojiAdapter();
        recyclerView.setAdapter(adapter);
    }
}
