/*
 * Connects UserProfileSingleLiveRecordBlock to its layout. The constructor finds the record panel,
 * the count text and three time texts in the given root, assigns them to the block, and makes a
 * click on the panel call onClickRecord. unbind clears those fields and the listener and then the
 * target, after which a second call throws.
 */
package com.ss.android.ugc.live.profile.userprofilev2.block;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;

public class UserProfileSingleLiveRecordBlock_ViewBinding<T extends UserProfileSingleLiveRecordBlock> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;
    private View clickableView;

    public UserProfileSingleLiveRecordBlock_ViewBinding(T t, View view) {
        this.target = t;
        // The panel is looked up once and used both as mRecordLayout and as the click target.
        View view2 = Utils.findRequiredView(view, R.id.ll_single_live, "field 'mRecordLayout' and method 'onClickRecord'");
        t.mRecordLayout = Utils.castView(view2, R.id.ll_single_live, "field 'mRecordLayout'", LinearLayout.class);
        // Kept only so that unbind can remove the click listener.
        this.clickableView = view2;
        // The anonymous listener captures t, so the block receives clicks until unbind detaches
        // it.
        view2.setOnClickListener(new DebouncingOnClickListener(){
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View view) {
                if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 12237, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 12237, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                t.onClickRecord();
            }
        });
        t.mLiveCount = Utils.findRequiredViewAsType(view, R.id.tv_live_count, "field 'mLiveCount'", TextView.class);
        t.mTimeOne = Utils.findRequiredViewAsType(view, R.id.live_record_one, "field 'mTimeOne'", TextView.class);
        t.mTimeTwo = Utils.findRequiredViewAsType(view, R.id.live_record_two, "field 'mTimeTwo'", TextView.class);
        t.mTimeThree = Utils.findRequiredViewAsType(view, R.id.live_record_three, "field 'mTimeThree'", TextView.class);
    }

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12236, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12236, new Class[0], Void.TYPE);
            return;
        }
        T t = this.target;
        // target is null only after an earlier unbind, which this guard rejects.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        t.mRecordLayout = null;
        t.mLiveCount = null;
        t.mTimeOne = null;
        t.mTimeTwo = null;
        t.mTimeThree = null;
        // Detaching the listener before dropping clickableView ends calls into onClickRecord.
        this.clickableView.setOnClickListener(null);
        this.clickableView = null;
        this.target = null;
    }
}
