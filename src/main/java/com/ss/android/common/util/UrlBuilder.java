/*
 * Collects name/value query parameters in the order they are added and appends them to a base URL.
 * QueryFormatter formats them in the chosen encoding, UTF-8 unless setEncoding changes it. Numeric
 * values are turned into strings with String.valueOf, so 2.0 is stored as "2.0".
 */
package com.ss.android.common.util;

import com.ss.android.http.legacy.client.util.QueryFormatter;
import com.ss.android.http.legacy.param.NameValuePair;

import java.util.ArrayList;
import java.util.List;

public class UrlBuilder
{
  private String mEncoding = "UTF-8";
  private final List<NameValuePair> mList = new ArrayList();
  private String mUrl = null;

  public UrlBuilder()
  {
  }

  public UrlBuilder(String url)
  {
    this.mUrl = url;
  }

  public void addParam(String name, double value)
  {
    this.mList.add(new NameValuePair(name, String.valueOf(value)));
  }

  public void addParam(String name, int value)
  {
    this.mList.add(new NameValuePair(name, String.valueOf(value)));
  }

  public void addParam(String name, long value)
  {
    this.mList.add(new NameValuePair(name, String.valueOf(value)));
  }

  public void addParam(String name, String value)
  {
    this.mList.add(new NameValuePair(name, value));
  }

  /**
   * With no parameters the base URL is returned unchanged, even when it is null. A null or empty
   * URL gives the bare query. Otherwise the query is joined with "&" if the URL already contains
   * "?", and with "?" if not, so "/p?a=1" plus b=2 gives "/p?a=1&b=2".
   */
  public String build()
  {
    if (this.mList.isEmpty())
      return this.mUrl;
    String query = QueryFormatter.format(this.mList, this.mEncoding);
    if ((this.mUrl == null) || (this.mUrl.length() == 0))
      return query;
    if (this.mUrl.indexOf('?') >= 0)
      return this.mUrl + "&" + query;
    return this.mUrl + "?" + query;
  }

  public String getEncoding()
  {
    return this.mEncoding;
  }

  public List<NameValuePair> getParamList()
  {
    // Returns the builder's own list, so adding to it or removing from it changes what the next
    // build produces.
    return this.mList;
  }

  public String getUrl()
  {
    return this.mUrl;
  }

  public void setEncoding(String encoding)
  {
    this.mEncoding = encoding;
  }

  public void setUrl(String url)
  {
    this.mUrl = url;
  }

  @Override
  public String toString()
  {
    return build();
  }
}
