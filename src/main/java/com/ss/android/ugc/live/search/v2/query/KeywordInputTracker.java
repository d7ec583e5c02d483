/*
 * Watches an EditText and splits the text typed at its end into a list of appended pieces, which
 * onPerformUploadMoniter joins with spaces and hands to a MonitorCallback. The inner TextWatcher
 * forwards each change to onTextChanged, which updates the shared lastText, valid and keywords
 * fields; the watcher also resets all three once the text becomes empty. After valid turns false,
 * the next report sends nothing and clears the state.
 */
package com.ss.android.ugc.live.search.v2.query;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the words appended one after another in the search box; any deletion or
 * edit before the end of the text marks the split as invalid.
 */
public class KeywordInputTracker {
  public static IMoss changeQuickRedirect;
  /**
   * Text as of the last accepted append; a change counts as an append only when it starts at or
   * after this length.
   */
  private String lastText = "";
  /**
   * Turned false by shrinking edits or edits before the end of the text, and set back to true only
   * by resetState.
   */
  private boolean valid = true;
  private List<String> keywords = new ArrayList<>();

  public void resetState() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 13411,
        new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 13411,
          new Class[0], Void.TYPE);
      return;
    }

    this.lastText = "";
    this.valid = true;
    this.keywords.clear();
  }

  /**
   * Field initializers run before the constructor body, so this watcher already exists when the
   * constructor registers it.
   */
  private TextWatcher watcher = new TextWatcher() {
    public static IMoss changeQuickRedirect;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this,
          changeQuickRedirect, false, 13412, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE},
          Void.TYPE)) {
        MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this,
            changeQuickRedirect, false, 13412, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE},
            Void.TYPE);
        return;
      }

      KeywordInputTracker.this.onTextChanged(s, start, before, count);
    }

    public void afterTextChanged(Editable s) {
      if (MossProxy.iS(new Object[]{s}, this, changeQuickRedirect, false, 13413,
          new Class[]{Editable.class}, Void.TYPE)) {
        MossProxy.aD(new Object[]{s}, this, changeQuickRedirect, false, 13413,
            new Class[]{Editable.class}, Void.TYPE);
        return;
      }

      if (TextUtils.isEmpty(s)) {
        KeywordInputTracker.this.resetState();
      }
    }
  };

  public KeywordInputTracker(EditText editText) {
    resetState();
    editText.addTextChangedListener(watcher);
  }

  public void onPerformUploadMoniter(MonitorCallback monitorCallback) {
    if (MossProxy.iS(new Object[]{monitorCallback}, this, changeQuickRedirect, false, 13410,
        new Class[]{MonitorCallback.class}, Void.TYPE)) {
      MossProxy.aD(new Object[]{monitorCallback}, this, changeQuickRedirect, false, 13410,
          new Class[]{MonitorCallback.class}, Void.TYPE);
      return;
    }

    // An invalid or empty split reports nothing and clears the state; a valid split is kept after
    // reporting, so later appends extend it.
    if (!valid) {
      resetState();
    } else if (Lists.isEmpty(keywords)) {
      resetState();
    } else {
      if (monitorCallback != null) {
        StringBuilder builder = new StringBuilder();
        // The pieces are joined with one space between them: ["cat", "dog"] gives "cat dog".
        for (int i = 0; i < keywords.size(); i++) {
          if (i == 0) {
            builder.append(keywords.get(i));
          } else {
            builder.append(" " + keywords.get(i));
          }
        }
        monitorCallback.spliteWordsMoniterString(builder.toString());
      }
    }
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (MossProxy.iS(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this,
        changeQuickRedirect, false, 13409, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE},
        Void.TYPE)) {
      MossProxy.aD(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this,
          changeQuickRedirect, false, 13409, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE},
          Void.TYPE);
      return;
    }

    String newText = s + "";
    // Removing more characters than are inserted, as with a backspace, spoils the split.
    if (before > count) {
      valid = false;
      keywords.clear();
    } else {
      // For a change at the end, the known pieces are matched in order and whatever follows the
      // last match becomes a new piece. Example: after "cat", committing "dog" gives "catdog";
      // "cat" is found, index becomes 3, and "dog" is added.
      if (start >= this.lastText.length()) {
        int index = 0;

        for (String key : keywords) {
          // A piece no longer found in order marks the split invalid, but the remainder is still
          // added from the last matched position.
          if (newText.indexOf(key, index) == -1) {
            valid = false;
            break;
          } else {
            index = newText.indexOf(key, index);
            index = index + key.length();
          }
        }
        // index never passes newText's length, since it is a match position plus the length of the
        // match.
        if (index <= newText.length()) {
          keywords.add(newText.substring(index));
        }

        if (TextUtils.isEmpty(s)) {
          resetState();
        }
        lastText = newText;
      } else {
        valid = false;
        keywords.clear();
      }
    }
  }

  public interface MonitorCallback {
    void spliteWordsMoniterString(String splitString);
  }
}
