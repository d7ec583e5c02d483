/*
 * Pairs a compiled regular expression with a route id and tests whole paths against it, returning
 * a PathMatch that carries the id and the captured groups as string-keyed parameters, or null when
 * the path does not match.
 */
package com.ss.android.ugc.core.route;

import android.support.v4.util.ArrayMap;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PathPattern {
  public static IMoss changeQuickRedirect;
  private Pattern regex;
  private int routeId;

  public PathPattern(int routeId, String regex) {
    this.routeId = routeId;
    // Compiled once here; an invalid expression makes the constructor throw
    // PatternSyntaxException.
    this.regex = Pattern.compile(regex);
  }

  PathPattern.PathMatch match(String path) {
    if (MossProxy.iS(new Object[]{path}, this, changeQuickRedirect, false, 2081, new Class[]{String.class}, PathPattern.PathMatch.class)) {
      return (PathPattern.PathMatch)MossProxy.aD(new Object[]{path}, this, changeQuickRedirect, false, 2081, new Class[]{String.class}, PathPattern.PathMatch.class);
    } else {
      Matcher matcher = this.regex.matcher(path);
      // matches() requires the entire path to fit, not just a prefix or substring.
      if (matcher.matches()) {
        PathPattern.PathMatch result = new PathPattern.PathMatch();
        result.match = true;
        result.id = this.routeId;
        int groupCount = matcher.groupCount();

        // Captured groups are stored under their zero-based index.
        for(int i = 0; i < groupCount; ++i) {
          // Example: regex "/user/(\\d+)" on "/user/42" stores "0" -> "42"; an optional group that
          // took no part stores null.
          result.param.put(String.valueOf(i), matcher.group(i + 1));
        }

        return result;
      } else {
        return null;
      }
    }
  }

  public static class PathMatch {
    public boolean match;
    public Map<String, String> param = new ArrayMap();
    public int id;

    public PathMatch() {
    }
  }
}
