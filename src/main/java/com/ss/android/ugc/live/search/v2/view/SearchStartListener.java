/*
 * Callback that receives a search word, a flag, a position and two strings when a search starts.
 */
package com.ss.android.ugc.live.search.v2.view;

public interface SearchStartListener {
   void searchStart(String word, boolean flag, int position, String source, String extra);
}
