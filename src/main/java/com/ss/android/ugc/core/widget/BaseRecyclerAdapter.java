/*
 * Binds a list of items to RecyclerView rows whose layout a subclass names through getLayoutResId.
 * Each row is filled in convert, which runs whenever a holder is attached to the window, because
 * onBindViewHolder is left empty. onCreateViewHolder inflates the row, gives it the two shared
 * click listeners and wraps it in a BaseViewHolder that stores itself as the row's tag. The
 * listeners read that tag back to find the holder, its adapter position and the item, and pass
 * them to the onItemClick and onItemLongClick hooks. BaseViewHolder caches child views by id,
 * offers chainable setters for them, and holds RxJava disposables that are cleared when the row
 * detaches. Most methods first ask MossProxy.iS about a redirect through changeQuickRedirect; when
 * it answers true, MossProxy.aD handles the call and the method's own body is skipped.
 */
package com.ss.android.ugc.core.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so the overridden callbacks receive plain
 * RecyclerView.ViewHolder and must cast to BaseViewHolder themselves.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {
    /**
     * Static, so one value serves every instance; each guarded method hands it to both
     * MossProxy.iS and MossProxy.aD.
     */
    public static IMoss changeQuickRedirect;
    public Context mContext;
    /**
     * Held by reference, not copied, and may be null: getItemCount then reports 0, but getItem
     * would throw.
     */
    private List<T> data;
    private LayoutInflater inflater;
    /**
     * One listener object serves every row built in onCreateViewHolder; it tells rows apart only
     * through the view's tag, which the BaseViewHolder constructor sets.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 2719, new Class[]{View.class}, void.class)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 2719, new Class[]{View.class}, void.class);
            } else if (v.getTag() != null && (v.getTag() instanceof BaseViewHolder)) {
                BaseViewHolder holder = (BaseViewHolder) v.getTag();
                // The adapter position is used as the list index; clicks while it is
                // RecyclerView.NO_POSITION are ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    BaseRecyclerAdapter.this.onItemClick(holder, BaseRecyclerAdapter.this.getItem(position), position);
                }
            }
        }
    };
    /**
     * Shares the lookup of the click listener: tag to holder, holder to adapter position, position
     * to item.
     */
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public boolean onLongClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 2720, new Class[]{View.class}, boolean.class)) {
                return ((Boolean) MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 2720, new Class[]{View.class}, boolean.class)).booleanValue();
            }
            // Returning false here reports the long press as not consumed when the row cannot be
            // resolved.
            if (v.getTag() == null || !(v.getTag() instanceof BaseViewHolder)) {
                return false;
            }
            BaseViewHolder holder = (BaseViewHolder) v.getTag();
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                BaseRecyclerAdapter.this.onItemLongClick(holder, BaseRecyclerAdapter.this.getItem(position), position);
            }
            // This body returns false in every case, even after onItemLongClick runs, so the long
            // press is reported as not consumed.
            return false;
        }
    };

    /**
     * Static, so it holds no reference to the adapter; the adapter reaches it through convert and
     * the click hooks.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public static IMoss changeQuickRedirect;
        /**
         * Collects the subscriptions a row makes while shown. clear, unlike dispose, disposes the
         * current entries but leaves the container usable, so the holder can register again after
         * it is reattached.
         */
        private final CompositeDisposable disposables = new CompositeDisposable();
        /**
         * Maps a view id to the child found in itemView. A miss is stored as null, and get returns
         * null again, so an absent id is searched for on every call.
         */
        private SparseArray<View> views = new SparseArray<>();

        /**
         * Called from onViewDetachedFromWindow; every Disposable registered since the last detach
         * is disposed here.
         */
        public void onDetach() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2731, new Class[0], void.class)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2731, new Class[0], void.class);
            } else {
                this.disposables.clear();
            }
        }

        /**
         * Private, so only code inside BaseRecyclerAdapter creates holders. Tagging itemView with
         * the holder is what lets the shared click listeners map a tapped row back to its holder.
         */
        private BaseViewHolder(View itemView) {
            super(itemView);
            itemView.setTag(this);
        }

        /**
         * Adds d so it is disposed at the row's next detach; since convert runs again on each
         * attach, subscriptions made there are renewed every time.
         */
        public void register(Disposable d) {
            if (MossProxy.iS(new Object[]{d}, this, changeQuickRedirect, false, 2732, new Class[]{Disposable.class}, void.class)) {
                MossProxy.aD(new Object[]{d}, this, changeQuickRedirect, false, 2732, new Class[]{Disposable.class}, void.class);
            } else {
                this.disposables.add(d);
            }
        }

        /**
         * Searches itemView only until a view is cached, then serves it from the cache. The return
         * type is an unchecked cast, so asking for the wrong type fails with ClassCastException at
         * the caller's assignment, not here.
         */
        public <T extends View> T getView(int viewId) {
            if (MossProxy.iS(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 2721, new Class[]{int.class}, View.class)) {
                return (T) MossProxy.aD(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 2721, new Class[]{int.class}, View.class);
            }
            View view = this.views.get(viewId);
            if (view == null) {
                view = this.itemView.findViewById(viewId);
                this.views.put(viewId, view);
            }
            return (T) view;
        }

        /**
         * Uses GONE, so the view also gives up its layout space; an id not found in the row is
         * ignored. Returns this so calls can be chained, for example hide(a).show(b).
         */
        public BaseViewHolder hide(int viewId) {
            if (MossProxy.iS(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 2729, new Class[]{int.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 2729, new Class[]{int.class}, BaseViewHolder.class);
            }
            View targetView = getView(viewId);
            if (targetView != null) {
                targetView.setVisibility(View.GONE);
            }
            return this;
        }

        /**
         * Counterpart of hide; an id that is not found is ignored here too.
         */
        public BaseViewHolder show(int viewId) {
            if (MossProxy.iS(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 2730, new Class[]{int.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId)}, this, changeQuickRedirect, false, 2730, new Class[]{int.class}, BaseViewHolder.class);
            }
            View targetView = getView(viewId);
            if (targetView != null) {
                targetView.setVisibility(View.VISIBLE);
            }
            return this;
        }

        /**
         * Unlike hide and show, this and the setters below do not check for null, so an id absent
         * from the row throws NullPointerException.
         */
        public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
            if (MossProxy.iS(new Object[]{new Integer(viewId), new Integer(backgroundRes)}, this, changeQuickRedirect, false, 2723, new Class[]{int.class, int.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId), new Integer(backgroundRes)}, this, changeQuickRedirect, false, 2723, new Class[]{int.class, int.class}, BaseViewHolder.class);
            }
            getView(viewId).setBackgroundResource(backgroundRes);
            return this;
        }

        /**
         * The view must be an ImageView, or the cast throws ClassCastException.
         */
        public BaseViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
            if (MossProxy.iS(new Object[]{new Integer(viewId), bitmap}, this, changeQuickRedirect, false, 2728, new Class[]{int.class, Bitmap.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId), bitmap}, this, changeQuickRedirect, false, 2728, new Class[]{int.class, Bitmap.class}, BaseViewHolder.class);
            }
            ((ImageView) getView(viewId)).setImageBitmap(bitmap);
            return this;
        }

        public BaseViewHolder setImageResource(int viewId, int imageResId) {
            if (MossProxy.iS(new Object[]{new Integer(viewId), new Integer(imageResId)}, this, changeQuickRedirect, false, 2726, new Class[]{int.class, int.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId), new Integer(imageResId)}, this, changeQuickRedirect, false, 2726, new Class[]{int.class, int.class}, BaseViewHolder.class);
            }
            ((ImageView) getView(viewId)).setImageResource(imageResId);
            return this;
        }

        public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener onClickListener) {
            if (MossProxy.iS(new Object[]{new Integer(viewId), onClickListener}, this, changeQuickRedirect, false, 2727, new Class[]{int.class, View.OnClickListener.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId), onClickListener}, this, changeQuickRedirect, false, 2727, new Class[]{int.class, View.OnClickListener.class}, BaseViewHolder.class);
            }
            getView(viewId).setOnClickListener(onClickListener);
            return this;
        }

        /**
         * Takes any CharSequence, such as styled text; a String argument selects the String
         * overload below, because Java picks the most specific overload.
         */
        public BaseViewHolder setText(int viewId, CharSequence text) {
            if (MossProxy.iS(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 2725, new Class[]{int.class, CharSequence.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 2725, new Class[]{int.class, CharSequence.class}, BaseViewHolder.class);
            }
            ((TextView) getView(viewId)).setText(text);
            return this;
        }

        public BaseViewHolder setTextColor(int viewId, int colorRes) {
            if (MossProxy.iS(new Object[]{new Integer(viewId), new Integer(colorRes)}, this, changeQuickRedirect, false, 2724, new Class[]{int.class, int.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId), new Integer(colorRes)}, this, changeQuickRedirect, false, 2724, new Class[]{int.class, int.class}, BaseViewHolder.class);
            }
            ((TextView) getView(viewId)).setTextColor(colorRes);
            return this;
        }

        public BaseViewHolder setText(int viewId, String text) {
            if (MossProxy.iS(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 2722, new Class[]{int.class, String.class}, BaseViewHolder.class)) {
                return (BaseViewHolder) MossProxy.aD(new Object[]{new Integer(viewId), text}, this, changeQuickRedirect, false, 2722, new Class[]{int.class, String.class}, BaseViewHolder.class);
            }
            ((TextView) getView(viewId)).setText(text);
            return this;
        }
    }

    /**
     * Fills a row for item. It is called from onViewAttachedToWindow each time the row is
     * attached, with the holder's current adapter position, so it can run many times for the same
     * holder and must give the same result when repeated.
     */
    public abstract void convert(BaseViewHolder baseViewHolder, T item, int position);

    /**
     * Called once per new holder with the viewType passed to onCreateViewHolder. That is 0 for
     * every row unless a subclass overrides getItemViewType, because RecyclerView.Adapter's
     * default returns 0.
     */
    public abstract int getLayoutResId(int viewType);

    @Override
    public int getItemCount() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2716, new Class[0], int.class)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2716, new Class[0], int.class)).intValue();
        }
        return this.data != null ? this.data.size() : 0;
    }

    /**
     * Reads data directly, so null data or a position outside 0 to size-1 throws. The callers in
     * this class pass only positions already checked against NO_POSITION.
     */
    public T getItem(int layoutPosition) {
        return MossProxy.iS(new Object[]{new Integer(layoutPosition)}, this, changeQuickRedirect, false, 2714, new Class[]{int.class}, Object.class) ? (T) MossProxy.aD(new Object[]{new Integer(layoutPosition)}, this, changeQuickRedirect, false, 2714, new Class[]{int.class}, Object.class) : this.data.get(layoutPosition);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 2717, new Class[]{RecyclerView.ViewHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 2717, new Class[]{RecyclerView.ViewHolder.class}, void.class);
            return;
        }
        // Binding happens here instead of in onBindViewHolder, so a row is refilled every time it
        // comes back into the window. A holder with no adapter position gets no convert call.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The cast expects a BaseViewHolder, which is what onCreateViewHolder's own body returns.
        convert((BaseViewHolder) holder, getItem(position), position);
    }

    /**
     * Clearing on detach ends a row's subscriptions while it is off screen; convert registers new
     * ones at the next attach.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 2718, new Class[]{RecyclerView.ViewHolder.class}, void.class)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 2718, new Class[]{RecyclerView.ViewHolder.class}, void.class);
        } else if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onDetach();
        }
    }

    /**
     * Keeps the caller's list without copying it and rebinds everything through
     * notifyDataSetChanged. Null is accepted and shows no rows. Later edits to the same list
     * object are not seen by RecyclerView until a notify call is made.
     */
    public void setData(List<T> data) {
        if (MossProxy.iS(new Object[]{data}, this, changeQuickRedirect, false, 2715, new Class[]{List.class}, void.class)) {
            MossProxy.aD(new Object[]{data}, this, changeQuickRedirect, false, 2715, new Class[]{List.class}, void.class);
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * data may be null here until setData supplies a list.
     */
    public BaseRecyclerAdapter(Context context, List<T> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2713, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2713, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        }
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so that the layout's params are resolved against it.
        View itemView = this.inflater.inflate(getLayoutResId(viewType), parent, false);
        // Setting these listeners also makes itemView clickable and long-clickable, as View's
        // setters do.
        itemView.setOnClickListener(this.clickListener);
        itemView.setOnLongClickListener(this.longClickListener);
        return new BaseViewHolder(itemView);
    }

    /**
     * Does nothing; rows are filled in onViewAttachedToWindow, so any binding a subclass adds here
     * runs in addition to convert.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int layoutPosition) {
    }

    /**
     * Default no-op hooks; the index passed in is the adapter position.
     */
    public void onItemClick(BaseViewHolder holder, T item, int adapterPosition) {
    }

    /**
     * It has no return value: whatever it does, the listener still reports the long press as not
     * consumed.
     */
    public void onItemLongClick(BaseViewHolder holder, T item, int adapterPosition) {
    }
}
