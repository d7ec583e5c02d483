/*
 * Builds a block container's root view and, when gesture support is on, wraps it so touch events
 * reach two gesture detectors. build picks a container by a negative style code or inflates style
 * as a layout. Each custom container's dispatchTouchEvent feeds gestureMoveDetector with every
 * event before its children see it. A listener class routes events the container handles itself
 * through one of the dispatch*Touch methods to secondaryGestureDetector. dispatchGesture gates
 * both detectors on gestureDisabled, which child blocks set and each down event clears, and the
 * constructors carry the injector map and store the host's view-model factory.
 */
package com.ss.android.ugc.core.lightblock;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.lightblock.BlockContainer;
import com.ss.android.lightblock.BlockInjector;
import com.ss.android.ugc.core.injection.InjectableActivity;
import com.ss.android.ugc.core.injection.UserAwareFragment;
import com.ss.android.ugc.core.injection.UserAwareSupportFragment;
import com.ss.android.ugc.core.lightblock.GestureEvents.GestureEventForwarder;
import com.ss.android.ugc.core.lightblock.GestureEvents.SlideGestureDetector;

import java.util.Map;

public class GestureBlock extends BlockContainer {
    public static IMoss changeQuickRedirect;
    /**
     * Set through InjectableBlock.disableGesutre; while true, dispatchGesture drops events for
     * both detectors. It is reset on the next ACTION_DOWN, so a disable lasts only for the rest of
     * the current gesture.
     */
    protected boolean gestureDisabled;
    /**
     * Read on entry to build: false sends build straight to the base implementation, with no
     * detectors created and no touch hooks installed.
     */
    protected boolean gestureSupported;
    /**
     * Fed by the container's touch listener; created in build together with gestureMoveDetector,
     * so it stays null until a gesture-enabled build has run.
     */
    private GestureDetector secondaryGestureDetector;
    /**
     * Maps a block class, or the key from InjectableBlock.getInjectorKey, to a provider of the
     * Dagger members injector used in the onCreate of InjectableBlock and InjectedBlock. The
     * reference is taken from the parent or host, not built here.
     */
    Map<Class<? extends BlockInjector>, javax.inject.Provider<dagger.MembersInjector>> blockInjectors;
    /**
     * Fed with every event the custom container's dispatchTouchEvent receives, before the event is
     * passed to children.
     */
    public GestureDetector gestureMoveDetector;

    /**
     * Returns this for chaining; only builds that run after the call see the new value, since
     * build reads the flag on entry.
     */
    public BlockContainer supportGesture(boolean support) {
        this.gestureSupported = support;
        return this;
    }

    /**
     * Child container constructor: shares the parent's injector map, so blocks under this
     * container are injected from the same entries.
     */
    public GestureBlock(GestureBlock arguments) {
        super(arguments);
        this.blockInjectors = arguments.blockInjectors;
    }

    /**
     * Host constructors take the injector map from the host and store its view-model factory in
     * the block data with putData.
     */
    public GestureBlock(UserAwareFragment fragment) {
        super(fragment);
        this.blockInjectors = fragment.blockInjectors;
        putData(fragment.viewModelFactory);
    }

    public GestureBlock(InjectableActivity activity) {
        super(activity);
        this.blockInjectors = activity.getBlockInjectors();
        putData(activity.getViewModelFactory());
    }

    public GestureBlock(UserAwareSupportFragment fragment) {
        super(fragment);
        this.blockInjectors = fragment.blockInjectors;
        putData(fragment.viewModelFactory);
    }

    /**
     * Returns the block's root view. A view kept from an earlier build is detached from its old
     * parent and reused along with its existing detectors; otherwise both detectors are created
     * and a container is chosen by style. Example: style -2 yields a vertical LinearLayout with
     * OrientedLinearTouchListener, while a positive layout id is inflated with no parent.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public View build(int style) {
        // Pattern shared by these classes: if MossProxy.iS reports a redirect for this method
        // index (1236 here), the value from MossProxy.aD is returned and the body below never
        // runs. The int is boxed because the arguments travel as an Object array.
        if (MossProxy.iS(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 1236, new Class[]{Integer.TYPE}, View.class)) {
            return (View) MossProxy.aD(new Object[]{new Integer(style)}, this, changeQuickRedirect, false, 1236, new Class[]{Integer.TYPE}, View.class);
        } else if (!this.gestureSupported) {
            return super.build(style);
        } else {
            if (this.mView != null) {
                // A view can have only one parent, and adding a view that still has one throws
                // IllegalStateException, so it is removed before being returned for reattachment.
                if (this.mView.getParent() != null) {
                    ((ViewGroup) this.mView.getParent()).removeView(this.mView);
                }
                onViewReused();
                return this.mView;
            }
            // The detectors are created before the containers, because the containers' touch code
            // reads these fields.
            this.gestureMoveDetector = new GestureDetector(new SlideGestureDetector(this));
            this.secondaryGestureDetector = new GestureDetector(new GestureEventForwarder(this));
            LinearLayout layout;
            ViewGroup view;
            switch (style) {
                // Style -4: a ScrollView holding a vertical LinearLayout (orientation 1) sized
                // MATCH_PARENT (-1) both ways; the inner layout becomes mContentLayout, since a
                // ScrollView holds only one direct child.
                case -4:
                    ScrollView scrollView = new ScrollView(this.mContext) {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public boolean dispatchTouchEvent(MotionEvent event) {
                            if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 1248, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 1248, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
                            } else {
                                // Feeds the move detector before the children see the event, then
                                // runs normal dispatch and returns true whatever it yields, so the
                                // container keeps receiving the rest of each gesture even when
                                // nothing inside handled the down event.
                                GestureBlock.this.dispatchGesture(GestureBlock.this.gestureMoveDetector, event);
                                super.dispatchTouchEvent(event);
                                return true;
                            }
                        }

                        // Runs ScrollView's own dispatchTouchEvent for the matching key and boxes
                        // its result; any other key gives null.
                        private Object proxySuper4577(String name, Object[] args) {
                            Boolean result;
                            switch (name.hashCode()) {
                                case -2089388958:
                                    {
                                        boolean dispatchTouchEvent = super.dispatchTouchEvent((MotionEvent) args[0]);
                                        result = new Boolean(dispatchTouchEvent);
                                        break;
                                    }
                                default:
                                    result = null;
                                    break;
                            }
                            return result;
                        }
                    };
                    // A ViewGroup calls its touch listener from its own touch handling, reached
                    // when no child takes the event or it intercepts; those events go on to
                    // secondaryGestureDetector.
                    scrollView.setOnTouchListener(new ScrollTouchListener(this));
                    layout = new LinearLayout(this.mContext);
                    layout.setOrientation(1);
                    scrollView.addView(layout, new ViewGroup.LayoutParams(-1, -1));
                    this.mContentLayout = layout;
                    initViews(scrollView, layout);
                    break;
                // Style -3: a FrameLayout that serves as both root and content layout.
                case -3:
                    FrameLayout frame = new FrameLayout(this.mContext) {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public boolean dispatchTouchEvent(MotionEvent event) {
                            if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 1247, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 1247, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
                            } else {
                                // Same order as the scroll container: move detector first, then
                                // normal dispatch, then true.
                                GestureBlock.this.dispatchGesture(GestureBlock.this.gestureMoveDetector, event);
                                super.dispatchTouchEvent(event);
                                return true;
                            }
                        }

                        // Runs FrameLayout's own dispatchTouchEvent for the matching key; other
                        // keys give null.
                        private Object proxySupera9b9(String name, Object[] args) {
                            Boolean result;
                            switch (name.hashCode()) {
                                case -2089388958:
                                    {
                                        boolean dispatchTouchEvent = super.dispatchTouchEvent((MotionEvent) args[0]);
                                        result = new Boolean(dispatchTouchEvent);
                                        break;
                                    }
                                default:
                                    result = null;
                                    break;
                            }
                            return result;
                        }
                    };
                    frame.setOnTouchListener(new FrameTouchListener(this));
                    initViews(frame, frame);
                    break;
                // Style -2: a LinearLayout set vertical (orientation 1) with
                // OrientedLinearTouchListener.
                case -2:
                    layout = new LinearLayout(this.mContext) {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public boolean dispatchTouchEvent(MotionEvent event) {
                            if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 1245, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 1245, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
                            } else {
                                GestureBlock.this.dispatchGesture(GestureBlock.this.gestureMoveDetector, event);
                                super.dispatchTouchEvent(event);
                                return true;
                            }
                        }

                        // Runs LinearLayout's own dispatchTouchEvent for the matching key; other
                        // keys give null.
                        private Object proxySuper0c55(String name, Object[] args) {
                            Boolean result;
                            switch (name.hashCode()) {
                                case -2089388958:
                                    {
                                        boolean dispatchTouchEvent = super.dispatchTouchEvent((MotionEvent) args[0]);
                                        result = new Boolean(dispatchTouchEvent);
                                        break;
                                    }
                                default:
                                    result = null;
                                    break;
                            }
                            return result;
                        }
                    };
                    layout.setOnTouchListener(new OrientedLinearTouchListener(this));
                    layout.setOrientation(1);
                    initViews(layout, layout);
                    break;
                // Style -1: a LinearLayout left at its default horizontal orientation, with
                // LinearTouchListener.
                case -1:
                    layout = new LinearLayout(this.mContext) {
                        public static IMoss changeQuickRedirect;

                        @Override
                        public boolean dispatchTouchEvent(MotionEvent event) {
                            if (MossProxy.iS(new Object[]{event}, this, changeQuickRedirect, false, 1246, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
                                return ((Boolean) MossProxy.aD(new Object[]{event}, this, changeQuickRedirect, false, 1246, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
                            } else {
                                GestureBlock.this.dispatchGesture(GestureBlock.this.gestureMoveDetector, event);
                                super.dispatchTouchEvent(event);
                                return true;
                            }
                        }

                        // Same super bridge as the other containers, for this LinearLayout.
                        private Object proxySuperc9ed(String name, Object[] args) {
                            Boolean result;
                            switch (name.hashCode()) {
                                case -2089388958:
                                    {
                                        boolean dispatchTouchEvent = super.dispatchTouchEvent((MotionEvent) args[0]);
                                        result = new Boolean(dispatchTouchEvent);
                                        break;
                                    }
                                default:
                                    result = null;
                                    break;
                            }
                            return result;
                        }
                    };
                    layout.setOnTouchListener(new LinearTouchListener(this));
                    initViews(layout, layout);
                    break;
                // Any other value is taken as a layout resource id and inflated without a parent.
                // The cast throws ClassCastException if the layout root is not a ViewGroup. This
                // view gets no touch listener and no overridden dispatch, so build feeds neither
                // detector for it.
                default:
                    view = (ViewGroup) LayoutInflater.from(this.mContext).inflate(style, null, false);
                    initViews(view, view);
                    break;
            }
            // Returns mView as initViews leaves it; none of the paths above assign it directly.
            return this.mView;
        }
    }

    /**
     * The four dispatch*Touch methods differ only in their redirect index (1237 to 1240). Each
     * feeds the secondary detector through dispatchGesture and returns true, which marks the event
     * consumed so the view's onTouchEvent is skipped.
     */
    final boolean dispatchScrollTouch(View v, MotionEvent me) {
        if (MossProxy.iS(new Object[]{v, me}, this, changeQuickRedirect, false, 1237, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, me}, this, changeQuickRedirect, false, 1237, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        dispatchGesture(this.secondaryGestureDetector, me);
        return true;
    }

    final boolean dispatchFrameTouch(View v, MotionEvent me) {
        if (MossProxy.iS(new Object[]{v, me}, this, changeQuickRedirect, false, 1238, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, me}, this, changeQuickRedirect, false, 1238, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        dispatchGesture(this.secondaryGestureDetector, me);
        return true;
    }

    final boolean dispatchLinearTouch(View v, MotionEvent me) {
        if (MossProxy.iS(new Object[]{v, me}, this, changeQuickRedirect, false, 1239, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, me}, this, changeQuickRedirect, false, 1239, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        dispatchGesture(this.secondaryGestureDetector, me);
        return true;
    }

    final boolean dispatchOrientedTouch(View v, MotionEvent me) {
        if (MossProxy.iS(new Object[]{v, me}, this, changeQuickRedirect, false, 1240, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, me}, this, changeQuickRedirect, false, 1240, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        dispatchGesture(this.secondaryGestureDetector, me);
        return true;
    }

    /**
     * Single gate for both detectors. Example: a block calls disableGesutre midway through a
     * swipe, so the remaining move and up events are dropped; the next finger down (action 0)
     * clears the flag and is itself passed to the detector, starting a clean gesture.
     */
    public void dispatchGesture(GestureDetector detector, MotionEvent me) {
        if (MossProxy.iS(new Object[]{detector, me}, this, changeQuickRedirect, false, 1235, new Class[]{GestureDetector.class, MotionEvent.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{detector, me}, this, changeQuickRedirect, false, 1235, new Class[]{GestureDetector.class, MotionEvent.class}, Void.TYPE);
            return;
        }
        // A down event starts a new gesture and clears an earlier disable.
        if (me.getAction() == 0) {
            this.gestureDisabled = false;
        }
        if (!this.gestureDisabled) {
            detector.onTouchEvent(me);
        }
    }

    // Reaches super implementations by the hash of the method key.
    private Object proxySuper0386(String name, Object[] args) {
        View view;
        // Only the build key is handled, passing the boxed style back as an int to the base build;
        // other keys give null.
        switch (name.hashCode()) {
            case -1386391596:
                view = super.build(((Number) args[0]).intValue());
                break;
            default:
                view = null;
                break;
        }
        return view;
    }
}
