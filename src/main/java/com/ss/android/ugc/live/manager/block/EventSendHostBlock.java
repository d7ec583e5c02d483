/*
 * Shows a settings row where a host value is typed and handed to
 * EventSendHostUtils.setEventSendHost, either by tapping the OK button or by finishing input from
 * the keyboard. ButterKnife binds the views in onViewCreated, and setupEditor then empties the
 * field and installs an editor listener built around this block. The button path comes in through
 * the click binding and the keyboard path through onEditorAction, and both end in saveEventHost.
 * Each method first calls MossProxy.iS; when that returns true, the arguments go to MossProxy.aD
 * and the method's own body is skipped.
 */
package com.ss.android.ugc.live.manager.block;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;

public class EventSendHostBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;

    @BindView(R.id.event_host)
    View mEventHostView;
    @BindView(R.id.host_input)
    EditText mEventHostEditText;
    @BindView(R.id.host_ok)
    View mEventHostOkBtn;

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9876, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9876, new Class[0], Void.TYPE);
            return;
        }
        // Binding has to come first, because setupEditor uses mEventHostEditText, which stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this, this.mView);
        setupEditor();
    }

    private void setupEditor() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9877, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9877, new Class[0], Void.TYPE);
            return;
        }
        // Each new view starts with an empty field, and nothing here loads a saved host into it.
        this.mEventHostEditText.setText("");
        this.mEventHostEditText.setOnEditorActionListener(new EventSendHostEditorListener(this));
    }

    /**
     * Takes the same three arguments as TextView.OnEditorActionListener.onEditorAction. Returning
     * true marks the action as handled, so the keyboard's default behaviour for done or enter is
     * skipped after saving. Any other action id, such as next or search, returns false without
     * saving and keeps the default behaviour.
     */
    final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (MossProxy.iS(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 9878, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 9878, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)).booleanValue();
        }
        // 6 is the "done" IME action, 0 is a plain enter key
        switch (actionId) {
            case 6:
            case 0:
                saveEventHost();
                return true;
            default:
                return false;
        }
    }

    /**
     * Reached from the host_ok click binding and from onEditorAction, so both paths save in the
     * same way.
     */
    @OnClick({R.id.host_ok})
    public void saveEventHost() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9875, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9875, new Class[0], Void.TYPE);
        } else if (this.mEventHostEditText != null) {
            // The null check covers calls made after unbind, which sets the field back to null.
            // The text is passed on exactly as typed with no trimming, and an empty field passes
            // the empty string.
            String value = this.mEventHostEditText.getEditableText().toString();
            EventSendHostUtils.setEventSendHost(getActivity(), value);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout params and the inflated row is
        // returned unattached.
        return MossProxy.iS(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9874, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) ? (View) MossProxy.aD(new Object[]{layoutInflater, viewGroup}, this, changeQuickRedirect, false, 9874, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class) : layoutInflater.inflate(R.layout.setting_block_event_send, viewGroup, false);
    }
}
