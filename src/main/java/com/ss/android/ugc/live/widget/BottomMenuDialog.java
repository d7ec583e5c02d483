/*
 * Shows a list of menu entries in a dialog pinned to the bottom of the screen. Callers hand items
 * and a click listener to the dialog, which forwards both to one adapter built with the dialog.
 * onCreate later inflates the layout and attaches that same adapter to a vertical RecyclerView, so
 * setMenus and setItemClickListener may be called before the dialog is first shown.
 */
package com.ss.android.ugc.live.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.layoutmanager.SSLinearLayoutManager;

import java.util.List;

public class BottomMenuDialog extends Dialog {
    public static IMoss changeQuickRedirect;
    protected RecyclerView recyclerView;
    /**
     * Built with the dialog rather than in onCreate, so menu data set before show() is kept and
     * appears once the list is attached.
     */
    protected BottomMenuAdapter adapter = new BottomMenuAdapter();

    /**
     * Subclasses may return another layout, but it must contain a RecyclerView with the id
     * recyclerView, or onCreate fails when it sets the layout manager.
     */
    public int getLayoutId() {
        return R.layout.bottom_dialog_layout;
    }

    public BottomMenuDialog(Context context) {
        super(context, R.style.common_bottom_dialog);
    }

    public void setItemClickListener(BottomMenuAdapter.ItemClickListener clickListener) {
        // If this MossProxy check returns true, the call goes through MossProxy and the body below
        // is skipped; setMenus and onCreate open with the same guard.
        if (MossProxy.iS(new Object[]{clickListener}, this, changeQuickRedirect, false, 14384,
                new Class[]{BottomMenuAdapter.ItemClickListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{clickListener}, this, changeQuickRedirect, false, 14384,
                    new Class[]{BottomMenuAdapter.ItemClickListener.class}, Void.TYPE);
            return;
        }
        this.adapter.setItemClickListener(clickListener);
    }

    public void setMenus(List<BottomMenuAdapter.MenuItem2> items) {
        if (MossProxy.iS(new Object[]{items}, this, changeQuickRedirect, false, 14383,
                new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{items}, this, changeQuickRedirect, false, 14383,
                    new Class[]{List.class}, Void.TYPE);
            return;
        }
        this.adapter.setMenus(items);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14385,
                new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 14385,
                    new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout root's own size parameters are dropped and the
        // window settings below decide the size.
        setContentView(LayoutInflater.from(getContext()).inflate(getLayoutId(), null));
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }

        // Only resolvable after setContentView above has installed the inflated layout.
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new SSLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerView.setAdapter(adapter);
    }

    private Object proxySuper4553(String methodName, Object[] paramArrayOfObject) {
        switch (methodName.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) paramArrayOfObject[0]);
                break;
            default:
                break;
        }
        return null;
    }
}
