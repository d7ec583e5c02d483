/*
 * Builds a fragment that shows the current time in a bound TextView and, if its AppLifecycle field
 * has been set, a short toast. onCreateView inflates the layout and binds the views through
 * ButterKnife. Only then does it call showInjectStatus, which needs textView already bound.
 */
package com.ss.android.ugc.live.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.Marker;
import com.ss.android.ugc.live.app.bootstrap.AppLifecycle;

import java.util.Date;

public class EmptyFragment extends Fragment implements Marker {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.text)
    TextView textView;
    /**
     * showInjectStatus treats a non-null value here as a successful injection and shows the toast
     * only in that case.
     */
    AppLifecycle injector;

    public EmptyFragment() {
    }

    private void showInjectStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9379, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9379, new Class[0], Void.TYPE);
        } else {
            // Date.toString formats the time in the device's default time zone, so the text
            // changes with that setting.
            this.textView.setText("NowTime: " + (new Date()).toString());
            if (this.injector != null) {
                // The toast goes through ToastHelper, so any exception raised while showing it is
                // swallowed rather than crashing view creation.
                ToastHelper.showToast(Toast.makeText(this.getActivity(), "inject success", Toast.LENGTH_SHORT));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9378, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 9378, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // The layout is inflated with a null parent, so the root's layout params are not
            // resolved against container.
            View view = LayoutInflater.from(this.getContext()).inflate(R.layout.framgent_empty, null);
            // Binding must come before showInjectStatus, which writes to textView; in the other
            // order textView would still be null there.
            ButterKnife.bind(this, view);
            this.showInjectStatus();
            return view;
        }
    }
}
