package com.ss.android.common.util;

import com.ss.android.http.legacy.client.util.QueryFormatter;
import com.ss.android.http.legacy.param.NameValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters keep insertion order and duplicates. The encoding is applied only when build runs.
 */
public class UrlBuilder
{
  private String mEncoding = "UTF-8";
  private final List<NameValuePair> mList = new ArrayList();
  private String mUrl = null;

  public UrlBuilder()
  {
  }

  public UrlBuilder(String paramString)
  {
    this.mUrl = paramString;
  }

  public void addParam(String paramString, double paramDouble)
  {
    this.mList.add(new NameValuePair(paramString, String.valueOf(paramDouble)));
  }

  public void addParam(String paramString, int paramInt)
  {
    this.mList.add(new NameValuePair(paramString, String.valueOf(paramInt)));
  }

  public void addParam(String paramString, long paramLong)
  {
    this.mList.add(new NameValuePair(paramString, String.valueOf(paramLong)));
  }

  public void addParam(String paramString1, String paramString2)
  {
    this.mList.add(new NameValuePair(paramString1, paramString2));
  }

  public String build()
  {
    if (this.mList.isEmpty())
      return this.mUrl;
    String str = QueryFormatter.format(this.mList, this.mEncoding);
    if ((this.mUrl == null) || (this.mUrl.length() == 0))
      return str;
    if (this.mUrl.indexOf('?') >= 0)
      return this.mUrl + "&" + str;
    return this.mUrl + "?" + str;
  }

  public String getEncoding()
  {
    return this.mEncoding;
  }

  /**
   * Returns the live list, so changes made through it show up in build.
   */
  public List<NameValuePair> getParamList()
  {
    return this.mList;
  }

  public String getUrl()
  {
    return this.mUrl;
  }

  public void setEncoding(String paramString)
  {
    this.mEncoding = paramString;
  }

  public void setUrl(String paramString)
  {
    this.mUrl = paramString;
  }

  @Override
  public String toString()
  {
    return build();
  }
}
