/*
 * Mutable pair of a tab name and an integer query type, set by the constructor and changeable
 * through setters; it has no logic and does not check its values.
 */
package com.ss.android.ugc.live.search.v2.query;

import com.bytedance.moss.IMoss;

public class QueryTabInfo {
  public static IMoss changeQuickRedirect;
  private String tabName;
  private int queryType;

  public int getQueryType() {
    return queryType;
  }

  public String getTabName() {
    return tabName;
  }

  public void setQueryType(int queryType) {
    this.queryType = queryType;
  }

  public void setTabName(String tabName) {
    this.tabName = tabName;
  }

  public QueryTabInfo(String tabName, int queryType) {
    this.tabName = tabName;
    this.queryType = queryType;
  }
}
