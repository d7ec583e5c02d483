// Stand-in for the maker's uikit LoadingStatusView: shows a loading, empty or error view in place of a list.
package com.bytedance.ies.uikit.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingStatusView extends FrameLayout {
    /** The views that the status view shows. */
    public static class Builder {
        final Context context;
        View loadingView;
        View emptyView;
        View errorView;

        protected Builder(Context context) {
            this.context = context;
        }

        public static Builder createDefaultBuilder(Context context) {
            return new Builder(context);
        }

        public Builder setEmptyView(View view) {
            emptyView = view;
            return this;
        }

        public Builder setEmptyText(int textRes) {
            TextView text = new TextView(context);
            text.setText(textRes);
            text.setGravity(Gravity.CENTER);
            emptyView = text;
            return this;
        }

        public Builder setErrorView(View view) {
            errorView = view;
            return this;
        }

        public Builder setUseProgressBar(int size) {
            ProgressBar bar = new ProgressBar(context);
            bar.setLayoutParams(new LayoutParams(size, size, Gravity.CENTER));
            loadingView = bar;
            return this;
        }
    }

    private Builder builder;

    public LoadingStatusView(Context context) {
        super(context);
    }

    public LoadingStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuilder(Builder builder) {
        removeAllViews();
        this.builder = builder;
        if (builder == null) {
            return;
        }
        for (View view : new View[]{builder.loadingView, builder.emptyView, builder.errorView}) {
            if (view != null) {
                if (view.getParent() instanceof android.view.ViewGroup) {
                    ((android.view.ViewGroup) view.getParent()).removeView(view);
                }
                LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                if (view.getLayoutParams() != null) {
                    params.width = view.getLayoutParams().width;
                    params.height = view.getLayoutParams().height;
                }
                addView(view, params);
                view.setVisibility(GONE);
            }
        }
    }

    private void showOnly(View shown) {
        if (builder == null) {
            return;
        }
        for (View view : new View[]{builder.loadingView, builder.emptyView, builder.errorView}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
        setVisibility(shown == null ? GONE : VISIBLE);
    }

    public void reset() {
        showOnly(null);
    }

    public void showLoading() {
        showOnly(builder == null ? null : builder.loadingView);
    }

    public void showEmpty() {
        showOnly(builder == null ? null : builder.emptyView);
    }

    public void showError() {
        showOnly(builder == null ? null : builder.errorView);
    }
}
