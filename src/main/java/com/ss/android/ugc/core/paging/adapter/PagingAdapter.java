/*
 * Wraps a paged list in a RecyclerView adapter that can add synthetic rows around the data: a
 * header at position 0, an empty-state view, a loading or error row, and an end-of-list footer.
 * getItemCount, getItemViewType and getItem all derive the row layout from the same flags
 * (headerFlag, empty, footerShown, loadStatus, refreshStatus and the three support switches), so
 * any change to one of those predicates must keep all three in step. setViewModel subscribes the
 * adapter to six live-data streams. Notifications from the underlying list reach RecyclerView only
 * through DataObserver and AdapterDataObservable, which shift positions past the header. Each
 * method first asks MossProxy.iS whether to hand the call to MossProxy.aD, and if so uses that
 * result instead of its own body.
 */
package com.ss.android.ugc.core.paging.adapter;

import android.arch.lifecycle.Observer;
import android.arch.paging.PagedList;
import android.arch.paging.PagedListAdapter;
import android.database.Observable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.TypedObject;
import com.ss.android.ugc.core.network.NetworkStat;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.core.viewholder.BaseViewHolder;

/**
 * Subclasses supply getNormalViewType and onCreateNormalViewHolder. A subclass that ever turns the
 * header on must also override createHeaderViewHolder, because the default one throws.
 */
public abstract class PagingAdapter<T> extends PagedListAdapter<T, RecyclerView.ViewHolder> {
   /**
    * Passed to MossProxy.iS and MossProxy.aD at the top of every method of this class; each nested
    * class keeps its own field of the same name for the same purpose.
    */
   public static IMoss changeQuickRedirect;
   /**
    * Created once in the constructor and kept final, so setViewModel can remove exactly the
    * instances it added earlier.
    */
   private final Observer<PagedList<T>> liveDataObserver;
   private final Observer<NetworkStat> networkStatObserver;
   private final Observer<NetworkStat> refreshStatObserver;
   private final Observer<Boolean> hasMoreObserver;
   private final Observer<Boolean> dataEmptyObserver;
   private final Observer<Integer> updateItemObserver;
   private PagingViewModel<T> viewModel;
   /**
    * Latest page-load status as stored by setLoadingStatus; null until the first report. isLoading
    * and isError compare against it.
    */
   public NetworkStat.Status loadStatus;
   /**
    * Latest refresh status, written by refreshStatObserver; hasLoadingStatus combines it with
    * loadStatus to decide whether the status row is visible.
    */
   public NetworkStat.Status refreshStatus;
   /**
    * Whether the loading row was counted after the last setLoadingStatus call, so the next call
    * can tell an insert, a removal or a replacement apart.
    */
   private boolean wasLoading;
   /**
    * Read by every position calculation; setHasHeader changes it with a full notification,
    * setHasHeaderWithoutNotify without one.
    */
   private boolean headerFlag;
   /**
    * Set through setIsEmpty; while true it hides the footer and, if empty views are enabled and
    * there is no header, adds the empty view.
    */
   private boolean empty;
   private boolean emptyViewEnabled;
   private boolean statusViewEnabled;
   /**
    * Holds the last hasMore outcome, while footerEnabled is the subclass switch; hasFooter needs
    * both plus non-empty data.
    */
   private boolean footerShown;
   private boolean footerEnabled;
   /**
    * Registered with the base adapter in the constructor; it receives the base adapter's
    * notifications and forwards them into mObservable.
    */
   private final DataObserver dataObserver;
   /**
    * Holds the observers RecyclerView registers through registerAdapterDataObserver, so
    * RecyclerView hears only header-shifted notifications.
    */
   public final AdapterDataObservable mObservable;

   /**
    * Layout inflated by onCreateEmptyViewHolder for the empty-state row; override to use another
    * layout.
    */
   public int getEmptyResId() {
      return R.layout.rv_loading_empty;
   }

   public PagingViewModel<T> getViewModel() {
      return this.viewModel;
   }

   public boolean hasHeader() {
      return this.headerFlag;
   }

   /**
    * View type getItemViewType gives a position that maps past the end of the data;
    * onCreateViewHolder sends it on to onCreateNormalViewHolder.
    */
   public int invalidateType() {
      return -8888;
   }

   public boolean isEmpty() {
      return this.empty;
   }

   public boolean supportEmptyView() {
      return this.emptyViewEnabled;
   }

   public boolean supportFooter() {
      return this.footerEnabled;
   }

   public boolean supportStatusView() {
      return this.statusViewEnabled;
   }

   public boolean isError() {
      return this.loadStatus == NetworkStat.Status.FAILED;
   }

   public boolean isLoading() {
      return this.loadStatus == NetworkStat.Status.RUNNING;
   }

   /**
    * The empty view is counted only when the list is empty, the subclass allows it, and no header
    * is shown. With a header, an empty list shows just the header.
    */
   private boolean hasEmptyView() {
      boolean result;
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1795, new Class[0], Boolean.TYPE)) {
         result = ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1795, new Class[0], Boolean.TYPE)).booleanValue();
      } else if(this.isEmpty() && this.supportEmptyView() && !this.hasHeader()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Number of real data items, taken from the base adapter's count of the current paged list;
    * getItemCount adds the synthetic rows on top of it.
    */
   public int getDataItemCount() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1796, new Class[0], Integer.TYPE)?((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1796, new Class[0], Integer.TYPE)).intValue():super.getItemCount();
   }

   /**
    * The footer is counted only when there is data, the last hasMore report was an explicit false,
    * and footers are enabled.
    */
   public boolean hasFooter() {
      boolean result;
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1797, new Class[0], Boolean.TYPE)) {
         result = ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1797, new Class[0], Boolean.TYPE)).booleanValue();
      } else if(!this.isEmpty() && this.footerShown && this.supportFooter()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Total rows are data plus one each for header, footer, empty view and loading row.
    * hasLoadingStatus returns false whenever hasFooter is true, so the footer and the loading row
    * never both count. Example: header on, 10 data items, hasMore false gives 1 + 10 + 1 = 12.
    */
   @Override
   public final int getItemCount() {
      int count;
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1794, new Class[0], Integer.TYPE)) {
         count = ((Integer)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1794, new Class[0], Integer.TYPE)).intValue();
      } else {
         short footerCount = 0;
         int headerCount;
         if(this.hasHeader()) {
            headerCount = 1;
         } else {
            headerCount = 0;
         }

         if(this.hasFooter()) {
            footerCount = 1;
         }

         byte emptyCount;
         if(this.hasEmptyView()) {
            emptyCount = 1;
         } else {
            emptyCount = 0;
         }

         byte loadingCount;
         if(this.hasLoadingStatus()) {
            loadingCount = 1;
         } else {
            loadingCount = 0;
         }

         count = emptyCount + (footerCount + (loadingCount + headerCount + this.getDataItemCount()));
      }

      return count;
   }

   /**
    * Decides whether a loading or error row follows the data. It stays hidden when a footer shows
    * or status views are off. After a successful refresh it shows while a page load runs or has
    * failed. After a failed refresh it shows only for a failed load. With no refresh status, or a
    * refresh still running, it stays hidden.
    */
   public boolean hasLoadingStatus() {
      boolean shown = false;
      boolean result;
      if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1804, new Class[0], Boolean.TYPE)) {
         result = ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1804, new Class[0], Boolean.TYPE)).booleanValue();
      } else {
         // The footer takes precedence, which keeps the footer and the status row from claiming
         // the same last position.
         if(this.hasFooter() || !this.supportStatusView()) {
            return shown;
         }

         if(this.refreshStatus != null) {
            if(this.refreshStatus == NetworkStat.Status.SUCCESS) {
               if(this.isLoading() || this.isError()) {
                  return true;
               }
            } else if(this.refreshStatus == NetworkStat.Status.FAILED) {
               return this.isError();
            }
         }

         result = false;
      }

      return result;
   }

   /**
    * Counts change at once but RecyclerView is not told, so the caller is left to send a matching
    * notification.
    */
   public void setHasHeaderWithoutNotify(boolean hasHeader) {
      this.headerFlag = hasHeader;
   }

   /**
    * Only an explicit false shows the footer; true or null both hide it.
    */
   final void onHasMoreChanged(Boolean hasMore) {
      if(MossProxy.iS(new Object[]{hasMore}, this, changeQuickRedirect, false, 1808, new Class[]{Boolean.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{hasMore}, this, changeQuickRedirect, false, 1808, new Class[]{Boolean.class}, Void.TYPE);
      } else {
         boolean showFooter;
         if(hasMore != null && !hasMore.booleanValue()) {
            showFooter = true;
         } else {
            showFooter = false;
         }

         this.setHasFooter(showFooter);
      }
   }

   /**
    * Receives a data position already shifted past the header. The returned type has to differ
    * from the synthetic types, or onCreateViewHolder and onBindViewHolder would route the row to
    * the wrong builder.
    */
   public abstract int getNormalViewType(int position, T data);

   /**
    * Attach and detach are forwarded only to BaseViewHolder rows; synthetic rows get just the base
    * behaviour.
    */
   @Override
   public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      if(MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 1784, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 1784, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
      } else {
         super.onViewAttachedToWindow(holder);
         if(holder instanceof BaseViewHolder) {
            ((BaseViewHolder)holder).onViewAttachedToWindow();
         }

      }
   }

   @Override
   public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      if(MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 1785, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 1785, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
      } else {
         super.onViewDetachedFromWindow(holder);
         if(holder instanceof BaseViewHolder) {
            ((BaseViewHolder)holder).onViewDetachedFromWindow();
         }

      }
   }

   /**
    * RecyclerView's observer goes into mObservable instead of the base adapter, so it never sees
    * raw list positions; they reach it only after DataObserver shifts them.
    */
   @Override
   public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      if(MossProxy.iS(new Object[]{observer}, this, changeQuickRedirect, false, 1802, new Class[]{RecyclerView.AdapterDataObserver.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{observer}, this, changeQuickRedirect, false, 1802, new Class[]{RecyclerView.AdapterDataObserver.class}, Void.TYPE);
      } else {
         this.mObservable.registerObserver(observer);
      }
   }

   /**
    * Makes the row span every column when the layout manager is a StaggeredGridLayoutManager;
    * other layout params are left untouched. The item view's params must be
    * RecyclerView.LayoutParams for the cast to succeed.
    */
   public void setFullSpan(RecyclerView.ViewHolder holder) {
      if(MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 1781, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 1781, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
      } else {
         RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
         if(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams)layoutParams).setFullSpan(true);
         }

      }
   }

   /**
    * The whole data set is invalidated, because toggling the header shifts every position by one.
    */
   public void setHasHeader(boolean hasHeader) {
      if(MossProxy.iS(new Object[]{Byte.valueOf(hasHeader?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1799, new Class[]{Boolean.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{Byte.valueOf(hasHeader?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1799, new Class[]{Boolean.TYPE}, Void.TYPE);
      } else {
         this.headerFlag = hasHeader;
         this.notifyDataSetChanged();
      }
   }

   /**
    * Notifies only on a real change, so repeated reports of the same emptiness do not rebind the
    * whole list.
    */
   public void setIsEmpty(boolean empty) {
      if(MossProxy.iS(new Object[]{Byte.valueOf(empty?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1800, new Class[]{Boolean.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{Byte.valueOf(empty?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1800, new Class[]{Boolean.TYPE}, Void.TYPE);
      } else if(this.empty != empty) {
         this.empty = empty;
         this.notifyDataSetChanged();
      }

   }

   /**
    * Each support switch invalidates the whole list, since turning it on or off can add or drop a
    * synthetic row.
    */
   public final void setSupportEmptyView(boolean emptyViewEnabled) {
      if(MossProxy.iS(new Object[]{Byte.valueOf(emptyViewEnabled?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1791, new Class[]{Boolean.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{Byte.valueOf(emptyViewEnabled?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1791, new Class[]{Boolean.TYPE}, Void.TYPE);
      } else {
         this.emptyViewEnabled = emptyViewEnabled;
         this.notifyDataSetChanged();
      }
   }

   public final void setSupportFooter(boolean footerEnabled) {
      if(MossProxy.iS(new Object[]{Byte.valueOf(footerEnabled?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1793, new Class[]{Boolean.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{Byte.valueOf(footerEnabled?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1793, new Class[]{Boolean.TYPE}, Void.TYPE);
      } else {
         this.footerEnabled = footerEnabled;
         this.notifyDataSetChanged();
      }
   }

   public final void setSupportStatusView(boolean statusViewEnabled) {
      if(MossProxy.iS(new Object[]{Byte.valueOf(statusViewEnabled?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1792, new Class[]{Boolean.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{Byte.valueOf(statusViewEnabled?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1792, new Class[]{Boolean.TYPE}, Void.TYPE);
      } else {
         this.statusViewEnabled = statusViewEnabled;
         this.notifyDataSetChanged();
      }
   }

   @Override
   public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
      if(MossProxy.iS(new Object[]{observer}, this, changeQuickRedirect, false, 1803, new Class[]{RecyclerView.AdapterDataObserver.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{observer}, this, changeQuickRedirect, false, 1803, new Class[]{RecyclerView.AdapterDataObserver.class}, Void.TYPE);
      } else {
         this.mObservable.unregisterObserver(observer);
      }
   }

   /**
    * Turns all three support switches on and sets both statuses to null. It then registers
    * dataObserver directly with the base adapter. That super call is what carries the base
    * adapter's notifications into mObservable, because the overridden registerAdapterDataObserver
    * would put it in mObservable instead.
    */
   public PagingAdapter(DiffUtil.ItemCallback<T> diffCallback) {
      super(diffCallback);
      this.liveDataObserver = new PagedListObserver(this);
      this.networkStatObserver = new NetworkStatObserver(this);
      // Records the refresh status and re-runs setLoadingStatus with the unchanged load status,
      // because the status row's visibility depends on both values.
      this.refreshStatObserver = new Observer() {
         public static IMoss changeQuickRedirect;

         public void onChanged(NetworkStat stat) {
            if(MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 1815, new Class[]{NetworkStat.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 1815, new Class[]{NetworkStat.class}, Void.TYPE);
            } else if(stat != null) {
               PagingAdapter.this.refreshStatus = stat.mStatus;
               PagingAdapter.this.setLoadingStatus(PagingAdapter.this.loadStatus);
            }
         }

         @Override
         public void onChanged(Object value) {
            if(MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 1816, new Class[]{Object.class}, Void.TYPE)) {
               MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 1816, new Class[]{Object.class}, Void.TYPE);
            } else {
               this.onChanged((NetworkStat)value);
            }
         }
      };
      this.hasMoreObserver = new BooleanStateObserver(this);
      this.dataEmptyObserver = new BooleanEventObserver(this);
      this.updateItemObserver = new IntegerObserver(this);
      this.loadStatus = null;
      this.refreshStatus = null;
      this.wasLoading = false;
      this.emptyViewEnabled = true;
      this.statusViewEnabled = true;
      this.footerEnabled = true;
      this.dataObserver = new DataObserver();
      this.mObservable = new PagingAdapter.AdapterDataObservable();
      super.registerAdapterDataObserver(this.dataObserver);
   }

   /**
    * Null stats are ignored. Otherwise the status goes through setLoadingStatus, which sends the
    * row notifications.
    */
   final void onNetworkStatChanged(NetworkStat stat) {
      if(MossProxy.iS(new Object[]{stat}, this, changeQuickRedirect, false, 1809, new Class[]{NetworkStat.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{stat}, this, changeQuickRedirect, false, 1809, new Class[]{NetworkStat.class}, Void.TYPE);
      } else if(stat != null) {
         this.setLoadingStatus(stat.mStatus);
      }

   }

   /**
    * Takes a data position with no header offset. Out-of-range positions return null instead of
    * reaching the base adapter; with 5 items, both -1 and 5 give null.
    */
   public T getData(int position) {
      return MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1788, new Class[]{Integer.TYPE}, Object.class)?(T)MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1788, new Class[]{Integer.TYPE}, Object.class):(position >= 0 && position < this.getDataItemCount()?super.getItem(position):null);
   }

   /**
    * Takes an adapter position. Header, loading, footer and empty rows all yield null. The last
    * three are checked at the slot right after the data (header count plus data count). Other
    * positions are mapped to data positions, so with a header, position 3 reads data item 2.
    */
   @Override
   public T getItem(int position) {
      Object item;
      if(MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1787, new Class[]{Integer.TYPE}, Object.class)) {
         item = MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1787, new Class[]{Integer.TYPE}, Object.class);
      } else {
         byte headerCount;
         if(this.hasHeader()) {
            headerCount = 1;
         } else {
            headerCount = 0;
         }

         int extraPosition = headerCount + this.getDataItemCount();
         if(this.hasHeader() && position == 0) {
            item = null;
         } else if(this.hasLoadingStatus() && position == extraPosition) {
            item = null;
         } else if(this.hasFooter() && position == extraPosition) {
            item = null;
         } else if(this.hasEmptyView() && position == extraPosition) {
            item = null;
         } else {
            item = this.getData(this.mappingAdapterPos2DataPos(position));
         }
      }

      return (T) item;
   }

   /**
    * Subtracts one when a header is shown. For position 0 with a header the result is -1, which
    * getData turns into null.
    */
   public int mappingAdapterPos2DataPos(int position) {
      int dataPosition;
      if(MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1789, new Class[]{Integer.TYPE}, Integer.TYPE)) {
         dataPosition = ((Integer)MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1789, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
      } else {
         byte headerCount;
         if(this.hasHeader()) {
            headerCount = 1;
         } else {
            headerCount = 0;
         }

         dataPosition = position - headerCount;
      }

      return dataPosition;
   }

   /**
    * Lets each holder type release what it bound before its view is reused.
    */
   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      if(MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 1786, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 1786, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
      } else {
         if(holder instanceof BaseViewHolder) {
            ((BaseViewHolder)holder).unbind();
         } else if(holder instanceof PagingAdapter.LoadingViewHolder) {
            ((PagingAdapter.LoadingViewHolder)holder).unbind();
         } else if(holder instanceof PagingAdapter.ErrorViewHolder) {
            ((PagingAdapter.ErrorViewHolder)holder).unbind();
         }

      }
   }

   /**
    * While data is empty the flag is still stored, but nothing is notified, because hasFooter
    * ignores footerShown until data appears.
    */
   public void setHasFooter(boolean hasFooter) {
      if(MossProxy.iS(new Object[]{Byte.valueOf(hasFooter?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1798, new Class[]{Boolean.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{Byte.valueOf(hasFooter?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1798, new Class[]{Boolean.TYPE}, Void.TYPE);
      } else {
         if(this.footerShown != hasFooter && !this.isEmpty()) {
            this.footerShown = hasFooter;
            this.notifyDataSetChanged();
         } else {
            this.footerShown = hasFooter;
         }

      }
   }

   /**
    * Compares the row's visibility before and after the new status and sends the matching
    * notification. The position passed is the data count; DataObserver adds one for a header
    * before RecyclerView sees it. Example: 20 items, a header, and the row appearing gives
    * notifyItemInserted(20), dispatched as an insertion at 21.
    */
   public void setLoadingStatus(NetworkStat.Status status) {
      if(MossProxy.iS(new Object[]{status}, this, changeQuickRedirect, false, 1801, new Class[]{NetworkStat.Status.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{status}, this, changeQuickRedirect, false, 1801, new Class[]{NetworkStat.Status.class}, Void.TYPE);
      } else {
         boolean previouslyShown = this.wasLoading;
         this.loadStatus = status;
         boolean nowShown = this.hasLoadingStatus();
         int dataItemCount = this.getDataItemCount();
         if(!previouslyShown && nowShown) {
            this.notifyItemInserted(dataItemCount);
         } else if(previouslyShown && !nowShown) {
            this.notifyItemRemoved(dataItemCount);
         } else if(previouslyShown && nowShown) {
            this.notifyItemRemoved(dataItemCount);
            this.notifyItemInserted(dataItemCount);
         }

         // Saved last, so the next call compares against what RecyclerView has just been told.
         this.wasLoading = nowShown;
      }
   }

   /**
    * Null is ignored; otherwise setIsEmpty decides whether anything changed.
    */
   final void onDataEmptyChanged(Boolean empty) {
      if(MossProxy.iS(new Object[]{empty}, this, changeQuickRedirect, false, 1807, new Class[]{Boolean.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{empty}, this, changeQuickRedirect, false, 1807, new Class[]{Boolean.class}, Void.TYPE);
      } else {
         if(empty != null) {
            this.setIsEmpty(empty.booleanValue());
         }

      }
   }

   /**
    * Checks the synthetic rows in a fixed order: the empty view at 0, then the header at 0, then
    * the status row at the last position, then the footer at the last position. The remaining
    * positions are mapped to data positions and go to getNormalViewType, or to invalidateType if
    * they lie past the data.
    */
   @Override
   public final int getItemViewType(int position) {
      int viewType;
      if(MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1790, new Class[]{Integer.TYPE}, Integer.TYPE)) {
         viewType = ((Integer)MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1790, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
      } else {
         int lastPosition = this.getItemCount() - 1;
         if(this.hasEmptyView() && position == 0) {
            viewType = -1091641683;
         } else if(this.hasHeader() && position == 0) {
            viewType = -559038738;
         } else if(this.hasLoadingStatus() && position == lastPosition) {
            // The status slot has two view types, so switching between loading and error needs a
            // new holder; setLoadingStatus forces this with a remove and an insert.
            if(this.isError()) {
               viewType = -1091576149;
            } else {
               viewType = -1091576148;
            }
         } else if(this.hasFooter() && position == lastPosition) {
            viewType = -559038737;
         } else {
            position = this.mappingAdapterPos2DataPos(position);
            if(position >= this.getDataItemCount()) {
               viewType = this.invalidateType();
            } else {
               viewType = this.getNormalViewType(position, this.getData(position));
            }
         }
      }

      return viewType;
   }

   /**
    * Detaches all six observers from the previous model before attaching them to the new one, so
    * the old model stops driving this adapter. observeForever binds the subscriptions to no
    * lifecycle. They last until this method runs again; passing null only detaches.
    */
   public void setViewModel(PagingViewModel<T> viewModel) {
      if(MossProxy.iS(new Object[]{viewModel}, this, changeQuickRedirect, false, 1805, new Class[]{PagingViewModel.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{viewModel}, this, changeQuickRedirect, false, 1805, new Class[]{PagingViewModel.class}, Void.TYPE);
      } else {
         if(this.viewModel != null) {
            this.viewModel.liveData().removeObserver(this.liveDataObserver);
            this.viewModel.networkStat().removeObserver(this.networkStatObserver);
            this.viewModel.refreshStat().removeObserver(this.refreshStatObserver);
            this.viewModel.hasMore().removeObserver(this.hasMoreObserver);
            this.viewModel.isDataEmpty().removeObserver(this.dataEmptyObserver);
            this.viewModel.updateAdapterItem().removeObserver(this.updateItemObserver);
         }

         this.viewModel = viewModel;
         if(viewModel != null) {
            viewModel.liveData().observeForever(this.liveDataObserver);
            viewModel.networkStat().observeForever(this.networkStatObserver);
            viewModel.refreshStat().observeForever(this.refreshStatObserver);
            viewModel.hasMore().observeForever(this.hasMoreObserver);
            viewModel.isDataEmpty().observeForever(this.dataEmptyObserver);
            viewModel.updateAdapterItem().observeForever(this.updateItemObserver);
         }

      }
   }

   /**
    * Null values and positions outside 0 to itemCount - 1 are ignored. The notification passes
    * through DataObserver like every other, so a shown header adds one to the position
    * RecyclerView receives.
    */
   final void onUpdateItemChanged(Integer position) {
      if(MossProxy.iS(new Object[]{position}, this, changeQuickRedirect, false, 1806, new Class[]{Integer.class}, Void.TYPE)) {
         MossProxy.aD(new Object[]{position}, this, changeQuickRedirect, false, 1806, new Class[]{Integer.class}, Void.TYPE);
      } else {
         if(position != null && position.intValue() >= 0 && position.intValue() < this.getItemCount()) {
            this.notifyItemChanged(position.intValue());
         }

      }
   }

   /**
    * Default end-of-list footer built from rv_loading_end around a holder with no behaviour;
    * override it for a custom footer.
    */
   public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      if(MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1775, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
         holder = (RecyclerView.ViewHolder)MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1775, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
      } else {
         holder = new PagingAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_loading_end, parent, false));
      }

      return holder;
   }

   /**
    * Throws unless overridden or handed to MossProxy; a subclass that calls setHasHeader(true)
    * needs its own implementation here.
    */
   public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
      if(!MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1773, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
         throw new RuntimeException("create your header view holder");
      } else {
         return (RecyclerView.ViewHolder)MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1773, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
      }
   }

   /**
    * The empty, footer and header rows only need full span, so they stretch across staggered-grid
    * columns.
    */
   public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1779, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1779, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
      } else {
         this.setFullSpan(holder);
      }
   }

   public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1782, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1782, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
      } else {
         this.setFullSpan(holder);
      }
   }

   public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1780, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1780, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
      } else {
         this.setFullSpan(holder);
      }
   }

   /**
    * Loading rows just bind. Error rows are told whether any data exists, which picks between a
    * full-height and an inline error layout in ErrorViewHolder.bind.
    */
   public void onBindLoadingViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1783, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1783, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
      } else {
         this.setFullSpan(holder);
         if(holder instanceof PagingAdapter.LoadingViewHolder) {
            ((PagingAdapter.LoadingViewHolder)holder).bind();
         } else if(holder instanceof PagingAdapter.ErrorViewHolder) {
            PagingAdapter.ErrorViewHolder errorHolder = (PagingAdapter.ErrorViewHolder)holder;
            boolean noData;
            if(this.isEmpty() || this.getDataItemCount() == 0) {
               noData = true;
            } else {
               noData = false;
            }

            errorHolder.bind(noData);
         }

      }
   }

   /**
    * TypedObject items are unwrapped, and the holder's getData converts the wrapped object before
    * bind; other items go to bind as they are. Holders that are not BaseViewHolder are not bound
    * here.
    */
   public void onBindNormalViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1778, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1778, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
      } else {
         if(holder instanceof BaseViewHolder) {
            Object item = this.getItem(position);
            if(item instanceof TypedObject) {
               Object object = ((TypedObject)item).getObject();
               BaseViewHolder baseHolder = (BaseViewHolder)holder;
               baseHolder.bind(baseHolder.getData(object), position);
            } else {
               ((BaseViewHolder)holder).bind(item, position);
            }

            if(((BaseViewHolder)holder).fullSpan()) {
               this.setFullSpan(holder);
            }
         }

      }
   }

   /**
    * Dispatches on the view type computed for this same position, so binding follows
    * getItemViewType; the loading and error types share one binder.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if(MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1777, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
         MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 1777, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
      } else {
         int viewType = this.getItemViewType(position);
         if(viewType == -559038738) {
            this.onBindHeaderViewHolder(holder, position);
         } else if(viewType == -559038737) {
            this.onBindFooterViewHolder(holder, position);
         } else if(viewType != -1091576148 && viewType != -1091576149) {
            if(viewType == -1091641683) {
               this.onBindEmptyViewHolder(holder, position);
            } else {
               this.onBindNormalViewHolder(holder, position);
            }
         } else {
            this.onBindLoadingViewHolder(holder, position);
         }
      }

   }

   /**
    * The empty view reuses FooterViewHolder, a holder with no behaviour, around the layout from
    * getEmptyResId.
    */
   public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      if(MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1776, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
         holder = (RecyclerView.ViewHolder)MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1776, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
      } else {
         holder = new PagingAdapter.FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.getEmptyResId(), parent, false));
      }

      return holder;
   }

   public abstract RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType);

   /**
    * Mirrors the dispatch in onBindViewHolder. Any type that is not synthetic, including
    * invalidateType, goes to onCreateNormalViewHolder.
    */
   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      if(MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1772, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
         holder = (RecyclerView.ViewHolder)MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1772, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
      } else {
         if(viewType == -559038738) {
            holder = this.createHeaderViewHolder(parent, viewType);
         } else if(viewType == -559038737) {
            holder = this.createFooterViewHolder(parent, viewType);
         } else if(viewType != -1091576148 && viewType != -1091576149) {
            if(viewType == -1091641683) {
               holder = this.onCreateEmptyViewHolder(parent, viewType);
            } else {
               holder = this.onCreateNormalViewHolder(parent, viewType);
            }
         } else {
            holder = this.createLoadingViewHolder(parent, viewType);
         }
      }

      return holder;
   }

   /**
    * Picks the loading layout or the error layout by the two status view types. The error holder
    * receives the current view model, which its onRetryClick calls. Any other type throws.
    */
   public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      if(MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1774, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
         holder = (RecyclerView.ViewHolder)MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 1774, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
      } else if(viewType == -1091576148) {
         holder = new PagingAdapter.LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_loading_more, parent, false));
      } else {
         if(viewType != -1091576149) {
            throw new RuntimeException("unknown footer type");
         }

         holder = new PagingAdapter.ErrorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_loading_error, parent, false), this.viewModel);
      }

      return holder;
   }

   // Lets the hot-fix proxy reach the super implementations, keyed by method hash.
   private Object proxySuperdd07(String methodKey, Object[] args) {
      // Unknown keys fall through to null, which is also the result for the two void cases.
      switch(methodKey.hashCode()) {
      case -1911413847:
         super.onViewAttachedToWindow((RecyclerView.ViewHolder)args[0]);
         return null;
      case -418534369:
         super.onViewDetachedFromWindow((RecyclerView.ViewHolder)args[0]);
         return null;
      case 76896372:
         return super.getItem(((Number)args[0]).intValue());
      case 997941462:
         return Integer.valueOf(super.getItemCount());
      default:
         return null;
      }
   }

   /**
    * Every position it reports is turned from a data position into an adapter position by
    * toAdapterPosition before reaching RecyclerView's observers.
    */
   class AdapterDataObservable extends Observable<RecyclerView.AdapterDataObserver> {
      public static IMoss changeQuickRedirect;

      public boolean hasObservers() {
         boolean result;
         if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1817, new Class[0], Boolean.TYPE)) {
            result = ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1817, new Class[0], Boolean.TYPE)).booleanValue();
         } else {
            boolean hasAny;
            if(!this.mObservers.isEmpty()) {
               hasAny = true;
            } else {
               hasAny = false;
            }

            result = hasAny;
         }

         return result;
      }

      public void notifyChanged() {
         if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1818, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1818, new Class[0], Void.TYPE);
         } else {
            // Walks from the last observer to the first, so an observer that unregisters during
            // its own callback does not make the loop skip another.
            for(int index = this.mObservers.size() - 1; index >= 0; --index) {
               ((RecyclerView.AdapterDataObserver)this.mObservers.get(index)).onChanged();
            }

         }
      }

      /**
       * Adds one when a header is shown; data position 0 becomes adapter position 1, and without a
       * header it stays 0.
       */
      private int toAdapterPosition(int position) {
         int result;
         if(MossProxy.iS(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1819, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            result = ((Integer)MossProxy.aD(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 1819, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
         } else {
            if(PagingAdapter.this.hasHeader()) {
               ++position;
            }

            result = position;
         }

         return result;
      }

      /**
       * Both ends are shifted, and the move is always reported for a single item.
       */
      public void notifyItemMoved(int fromPosition, int toPosition) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(fromPosition), Integer.valueOf(toPosition)}, this, changeQuickRedirect, false, 1824, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(fromPosition), Integer.valueOf(toPosition)}, this, changeQuickRedirect, false, 1824, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
         } else {
            fromPosition = this.toAdapterPosition(fromPosition);
            toPosition = this.toAdapterPosition(toPosition);

            for(int index = this.mObservers.size() - 1; index >= 0; --index) {
               ((RecyclerView.AdapterDataObserver)this.mObservers.get(index)).onItemRangeMoved(fromPosition, toPosition, 1);
            }

         }
      }

      public void notifyItemRangeChanged(int positionStart, int itemCount) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1820, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1820, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
         } else {
            // Delegates with a null payload so both overloads share one shifting path.
            this.notifyItemRangeChanged(positionStart, itemCount, (Object)null);
         }
      }

      public void notifyItemRangeInserted(int positionStart, int itemCount) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1822, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1822, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
         } else {
            positionStart = this.toAdapterPosition(positionStart);

            for(int index = this.mObservers.size() - 1; index >= 0; --index) {
               ((RecyclerView.AdapterDataObserver)this.mObservers.get(index)).onItemRangeInserted(positionStart, itemCount);
            }

         }
      }

      public void notifyItemRangeRemoved(int positionStart, int itemCount) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1823, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1823, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
         } else {
            positionStart = this.toAdapterPosition(positionStart);

            for(int index = this.mObservers.size() - 1; index >= 0; --index) {
               ((RecyclerView.AdapterDataObserver)this.mObservers.get(index)).onItemRangeRemoved(positionStart, itemCount);
            }

         }
      }

      public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount), payload}, this, changeQuickRedirect, false, 1821, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount), payload}, this, changeQuickRedirect, false, 1821, new Class[]{Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE);
         } else {
            positionStart = this.toAdapterPosition(positionStart);

            for(int index = this.mObservers.size() - 1; index >= 0; --index) {
               ((RecyclerView.AdapterDataObserver)this.mObservers.get(index)).onItemRangeChanged(positionStart, itemCount, payload);
            }

         }
      }
   }

   /**
    * Status row shown when loading fails; onRetryClick asks the view model passed at creation to
    * retry.
    */
   static class ErrorViewHolder extends RecyclerView.ViewHolder {
      public static IMoss changeQuickRedirect;
      private View errorIcon;
      private TextView errorTips;
      private PagingViewModel viewModel;

      ErrorViewHolder(View view, PagingViewModel viewModel) {
         super(view);
         this.viewModel = viewModel;
         this.errorIcon = view.findViewById(R.id.error_icon);
         this.errorTips = (TextView)view.findViewById(R.id.error_tips);
      }

      final void onRetryClick(View view) {
         if(MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 1831, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 1831, new Class[]{View.class}, Void.TYPE);
         } else {
            this.viewModel.retry();
         }
      }

      /**
       * A failed refresh with no data makes the row fill its parent (height -1, MATCH_PARENT) with
       * the icon and retry text. Otherwise it wraps its content (-2, WRAP_CONTENT), hides the icon
       * and shows click-to-retry text. A new click listener replaces the old one on each bind.
       */
      public void bind(boolean noData) {
         if(MossProxy.iS(new Object[]{Byte.valueOf(noData?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1830, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Byte.valueOf(noData?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 1830, new Class[]{Boolean.TYPE}, Void.TYPE);
         } else {
            // Reads the refresh status from the view model directly rather than from the adapter's
            // refreshStatus field.
            NetworkStat refreshStat = (NetworkStat)this.viewModel.refreshStat().getValue();
            View statusView = this.itemView.findViewById(R.id.status_error);
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            if(refreshStat != null && refreshStat.isFailed() && noData) {
               layoutParams.height = -1;
               this.errorIcon.setVisibility(View.VISIBLE);
               this.errorTips.setTextColor(this.errorTips.getResources().getColor(R.color.s12));
               this.errorTips.setText(R.string.load_status_retry);
            } else {
               layoutParams.height = -2;
               this.errorIcon.setVisibility(View.GONE);
               this.errorTips.setTextColor(this.errorTips.getResources().getColor(R.color.s1));
               this.errorTips.setText(R.string.load_status_click_retry);
            }

            // Assigning the params back makes the height change take effect on the next layout.
            statusView.setLayoutParams(layoutParams);
            this.itemView.setOnClickListener(new ViewClickListener(this));
         }
      }

      public void unbind() {
      }
   }

   /**
    * Holder with no behaviour of its own, used for both the footer and the empty view.
    */
   public static class FooterViewHolder extends RecyclerView.ViewHolder {
      public static IMoss changeQuickRedirect;

      public FooterViewHolder(View view) {
         super(view);
      }

      public void bind() {
      }

      public void unbind() {
      }
   }

   /**
    * Holder for the loading row; its bind and unbind do nothing, so the inflated layout alone is
    * shown.
    */
   private static class LoadingViewHolder extends RecyclerView.ViewHolder {
      public static IMoss changeQuickRedirect;

      LoadingViewHolder(View view) {
         super(view);
      }

      public void bind() {
      }

      public void unbind() {
      }
   }

   // Re-dispatches changes of the paged list to the adapter's own observers, shifted past the header.
   class DataObserver extends RecyclerView.AdapterDataObserver {
      public static IMoss changeQuickRedirect;

      @Override
      public void onChanged() {
         if(MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 1825, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 1825, new Class[0], Void.TYPE);
         } else {
            PagingAdapter.this.mObservable.notifyChanged();
         }
      }

      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1826, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1826, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
         } else {
            // Positions arrive as data positions; mObservable shifts them past the header.
            PagingAdapter.this.mObservable.notifyItemRangeChanged(positionStart, itemCount);
         }
      }

      @Override
      public void onItemRangeInserted(int positionStart, int itemCount) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1827, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1827, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
         } else {
            PagingAdapter.this.mObservable.notifyItemRangeInserted(positionStart, itemCount);
         }
      }

      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1828, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(positionStart), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1828, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
         } else {
            PagingAdapter.this.mObservable.notifyItemRangeRemoved(positionStart, itemCount);
         }
      }

      /**
       * The incoming item count is dropped, and AdapterDataObservable reports the move as a single
       * item.
       */
      @Override
      public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
         if(MossProxy.iS(new Object[]{Integer.valueOf(fromPosition), Integer.valueOf(toPosition), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1829, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(fromPosition), Integer.valueOf(toPosition), Integer.valueOf(itemCount)}, this, changeQuickRedirect, false, 1829, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE);
         } else {
            PagingAdapter.this.mObservable.notifyItemMoved(fromPosition, toPosition);
         }
      }
   }
}
