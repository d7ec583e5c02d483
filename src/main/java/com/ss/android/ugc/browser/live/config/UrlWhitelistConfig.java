/*
 * Holds two whitelists, URL prefix patterns and channel names, which Gson fills from the keys
 * "prefix" and "channel". The constructor seeds different defaults depending on the build region,
 * and the setters replace either list whole.
 */
package com.ss.android.ugc.browser.live.config;

import com.bytedance.moss.IMoss;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.core.api.AppConfig2;

import java.util.ArrayList;
import java.util.List;

public class UrlWhitelistConfig {
  public static IMoss changeQuickRedirect;
  /**
   * Entries begin with ".*", so they read as patterns rather than plain string prefixes.
   */
  @SerializedName("prefix") private List<String> prefixes = new ArrayList<>();
  @SerializedName("channel") private List<String> channels = new ArrayList<>();

  public List<String> getChannelList() {
    return channels;
  }

  public List<String> getPrefixList() {
    return prefixes;
  }

  /**
   * AppConfig2.IS_I18N picks the defaults: the international branch adds two prefixes and two
   * channels, the other branch one prefix and three channels.
   */
  public UrlWhitelistConfig() {
    //add whitelist here
    if (AppConfig2.IS_I18N) {
      prefixes.add(".*api.app-i18n.example/falcon/");
      prefixes.add(".*static.cdn-i18n.example/ies/magic/");

      channels.add("vigo_falcon_i18n");
      channels.add("runtime");
    } else {
      prefixes.add(".*live.app.example/falcon/");

      channels.add("live_inapp");
      channels.add("live_inapp_activity");
      channels.add("live_inroom");
    }
  }

  /**
   * This swaps the list reference, so the constructor defaults are dropped, not merged, and the
   * getter then returns exactly what was passed in.
   */
  public void setChannelList(List<String> channelList) {
    this.channels = channelList;
  }

  public void setPrefixList(List<String> prefixList) {
    this.prefixes = prefixList;
  }
}
