/*
 * Holds routes in the order they were added and finds the first whose pattern matches a whole
 * path. Builder collects routes, each a PathPattern with its id plus an array of RouteAction, and
 * build hands its list to a new Router; find then returns the matching route together with the
 * PathMatch holding the captured parameters.
 */
package com.ss.android.ugc.core.route;

import android.support.v4.util.Pair;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Router {
  public static IMoss changeQuickRedirect;
  /**
   * The same list instance the Builder filled, not a copy, so routes added to that Builder after
   * build appear here and clear empties the Builder's list too.
   */
  private final List<RouteBase> routes;

  public void clear() {
    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2062, new Class[0], Void.TYPE)) {
      MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2062, new Class[0], Void.TYPE);
    } else {
      this.routes.clear();
    }

  }

  Router(List<RouteBase> routes) {
    this.routes = routes;
  }

  public Pair<Router.Route, PathPattern.PathMatch> find(String path) {
    if (MossProxy.iS(new Object[]{path}, this, changeQuickRedirect, false, 2063, new Class[]{String.class}, Pair.class)) {
      return (Pair)MossProxy.aD(new Object[]{path}, this, changeQuickRedirect, false, 2063, new Class[]{String.class}, Pair.class);
    } else {
      // Linear scan in insertion order: with "/a/.*" added before "/a/b", the path "/a/b" returns
      // the first route.
      Iterator iterator = this.routes.iterator();

      while(true) {
        while(true) {
          Router.RouteBase base;
          do {
            if (!iterator.hasNext()) {
              // Null comes back once every route has been tried without a match, including when
              // the list is empty.
              return null;
            }

            base = (Router.RouteBase)iterator.next();
          } while(!(base instanceof Router.Route));

          PathPattern.PathMatch match = base.pattern.match(path);
          if (match != null && match.match) {
            return new Pair((Router.Route)base, match);
          }
        }
      }
    }
  }

  public static class Route extends RouteBase {
    /**
     * Holds the array given to Builder.route as is; calling route with no action arguments leaves
     * it zero-length, not null.
     */
    public RouteAction[] actions;

    public Route() {
    }
  }

  public static class RouteBase {
    public PathPattern pattern;

    public RouteBase() {
    }
  }

  public static class Builder {
    public static IMoss changeQuickRedirect;
    private List<Router.RouteBase> routes = new ArrayList();

    public Builder() {
    }

    public Router.Builder route(String path, RouteAction... actions) {
      // Routes added this way all get id 0, so PathMatch.id cannot tell them apart.
      return MossProxy.iS(new Object[]{path, actions}, this, changeQuickRedirect, false, 2065, new Class[]{String.class, RouteAction[].class}, Router.Builder.class) ? (Router.Builder)MossProxy.aD(new Object[]{path, actions}, this, changeQuickRedirect, false, 2065, new Class[]{String.class, RouteAction[].class}, Router.Builder.class) : this.route(0, path, actions);
    }

    public Router.Builder route(int id, String path, RouteAction... actions) {
      if (MossProxy.iS(new Object[]{new Integer(id), path, actions}, this, changeQuickRedirect, false, 2064, new Class[]{Integer.TYPE, String.class, RouteAction[].class}, Router.Builder.class)) {
        return (Router.Builder)MossProxy.aD(new Object[]{new Integer(id), path, actions}, this, changeQuickRedirect, false, 2064, new Class[]{Integer.TYPE, String.class, RouteAction[].class}, Router.Builder.class);
      } else {
        Router.Route route = new Router.Route();
        // The path string is a regular expression compiled right here, so a bad pattern fails
        // while building rather than during find.
        route.pattern = new PathPattern(id, path);
        route.actions = actions;
        this.routes.add(route);
        return this;
      }
    }

    public Router.Builder routeIf(boolean condition, String path, RouteAction... actions) {
      // When condition is false nothing is added and the same builder is returned, so the call
      // chain continues unchanged.
      return MossProxy.iS(new Object[]{new Byte(condition ? (byte)1 : 0), path, actions}, this, changeQuickRedirect, false, 2066, new Class[]{Boolean.TYPE, String.class, RouteAction[].class}, Router.Builder.class) ? (Router.Builder)MossProxy.aD(new Object[]{new Byte(condition ? (byte)1 : 0), path, actions}, this, changeQuickRedirect, false, 2066, new Class[]{Boolean.TYPE, String.class, RouteAction[].class}, Router.Builder.class) : (condition ? this.route(path, actions) : this);
    }

    public Router build() {
      return MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2067, new Class[0], Router.class) ? (Router)MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2067, new Class[0], Router.class) : new Router(this.routes);
    }
  }
}
