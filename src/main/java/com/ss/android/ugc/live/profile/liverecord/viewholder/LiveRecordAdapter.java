/*
 * A paged RecyclerView adapter for a profile's list of live rooms. It has an empty view, an end
 * footer and an optional header that shows either a top-fan ranking or a remind button. Callers
 * pass header data through showRank and showRemind, which store it in fields and switch the header
 * on. createHeaderViewHolder picks the header layout from hasRank, and onBindHeaderViewHolder
 * binds the stored values. Remind taps go through the two click listeners into handleRemindClick
 * or handleOtherRemindClick, which log an event, run the remindApi request on the io scheduler and
 * deliver the result on the main thread to weak-reference callbacks. A success sets
 * remindSucceeded, and after that further taps and showRemind calls are ignored.
 */
package com.ss.android.ugc.live.profile.liverecord.viewholder;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ApiResponse2;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.paging.adapter.PagingAdapter.FooterViewHolder;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.viewholder.ViewHolderFactory;
import com.ss.android.ugc.live.liveroom.model.LiveRoom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class LiveRecordAdapter extends MultiTypePagingAdapter {
    /**
     * Static hook object passed to every MossProxy check in this class; each check also carries
     * its own numeric method id, and when MossProxy.iS answers true the call goes to MossProxy.aD
     * and the method body is skipped.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Set to true only through setRemindSuccess, which the result callbacks call after a
     * successful request; once true, both click handlers and both showRemind overloads return
     * without doing anything.
     */
    private boolean remindSucceeded;
    /**
     * Stored by showRank and handed to TopFansViewHolder.bind, together with rankScore, every time
     * the header is bound.
     */
    private List<User> rankUsers;
    private long rankScore;
    /**
     * Read by createHeaderViewHolder to choose the ranking layout; showRank sets it and nothing
     * here clears it, so once a non-empty rank arrives, newly created headers are always the
     * ranking view.
     */
    private boolean hasRank = false;
    /**
     * Shown by RecordRemindViewHolder when the remind header is bound.
     */
    private long remindCount;
    /**
     * Used only as the anchor_id field of the click analytics events.
     */
    private long anchorId;
    /**
     * Supplies the request Observable for both click handlers; it stays null until a showRemind
     * overload stores one.
     */
    private AnchorRemindApi remindApi;
    /**
     * The result callbacks hold the listener only through a WeakReference, so this field is what
     * keeps it alive while the adapter exists.
     */
    private RemindSuccessListener remindSuccessListener;

    @Override
    public int getEmptyResId() {
        // The empty layout must contain tv_remind and progress_anchor_remind, because
        // onBindEmptyViewHolder looks them up and uses the TextView without a null check.
        return R.layout.user_profile_live_empty_new_style;
    }

    public void setRemindSuccess(boolean remindSucceeded) {
        this.remindSucceeded = remindSucceeded;
    }

    public void setRemindSuccessListener(RemindSuccessListener remindSuccessListener) {
        this.remindSuccessListener = remindSuccessListener;
    }


    /**
     * Passes MultiTypePagingAdapter its default diff callback and the map of view-holder factory
     * providers unchanged.
     */
    public LiveRecordAdapter(Map<Integer, Provider<ViewHolderFactory>> map) {
        super(new MultiTypePagingAdapter.DefaultDiffCallback(), map);
    }

    public int getNormalViewType(int position, LiveRoom liveRoom) {
        // view type ids: one for status 2, one for every other record
        return liveRoom.status == 2 ? R.layout.item_live_record : R.layout.item_live_record_header;
    }

    @Override
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup viewGroup, int viewType) {
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 11872, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class))
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 11872, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        // Inflates with attachToRoot false, so the view gets the parent's layout params, and
        // RecyclerView, not the inflater, attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_profile_live_record_item_end, viewGroup, false);
        return new FooterViewHolder(view);
    }

    @Override
    public int getNormalViewType(int position, Object object) {
        // Casts every list item to LiveRoom for the typed overload, so an item of any other type
        // throws ClassCastException.
        return MossProxy.iS(new Object[]{new Integer(position), object}, this, changeQuickRedirect, false, 11879, new Class[]{int.class, Object.class}, Integer.TYPE)
                ? ((Integer) MossProxy.aD(new Object[]{new Integer(position), object}, this, changeQuickRedirect, false, 11879, new Class[]{int.class, Object.class}, Integer.TYPE)).intValue()
                : getNormalViewType(position, (LiveRoom) object);
    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11878, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11878, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The base binding runs first; after it, the remind button of the empty view is wired to
        // this adapter.
        super.onBindEmptyViewHolder(holder, position);
        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_remind);
        ProgressBar progressBar = (ProgressBar) holder.itemView.findViewById(R.id.progress_anchor_remind);
        // A new listener is created on each bind and replaces the previous one, capturing the
        // TextView and ProgressBar of this particular holder.
        textView.setOnClickListener(new RemindClickListener(this, textView, progressBar));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11874, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 11874, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        super.onBindHeaderViewHolder(holder, position);
        // Which stored data is bound depends on the holder's runtime type; a holder of any other
        // type gets only the base binding.
        if (holder instanceof TopFansViewHolder) {
            ((TopFansViewHolder) holder).bind(this.rankUsers, this.rankScore);
        } else if (holder instanceof RecordRemindViewHolder) {
            ((RecordRemindViewHolder) holder).bind(this.remindCount);
        }
    }

    /**
     * Turns on the ranking header; a null or empty list leaves all state untouched, so an earlier
     * remind header is kept.
     */
    public void showRank(List<User> rankUsers, long rankScore) {
        if (MossProxy.iS(new Object[]{rankUsers, new Long(rankScore)}, this, changeQuickRedirect, false, 11875, new Class[]{List.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{rankUsers, new Long(rankScore)}, this, changeQuickRedirect, false, 11875, new Class[]{List.class, Long.TYPE}, Void.TYPE);
        } else if (rankUsers != null && !rankUsers.isEmpty()) {
            this.hasRank = true;
            this.rankUsers = rankUsers;
            this.rankScore = rankScore;
            setHasHeader(true);
            // The header sits at position 0, so this asks RecyclerView to rebind it with the new
            // rank data.
            notifyItemChanged(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        if (MossProxy.iS(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 11873, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{viewGroup, new Integer(viewType)}, this, changeQuickRedirect, false, 11873, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        } else if (this.hasRank) {
            View topThreeV4View = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_profile_live_record_top_three, viewGroup, false);
            return new TopFansViewHolder(topThreeV4View);
        } else {
            View topThreeNewStyleHolder = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_profile_live_remind_new_style, viewGroup, false);
            TextView textView = (TextView) topThreeNewStyleHolder.findViewById(R.id.tv_remind);
            ProgressBar progressHead = (ProgressBar) topThreeNewStyleHolder.findViewById(R.id.progress_anchor_remind);
            // Here the remind listener is installed once at creation rather than on every bind,
            // and it routes taps to handleOtherRemindClick.
            textView.setOnClickListener(new RemindOtherClickListener(this, textView, progressHead));
            return new RecordRemindViewHolder(topThreeNewStyleHolder);
        }
    }

    /**
     * Stores the remind data and always turns the header on; after a successful remind the call is
     * ignored, so the header is not brought back.
     */
    public void showRemind(long remindCount, long anchorId, AnchorRemindApi anchorRemindApi) {
        if (MossProxy.iS(new Object[]{new Long(remindCount), new Long(anchorId), anchorRemindApi}, this, changeQuickRedirect, false, 11876, new Class[]{Long.TYPE, Long.TYPE, AnchorRemindApi.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(remindCount), new Long(anchorId), anchorRemindApi}, this, changeQuickRedirect, false, 11876, new Class[]{Long.TYPE, Long.TYPE, AnchorRemindApi.class}, Void.TYPE);
        } else if (!this.remindSucceeded) {
            this.remindCount = remindCount;
            this.anchorId = anchorId;
            this.remindApi = anchorRemindApi;
            // Unlike showRank, no notify call follows.
            setHasHeader(true);
        }
    }

    /**
     * Handles taps on the empty view's remind button.
     */
    final void handleRemindClick(TextView textView, ProgressBar progressBar, View view) {
        if (MossProxy.iS(new Object[]{textView, progressBar, view}, this, changeQuickRedirect, false, 11880, new Class[]{TextView.class, ProgressBar.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView, progressBar, view}, this, changeQuickRedirect, false, 11880, new Class[]{TextView.class, ProgressBar.class, View.class}, Void.TYPE);
        } else if (!this.remindSucceeded) {
            // The analytics event is sent before the API checks, so a tap is logged even when no
            // request can be made.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.LIVE_FUNC, "other_profile").put("anchor_id", anchorId).put("_staging_flag", 1).submit("author_live_take_remind");
            // With no API, or with a null Observable, the tap only logs and the button stays as it
            // is.
            if (this.remindApi != null) {
                Observable<ApiResponse2<Object>> remindAnchor = this.remindApi.remindAnchor();
                if (remindAnchor != null) {
                    // INVISIBLE rather than GONE keeps the button's space, so the progress bar
                    // appears without the layout shifting.
                    textView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.VISIBLE);
                    // The same callback class serves onNext with success true and onError with
                    // success false; any emitted item counts as success whatever the ApiResponse2
                    // holds, while an error only restores the button.
                    remindAnchor.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemindResultCallback(textView, progressBar, LiveRecordAdapter.this, true, remindSuccessListener), new RemindResultCallback(textView, progressBar, LiveRecordAdapter.this, false, remindSuccessListener));
                }
            }
        }
    }

    /**
     * Remind request from the header. Unlike handleRemindClick it does not check for a null
     * remindApi, so showRemind must have supplied an API before the header can be
     * clicked.
     */
    final void handleOtherRemindClick(TextView textView, ProgressBar progressBar, View view) {
        if (MossProxy.iS(new Object[]{textView, progressBar, view}, this, changeQuickRedirect, false, 11881, new Class[]{TextView.class, ProgressBar.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{textView, progressBar, view}, this, changeQuickRedirect, false, 11881, new Class[]{TextView.class, ProgressBar.class, View.class}, Void.TYPE);
        } else if (!this.remindSucceeded) {
            // The event is sent with the same name as handleRemindClick's, but with its category
            // written as a literal string.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, "live_function", "other_profile").put("anchor_id", anchorId).put("_staging_flag", 1).submit("author_live_take_remind");
            Observable<ApiResponse2<Object>> remindAnchor = this.remindApi.remindAnchor();
            if (remindAnchor != null) {
                textView.setVisibility(View.INVISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                // These callbacks also schedule the header's removal after a success, since this
                // path starts from the header's button.
                remindAnchor.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemindResultWithResetCallback(textView, progressBar, LiveRecordAdapter.this, true, remindSuccessListener), new RemindResultWithResetCallback(textView, progressBar, LiveRecordAdapter.this, false, remindSuccessListener));
            }
        }
    }

    /**
     * Stores the values whenever no remind has succeeded yet, but turns the header on only when
     * status is 2; any other status leaves the header state unchanged.
     */
    public void showRemind(long remindCount, long anchorId, AnchorRemindApi anchorRemindApi, int status) {
        if (MossProxy.iS(new Object[]{new Long(remindCount), new Long(anchorId), anchorRemindApi, new Integer(status)}, this, changeQuickRedirect, false, 11877, new Class[]{Long.TYPE, Long.TYPE, AnchorRemindApi.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(remindCount), new Long(anchorId), anchorRemindApi, new Integer(status)}, this, changeQuickRedirect, false, 11877, new Class[]{Long.TYPE, Long.TYPE, AnchorRemindApi.class, Integer.TYPE}, Void.TYPE);
        } else if (!this.remindSucceeded) {
            this.remindCount = remindCount;
            this.anchorId = anchorId;
            this.remindApi = anchorRemindApi;
            if (status == 2) {
                setHasHeader(true);
            }
        }
    }

    // Looked up by name to reach the super implementations of patched methods.
    private Object proxySuper27e5(String methodName, Object[] args) {
        // Dispatches on the hash of the method name; a name matching neither case does nothing,
        // and the method returns null in every case.
        switch (methodName.hashCode()) {
            case 464780363:
                super.onBindHeaderViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                break;
            case 838436527:
                super.onBindEmptyViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * One call is made per accepted tap; returning null makes that tap only log its event.
     */
    public interface AnchorRemindApi {
        Observable<ApiResponse2<Object>> remindAnchor();
    }

    /**
     * Called on the main thread after a successful remind, once the adapter has already been
     * marked as succeeded.
     */
    public interface RemindSuccessListener {
        void onRemindSuccess();
    }

    /**
     * RxJava consumer used for both outcomes of the empty-view request; the success flag, fixed at
     * construction, tells which outcome this instance handles.
     */
    static class RemindResultCallback<T> implements Consumer<T> {
        public static IMoss changeQuickRedirect;
        WeakReference<TextView> textView;
        WeakReference<ProgressBar> progressBar;
        WeakReference<LiveRecordAdapter> adapter;
        private boolean success;
        WeakReference<RemindSuccessListener> listener;

        @Override
        public void accept(T t) {
            if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 11884, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 11884, new Class[]{Object.class}, Void.TYPE);
            } else if (this.textView.get() != null && this.progressBar.get() != null && this.adapter.get() != null && this.listener.get() != null) {
                // Reached only when all four weak references still resolve, the listener included;
                // otherwise the progress bar stays visible and nothing else changes.
                this.textView.get().setVisibility(View.VISIBLE);
                this.progressBar.get().setVisibility(View.GONE);
                // On failure the button reappears with its old text and remindSucceeded stays
                // false, so another tap can retry.
                if (this.success) {
                    this.textView.get().setText(AppContextHolder.getString(R.string.remind_success));
                    this.adapter.get().setRemindSuccess(true);
                    this.listener.get().onRemindSuccess();
                }
            }
        }

        /**
         * Weak references let a request that is still pending avoid keeping the views, adapter or
         * listener in memory.
         */
        private RemindResultCallback(TextView textView, ProgressBar progressBar, LiveRecordAdapter adapter, boolean success, RemindSuccessListener remindSuccessListener) {
            this.textView = new WeakReference<>(textView);
            this.progressBar = new WeakReference<>(progressBar);
            this.adapter = new WeakReference<>(adapter);
            this.success = success;
            this.listener = new WeakReference<>(remindSuccessListener);
        }
    }

    /**
     * Removes the header from the adapter; it does nothing if the adapter has already been
     * collected.
     */
    static class ResetHeaderTask implements Runnable {
        public static IMoss changeQuickRedirect;
        private WeakReference<LiveRecordAdapter> adapterRef;

        @Override
        public void run() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 11886, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 11886, new Class[0], Void.TYPE);
            } else if (this.adapterRef.get() != null) {
                // The header flag is cleared without a general notify, and then exactly one
                // removal at position 0 is reported, so RecyclerView animates only the header out.
                this.adapterRef.get().setHasHeaderWithoutNotify(false);
                this.adapterRef.get().notifyItemRemoved(0);
            }
        }

        ResetHeaderTask(LiveRecordAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }
    }

    /**
     * Header-path version of the result consumer: unlike RemindResultCallback, a missing listener
     * does not block the UI update, and a success also removes the header.
     */
    static class RemindResultWithResetCallback<T> implements Consumer<T> {
        public static IMoss changeQuickRedirect;
        WeakReference<TextView> textView;
        WeakReference<ProgressBar> progressBar;
        WeakReference<LiveRecordAdapter> adapter;
        private boolean success;
        WeakReference<RemindSuccessListener> listener;

        @Override
        public void accept(T t) {
            if (MossProxy.iS(new Object[]{t}, this, changeQuickRedirect, false, 11885, new Class[]{Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{t}, this, changeQuickRedirect, false, 11885, new Class[]{Object.class}, Void.TYPE);
            } else if (this.textView.get() != null && this.progressBar.get() != null && this.adapter.get() != null) {
                this.textView.get().setVisibility(View.VISIBLE);
                this.progressBar.get().setVisibility(View.GONE);
                if (this.success) {
                    this.textView.get().setText(AppContextHolder.getString(R.string.remind_success));
                    this.adapter.get().setRemindSuccess(true);
                    if (this.listener.get() != null) {
                        this.listener.get().onRemindSuccess();
                    }
                    // new Handler() binds to the calling thread's Looper, which is the main thread
                    // because of observeOn; the 500 ms delay keeps the success text visible before
                    // the header goes away.
                    new Handler().postDelayed(new ResetHeaderTask(this.adapter.get()), 500L);
                }
            }
        }

        /**
         * Same reference handling as RemindResultCallback's constructor.
         */
        private RemindResultWithResetCallback(TextView textView, ProgressBar progressBar, LiveRecordAdapter adapter, boolean success, RemindSuccessListener remindSuccessListener) {
            this.textView = new WeakReference<>(textView);
            this.progressBar = new WeakReference<>(progressBar);
            this.adapter = new WeakReference<>(adapter);
            this.success = success;
            this.listener = new WeakReference<>(remindSuccessListener);
        }
    }
}
