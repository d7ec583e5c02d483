/*
 * Connects ABTestActivity's annotated fields and click handlers to views in its inflated layout.
 * The constructor looks up each required view by id, stores it in the target's field, and wraps
 * clicks on right_text_btn and back in debouncing listeners that forward to onRightTextClick and
 * onBackClick. unbind reverses all of this by clearing the fields and listeners; a binding can be
 * cleared once, and a second call throws IllegalStateException.
 */
package com.ss.android.ugc.live.setting.local;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ss.android.ugc.live.R;

public class ABTestActivity_ViewBinding<T extends ABTestActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener again.
     */
    private View rightTextBtn;

    private View backBtn;

    public ABTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The description string names the field and method for the error raised when the id is
        // not in the layout.
        view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'reset' and method 'onRightTextClick'");
        target.reset = Utils.castView(view, R.id.right_text_btn, "field 'reset'", TextView.class);
        rightTextBtn = view;
        // The debouncing listener filters rapid repeated clicks before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightTextClick(clicked);
            }
        });
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Reading target into a local first lets this check reject a second unbind before anything
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.title = null;
        target.reset = null;
        target.tablayout = null;
        target.viewpager = null;

        // Removing listeners drops their references to the target, so the activity is not kept
        // reachable through its views.
        rightTextBtn.setOnClickListener(null);
        rightTextBtn = null;
        backBtn.setOnClickListener(null);
        backBtn = null;

        this.target = null;
    }
}
