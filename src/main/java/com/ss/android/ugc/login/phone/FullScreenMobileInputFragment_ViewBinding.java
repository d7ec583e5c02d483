/*
 * Wires a FullScreenMobileInputFragment to its inflated layout: it looks up the four views by id,
 * casts them into the fragment's fields and attaches debounced click listeners to the next-step
 * and country-select views. The constructor does all binding at once, and unbind reverses it. The
 * views that received listeners are kept so unbind can detach them, and a second unbind throws
 * because target is already null.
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

import com.ss.android.ugc.boomlite.R;

public class FullScreenMobileInputFragment_ViewBinding<T extends FullScreenMobileInputFragment>
        implements Unbinder {

    protected T target;
    private View nextStepView;
    private View selectCountryView;

    public FullScreenMobileInputFragment_ViewBinding(final T target, View view) {
        this.target = target;

        target.edit = Utils.findRequiredViewAsType(view, R.id.edit, "field 'edit'", EditText.class);
        // The view is fetched once and used both for the field and the click listener, so the
        // stored reference is the one unbind later clears.
        View view1 = Utils.findRequiredView(view, R.id.next_step, "field 'nextStep' and method 'onNextStepClicked'");
        target.nextStep = Utils.castView(view1, R.id.next_step, "field 'nextStep'", Button.class);
        nextStepView = view1;
        // Debouncing drops rapid repeated taps before they reach onNextStepClicked.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextStepClicked();
            }
        });
        target.clearText = Utils.findRequiredViewAsType(view, R.id.clear_text, "field 'clearText'", ImageView.class);
        View view2 = Utils.findRequiredView(view, R.id.country_select, "field 'selectCountry' and method 'onSelectCountry'");
        // selectCountry is bound to the country_select view, the same view whose click opens the
        // picker.
        target.selectCountry = Utils.castView(view2, R.id.country_select, "field 'selectCountry'", TextView.class);
        selectCountryView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCountry();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag; it is cleared last below, so this rejects any second
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edit = null;
        target.nextStep = null;
        target.clearText = null;
        target.selectCountry = null;

        nextStepView.setOnClickListener(null);
        nextStepView = null;
        selectCountryView.setOnClickListener(null);
        selectCountryView = null;

        this.target = null;
    }
}
