/*
 * Paging adapter for the comment list that builds rows by view type: comment items, section
 * titles, or a placeholder for any other type. Its empty state shows a follow prompt or plain
 * text, depending on CommentPermissions.showEmptyFollowToComment for the current media author. It
 * also times how long each comment row is on screen. Attaching a row stores a start time keyed by
 * comment id; detaching it computes the elapsed milliseconds, writes them with setShowtime and
 * passes the item to commentViewModel.mocShow. markStartTime and uploadDuration apply those same
 * two steps to every row the layout manager reports as visible.
 */
package com.ss.android.ugc.live.detail.comment.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.model.user.profile.User2;
import com.ss.android.ugc.core.paging.adapter.MultiTypePagingAdapter;
import com.ss.android.ugc.core.paging.adapter.PagingAdapter;
import com.ss.android.ugc.core.paging.adapter.PlaceholderViewHolder;
import com.ss.android.ugc.live.detail.comment.vm.CommentPermissions;
import com.ss.android.ugc.live.detail.comment.vm.CommentViewModel;
import com.ss.android.ugc.live.detail.event.CommentItemWrapper;
import com.ss.android.ugc.live.detail.vm.DetailFragmentViewModel;

import io.reactivex.subjects.PublishSubject;

public class DetailCommentAdapter extends PagingAdapter {
    /**
     * When MossProxy.iS returns true for a method's arguments, that method's result comes from
     * MossProxy.aD instead of its body; for int methods the returned object is unboxed.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Read afresh by both onCreateEmptyViewHolder and onBindEmptyViewHolder, so set it before the
     * empty row is created. If it changes in between, the instanceof check on bind still keeps a
     * holder created by the superclass on the superclass path.
     */
    private User2 mediaAuthor;
    private PublishSubject<Integer> commentSubject;
    private PublishSubject<Integer> replySubject;
    private View.OnClickListener emptyFollowClickListener;
    private IUserCenter userCenter;
    private CommentViewModel commentViewModel;
    private DetailFragmentViewModel detailViewModel;
    private FragmentActivity fragment;
    /**
     * Maps comment id to the System.currentTimeMillis value at which timing began. A second start
     * for the same id overwrites the first, and an entry is removed once reported, so each start
     * yields at most one report.
     */
    private LongSparseArray<Long> viewStartTimes = new LongSparseArray<>();

    public void setEmptyFollowClickListener(View.OnClickListener emptyFollowClickListener) {
        this.emptyFollowClickListener = emptyFollowClickListener;
    }

    public void setMediaAuthor(User2 mediaAuthor) {
        this.mediaAuthor = mediaAuthor;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 5162, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 5162, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
        } else {
            // Only comment rows are timed; title, empty and placeholder rows are ignored.
            if (holder instanceof CommentItemViewHolder) {
                this.recordStartTime(((CommentItemViewHolder) holder).getDetailCommentItem());
            }

        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 5159, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 5159, new Class[]{RecyclerView.ViewHolder.class}, Void.TYPE);
        } else {
            if (holder != null && holder instanceof CommentItemViewHolder) {
                this.reportShowTime(((CommentItemViewHolder) holder).getDetailCommentItem());
            }

        }
    }

    private void recordStartTime(CommentItemWrapper item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 5160, new Class[]{CommentItemWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 5160, new Class[]{CommentItemWrapper.class}, Void.TYPE);
        } else {
            // Items without a comment have no id to key on, so they are never timed.
            if (item != null && item.getItemComment() != null) {
                this.viewStartTimes.put(item.getItemComment().getId(), System.currentTimeMillis());
            }

        }
    }

    private void reportShowTime(CommentItemWrapper item) {
        if (MossProxy.iS(new Object[]{item}, this, changeQuickRedirect, false, 5161, new Class[]{CommentItemWrapper.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{item}, this, changeQuickRedirect, false, 5161, new Class[]{CommentItemWrapper.class}, Void.TYPE);
        } else {
            // A report needs a stored start; a row detached without one, or already reported,
            // produces nothing.
            if (item != null && item.getItemComment() != null && this.viewStartTimes != null && this.viewStartTimes.get(item.getItemComment().getId()) != null) {
                // Example: a start stored at 10000 and a report at 12500 give a showtime of 2500
                // ms.
                item.setShowtime(System.currentTimeMillis() - (this.viewStartTimes.get(item.getItemComment().getId()).longValue()));
                // Removed before mocShow so a later detach or uploadDuration for the same id
                // cannot report the same interval twice.
                this.viewStartTimes.remove(item.getItemComment().getId());
                this.commentViewModel.mocShow(item);
            }

        }
    }

    public void markStartTime(RecyclerView recyclerView) {
        if (MossProxy.iS(new Object[]{recyclerView}, this, changeQuickRedirect, false, 5163, new Class[]{RecyclerView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recyclerView}, this, changeQuickRedirect, false, 5163, new Class[]{RecyclerView.class}, Void.TYPE);
        } else {
            // Only a LinearLayoutManager exposes the visible range used here; with any other
            // layout manager, or a null view, nothing is recorded.
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int min = linearLayoutManager.findFirstVisibleItemPosition();
                int max = linearLayoutManager.findLastVisibleItemPosition();
                // The layout manager returns a negative position when no row is visible, and the
                // call then ends without recording.
                if (max < 0 || min < 0) {
                    return;
                }

                // Example: first visible 3 and last visible 5 record positions 3, 4 and 5.
                // getItem's result is cast, so the items must be CommentItemWrapper instances.
                for (; min <= max && min <= this.getItemCount(); ++min) {
                    this.recordStartTime((CommentItemWrapper) this.getItem(min));
                }

            }

        }
    }

    /**
     * Mirrors markStartTime over the visible range. Rows with no stored start are skipped, so
     * calling this after markStartTime reports each visible comment once.
     */
    public void uploadDuration(RecyclerView recyclerView) {
        if (MossProxy.iS(new Object[]{recyclerView}, this, changeQuickRedirect, false, 5164, new Class[]{RecyclerView.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recyclerView}, this, changeQuickRedirect, false, 5164, new Class[]{RecyclerView.class}, Void.TYPE);
        } else {
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int min = linearLayoutManager.findFirstVisibleItemPosition();
                int max = linearLayoutManager.findLastVisibleItemPosition();
                if (max < 0 || min < 0) {
                    return;
                }

                for (; min <= max && min <= this.getItemCount(); ++min) {
                    this.reportShowTime((CommentItemWrapper) this.getItem(min));
                }

            }

        }
    }

    public int getNormalViewType(int position, CommentItemWrapper item) {
        // The row type comes straight from item.getType(); these values select the branch in
        // onCreateNormalViewHolder.
        return MossProxy.iS(new Object[]{Integer.valueOf(position), item}, this, changeQuickRedirect, false, 5155, new Class[]{Integer.TYPE, CommentItemWrapper.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(position), item}, this, changeQuickRedirect, false, 5155, new Class[]{Integer.TYPE, CommentItemWrapper.class}, Integer.TYPE)).intValue() : item.getType();
    }

    @Override
    public void onBindEmptyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (MossProxy.iS(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5158, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 5158, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else if (holder instanceof CommentEmptyViewHolder) {
            // In the follow branch the holder keeps emptyFollowClickListener, so a tap on its
            // follow view reaches that listener; otherwise only the plain empty text is shown.
            if (CommentPermissions.showEmptyFollowToComment(this.mediaAuthor)) {
                ((CommentEmptyViewHolder) holder).setClickListener(this.emptyFollowClickListener);
                ((CommentEmptyViewHolder) holder).bind(this.mediaAuthor, position);
            } else {
                ((CommentEmptyViewHolder) holder).showNormalView();
            }
        } else {
            super.onBindEmptyViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent, int viewType) {
        if (MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 5157, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 5157, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        } else if (CommentPermissions.showEmptyFollowToComment(this.mediaAuthor)) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_not_follow_empty_comment, parent, false);
            return new CommentEmptyViewHolder(view);
        } else {
            return super.onCreateEmptyViewHolder(parent, viewType);
        }
    }

    @Override
    public int getNormalViewType(int position, Object item) {
        // The generic override only casts and delegates, so items of any other type fail here with
        // ClassCastException.
        return MossProxy.iS(new Object[]{Integer.valueOf(position), item}, this, changeQuickRedirect, false, 5165, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE) ? ((Integer) MossProxy.aD(new Object[]{Integer.valueOf(position), item}, this, changeQuickRedirect, false, 5165, new Class[]{Integer.TYPE, Object.class}, Integer.TYPE)).intValue() : this.getNormalViewType(position, (CommentItemWrapper) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder itemHolder;
        if (MossProxy.iS(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 5156, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            itemHolder = (RecyclerView.ViewHolder) MossProxy.aD(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 5156, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        } else {
            // Types 1, 2, 4, 5 and 6 become comment rows and 1001 to 1004 become title rows; every
            // other value, 3 included, gets a PlaceholderViewHolder.
            switch (viewType) {
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                    // Every comment row receives the same activity, comment view model and user
                    // center held by this adapter.
                    itemHolder = new CommentItemViewHolder(this.fragment, parent, this.commentViewModel, this.userCenter);
                    break;
                case 1001:
                case 1002:
                case 1003:
                case 1004:
                    itemHolder = new CommentTitleViewHolder(parent);
                    break;
                default:
                    itemHolder = new PlaceholderViewHolder(parent);
            }
        }
        return itemHolder;
    }

    /**
     * Leaves detailViewModel and both subjects null; both constructors diff items with
     * DefaultDiffCallback.
     */
    public DetailCommentAdapter(FragmentActivity fragment, IUserCenter userCenter, CommentViewModel commentViewModel) {
        super(new MultiTypePagingAdapter.DefaultDiffCallback());
        this.userCenter = userCenter;
        this.commentViewModel = commentViewModel;
        this.fragment = fragment;
    }

    public DetailCommentAdapter(FragmentActivity fragment, IUserCenter userCenter, CommentViewModel commentViewModel, DetailFragmentViewModel detailViewModel, PublishSubject<Integer> commentSubject, PublishSubject<Integer> replySubject) {
        super(new MultiTypePagingAdapter.DefaultDiffCallback());
        this.userCenter = userCenter;
        this.commentViewModel = commentViewModel;
        this.detailViewModel = detailViewModel;
        this.fragment = fragment;
        this.commentSubject = commentSubject;
        this.replySubject = replySubject;
    }

    // Routes super calls for the patch proxy, selected by the hash of the method name.
    private Object proxySuper6bad(String methodName, Object[] args) {
        // Each case unpacks args by position and unboxes the int argument from Number; the void
        // super call and any unmatched name both return null.
        switch (methodName.hashCode()) {
            case -1074416626:
                return super.onCreateEmptyViewHolder((ViewGroup) args[0], ((Number) args[1]).intValue());
            case 838436527:
                super.onBindEmptyViewHolder((RecyclerView.ViewHolder) args[0], ((Number) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
