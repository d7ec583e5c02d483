/*
 * Wires the fragment's views after inflation. The constructor looks up each required view in the
 * layout, stores it in the fragment's field and gives the logo, gender and next-step views click
 * listeners that call the matching fragment handlers. unbind reverses all of this: it clears the
 * fragment's fields, removes the listeners and drops the target. A second unbind throws because
 * the target is already null.
 */
package com.ss.android.ugc.login.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.widget.HSImageView;

public class FullScreenMobileEditInfoFragment_ViewBinding<T extends FullScreenMobileEditInfoFragment> implements Unbinder {
    public static IMoss changeQuickRedirect;
    protected T target;

    /**
     * These hold the clickable views separately so that unbind can still detach their listeners
     * after the fragment's own fields have been cleared.
     */
    private View logoView;
    private View genderView;
    private View nextStepView;

    @Override
    public void unbind() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 14818, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 14818, new Class[0], Void.TYPE);
            return;
        }
        T target = this.target;
        // A null target means unbind has already run; calling it again is rejected rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.logo = null;
        target.gender = null;
        target.nickName = null;
        target.nickNameClear = null;
        target.nextStep = null;

        // Removing the listeners stops these views from keeping the fragment reachable through the
        // target that each listener captures.
        logoView.setOnClickListener(null);
        logoView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;

        this.target = null;
    }

    public FullScreenMobileEditInfoFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the handler, and is used in the error raised
        // when the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.logo, "field 'logo' and method 'onLogoClicked'");
        target.logo = Utils.castView(view, R.id.logo, "field 'logo'", HSImageView.class);
        logoView = view;
        // A debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 14819, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 14819, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onLogoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.gender, "field 'gender' and method 'onGengerClicked'");
        target.gender = Utils.castView(view, R.id.gender, "field 'gender'", TextView.class);
        genderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 14820, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 14820, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onGengerClicked();
            }
        });
        // The nickname field and its clear button get no click handler here, so they are looked up
        // as typed views and no reference is kept for unbind.
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
        target.nickNameClear = Utils.findRequiredViewAsType(source, R.id.nick_name_clear, "field 'nickNameClear'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onNextStepClicked'");
        target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", Button.class);
        nextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (MossProxy.iS(new Object[]{p0}, this, changeQuickRedirect, false, 14821, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{p0}, this, changeQuickRedirect, false, 14821, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.onNextStepClicked();
            }
        });
    }
}
