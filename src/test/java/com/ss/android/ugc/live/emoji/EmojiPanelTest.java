/*
 * Lays out an EmojiEditText and an EmojiPanel in a plain activity and binds them with
 * EmojiPanelHelper. The first test taps the first clickable view in the panel's `gv_emoji` grid
 * and expects the first `emoji_values` entry after the text at the cursor. The second feeds
 * keyboard heights to the helper and reads its status. `firstClickable` finds an emoji cell
 * without knowing the grid's item layout.
 */
package com.ss.android.ugc.live.emoji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.emoji.keyboard.EmojiPanelHelper;
import com.ss.android.ugc.live.emoji.view.EmojiEditText;
import com.ss.android.ugc.live.emoji.view.EmojiPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on the panel's first emoji puts it into the comment field that the panel helper is bound to; a closed keyboard is known as closed. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {

    /**
     * Depth-first, parent before children: returns the view if it has a click listener, else the
     * first match among its children in order, else null, on which the caller's `performClick`
     * would throw.
     */
    private static View firstClickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tappedEmojiIsInsertedAtTheCursor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        EmojiEditText edit = new EmojiEditText(activity);
        EmojiPanel panel = new EmojiPanel(activity);
        root.addView(edit);
        // A fixed 600 px height gives the grid room to lay out cells to click.
        root.addView(panel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        activity.setContentView(root);
        EmojiPanelHelper.create(activity, panel).bindEmojiEditText(edit, 100);
        edit.setText("Hi");
        // The cursor sits at 2, the end of "Hi", so the emoji must land after it: "Hi" + first.
        edit.setSelection(2);
        // Runs pending main-looper work, such as layout, before the grid is searched.
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = panel.findViewById(R.id.gv_emoji);
        firstClickable(grid).performClick();

        String first = activity.getResources().getStringArray(R.array.emoji_values)[0];
        assertEquals("Hi" + first, edit.getText().toString());
    }

    @Test
    public void keyboardThatClosesLeavesTheShownStatus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        EmojiEditText edit = new EmojiEditText(activity);
        EmojiPanel panel = new EmojiPanel(activity);
        root.addView(edit);
        root.addView(panel);
        activity.setContentView(root);
        EmojiPanelHelper helper = EmojiPanelHelper.create(activity, panel).bindEmojiEditText(edit, 100);

        // status 1: the keyboard is shown; 3: nothing is shown
        helper.onKeyboardHeightChanged(700, 0);
        assertEquals(1, helper.getStatus());
        helper.onKeyboardHeightChanged(0, 0);
        assertEquals(3, helper.getStatus());
    }
}
