/*
 * Manages one pendant image per feed tab id. inflatePendantView must run first: it adds the image
 * to the tab's container, keeps it weakly in pendantViews and seeds the tab as expanded and idle.
 * refreshPendantVisibility shows or hides the image from PENDANT_CONFIG; on showing, it loads the
 * image, reports a show event and attaches a PendantClickListener that calls back into
 * handlePendantClick. handleActivityEntryAnimation slides and rotates the image out and back,
 * using the two flag maps to drop repeated or overlapping requests. Refresh and animation calls
 * for a tab without a live view do nothing.
 */
package com.ss.android.ugc.live.main.pendant;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.widget.HSImageView;
import com.ss.android.ugc.live.setting.AppSettingKeys;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class PendantServiceImpl implements PendantService {
    public static IMoss changeQuickRedirect;
    /**
     * Slide distance for the collapse: 32 converted by AppContextHolder.dp2Px once at class load.
     */
    private static final float pendantSize = AppContextHolder.dp2Px(32f);
    /**
     * Per tab, true from just before start() until onAnimationEnd; while true, scroll events for
     * that tab start nothing.
     */
    public LongSparseArray<Boolean> isActivityAnimating = new LongSparseArray<>();
    /**
     * Per tab, true at rest and false after a collapse finishes; it changes only in
     * onAnimationEnd, apart from the seed in inflatePendantView.
     */
    public LongSparseArray<Boolean> isActivityExpand = new LongSparseArray<>();
    /**
     * Weak references let a discarded container's image be collected. The map is null until the
     * first inflatePendantView call and holds only tabs whose image was added.
     */
    private Map<Long, WeakReference<HSImageView>> pendantViews;

    /**
     * Returns null when nothing was inflated yet, the tab has no entry, or its view was collected.
     */
    private HSImageView findPendantView(long tabId) {
        // In every method here the body runs only when MossProxy.iS returns false; otherwise the
        // boxed arguments, parameter types and the method's integer go to MossProxy.aD.
        if (MossProxy.iS(
                new Object[]{new Long(tabId)},
                this,
                changeQuickRedirect,
                false,
                9647,
                new Class[]{long.class},
                HSImageView.class)) {
            return (HSImageView) MossProxy.aD(
                    new Object[]{new Long(tabId)},
                    this,
                    changeQuickRedirect,
                    false,
                    9647,
                    new Class[]{long.class},
                    HSImageView.class);
        }
        if (pendantViews == null) {
            return null;
        } else {
            // tabId autoboxes to Long, matching the keys that inflatePendantView stores.
            return pendantViews.get(tabId) != null ? pendantViews.get(tabId).get() : null;
        }
    }

    /**
     * Submits operate_pendant with the given type, the string activity, an empty string and the
     * entry id under key id.
     */
    private void reportPendantEvent(V3Utils.TYPE type, long id) {
        if (MossProxy.iS(
                new Object[]{type, new Long(id)},
                this,
                changeQuickRedirect,
                false,
                9648,
                new Class[]{V3Utils.TYPE.class, long.class},
                void.class)) {
            MossProxy.aD(
                    new Object[]{type, new Long(id)},
                    this,
                    changeQuickRedirect,
                    false,
                    9648,
                    new Class[]{V3Utils.TYPE.class, long.class},
                    void.class);
            return;
        }

        V3Utils.newEvent(type, "activity", "")
                .put("id", id)
                .submit("operate_pendant");
    }

    /**
     * Adds the image once per tab. A repeat call for a tab already in pendantViews returns early
     * even if its reference was cleared, so that tab's view is not rebuilt.
     */
    @Override
    public void inflatePendantView(long tabId, View shadowView) {
        if (MossProxy.iS(
                new Object[]{new Long(tabId), shadowView},
                this,
                changeQuickRedirect,
                false,
                9644,
                new Class[]{long.class, View.class},
                void.class)) {
            MossProxy.aD(
                    new Object[]{new Long(tabId), shadowView},
                    this,
                    changeQuickRedirect,
                    false,
                    9644,
                    new Class[]{long.class, View.class},
                    void.class);
        } else if (shadowView != null && shadowView instanceof ViewGroup) {
            // Reached only for a ViewGroup container; null or other views leave no entry, so a
            // later call with a ViewGroup still inflates.
            if (pendantViews == null) {
                pendantViews = new HashMap<>();
            }
            if (pendantViews.containsKey(tabId)) {
                return;
            }
            // With attachToRoot false, inflate returns the image itself rather than the parent, so
            // the cast holds and the view is added explicitly below.
            HSImageView imageView = (HSImageView) LayoutInflater.from(shadowView.getContext())
                    .inflate(R.layout.layout_feed_pendant, (ViewGroup) shadowView, false);
            if (imageView != null) {
                ((ViewGroup) shadowView).addView(imageView);
                pendantViews.put(tabId, new WeakReference<>(imageView));
                isActivityExpand.put(tabId, true);
                isActivityAnimating.put(tabId, false);
            }
        }
    }

    /**
     * With no config entries the image is hidden whatever visibility was asked.
     */
    @Override
    public void refreshPendantVisibility(long tabId, int visibility) {
        if (MossProxy.iS(
                new Object[]{new Long(tabId), new Integer(visibility)},
                this,
                changeQuickRedirect,
                false,
                9645,
                new Class[]{long.class, int.class},
                void.class)) {
            MossProxy.aD(
                    new Object[]{new Long(tabId), new Integer(visibility)},
                    this,
                    changeQuickRedirect,
                    false,
                    9645,
                    new Class[]{long.class, int.class},
                    void.class);
            return;
        }
        HSImageView imageView = findPendantView(tabId);
        if (imageView != null) {
            PendantItem[] configs = AppSettingKeys.PENDANT_CONFIG.getValue();
            if (configs == null || configs.length <= 0) {
                imageView.setVisibility(View.GONE);
                return;
            }
            // Every config entry for this tab is applied in turn
            for (PendantItem item : configs) {
                // Null entries and other tabs are skipped. After a match applies GONE or VISIBLE,
                // a later match for the same tab stops at the equality check below.
                if (item != null && item.getTabId() == tabId) {
                    if (!item.isShow()) {
                        imageView.setVisibility(View.GONE);
                        return;
                    }
                    // An unchanged visibility skips the event and reload; e.g. two VISIBLE
                    // refreshes in a row report SHOW once.
                    if (imageView.getVisibility() == visibility) {
                        return;
                    }
                    // Any value but GONE, INVISIBLE included, makes the image VISIBLE.
                    if (visibility == View.GONE) {
                        imageView.setVisibility(View.GONE);
                    } else {
                        imageView.setVisibility(View.VISIBLE);
                        reportPendantEvent(V3Utils.TYPE.SHOW, item.getId());
                        PicassoImageLoader.loadImage(imageView, item.getImage());
                        // A fresh listener captures this entry, so a click opens the link of the
                        // entry last shown.
                        imageView.setOnClickListener(new PendantClickListener(this, item, imageView));
                    }
                }
            }
        }
    }

    /**
     * Reached through PendantClickListener. It reports CLICK with the entry id, then opens the
     * entry's schema through the schema helper, using the image's context.
     */
    final void handlePendantClick(PendantItem itemConfig, HSImageView imageView, View view) {
        if (MossProxy.iS(
                new Object[]{itemConfig, imageView, view},
                this,
                changeQuickRedirect,
                false,
                9649,
                new Class[]{PendantItem.class, HSImageView.class, View.class},
                void.class)) {
            MossProxy.aD(
                    new Object[]{itemConfig, imageView, view},
                    this,
                    changeQuickRedirect,
                    false,
                    9649,
                    new Class[]{PendantItem.class, HSImageView.class, View.class},
                    void.class);
        } else {
            reportPendantEvent(V3Utils.TYPE.CLICK, itemConfig.getId());
            DependencyHolder.combinationGraph()
                    .provideIHSSchemaHelper()
                    .openScheme(imageView.getContext(), itemConfig.getSchema(), "");
        }
    }

    /**
     * scrollAction 1 moves the image back to translation 0 and 0 moves it out by pendantSize; any
     * other value only seeds the flags. Each move starts only from the opposite settled state, so
     * a burst of equal events runs one 320 ms animation.
     */
    @Override
    public void handleActivityEntryAnimation(long tabId, int scrollAction) {
        if (MossProxy.iS(
                new Object[]{new Long(tabId), new Integer(scrollAction)},
                this,
                changeQuickRedirect,
                false,
                9646,
                new Class[]{long.class, int.class},
                void.class)) {
            MossProxy.aD(
                    new Object[]{new Long(tabId), new Integer(scrollAction)},
                    this,
                    changeQuickRedirect,
                    false,
                    9646,
                    new Class[]{long.class, int.class},
                    void.class);
            return;
        }
        HSImageView imageView = findPendantView(tabId);
        if (imageView == null) {
            return;
        }
        // These public fields are not final, so null is replaced before use.
        if (isActivityExpand == null) {
            isActivityExpand = new LongSparseArray<>();
        }
        if (isActivityAnimating == null) {
            isActivityAnimating = new LongSparseArray<>();
        }
        // Missing tabs default to expanded and idle, so the unboxing get() calls below never see
        // null.
        if (isActivityExpand.indexOfKey(tabId) < 0) {
            isActivityExpand.put(tabId, true);
        }
        if (isActivityAnimating.indexOfKey(tabId) < 0) {
            isActivityAnimating.put(tabId, false);
        }
        switch (scrollAction) {
            case 1:
                // Swing the collapsed pendant back into place
                if (!isActivityExpand.get(tabId) && !isActivityAnimating.get(tabId)) {
                    isActivityAnimating.put(tabId, true);
                    // rotationBy is relative, so +32 here cancels the collapse's -32 and a
                    // collapse then expand ends at the starting rotation.
                    imageView
                            .animate()
                            .translationX(0.0f)
                            .rotationBy(32.0f)
                            .setDuration(320)
                            .setListener(
                                    new AnimatorListenerAdapter() {
                                        public static IMoss changeQuickRedirect;

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            if (MossProxy.iS(
                                                    new Object[]{animation},
                                                    this,
                                                    changeQuickRedirect,
                                                    false,
                                                    9652,
                                                    new Class[] {Animator.class},
                                                    void.class)) {
                                                MossProxy.aD(
                                                        new Object[]{animation},
                                                        this,
                                                        changeQuickRedirect,
                                                        false,
                                                        9652,
                                                        new Class[]{Animator.class},
                                                        void.class);
                                            } else {
                                                // Marks the tab idle and expanded, which lets a case
                                                // 0 event act again.
                                                isActivityAnimating.put(tabId, false);
                                                isActivityExpand.put(tabId, true);
                                            }
                                        }
                                    })
                            .start();
                }
                break;
            case 0:
                // Slide the expanded pendant partly off to the side
                if (isActivityExpand.get(tabId) && !isActivityAnimating.get(tabId)) {
                    isActivityAnimating.put(tabId, true);
                    imageView
                            .animate()
                            .translationX(pendantSize)
                            .rotationBy(-32.0f)
                            .setDuration(320)
                            .setListener(
                                    new AnimatorListenerAdapter() {
                                        public static IMoss changeQuickRedirect;

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            if (MossProxy.iS(
                                                    new Object[]{animation},
                                                    this,
                                                    changeQuickRedirect,
                                                    false,
                                                    9651,
                                                    new Class[]{Animator.class},
                                                    void.class)) {
                                                MossProxy.aD(
                                                        new Object[]{animation},
                                                        this,
                                                        changeQuickRedirect,
                                                        false,
                                                        9651,
                                                        new Class[]{Animator.class},
                                                        void.class);
                                            } else {
                                                // Marks the tab idle and collapsed, so only a case 1
                                                // event moves it next.
                                                isActivityAnimating.put(tabId, false);
                                                isActivityExpand.put(tabId, false);
                                            }
                                        }
                                    })
                            .start();
                }
                break;
        }
    }
}
