/*
 * Pairs a Locale with its display name and a selected flag. Locale and name are set only in the
 * constructor, while selected starts false and changes only through setSelected.
 */
package com.ss.android.ugc.core.language;

import com.bytedance.moss.IMoss;

import java.util.Locale;

public class LocaleItem {
  public static IMoss changeQuickRedirect;
  private boolean selected;
  private String name;
  private Locale locale;

  public Locale getLocale() {
    return this.locale;
  }

  public String getName() {
    return this.name;
  }

  public boolean isSelected() {
    return this.selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public LocaleItem(Locale locale, String name) {
    this.name = name;
    this.locale = locale;
  }
}
