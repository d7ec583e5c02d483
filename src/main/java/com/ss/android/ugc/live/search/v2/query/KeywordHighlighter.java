/*
 * Colors keyword matches inside a TextView's text. The overload without a color reads the
 * highlight color from resources and passes it to the overload that takes one, which asks
 * getKeyWordStartAndEndPosition for each keyword's range and lays a ForegroundColorSpan over it.
 * Each method first checks MossProxy.iS and, when that returns true, returns through MossProxy.aD
 * instead of running its own body.
 */
package com.ss.android.ugc.live.search.v2.query;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.utils.AppContextHolder;

import java.util.List;

public class KeywordHighlighter {
  public static IMoss changeQuickRedirect;

  //获取keyword的起始中止点（String,String）
  public static int[] getKeyWordStartAndEndPosition(String fullContent, String keyword) {
    if (MossProxy.iS(new Object[]{fullContent, keyword}, null, changeQuickRedirect, true,
        13406, new Class[]{String.class, String.class}, int[].class)) {
      return (int[]) MossProxy.aD(new Object[]{fullContent, keyword}, null,
          changeQuickRedirect, true, 13406, new Class[]{String.class, String.class}, int[].class);
    }

    // Default result; index 0 holds the start and index 1 the exclusive end.
    int[] keywordstartAndEndPoint = new int[]{-1, -1};
    if (!TextUtils.isEmpty(fullContent) || fullContent.contains(keyword)) {
      // Only the first occurrence is found: for "hello world" and "o" the result is {4, 5}. When
      // the keyword is absent, indexOf gives -1 and the end stays 0, so the result is {-1, 0}; the
      // highlighter only tests index 0.
      int startPoint = fullContent.indexOf(keyword);
      int endPoint = 0;
      if (startPoint != -1) {
        endPoint = startPoint + keyword.length();
      }
      keywordstartAndEndPoint[0] = startPoint;
      keywordstartAndEndPoint[1] = endPoint;
    }
    return keywordstartAndEndPoint;
  }

  public static void setKeyWordsColorHighlight(String fullContent, List<String> keywords,
      TextView textView) {
    if (MossProxy.iS(new Object[]{fullContent, keywords, textView}, null, changeQuickRedirect,
        true, 13407, new Class[]{String.class, List.class, TextView.class}, void.class)) {
      MossProxy.aD(new Object[]{fullContent, keywords, textView}, null, changeQuickRedirect, true,
          13407, new Class[]{String.class, List.class, TextView.class}, Void.TYPE);
      return;
    }

    // The color is read through AppContextHolder, and the rest of the work is left to the overload
    // that takes a color.
    int color = AppContextHolder.getColor(R.color.search_result_hightlight_color);
    setKeyWordsColorHighlight(fullContent, keywords, color, textView);
  }

  public static void setKeyWordsColorHighlight(String fullContent, List<String> keywords, int color,
      TextView textView) {
    if (MossProxy.iS(new Object[]{fullContent, keywords, new Integer(color), textView}, null,
        changeQuickRedirect, true, 13408,
        new Class[]{String.class, List.class, Integer.TYPE, TextView.class}, void.class)) {
      MossProxy.aD(new Object[]{fullContent, keywords, new Integer(color), textView},
          null, changeQuickRedirect, true, 13408,
          new Class[]{String.class, List.class, Integer.TYPE, TextView.class}, Void.TYPE);
      return;
    }

    // With no keywords or empty text, the plain string is set and no spans are built.
    if (Lists.isEmpty(keywords) || TextUtils.isEmpty(fullContent)) {
      textView.setText(fullContent);
    } else {
      SpannableStringBuilder highligterSpannedString = new SpannableStringBuilder(fullContent);
      // Each keyword is handled on its own, so a keyword that appears twice colors only its first
      // appearance, and overlapping keywords add overlapping spans.
      for (String keyword : keywords) {
        int[] position = getKeyWordStartAndEndPosition(fullContent, keyword);
        if (position[0] != -1) {
          // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted later at
          // either edge.
          highligterSpannedString.setSpan(new ForegroundColorSpan(color), position[0], position[1],
              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
      }
      textView.setText(highligterSpannedString);
    }
  }
}
