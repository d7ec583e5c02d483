package com.ss.android.ugc.feedback;

import com.ss.android.ugc.feedback.ui.FeedbackActivity;

/**
 * The feedback screens' component. The web feedback page declares no injected members, so its
 * injection leaves it as it is.
 */
public final class DaggerFeedbackComponent {

    private DaggerFeedbackComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(FeedbackActivity activity) {
    }

    public static final class Builder {
        private Builder() {
        }

        public DaggerFeedbackComponent build() {
            return new DaggerFeedbackComponent();
        }
    }
}
