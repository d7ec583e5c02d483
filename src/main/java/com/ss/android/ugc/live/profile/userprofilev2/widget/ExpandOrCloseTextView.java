/*
 * A MentionTextView that folds long text to a line limit, ending it with "..." and a clickable
 * expand label, and unfolds it with a clickable close label at the end. setCloseText stores
 * originText, measures it with buildLayout at the width given to initWidth, and trims it to fit.
 * Tapping the expand label removes the line limit through super and calls setExpandText. That
 * method's close label restores mMaxLines and calls setCloseText again, so the two methods hand
 * the same originText back and forth. initWidth must be called before either setter, because
 * buildLayout measures against that width rather than the view's measured width.
 */
package com.ss.android.ugc.live.profile.userprofilev2.widget;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.live.widget.MentionTextView;

public class ExpandOrCloseTextView extends MentionTextView {
    public static IMoss changeQuickRedirect;

    /**
     * The collapsed line limit shared by setMaxLines, initDefaults, setCloseText and the close
     * handler; it is not changed when the view expands.
     */
    public int mMaxLines;
    private SpannableString expandSpan;
    private SpannableString closeSpan;
    private String expandText = AppContextHolder.getString(R.string.signature_expand, " ");
    private String closeText = AppContextHolder.getString(R.string.signature_close, " ");
    public CharSequence originText;

    private int width;

    public ExpandOrCloseTextView(Context context) {
        super(context);
        initDefaults();
    }

    public ExpandOrCloseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public ExpandOrCloseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    @Override
    public void setMaxLines(int lines) {
        if (MossProxy.iS(new Object[]{Integer.valueOf(lines)}, this, changeQuickRedirect, false, 12249, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{Integer.valueOf(lines)}, this, changeQuickRedirect, false, 12249, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // Expanding bypasses this override, so mMaxLines still holds the collapsed limit that the
        // close handler and setCloseText restore.
        this.mMaxLines = lines;
        super.setMaxLines(mMaxLines);
    }

    private void initDefaults() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12250, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12250, new Class[0], Void.TYPE);
            return;
        }
        // mMaxLines has no initializer, so any value that setMaxLines stored earlier is kept; only
        // 0 is replaced by the default of 2 lines.
        if (mMaxLines == 0) {
            mMaxLines = 2;
        }
        String expandText = this.expandText;
        expandSpan = new SpannableString(expandText);
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), new OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12257, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12257, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Calls TextView's setMaxLines directly so that mMaxLines keeps the collapsed
                // limit while the full originText is shown.
                ExpandOrCloseTextView.super.setMaxLines(Integer.MAX_VALUE);
                setExpandText(originText);
            }
        }, R.color.greyish_brown);
        expandSpan.setSpan(clickableColorSpan, 0, expandText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the close label the first time setExpandText needs it; tapping the label puts
     * mMaxLines back and collapses originText again.
     */
    private void ellipsizeText() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 12251, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 12251, new Class[0], Void.TYPE);
            return;
        }
        String closeText = this.closeText;
        closeSpan = new SpannableString(closeText);
        ClickableColorSpan clickableColorSpan = new ClickableColorSpan(getContext(), new OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 12258, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 12258, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                ExpandOrCloseTextView.super.setMaxLines(mMaxLines);
                setCloseText(originText);

            }
        }, R.color.greyish_brown);
        closeSpan.setSpan(clickableColorSpan, 0, closeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Width in pixels that buildLayout measures against after subtracting horizontal padding; it
     * must be set before any text is measured.
     */
    public void initWidth(int width) {
        this.width = width;
    }

    public void setExpandText(CharSequence target) {
        if (MossProxy.iS(new Object[]{target}, this, changeQuickRedirect, false, 12253, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{target}, this, changeQuickRedirect, false, 12253, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        if (closeSpan == null) {
            ellipsizeText();
        }
        // target is only measured and the text shown is originText; the expand handler passes
        // originText as target, so the two match.
        Layout originLayout = buildLayout(target);

        Layout expandedLayout = buildLayout(target + closeText);
        // If the close label, measured as plain text, would add a line, a newline puts the whole
        // label on its own line instead of letting it wrap; e.g. 3 lines for the text alone and 4
        // with the label gives originText, "\n", then the label.
        if (expandedLayout.getLineCount() > originLayout.getLineCount()) {
            SpannableStringBuilder builder = new SpannableStringBuilder(originText);
            builder.append("\n");
            setText(builder);
        } else {
            setText(originText);
        }
        // Appending the SpannableString keeps its ClickableColorSpan, so the label stays tappable.
        append(closeSpan);
    }


    public void setCloseText(CharSequence target) {
        if (MossProxy.iS(new Object[]{target}, this, changeQuickRedirect, false, 12252, new Class[]{CharSequence.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{target}, this, changeQuickRedirect, false, 12252, new Class[]{CharSequence.class}, Void.TYPE);
            return;
        }
        if (expandSpan == null) {
            initDefaults();
        }
        // Stored so that both click handlers can rebuild the view from the untrimmed text.
        originText = target;
        int maxLines = mMaxLines;
        // getMaxLines exists only from API 16, so older versions fall back to mMaxLines.
        // Integer.MAX_VALUE means the view is expanded, so setting new text reapplies the
        // collapsed limit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            maxLines = getMaxLines();
            if (maxLines == Integer.MAX_VALUE) {
                maxLines = mMaxLines;
                super.setMaxLines(maxLines);
            }
        }
        boolean isCollapsed = false;
        SpannableStringBuilder builder = new SpannableStringBuilder(target);
        // TextView.getMaxLines returns -1 when the limit is not counted in lines; the text is then
        // shown whole, with no label.
        if (maxLines != -1) {
            Layout originLayout = buildLayout(builder);

            if (originLayout.getLineCount() > maxLines) {
                isCollapsed = true;
                // getLineEnd(maxLines - 1) is the offset just past the last allowed line; e.g.
                // with maxLines 2 and a 5-line layout, only the characters of the first two lines
                // are kept.
                CharSequence tarString = originText.subSequence(0, originLayout.getLineEnd(maxLines - 1));

                builder = SpannableStringBuilder.valueOf(tarString);

                // Drop trailing characters until text, ellipsis and expand label fit in maxLines
                Layout ellipseLayout = buildLayout(tarString + "..." + expandSpan);
                // Each pass removes one character from the end and measures again. String
                // concatenation drops spans, so the label is measured as plain text with the
                // view's paint. E.g. if 80 kept characters plus "..." and the label need a third
                // line, the loop stops at the first shorter length that fits in two.
                while (ellipseLayout.getLineCount() > maxLines) {
                    // Despite its name, this is the index of the last character, not of a space;
                    // it is -1 only when builder is empty, which ends the loop even if the label
                    // alone cannot fit.
                    int lastSpaceIndex = builder.length() - 1;

                    if (lastSpaceIndex != -1) {
                        builder = SpannableStringBuilder.valueOf(builder.subSequence(0, lastSpaceIndex));
                    } else {
                        break;
                    }
                    ellipseLayout = buildLayout(builder + "..." + expandSpan);
                }
                builder.append("...");
            }
        }
        setText(builder);
        // The expand label is added only when the text was trimmed; text that fits is shown with
        // no label.
        if (isCollapsed) {
            append(expandSpan);
        }
    }

    /**
     * Lays out source off-screen with the view's paint, at width minus horizontal padding, so its
     * line count predicts the shown text. API 23+ uses the builder with high-quality breaking and
     * normal hyphenation, API 16-22 the constructor with the view's line spacing, and older
     * versions the default spacing of 1.0 and 0.
     */
    private Layout buildLayout(CharSequence source) {
        if (MossProxy.iS(new Object[]{source}, this, changeQuickRedirect, false, 12254, new Class[]{CharSequence.class}, Layout.class)) {
            return (Layout) MossProxy.aD(new Object[]{source}, this, changeQuickRedirect, false, 12254, new Class[]{CharSequence.class}, Layout.class);
        }
        Layout layouts;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder obtain = StaticLayout.Builder.obtain(source, 0, source.length(), getPaint(), width - getPaddingLeft() - getPaddingRight());
            obtain.setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setBreakStrategy(Layout.BREAK_STRATEGY_HIGH_QUALITY)
                    .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NORMAL);
            layouts = obtain.build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layouts = new StaticLayout(source, getPaint(), width - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        } else {
            layouts = new StaticLayout(source, getPaint(), width - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
        return layouts;
    }

    /**
     * closeText is read when setExpandText first builds closeSpan, and the expand label is built
     * from expandText in the constructor, so only labels built after this call use the new
     * strings.
     */
    public void initTextButton(String expandText, String closeText) {
        this.expandText = expandText;
        this.closeText = closeText;
    }

    // Invokes a super method chosen by the hash of its name
    private Object proxySuper000b(String name, Object[] args) {
        switch (name.hashCode()) {
            case -1840320609:
                super.setMaxLines(((Number) args[0]).intValue());
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Sets the limit on TextView without updating mMaxLines.
     */
    private void super$setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
    }
}
