/*
 * Shows emoji codes as images in an editable field by running text through EmojiParser.parseEmoJi
 * whenever it is set by code, pasted from the clipboard or inserted through the add-emoji helpers.
 * Text typed by the user is not parsed here. The insert helpers place the parsed text at
 * getSelectionStart, so they depend on the cursor position in the editable buffer. deleteEmoji
 * hands deletion to the framework by sending a synthetic delete key. Each method first passes
 * changeQuickRedirect and its own integer key to MossProxy.iS; when that returns true, the call
 * goes to MossProxy.aD and the method's own body does not run.
 */
package com.ss.android.ugc.live.emoji.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.emoji.model.EmojiModel;
import com.ss.android.ugc.live.emoji.util.EmojiParser;

public class EmojiEditText extends AppCompatEditText {
    /**
     * Static, so it is shared by all instances; each method reads it for its MossProxy check.
     */
    public static IMoss changeQuickRedirect;

    public EmojiEditText(Context context) {
        super(context);
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (MossProxy.iS(new Object[]{text, type}, this, changeQuickRedirect, false, 7689, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{text, type}, this, changeQuickRedirect, false, 7689, new Class[]{CharSequence.class, BufferType.class}, Void.TYPE);
            return;
        }
        // setTag replaces any tag a caller set earlier with a Boolean true each time text is set.
        setTag(true);
        // Parses using getLineHeight rather than getTextSize, with false as the last argument,
        // whereas EmojiTextView passes the text size and true.
        super.setText(EmojiParser.parseEmoJi(getContext(), text, getLineHeight(), false),
                type);
    }

    @Override
    public void setTextSize(int unit, float size) {
        if (MossProxy.iS(new Object[]{new Integer(unit), new Float(size)}, this, changeQuickRedirect, false, 7690, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(unit), new Float(size)}, this, changeQuickRedirect, false, 7690, new Class[]{Integer.TYPE, Float.TYPE}, Void.TYPE);
        } else {
            // The pixel size is compared before and after so that only a real change reparses. For
            // example, setting 16sp on a view already at 16sp leaves the size equal and skips
            // parsing. When reparsing does happen, setText(CharSequence) routes back through the
            // overridden setText, which parses once more with getLineHeight.
            float oldSize = getTextSize();
            super.setTextSize(unit, size);
            if (oldSize != getTextSize()) {
                setText(EmojiParser.parseEmoJi(getContext(), getText(), getTextSize(), false));
            }
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (MossProxy.iS(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 7691, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 7691, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // Only the paste item is handled here; every other menu id goes straight to the framework.
        if (id == android.R.id.paste) {
            ClipboardManager manager;
            manager = (ClipboardManager) getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Every link in the clip chain is checked. If the manager, clip, first item or its
            // text is null, nothing is inserted here and the framework's own paste runs instead.
            if (manager != null && manager.getPrimaryClip() != null &&
                    manager.getPrimaryClip().getItemAt(0) != null && manager.getPrimaryClip()
                    .getItemAt(0).getText() != null) {
                String content = manager.getPrimaryClip().getItemAt(0).getText().toString();
                int start = getSelectionStart();
                // The parsed clip text is inserted at the selection start; any selected text stays
                // in place.
                getText().insert(start,
                        EmojiParser.parseEmoJi(getContext(), content, getLineHeight(), false));
                // Returning true reports the paste as handled, so the framework does not paste the
                // same content a second time.
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public void addEmojiString(String value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 7692, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 7692, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Null or empty strings are ignored and nothing is inserted.
        if (!TextUtils.isEmpty(value)) {
            int start = getSelectionStart();
            getText().insert(start,
                    EmojiParser.parseEmoJi(getContext(), value, getLineHeight(), false));
        }
    }

    public void addEmoji(EmojiModel value) {
        if (MossProxy.iS(new Object[]{value}, this, changeQuickRedirect, false, 7693, new Class[]{EmojiModel.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{value}, this, changeQuickRedirect, false, 7693, new Class[]{EmojiModel.class}, Void.TYPE);
            return;
        }
        // Null models and models whose isInvalid returns true are skipped; only the text from
        // getValue is parsed and inserted.
        if (value != null && !value.isInvalid()) {
            int start = getSelectionStart();
            getText().insert(start,
                    EmojiParser.parseEmoJi(getContext(), value.getValue(), getLineHeight(), false));
        }
    }

    public void deleteEmoji() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7694, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7694, new Class[0], Void.TYPE);
        } else {
            // Sends a single ACTION_DOWN of KEYCODE_DEL, flagged as coming from the soft keyboard,
            // so the framework's normal delete handling removes text before the cursor. No
            // matching ACTION_UP is sent.
            dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                    KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
        }
    }

    // Dispatches to superclass implementations by method key, for the hotfix proxy.
    private Object proxySuper0321(String name, Object[] args) {
        // Void methods and unknown keys yield null; only the context-menu case returns a value,
        // its boolean boxed as a Boolean.
        Boolean result;
        switch (name.hashCode()) {
            case -1824283878:
                super.setText((CharSequence) args[0], (TextView.BufferType) args[1]);
                result = null;
                break;
            case -696700700:
                super.setTextSize(((Number) args[0]).intValue(), ((Number) args[1]).floatValue());
                result = null;
                break;
            case 1435022485: {
                boolean handled = super.onTextContextMenuItem(((Number) args[0]).intValue());
                result = new Boolean(handled);
                break;
            }
            default:
                result = null;
                break;
        }
        return result;
    }
}
