/*
 * Builds the union page as a tree of blocks under one GestureBlock and passes the fragment's
 * visibility into that tree. onCreateView creates the GestureBlock, adds the blocks in a fixed
 * order, and returns the built view. setUserVisibleHint calls super at once and posts a
 * DeferredAction, built from this fragment and the flag, to a main-thread handler.
 * notifyVisibleHint stores a visibility flag in the block tree, but only after onCreateView has
 * set blockManager.
 */
package com.ss.android.ugc.live.hashtag.union;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup;
import com.ss.android.ugc.core.lightblock.GestureBlock;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.hashtag.union.block.HashTagFeedBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagMusicBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagRecordBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagSlideBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagToolbarBlock;
import com.ss.android.ugc.live.hashtag.union.block.HashTagUnionBlock;

public class HashTagUnionFragment extends UserAwareSupportFragment {

    public static IMoss changeQuickRedirect;
    /**
     * Null until onCreateView runs. The visibility path checks it before writing.
     */
    GestureBlock blockManager;
    /**
     * Bound to the main Looper, so posted work always runs on the UI thread whatever thread calls
     * setUserVisibleHint.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stores the flag under the key FRAGMENT_USE_VISIBLE_HINT. If this is called before
     * onCreateView, the value is dropped rather than queued.
     */
    final void notifyVisibleHint(boolean isVisibleToUser) {

        // The boolean is boxed as a Byte, 1 for true and 0 for false, when offered to MossProxy.
        if (!MossProxy.iS(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9071, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            if (this.blockManager != null) {
                this.blockManager.putData("FRAGMENT_USE_VISIBLE_HINT", isVisibleToUser);
                return;
            }
            return;
        }
        MossProxy.aD(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9071, new Class[]{Boolean.TYPE}, Void.TYPE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        if (!MossProxy.iS(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9070, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            super.setUserVisibleHint(isVisibleToUser);
            // Posting instead of running inline means the action executes only after the current
            // main-thread message finishes.
            this.handler.post(new DeferredAction(this, isVisibleToUser));
            return;
        }
        MossProxy.aD(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 9070, new Class[]{Boolean.TYPE}, Void.TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9069, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9069, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        this.blockManager = new GestureBlock(this);
        this.blockManager.addBlock(new HashTagUnionBlock());
        // Gestures are switched on after the union block and before the slide block, and every
        // later block joins the same GestureBlock.
        this.blockManager.supportGesture(true);
        this.blockManager.addBlock(new HashTagSlideBlock());
        CoordinatorBlockGroup coordinatorBlockGroup = new CoordinatorBlockGroup();
        // The head group is padded at the top by R.dimen.title_bar_height. Inside it, the music
        // block sits above the feed block, which lives in the scroll group.
        coordinatorBlockGroup.getHeadBlockGroup().setPadding(0, AppContextHolder.getDimension(R.dimen.title_bar_height), 0, 0).addBlock(new HashTagMusicBlock());
        coordinatorBlockGroup.getScrollBlockGroup().addBlock(new HashTagFeedBlock());
        this.blockManager.addBlock(coordinatorBlockGroup);
        GestureBlock blockGroup = this.blockManager;
        HashTagRecordBlock hashTagRecordBlock = new HashTagRecordBlock();
        blockGroup.addBlock(hashTagRecordBlock).addBlock(new HashTagToolbarBlock());
        return this.blockManager.build(-3);
    }

    // 按方法签名的哈希值调用父类实现
    private Object proxySuper1bd2(String s, Object[] args) {
        // Only one hash value is handled: it calls super.setUserVisibleHint with the first
        // argument cast to Boolean. Any other value does nothing, and the method always returns
        // null.
        switch (s.hashCode()) {
            case 1436560345:
                super.setUserVisibleHint((Boolean) args[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
