package com.ss.android.ugc.live.widget;

import android.content.Context;
import com.ss.android.ugc.live.emoji.view.EmojiEditText;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.ss.android.ugc.core.model.media.TextExtraStruct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Edit box that holds @-mentions of users: a typed "@" asks the listener for a user, a chosen
 * user goes in as a coloured "@nickname", and the mentions are read back with their user ids and
 * positions. Editing inside a mention drops it back to plain text.
 */
public class MentionEditText extends EmojiEditText {

    public interface MentionCharacterListener {
        void onMentionCharacterInput(CharSequence key);
    }

    private static final char MENTION_CHAR = '@';
    private int mentionTextColor;
    private MentionCharacterListener mentionListener;

    public MentionEditText(Context context) {
        super(context);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.mentionTextColor = getCurrentTextColor();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && s.charAt(start) == MENTION_CHAR && mentionListener != null) {
                    mentionListener.onMentionCharacterInput(s.subSequence(start, start + 1));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (MentionSpan span : s.getSpans(0, s.length(), MentionSpan.class)) {
                    int start = s.getSpanStart(span);
                    int end = s.getSpanEnd(span);
                    if (!s.subSequence(start, end).toString().equals(span.text)) {
                        s.removeSpan(span);
                    }
                }
            }
        });
    }

    public void setMentionTextColor(int color) {
        this.mentionTextColor = color;
    }

    public void setOnMentionInputListener(MentionCharacterListener listener) {
        this.mentionListener = listener;
    }

    /**
     * Puts "@nickname " at the cursor; an "@" just typed before the cursor becomes its start.
     */
    public void addMentionText(String nickname, long userId) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        int cursor = Math.max(getSelectionStart(), 0);
        int start = cursor;
        String inserted = nickname + " ";
        if (cursor > 0 && editable.charAt(cursor - 1) == MENTION_CHAR) {
            start = cursor - 1;
        } else {
            inserted = MENTION_CHAR + inserted;
        }
        editable.insert(cursor, inserted);
        int end = cursor + inserted.length() - 1;
        editable.setSpan(new MentionSpan(this.mentionTextColor, userId, editable.subSequence(start, end).toString()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(end + 1);
    }

    public void addEmojiString(String emoji) {
        Editable editable = getText();
        if (editable == null) {
            return;
        }
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), start);
        editable.replace(start, end, emoji);
        setSelection(start + emoji.length());
    }

    /**
     * The mentions in text order, each with its user id and its range in the text.
     */
    public List<TextExtraStruct> getTextExtraStructList() {
        final Editable editable = getText();
        List<TextExtraStruct> structs = new ArrayList<>();
        if (editable == null) {
            return structs;
        }
        MentionSpan[] spans = editable.getSpans(0, editable.length(), MentionSpan.class);
        Arrays.sort(spans, new Comparator<MentionSpan>() {
            @Override
            public int compare(MentionSpan a, MentionSpan b) {
                return editable.getSpanStart(a) - editable.getSpanStart(b);
            }
        });
        for (MentionSpan span : spans) {
            TextExtraStruct struct = new TextExtraStruct();
            struct.setStart(editable.getSpanStart(span));
            // The end is the last character's index, which setPosition turns back into a bound.
            struct.setEnd(editable.getSpanEnd(span) - 1);
            struct.setUserId(span.userId);
            structs.add(struct);
        }
        return structs;
    }

    /**
     * Moves each mention not yet moved by index, as the text view does for a prefix put before the
     * text.
     */
    public void setPosition(List<TextExtraStruct> list, int index) {
        if (list == null) {
            return;
        }
        for (TextExtraStruct struct : list) {
            if (!struct.isAddPosition()) {
                struct.setStart(struct.getStart() + index);
                struct.setEnd(struct.getEnd() + index + 1);
                struct.setAddPosition(true);
            }
        }
    }

    /**
     * Marks the given mentions in the current text; the first one out of range ends the marking.
     */
    public void setTextExtraList(List<TextExtraStruct> list) {
        Editable editable = getText();
        if (list == null || list.isEmpty() || editable == null || editable.length() == 0) {
            return;
        }
        SpannableString spannable = new SpannableString(editable);
        for (TextExtraStruct struct : list) {
            int start = struct.getStart();
            int end = Math.min(struct.getEnd(), spannable.length());
            if (start < 0 || start >= end) {
                break;
            }
            spannable.setSpan(new MentionSpan(this.mentionTextColor, struct.getUserId(), spannable.subSequence(start, end).toString()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(spannable);
    }

    private static class MentionSpan extends ForegroundColorSpan {
        final long userId;
        final String text;

        MentionSpan(int color, long userId, String text) {
            super(color);
            this.userId = userId;
            this.text = text;
        }
    }
}
