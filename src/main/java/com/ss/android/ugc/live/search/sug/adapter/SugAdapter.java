/*
 * Paging adapter for the search suggestion list. It maps each SugResponse type code to a layout
 * id, which also serves as the view type. It binds a normal row only when the item's originQuery
 * equals the current searchKey. The footer gets the same key and the shared SearchSource, and the
 * empty view shows a tip text read from app settings. setSearchKey must run before rows bind;
 * until it does, searchKey is null and no normal row is filled.
 */
package com.ss.android.ugc.live.search.sug.adapter;

import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.search.sug.util.SearchSource;
import com.ss.android.ugc.live.search.sug.model.entity.SugResponse;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.util.Map;

import javax.inject.Provider;

public class SugAdapter extends MultiTypePagingAdapter {
    public static IMoss changeQuickRedirect;

    /**
     * This is the query the list is showing. Each bind of a normal row compares it with the item's
     * originQuery, and each footer bind passes it on. While it is null, equals(null) is false, so
     * every normal row is skipped.
     */
    private String searchKey;
    /**
     * Shared by reference with every footer holder this adapter creates.
     */
    private SearchSource sugEventListener;

    public SugAdapter(
        Map<Integer, Provider<ViewHolderFactory>> factories,
        SearchSource sugEventListener) {
        // The diff callback and the factory map go to MultiTypePagingAdapter, which uses them to
        // diff pages and build holders.
        super(new SugDiffCallback(), factories);
        this.sugEventListener = sugEventListener;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13045, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 13045, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // attachToRoot is false so RecyclerView, not the inflater, adds the view to the parent,
        // while the parent still supplies layout params.
        View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sug_bottom, parent, false);
        return new SugFooterViewHolder(footerView, sugEventListener);
    }

    @Override
    public int getEmptyResId() {
        // The empty-state layout is filled by onBindEmptyViewHolder, which looks up
        // search_sug_sensitive_word_tip inside it.
        return R.layout.sug_search_sensitive_word;
    }

    public int getNormalViewType(int position, SugResponse item) {
        if (MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 13044, new Class[]{Integer.TYPE, SugResponse.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 13044, new Class[]{Integer.TYPE, SugResponse.class}, Integer.TYPE)).intValue();
        }
        // Only codes 1, 2 and 3 are mapped; any other code, such as 4, falls through to the
        // superclass choice.
        switch (item.type) {
            case 1:
                return R.layout.search_item_suggest_hashtag;
            case 2:
                return R.layout.search_item_suggest_user;
            case 3:
                return R.layout.search_item_suggest_query;
        }

        return super.getNormalViewType(position, item);
    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13048, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13048, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onBindEmptyViewHolder(holder, position);
        // The cast relies on the empty layout holding a TextView with this id. The tip is read
        // from settings on each bind, so a changed setting shows the next time the empty view
        // binds.
        TextView tipTv = (TextView) holder.itemView.findViewById(R.id.search_sug_sensitive_word_tip);
        tipTv.setText(AppSettingKeys.SEARCH_SUG_SENSITIVE_WORD_TIP.getValue());
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13047, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13047, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The superclass binds first. Then the footer receives the key current at this moment, so
        // it shows a newer key only after it is rebound.
        super.onBindFooterViewHolder(holder, position);
        SugFooterViewHolder sugFooterViewHolder = (SugFooterViewHolder) holder;
        sugFooterViewHolder.bind(searchKey);
    }

    @Override
    public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13046, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 13046, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // Holders that are not BaseViewHolder get no binding at all from this method.
        if (holder instanceof BaseViewHolder) {
            // getItem can return null, for example for a page slot not yet loaded, which the check
            // below handles.
            SugResponse item = (SugResponse) getItem(position);
            // Only bind items that belong to the current search key.
            if (item != null && item.originQuery != null && item.originQuery.equals(searchKey)) {
                // Stale results are not bound; for example, an item with originQuery "ca" arriving
                // while searchKey is "cat" leaves the recycled holder showing its previous
                // content.
                super.onBindNormalViewHolder(holder, position);
            }
        }
    }

    @Override
    public int getNormalViewType(int position, Object item) {
        if (MossProxy.iS(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 13049, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[]{new Integer(position), item}, this, changeQuickRedirect, false, 13049, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue();
        }
        // The cast throws ClassCastException if the paging list holds anything other than
        // SugResponse.
        return getNormalViewType(position, (SugResponse) item);
    }

    // Invoked by name from hotfix patches to reach super implementations.
    private Object proxySuper8b83(String methodName, Object[] args) {
        Integer result;
        // Dispatches on methodName.hashCode() to one of four superclass methods, unboxing args[1],
        // or args[0] for the view type, through Number. Void targets and unmatched names yield
        // null, and the superclass view type is boxed into an Integer.
        switch (methodName.hashCode()) {
            case -2037755570:
                super.onBindNormalViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                result = null;
                break;
            case -798194088: {
                int normalViewType = super.getNormalViewType(((Number) args[0]).intValue(), args[1]);
                result = new Integer(normalViewType);
                break;
            }
            case -68229035:
                super.onBindFooterViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                result = null;
                break;
            case 838436527:
                super.onBindEmptyViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    /**
     * Both typed comparisons return false, so DiffUtil treats every new item as different from
     * every old one. Each list update then reports removals and insertions rather than moves or
     * in-place changes.
     */
    static class SugDiffCallback extends DiffUtil.ItemCallback {
        public static IMoss changeQuickRedirect;

        SugDiffCallback() {
        }

        /**
         * These typed overloads are not overrides; they are reached only through the Object
         * versions below, which cast both arguments.
         */
        public boolean areItemsTheSame(SugResponse oldItem, SugResponse newItem) {
            return false;
        }

        public boolean areContentsTheSame(SugResponse oldItem, SugResponse newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 13050, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 13050, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            // Throws ClassCastException if either argument is not a SugResponse.
            return areContentsTheSame((SugResponse) oldItem, (SugResponse) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (MossProxy.iS(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 13051, new Class[]{Object.class, Object.class}, Boolean.TYPE)) {
                return ((Boolean) MossProxy.aD(new Object[]{oldItem, newItem}, this, changeQuickRedirect, false, 13051, new Class[]{Object.class, Object.class}, Boolean.TYPE)).booleanValue();
            }
            // The Object versions are what DiffUtil calls, and they route into the typed
            // comparisons above.
            return areItemsTheSame((SugResponse) oldItem, (SugResponse) newItem);
        }
    }
}
