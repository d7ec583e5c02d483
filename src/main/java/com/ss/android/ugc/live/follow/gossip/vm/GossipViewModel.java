/*
 * Paging view model for the gossip list. It registers the repository's list with the inherited
 * paging machinery at most once, and only after the hosting fragment has reported that it is
 * visible to the user. onFragmentUserVisibleHint records visibility and calls start(); start()
 * registers only while visible, and registerGossipList guards against registering twice. A
 * successful refresh() publishes 0 through the LiveData returned by pos(). The first-visit check
 * and the enter call are passed straight to the repository. Each method first consults
 * MossProxy.iS and returns MossProxy.aD's result instead when that is true.
 */
package com.ss.android.ugc.live.follow.gossip.vm;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.paging.viewmodel.PagingViewModel;
import com.ss.android.ugc.live.follow.gossip.model.GossipRepository;
import com.ss.android.ugc.live.follow.gossip.model.item.GossipItem;

public class GossipViewModel extends PagingViewModel<GossipItem> {
    public static IMoss changeQuickRedirect;
    private GossipRepository repository;
    /**
     * Last visibility reported by the fragment. It starts false, so start() does nothing until a
     * hint of true arrives.
     */
    private boolean userVisible;
    /**
     * Set after the first registration and never cleared, so the list is registered at most once
     * per view model.
     */
    private boolean listRegistered;
    /**
     * Exposed read-only through pos(). It receives 0 after each refresh that succeeds; nothing
     * else in this class writes to it.
     */
    private MutableLiveData<Integer> position = new MutableLiveData<>();

    public GossipViewModel(GossipRepository repository) {
        this.repository = repository;
    }

    public LiveData<Integer> pos() {
        return this.position;
    }

    private void registerGossipList() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8881, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8881, new Class[0], Void.TYPE);
        } else if(!this.listRegistered) {
            this.register(this.repository.getGossipList());
            this.listRegistered = true;
        }

    }

    public void onFragmentUserVisibleHint(boolean visible) {
        if (MossProxy.iS(new Object[]{new Byte(visible?(byte)1:0)}, this, changeQuickRedirect, false, 8883, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Byte(visible?(byte)1:0)}, this, changeQuickRedirect, false, 8883, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else {
            this.userVisible = visible;
            // The flag is stored before start() reads it. Passing false does not undo an earlier
            // registration; it only stops a first registration from happening.
            this.start();
        }
    }

    public void enterGossipWithData() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8885, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8885, new Class[0], Void.TYPE);
        } else {
            // Delegates entirely to the repository; this class keeps no state for it.
            this.repository.enterGossipWithData();
        }
    }

    public boolean isFirstVisit() {
        // The answer comes from the repository's isFirstVisitGossipWithData, not from any field
        // here.
        return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8884, new Class[0], Boolean.TYPE)?((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8884, new Class[0], Boolean.TYPE)).booleanValue():this.repository.isFirstVisitGossipWithData();
    }

    @Override
    public boolean refresh() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8882, new Class[0], Boolean.TYPE)) {
            return ((Boolean)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8882, new Class[0], Boolean.TYPE)).booleanValue();
        } else {
            boolean refreshed = super.refresh();
            // Position 0 is posted only when the superclass reports the refresh as accepted. A
            // false result leaves pos() unchanged and is returned as-is.
            if (refreshed) {
                this.position.setValue(Integer.valueOf(0));
            }

            return refreshed;
        }
    }

    public void start() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 8880, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 8880, new Class[0], Void.TYPE);
        } else {
            // While userVisible is false this method has no effect, so the repository list is not
            // requested before the first visible hint.
            if (this.userVisible) {
                this.registerGossipList();
            }

        }
    }

    // Invokes the superclass method selected by the hash of its name.
    private Object proxySuper09ae(String methodName, Object[] args) {
        Boolean result;
        // Exactly one hash value is handled: it calls super.refresh() and boxes the result. Any
        // other name returns null, and args is never read.
        switch (methodName.hashCode()) {
            case -801849958:
                {
                    boolean refresh = super.refresh();
                    result = new Boolean(refresh);
                    break;
                }
            default:
                result = null;
                break;
        }
        return result;
    }
}
