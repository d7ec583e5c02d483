/*
 * Coordinates a soft keyboard, an emoji panel and an optional "more" panel that share the space
 * below an EmojiEditText, using an int status: 1 means keyboard shown, 2 means a panel shown, and
 * 3 means everything hidden. Callers build it with create, chain the bind methods, and pair
 * onResume and onPause so that KeyboardHeightMonitor reports keyboard heights to
 * onKeyboardHeightChanged. Status changes go through applyStatus, which hides or shows the
 * keyboard and panels and publishes the new status through LiveData. Switching from keyboard to
 * panel is finished later by a pre-draw listener on the edit text. That listener waits until the
 * keyboard is measured as gone before it shows the panel, and it stretches the panel meanwhile.
 */
package com.ss.android.ugc.live.emoji.keyboard;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.EmojiManager;
import com.ss.android.ugc.live.emoji.callback.OnMocEmojiClickListener;
import com.ss.android.ugc.live.emoji.listener.OnEmojiItemClickListener;
import com.ss.android.ugc.live.emoji.listener.OnEmojiOverFlowListener;
import com.ss.android.ugc.live.emoji.listener.OnEmojiStringInsertListener;
import com.ss.android.ugc.live.emoji.model.EmojiModel;
import com.ss.android.ugc.live.emoji.util.EmojiSizes;
import com.ss.android.ugc.live.emoji.util.KeyboardUtils;
import com.ss.android.ugc.live.emoji.view.EmojiEditText;
import com.ss.android.ugc.live.emoji.view.EmojiPanel;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets keyboard heights through the KeyboardHeightObserver interface and passes status and height
 * changes on to its own KeyboardListener list, whose first entry is added by the constructor.
 */
public class EmojiPanelHelper implements KeyboardHeightObserver {
    public static IMoss changeQuickRedirect;
    private final Activity activity;
    public View emojiBtn;
    public EmojiEditText emojiEditText;
    public EmojiPanel emojiPanel;
    public OnMocEmojiClickListener emojiMocService;
    public OnEmojiOverFlowListener emojiOverFlowListener;
    public OnEmojiStringInsertListener emojiStringInsertListener;
    /**
     * Last measured keyboard height in pixels, which starts at 263 dp. Panels are sized to it so
     * that swapping keyboard and panel keeps the layout height.
     */
    public int mImeHeight;
    /**
     * Display height in pixels from the latest keyboard callback. It stays 0 until the first
     * callback, so getDistanceFromInputToBottom comes out negative before then.
     */
    private int lastDisplayHeight;
    private List<KeyboardListener> keyboardListeners;
    private KeyboardHeightMonitor keyboardHelper;
    /**
     * Copy of mImeHeight taken at the start of every applyStatus call. onKeyboardHeightChanged
     * compares a new height against it.
     */
    private int lastImeHeight;
    private View morePanelView;
    /**
     * 0 selects the emoji panel and 1 selects the more panel when showPannelInner runs.
     */
    private int panelMode;
    /**
     * Current status (1, 2 or 3). It starts at 3, so the first setStatus(3) is ignored.
     */
    private int status = 3;
    private int previousStatus = 3;
    /**
     * Reused by getInputBottom, so measuring the edit text allocates no new Rect.
     */
    private Rect inputRect = new Rect();
    /**
     * Upper bound on the edit text length after an emoji is inserted. Integer.MAX_VALUE means no
     * limit.
     */
    public int inputMaxLenth = Integer.MAX_VALUE;
    public View imeBtn;
    /**
     * Set when the panel is requested while the keyboard is up. The pre-draw listener holds the
     * panel back until the keyboard has gone, then clears this flag.
     */
    public boolean mPendingShowPanel;
    private Window window;
    public LockContentListener lockContentListener;
    /**
     * True after a callback reporting a keyboard height above 0, and false otherwise.
     */
    private MutableLiveData<Boolean> imeVisibleData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getImeVisible() {
        return this.imeVisibleData;
    }

    /**
     * Receives each new status in applyStatus before the views are changed.
     */
    private MutableLiveData<Integer> liveStatusData = new MutableLiveData<>();

    public MutableLiveData<Integer> getLiveStatus() {
        return this.liveStatusData;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Attached to the emoji panel in the constructor. It turns panel taps into edits on the bound
     * text field.
     */
    private OnEmojiItemClickListener emojiItemListener = new OnEmojiItemClickListener() {
        public static IMoss changeQuickRedirect;

        public void onEmojiDeleteItemClick() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7595, new Class[0], Void.TYPE)) {
                MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7595, new Class[0], Void.TYPE);
            } else if (EmojiPanelHelper.this.emojiEditText != null) {
                EmojiPanelHelper.this.emojiEditText.deleteEmoji();
            }
        }

        public void onEmojiItemClick(EmojiModel emojiModel) {
            if (MossProxy.iS(new Object[]{emojiModel}, this, changeQuickRedirect, false, 7594, new Class[]{EmojiModel.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{emojiModel}, this, changeQuickRedirect, false, 7594, new Class[]{EmojiModel.class}, Void.TYPE);
            } else if (emojiModel != null && !emojiModel.isInvalid()) {
                if (EmojiPanelHelper.this.emojiMocService != null) {
                    EmojiPanelHelper.this.emojiMocService.mocEmoijClick();
                }
                if (EmojiPanelHelper.this.emojiEditText != null && EmojiPanelHelper.this.emojiEditText.getText() != null) {
                    // Inserts only if the result fits. For example, with 10 characters, an emoji
                    // value of length 4 and a maximum of 14, 14 <= 14 and the emoji is added. With
                    // 11 characters the sum is 15, so the overflow listener fires instead.
                    if (EmojiPanelHelper.this.emojiEditText.getText().length() + emojiModel.getValue().length() <= EmojiPanelHelper.this.inputMaxLenth) {
                        EmojiPanelHelper.this.emojiEditText.addEmoji(emojiModel);
                        if (EmojiPanelHelper.this.emojiStringInsertListener != null) {
                            EmojiPanelHelper.this.emojiStringInsertListener.onEmojiStringInsert(emojiModel.getValue());
                        }
                    } else if (EmojiPanelHelper.this.emojiOverFlowListener != null) {
                        EmojiPanelHelper.this.emojiOverFlowListener.onEmojiOverFlow();
                    }
                }
            }
        }
    };

    /**
     * Gets keyboard height changes as (new, previous) and status changes as (current, previous)
     * from the notify methods.
     */
    public interface KeyboardListener {
        void onKeyboardHeightChanged(int height, int previousHeight);

        void onKeyboardStatusChanged(int status, int previousStatus);
    }

    /**
     * lockContent is called when the panel is about to replace the keyboard. unlockContent is
     * called once the panel has been shown.
     */
    public interface LockContentListener {
        void lockContent();

        void unlockContent();
    }

    public enum PanelStatus {
        IME_SHOW,
        IME_SHOW_FORCE,
        RESTORE_STATUS,
        EMOJI_SHOW,
        ALL_HIDE;

        public static IMoss changeQuickRedirect;
    }

    /**
     * Reads the edit text's bottom edge in global coordinates, so emojiEditText must be bound
     * first.
     */
    private int getInputBottom() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7581, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7581, new Class[0], Integer.TYPE)).intValue();
        }
        this.emojiEditText.getGlobalVisibleRect(this.inputRect);
        return this.inputRect.bottom;
    }

    /**
     * Space from the input's bottom edge to the display bottom. For example, a display height of
     * 1920 and an input bottom of 1000 give 920, which is roughly what the keyboard or a panel
     * takes up.
     */
    public int getDistanceFromInputToBottom() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7580, new Class[0], Integer.TYPE)) {
            return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7580, new Class[0], Integer.TYPE)).intValue();
        }
        return this.lastDisplayHeight - getInputBottom();
    }

    /**
     * Resets the buttons to the keyboard-hidden layout (emoji button visible, IME button gone) and
     * moves to status 3. Status 3 hides the keyboard and both panels.
     */
    public void hideEmojiAndIme() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7576, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7576, new Class[0], Void.TYPE);
            return;
        }
        UIUtils.setViewVisibility(this.emojiBtn, 0);
        UIUtils.setViewVisibility(this.imeBtn, 8);
        setStatus(3);
    }

    /**
     * Hides both panels but leaves status, buttons and the keyboard as they are. Used for status 3
     * and by the pre-draw listener.
     */
    public void hidePannelInner() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7571, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7571, new Class[0], Void.TYPE);
            return;
        }
        UIUtils.setViewVisibility(this.emojiPanel, 8);
        UIUtils.setViewVisibility(this.morePanelView, 8);
    }

    /**
     * True when either the emoji panel or a bound more panel is VISIBLE.
     */
    public boolean isPanelVisible() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7577, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7577, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (this.emojiPanel.getVisibility() == View.VISIBLE || isMorePanelVisible()) {
            return true;
        }
        return false;
    }

    /**
     * Stops keyboard height callbacks and drops every KeyboardListener, including the
     * constructor's internal one.
     */
    public void onDestroy() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7587, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7587, new Class[0], Void.TYPE);
            return;
        }
        this.keyboardHelper.removeKeyboardHeightObserver();
        this.keyboardListeners = null;
    }

    /**
     * Paired with onResume. No keyboard height callbacks arrive while paused.
     */
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7586, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7586, new Class[0], Void.TYPE);
        } else {
            this.keyboardHelper.removeKeyboardHeightObserver();
        }
    }

    /**
     * Registers this helper with the monitor, so keyboard heights only flow between onResume and
     * onPause.
     */
    public void onResume() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7585, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7585, new Class[0], Void.TYPE);
        } else {
            this.keyboardHelper.setKeyboardHeightObserver(this);
        }
    }

    /**
     * Forces the current status to be applied again, for example to bring back the keyboard or the
     * panel after the views were disturbed.
     */
    public void restoreStatus() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7584, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7584, new Class[0], Void.TYPE);
        } else {
            applyStatus(this.status, true);
        }
    }

    /**
     * When status is already 2, setStatus would return early, so the visible panel is swapped to
     * the emoji panel directly.
     */
    public void showEmojiPanel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7572, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7572, new Class[0], Void.TYPE);
            return;
        }
        this.panelMode = 0;
        UIUtils.setViewVisibility(this.emojiBtn, 8);
        UIUtils.setViewVisibility(this.imeBtn, 0);
        if (this.status == 2) {
            showPannelInner();
        } else {
            setStatus(2);
        }
    }

    /**
     * Status 1 sizes the panels to the keyboard height and asks for the keyboard with a delay. The
     * request does nothing if status is already 1.
     */
    public void showIme() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7574, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7574, new Class[0], Void.TYPE);
            return;
        }
        UIUtils.setViewVisibility(this.emojiBtn, 0);
        UIUtils.setViewVisibility(this.imeBtn, 8);
        setStatus(1);
    }

    /**
     * Same as showIme, but forced, so the keyboard is asked for again even when status is already
     * 1.
     */
    public void showImeForce() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7575, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7575, new Class[0], Void.TYPE);
            return;
        }
        UIUtils.setViewVisibility(this.emojiBtn, 0);
        UIUtils.setViewVisibility(this.imeBtn, 8);
        applyStatus(1, true);
    }

    /**
     * Same flow as showEmojiPanel, but with panelMode 1. Here the emoji button stays visible, so
     * the user can still switch to the emoji panel.
     */
    public void showMorePanel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7573, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7573, new Class[0], Void.TYPE);
            return;
        }
        this.panelMode = 1;
        UIUtils.setViewVisibility(this.emojiBtn, 0);
        UIUtils.setViewVisibility(this.imeBtn, 8);
        if (this.status == 2) {
            showPannelInner();
        } else {
            setStatus(2);
        }
    }

    /**
     * Shows exactly one of the two panels, chosen by panelMode, and hides the other.
     */
    public void showPannelInner() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7569, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7569, new Class[0], Void.TYPE);
        } else if (this.panelMode == 1) {
            UIUtils.setViewVisibility(this.emojiPanel, 8);
            UIUtils.setViewVisibility(this.morePanelView, 0);
        } else {
            UIUtils.setViewVisibility(this.emojiPanel, 0);
            UIUtils.setViewVisibility(this.morePanelView, 8);
        }
    }

    /**
     * Infers the keyboard from free space under the input. With no panel visible, a distance above
     * 180 counts as the keyboard. With a panel visible, the distance must exceed the taller panel
     * plus 180. For example, a 700 px panel and a distance of 800 give false, because 800 is not
     * above 880.
     */
    public boolean isKeyboardVisible() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7579, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7579, new Class[0], Boolean.TYPE)).booleanValue();
        }
        if (getDistanceFromInputToBottom() > 180 && !isPanelVisible()) {
            return true;
        }
        if (getDistanceFromInputToBottom() > Math.max(this.emojiPanel.getHeight(), this.morePanelView != null ? this.morePanelView.getHeight() : 0) + 180 && isPanelVisible()) {
            return true;
        }
        return false;
    }

    /**
     * The more panel is optional, so a null view counts as not visible.
     */
    private boolean isMorePanelVisible() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7578, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7578, new Class[0], Boolean.TYPE)).booleanValue();
        } else if (this.morePanelView == null || this.morePanelView.getVisibility() != View.VISIBLE) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only way to construct the helper. The panel must be non-null because the constructor
     * attaches the item listener to it.
     */
    public static EmojiPanelHelper create(Activity activity, EmojiPanel panel) {
        if (MossProxy.iS(new Object[]{activity, panel}, null, changeQuickRedirect, true, 7562, new Class[]{Activity.class, EmojiPanel.class}, EmojiPanelHelper.class)) {
            return (EmojiPanelHelper) MossProxy.aD(new Object[]{activity, panel}, null, changeQuickRedirect, true, 7562, new Class[]{Activity.class, EmojiPanel.class}, EmojiPanelHelper.class);
        }
        return new EmojiPanelHelper(activity, panel);
    }

    /**
     * Optional. Methods that read its visibility, height or layout params check for null first.
     */
    public EmojiPanelHelper bindMorePanel(View morePanel) {
        this.morePanelView = morePanel;
        return this;
    }

    public void setEmojiMocService(OnMocEmojiClickListener listener) {
        this.emojiMocService = listener;
    }

    public void setEmojiOverFlowListener(OnEmojiOverFlowListener listener) {
        this.emojiOverFlowListener = listener;
    }

    public void setEmojiStringInsertListener(OnEmojiStringInsertListener listener) {
        this.emojiStringInsertListener = listener;
    }

    public void setLockContentListener(LockContentListener listener) {
        this.lockContentListener = listener;
    }

    /**
     * The list is created on first add. The constructor calls this, so the list exists until
     * onDestroy sets it to null.
     */
    private void addKeyboardListener(KeyboardListener listener) {
        if (MossProxy.iS(new Object[]{listener}, this, changeQuickRedirect, false, 7588, new Class[]{KeyboardListener.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{listener}, this, changeQuickRedirect, false, 7588, new Class[]{KeyboardListener.class}, Void.TYPE);
            return;
        }
        if (this.keyboardListeners == null) {
            this.keyboardListeners = new ArrayList<>();
        }
        this.keyboardListeners.add(listener);
    }

    /**
     * Starts the emoji button visible, matching the initial status of 3.
     */
    public EmojiPanelHelper bindEmojiBtn(View emojiBtn) {
        if (MossProxy.iS(new Object[]{emojiBtn}, this, changeQuickRedirect, false, 7566, new Class[]{View.class}, EmojiPanelHelper.class)) {
            return (EmojiPanelHelper) MossProxy.aD(new Object[]{emojiBtn}, this, changeQuickRedirect, false, 7566, new Class[]{View.class}, EmojiPanelHelper.class);
        }
        UIUtils.setViewVisibility(emojiBtn, 0);
        this.emojiBtn = emojiBtn;
        return this;
    }

    /**
     * Binds the edit text with no length limit.
     */
    public EmojiPanelHelper bindEmojiEditText(EmojiEditText editView) {
        if (MossProxy.iS(new Object[]{editView}, this, changeQuickRedirect, false, 7564, new Class[]{EmojiEditText.class}, EmojiPanelHelper.class)) {
            return (EmojiPanelHelper) MossProxy.aD(new Object[]{editView}, this, changeQuickRedirect, false, 7564, new Class[]{EmojiEditText.class}, EmojiPanelHelper.class);
        }
        return bindEmojiEditText(editView, Integer.MAX_VALUE);
    }

    public EmojiPanelHelper bindImeBtn(View imeBtn) {
        if (MossProxy.iS(new Object[]{imeBtn}, this, changeQuickRedirect, false, 7567, new Class[]{View.class}, EmojiPanelHelper.class)) {
            return (EmojiPanelHelper) MossProxy.aD(new Object[]{imeBtn}, this, changeQuickRedirect, false, 7567, new Class[]{View.class}, EmojiPanelHelper.class);
        }
        UIUtils.setViewVisibility(imeBtn, 8);
        this.imeBtn = imeBtn;
        return this;
    }

    /**
     * Not forced, so requesting the current status does nothing.
     */
    public void setStatus(int status) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(status)}, this, changeQuickRedirect, false, 7582, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(status)}, this, changeQuickRedirect, false, 7582, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            applyStatus(status, false);
        }
    }

    /**
     * Passes the setting on to the monitor created in the constructor and returns this for
     * chaining.
     */
    public EmojiPanelHelper setKeyboardMonitorWay(int keyboardMonitorWay) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(keyboardMonitorWay)}, this, changeQuickRedirect, false, 7568, new Class[]{Integer.TYPE}, EmojiPanelHelper.class)) {
            return (EmojiPanelHelper) MossProxy.aD(new Object[]{Integer.valueOf(keyboardMonitorWay)}, this, changeQuickRedirect, false, 7568, new Class[]{Integer.TYPE}, EmojiPanelHelper.class);
        }
        if (this.keyboardHelper != null) {
            this.keyboardHelper.setKeyboardMonitorWay(keyboardMonitorWay);
        }
        return this;
    }

    /**
     * Gives both panels the same height, so switching between them does not move the input.
     */
    public void setPanelHeight(int height) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(height)}, this, changeQuickRedirect, false, 7570, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(height)}, this, changeQuickRedirect, false, 7570, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        this.emojiPanel.setHeight(height);
        if (this.morePanelView != null) {
            ViewGroup.LayoutParams cl = this.morePanelView.getLayoutParams();
            cl.height = height;
            this.morePanelView.setLayoutParams(cl);
        }
    }

    /**
     * Creates the monitor but does not register with it. Keyboard callbacks start only after
     * onResume.
     */
    private EmojiPanelHelper(Activity activity, EmojiPanel emojiPanel) {
        this.activity = activity;
        this.emojiPanel = emojiPanel;
        this.emojiPanel.setOnEmojiItemClickListener(this.emojiItemListener);
        this.window = activity.getWindow();
        this.keyboardHelper = new KeyboardHeightMonitor(this.activity);
        addKeyboardListener(new KeyboardListener() {
            public static IMoss changeQuickRedirect;

            public void onKeyboardHeightChanged(int height, int previousHeight) {
            }

            // Receives status changes from onKeyboardHeightChanged and turns keyboard events into
            // helper state.
            public void onKeyboardStatusChanged(int currentStatus, int previousStatus) {
                if (MossProxy.iS(new Object[]{Integer.valueOf(currentStatus), Integer.valueOf(previousStatus)}, this, changeQuickRedirect, false, 7592, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{Integer.valueOf(currentStatus), Integer.valueOf(previousStatus)}, this, changeQuickRedirect, false, 7592, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
                } else if (currentStatus == 3 && previousStatus == 1) {
                    EmojiPanelHelper.this.setStatus(3);
                } else if (currentStatus == 1 && previousStatus == 2) {
                    UIUtils.setViewVisibility(EmojiPanelHelper.this.emojiBtn, 0);
                    UIUtils.setViewVisibility(EmojiPanelHelper.this.imeBtn, 8);
                }
            }
        });
        // Default panel height until a real keyboard height is reported.
        this.mImeHeight = EmojiSizes.dp2Px(263.0f);
    }

    /**
     * Fans one height change out to every registered listener in the order they were added.
     */
    private void notifyKeyboardHeightChanged(int height, int previousHeight) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(height), Integer.valueOf(previousHeight)}, this, changeQuickRedirect, false, 7590, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(height), Integer.valueOf(previousHeight)}, this, changeQuickRedirect, false, 7590, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (!CollectionUtils.isEmpty(this.keyboardListeners)) {
            for (KeyboardListener keyboardListener : this.keyboardListeners) {
                keyboardListener.onKeyboardHeightChanged(height, previousHeight);
            }
        }
    }

    /**
     * Called after status has changed, or, when the keyboard closes, before it changes.
     */
    private void notifyKeyboardStatusChanged(int status, int previousStatus) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(status), Integer.valueOf(previousStatus)}, this, changeQuickRedirect, false, 7591, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(status), Integer.valueOf(previousStatus)}, this, changeQuickRedirect, false, 7591, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
        } else if (!CollectionUtils.isEmpty(this.keyboardListeners)) {
            for (KeyboardListener keyboardListener : this.keyboardListeners) {
                keyboardListener.onKeyboardStatusChanged(status, previousStatus);
            }
        }
    }

    /**
     * Besides binding the text field, installs the pre-draw listener that carries out the delayed
     * keyboard-to-panel swap.
     */
    public EmojiPanelHelper bindEmojiEditText(EmojiEditText editView, int maxLenth) {
        if (MossProxy.iS(new Object[]{editView, Integer.valueOf(maxLenth)}, this, changeQuickRedirect, false, 7565, new Class[]{EmojiEditText.class, Integer.TYPE}, EmojiPanelHelper.class)) {
            return (EmojiPanelHelper) MossProxy.aD(new Object[]{editView, Integer.valueOf(maxLenth)}, this, changeQuickRedirect, false, 7565, new Class[]{EmojiEditText.class, Integer.TYPE}, EmojiPanelHelper.class);
        }
        this.emojiEditText = editView;
        this.inputMaxLenth = maxLenth;
        this.emojiEditText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public static IMoss changeQuickRedirect;

            public boolean onPreDraw() {
                if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7593, new Class[0], Boolean.TYPE)) {
                    return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7593, new Class[0], Boolean.TYPE)).booleanValue();
                } else if (EmojiPanelHelper.this.mPendingShowPanel) {
                    // Skip drawing frames while the panel is waiting to replace the keyboard
                    if (EmojiPanelHelper.this.isKeyboardVisible()) {
                        ViewGroup.LayoutParams cl = EmojiPanelHelper.this.emojiPanel.getLayoutParams();
                        int distance = EmojiPanelHelper.this.getDistanceFromInputToBottom();
                        // A gap of 180 or less, or one equal to the current panel height, needs no
                        // resize. For example, a distance of 150 is skipped, while 900 against a
                        // height of 700 sets the height to 900.
                        if (distance <= 180 || distance == cl.height) {
                            return false;
                        }
                        cl.height = distance;
                        EmojiPanelHelper.this.emojiPanel.setLayoutParams(cl);
                        return false;
                    }
                    EmojiPanelHelper.this.setPanelHeight(EmojiPanelHelper.this.mImeHeight);
                    EmojiPanelHelper.this.showPannelInner();
                    EmojiPanelHelper.this.mPendingShowPanel = false;
                    if (EmojiPanelHelper.this.lockContentListener == null) {
                        return false;
                    }
                    EmojiPanelHelper.this.lockContentListener.unlockContent();
                    return false;
                } else if (!EmojiPanelHelper.this.isPanelVisible() || !EmojiPanelHelper.this.isKeyboardVisible()) {
                    return true;
                } else {
                    EmojiPanelHelper.this.hidePannelInner();
                    return false;
                }
            }
        });
        return this;
    }

    /**
     * Central transition. force reapplies even when newStatus equals status. The panel path
     * depends on previousStatus: from 3 it shows at once, and otherwise it is deferred until the
     * keyboard is gone.
     */
    private void applyStatus(int newStatus, boolean force) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(newStatus), Byte.valueOf(force ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 7583, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(newStatus), Byte.valueOf(force ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 7583, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Recorded before the early return, so even a no-op call resets the baseline used for
        // height-change notifications.
        this.lastImeHeight = this.mImeHeight;
        if (this.status == newStatus && !force) {
            return;
        }
        // previousStatus is updated only on a real transition, because the early return above
        // skips unforced repeats.
        this.previousStatus = this.status;
        this.status = newStatus;
        this.liveStatusData.setValue(Integer.valueOf(this.status));
        if (this.status == 3) {
            KeyboardUtils.hideImm(this.activity, this.emojiEditText);
            hidePannelInner();
        } else if (this.status == 2) {
            this.emojiEditText.requestFocus();
            // Coming from hidden there is no keyboard to wait for, so the panel is shown
            // immediately at the last keyboard height.
            if (this.previousStatus == 3) {
                showPannelInner();
                setPanelHeight(this.mImeHeight);
            } else {
                // Coming from the keyboard, the panel waits. Content is locked, the keyboard is
                // hidden, and the pre-draw listener shows the panel once it is gone.
                this.mPendingShowPanel = true;
                if (this.lockContentListener != null) {
                    this.lockContentListener.lockContent();
                }
                KeyboardUtils.hideImm(this.activity, this.emojiEditText);
            }
        } else if (newStatus == 1) {
            // Panels are sized to the keyboard height first, so a later switch to the panel
            // matches it.
            setPanelHeight(this.mImeHeight);
            if (this.emojiEditText != null) {
                this.emojiEditText.requestFocus();
                KeyboardUtils.showImmDelay(this.activity, this.emojiEditText, 300);
            }
        }
    }

    /**
     * A keyboardHeight above 0 means shown. Any exception is caught and ignored, which leaves
     * lastDisplayHeight and the IME LiveData unchanged.
     */
    public void onKeyboardHeightChanged(int keyboardHeight, int hiddenRealHeight) {
        boolean imeShown = false;
        if (MossProxy.iS(new Object[]{Integer.valueOf(keyboardHeight), Integer.valueOf(hiddenRealHeight)}, this, changeQuickRedirect, false, 7589, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(keyboardHeight), Integer.valueOf(hiddenRealHeight)}, this, changeQuickRedirect, false, 7589, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        try {
            Point windowPoints = new Point();
            this.activity.getWindowManager().getDefaultDisplay().getSize(windowPoints);
            if (keyboardHeight > 0) {
                // Every positive report updates mImeHeight, and so the height later used for the
                // panels.
                this.mImeHeight = keyboardHeight;
                if (this.status != 1) {
                    // Listeners get the status after the change. From 2 they receive (1, 2), which
                    // swaps the buttons back.
                    setStatus(1);
                    notifyKeyboardStatusChanged(this.status, this.previousStatus);
                } else if ((this.lastImeHeight > 0 && this.mImeHeight != this.lastImeHeight) || this.lastDisplayHeight != windowPoints.y) {
                    notifyKeyboardHeightChanged(this.mImeHeight, this.lastImeHeight);
                }
            } else if (this.status == 1) {
                // Reports (3, 1) while status is still 1. The constructor's listener then calls
                // setStatus(3).
                notifyKeyboardStatusChanged(3, this.status);
            }
            MutableLiveData<Boolean> imeVisible = this.imeVisibleData;
            if (keyboardHeight > 0) {
                imeShown = true;
            }
            imeVisible.setValue(Boolean.valueOf(imeShown));
            // Stored after the comparison above, so the next callback compares against this
            // display height.
            this.lastDisplayHeight = windowPoints.y;
        } catch (Exception e) {
        }
    }

    /**
     * Loads emoji models from EmojiManager into the panel only when needInit is true. needUpdateSP
     * and emojiJson are passed to updateEmojiModels as they are.
     */
    public EmojiPanelHelper bindEmojiDataIf(boolean needInit, boolean needUpdateSP, String[] emojiJson) {
        if (MossProxy.iS(new Object[]{Byte.valueOf(needInit ? (byte) 1 : 0), Byte.valueOf(needUpdateSP ? (byte) 1 : 0), emojiJson}, this, changeQuickRedirect, false, 7563, new Class[]{Boolean.TYPE, Boolean.TYPE, String[].class}, EmojiPanelHelper.class)) {
            return (EmojiPanelHelper) MossProxy.aD(new Object[]{Byte.valueOf(needInit ? (byte) 1 : 0), Byte.valueOf(needUpdateSP ? (byte) 1 : 0), emojiJson}, this, changeQuickRedirect, false, 7563, new Class[]{Boolean.TYPE, Boolean.TYPE, String[].class}, EmojiPanelHelper.class);
        } else if (needInit) {
            this.emojiPanel.updateEmojis(EmojiManager.getInstance(this.activity).updateEmojiModels(needUpdateSP, emojiJson));
        }
        return this;
    }
}
