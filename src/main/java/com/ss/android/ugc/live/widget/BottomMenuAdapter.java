/*
 * Backs a RecyclerView list of bottom menu entries. setMenus copies the caller's items into the
 * adapter's own list, and getItemViewType hands each item's type back as viewType.
 * onCreateViewHolder then picks the row layout, and binding writes the item's title into a
 * MenuViewHolder. Each holder remembers its position and item, and a tap on its title passes both
 * to whatever ItemClickListener the adapter holds at that moment. Every overridable method first
 * asks MossProxy.iS whether to hand the call to MossProxy.aD, and runs its own body only when that
 * check is false.
 */
package com.ss.android.ugc.live.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuAdapter extends RecyclerView.Adapter {
    /**
     * Adapter-owned copy of the entries, replaced as a whole by setMenus; count, type and bind
     * lookups all index straight into it by position.
     */
    private List<MenuItem2> menus = new ArrayList();
    /**
     * May stay null, in which case taps are ignored; it is public, so it can also be assigned
     * without setItemClickListener.
     */
    public BottomMenuAdapter.ItemClickListener mItemClickListener;
    public static IMoss changeQuickRedirect;

    public BottomMenuAdapter() {
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the adapter's own list, so it changes only after setMenus
        // copies in a new one.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14278, new Class[0], Integer.TYPE) ? ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14278, new Class[0], Integer.TYPE)).intValue() : this.menus.size();
    }

    public void setItemClickListener(BottomMenuAdapter.ItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own type field, which comes back as viewType in onCreateViewHolder
        // and so selects the row layout.
        return MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 14279, new Class[]{Integer.TYPE}, Integer.TYPE) ? ((Integer)MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 14279, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue() : ((BottomMenuAdapter.MenuItem2)this.menus.get(position)).type;
    }

    /**
     * A null or empty list is ignored and leaves the current rows untouched, so this method cannot
     * clear the menu. Otherwise the old entries are dropped, the new ones are copied in and the
     * whole list is redrawn. Later changes to the caller's list are not seen until the next call.
     */
    public void setMenus(List<BottomMenuAdapter.MenuItem2> menus) {
        if (MossProxy.iS(new Object[]{menus}, this, changeQuickRedirect, false, 14275, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{menus}, this, changeQuickRedirect, false, 14275, new Class[]{List.class}, Void.TYPE);
        } else if (menus != null && !menus.isEmpty()) {
            this.menus.clear();
            this.menus.addAll(menus);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 14280, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 14280, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            // The cast holds because onCreateViewHolder only returns MenuViewHolder instances; the
            // call goes to the typed overload below.
            this.onBindViewHolder((BottomMenuAdapter.MenuViewHolder)holder, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 14281, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class) ? (RecyclerView.ViewHolder)MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 14281, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class) : this.createMenuViewHolder(parent, viewType);
    }

    public void onBindViewHolder(BottomMenuAdapter.MenuViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 14277, new Class[]{BottomMenuAdapter.MenuViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 14277, new Class[]{BottomMenuAdapter.MenuViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Position must lie inside the current list; the holder keeps both the index and the
            // item for its click handler.
            holder.bind(position, (BottomMenuAdapter.MenuItem2)this.menus.get(position));
        }
    }

    // View type 1 is the cancel entry, which uses its own layout.
    public BottomMenuAdapter.MenuViewHolder createMenuViewHolder(ViewGroup parent, int viewType) {
        return MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 14276, new Class[]{ViewGroup.class, Integer.TYPE}, BottomMenuAdapter.MenuViewHolder.class) ? (BottomMenuAdapter.MenuViewHolder)MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 14276, new Class[]{ViewGroup.class, Integer.TYPE}, BottomMenuAdapter.MenuViewHolder.class) : (viewType == 1 ? new BottomMenuAdapter.MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_dialog_cancel_item, parent, false)) : new BottomMenuAdapter.MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_dialog_item, parent, false)));
    }

    /**
     * One menu entry: type selects the row layout and title is the shown text. data is an optional
     * payload returned by getData, and the two-argument constructor leaves it null.
     */
    public static class MenuItem2 {
        int type;
        String title;
        Object data;
        public static IMoss changeQuickRedirect;

        public Object getData() {
            return this.data;
        }

        public MenuItem2(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public int getType() {
            return this.type;
        }

        public MenuItem2(int type, String title, Object data) {
            this.type = type;
            this.title = title;
            this.data = data;
        }
    }

    /**
     * Receives the tapped row's position as last bound, together with its MenuItem2 and any data
     * payload.
     */
    public interface ItemClickListener {
        void onItemClick(int position, BottomMenuAdapter.MenuItem2 menu);
    }

    /**
     * An inner class rather than a static one, so its click handler reads the enclosing adapter's
     * listener at tap time; a listener set after rows exist still takes effect.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        public int pos;
        public BottomMenuAdapter.MenuItem2 menu;
        public static IMoss changeQuickRedirect;

        MenuViewHolder(View itemView) {
            super(itemView);
            // Both inflated layouts must contain a TextView with id title, or setting its click
            // listener fails on null. Only that view responds to taps, not the whole row.
            this.title = (TextView)itemView.findViewById(R.id.title);
            this.title.setOnClickListener(new View.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 14283, new Class[]{View.class}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 14283, new Class[]{View.class}, Void.TYPE);
                    } else if (BottomMenuAdapter.this.mItemClickListener != null) {
                        BottomMenuAdapter.this.mItemClickListener.onItemClick(MenuViewHolder.this.pos, MenuViewHolder.this.menu);
                    }

                }
            });
        }

        /**
         * Runs on every rebind as rows are recycled, so pos and menu follow the data this holder
         * currently shows.
         */
        public void bind(int position, BottomMenuAdapter.MenuItem2 viewModel) {
            if (MossProxy.iS(new Object[]{Integer.valueOf(position), viewModel}, this, changeQuickRedirect, false, 14282, new Class[]{Integer.TYPE, BottomMenuAdapter.MenuItem2.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{Integer.valueOf(position), viewModel}, this, changeQuickRedirect, false, 14282, new Class[]{Integer.TYPE, BottomMenuAdapter.MenuItem2.class}, Void.TYPE);
            } else {
                this.menu = viewModel;
                this.pos = position;
                this.title.setText(viewModel.title);
            }
        }
    }
}
