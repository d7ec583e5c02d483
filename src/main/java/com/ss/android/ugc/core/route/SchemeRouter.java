/*
 * Resolves route strings against one of several route tables and runs the actions of the matching
 * route. Each string is scanned for the configured prefixes; the text after the first configured
 * prefix that occurs in it, cut at '?', is looked up in the table chosen by selectTable, whose
 * conditions are re-evaluated on every call. match only reports the path match, while action also
 * gathers path and query parameters, runs the route's actions as a chain and reports the combined
 * outcome to an optional callback. Builder collects prefixes and condition-table pairs in order
 * and hands its lists to the constructor.
 */
package com.ss.android.ugc.core.route;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SchemeRouter {
    public static IMoss changeQuickRedirect;
    /**
     * Tried in insertion order; the first one found anywhere in the url decides the outcome, and
     * later prefixes are never tried, even when that one yields no match.
     */
    private final List<String> prefixes;
    /**
     * Parallel to routeTables: condition i selects table i, a pairing that holds because
     * Builder.router adds to both lists together.
     */
    private final List<ResultCallable<Boolean>> conditions;
    private final List<Router> routeTables;
    /**
     * Used when no condition holds; it wraps an empty route list.
     */
    private final Router defaultTable = new Router(new ArrayList<>());

    // Picks the first table whose condition holds, else the empty default table.
    private Router selectTable() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2086, new Class[0], Router.class)) {
            return (Router) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2086, new Class[0], Router.class);
        }
        // Conditions run again on every match or action call, so the chosen table can change
        // between calls; earlier pairs take priority over later ones.
        for (int i = 0; i < this.conditions.size(); i++) {
            if (this.conditions.get(i).call().booleanValue()) {
                return this.routeTables.get(i);
            }
        }
        return this.defaultTable;
    }

    public PathPattern.PathMatch match(String url) {
        if (MossProxy.iS(new Object[]{url}, this, changeQuickRedirect, false, 2085, new Class[]{String.class}, PathPattern.PathMatch.class)) {
            return (PathPattern.PathMatch) MossProxy.aD(new Object[]{url}, this, changeQuickRedirect, false, 2085, new Class[]{String.class}, PathPattern.PathMatch.class);
        } else if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            Router table = selectTable();
            for (String prefix : this.prefixes) {
                int idx = url.indexOf(prefix);
                if (idx != -1) {
                    // With prefix "open/" and url "a/open/user/12?tab=1", idx is 2, the substring
                    // starts at 7 and the lookup path is "user/12". A '#' fragment is not removed
                    // here, unlike in action.
                    Pair<Router.Route, PathPattern.PathMatch> match = table.find(url.substring(prefix.length() + idx).split("\\?")[0]);
                    // A hit whose PathMatch reports no match counts the same as no hit at all.
                    if (match == null || !((PathPattern.PathMatch) match.second).match) {
                        return null;
                    }
                    return (PathPattern.PathMatch) match.second;
                }
            }
            return null;
        }
    }

    /**
     * Shorthand for the full action with no extra and no callback.
     */
    public boolean action(Context from, String url) {
        if (MossProxy.iS(new Object[]{from, url}, this, changeQuickRedirect, false, 2082, new Class[]{Context.class, String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{from, url}, this, changeQuickRedirect, false, 2082, new Class[]{Context.class, String.class}, Boolean.TYPE)).booleanValue();
        }
        return action(from, url, null);
    }

    public boolean action(Context from, String url, Parcelable extra) {
        if (MossProxy.iS(new Object[]{from, url, extra}, this, changeQuickRedirect, false, 2083, new Class[]{Context.class, String.class, Parcelable.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{from, url, extra}, this, changeQuickRedirect, false, 2083, new Class[]{Context.class, String.class, Parcelable.class}, Boolean.TYPE)).booleanValue();
        }
        return action(from, url, extra, null);
    }

    public boolean action(Context from, String url, Parcelable extra, RouteCallback callback) {
        if (MossProxy.iS(new Object[]{from, url, extra, callback}, this, changeQuickRedirect, false, 2084, new Class[]{Context.class, String.class, Parcelable.class, RouteCallback.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{from, url, extra, callback}, this, changeQuickRedirect, false, 2084, new Class[]{Context.class, String.class, Parcelable.class, RouteCallback.class}, Boolean.TYPE)).booleanValue();
        }
        Router table = selectTable();
        // A joiner is made only when a callback is given; each callback-aware action gets its own
        // fork of it, and one last fork receives onComplete after the chain.
        CallbackJoiner callbackJoiner = callback == null ? null : new CallbackJoiner(callback, url);
        boolean status = false;
        for (String prefix : this.prefixes) {
            // url must be non-null here, since indexOf is called on it directly.
            int idx = url.indexOf(prefix);
            if (idx != -1) {
                String pathPart = url.substring(prefix.length() + idx);
                // Drop the fragment before matching the path.
                int sign = pathPart.lastIndexOf("#");
                // lastIndexOf cuts at the final '#', so "user/12#top" becomes "user/12"; the check
                // sign > 0 leaves a '#' at the very start of the path in place.
                if (sign > 0) {
                    pathPart = pathPart.substring(0, sign);
                }
                Pair<Router.Route, PathPattern.PathMatch> match = table.find(pathPart.split("\\?")[0]);
                if (match == null || !((PathPattern.PathMatch) match.second).match) {
                    // No match ends the prefix scan with status still false; other prefixes are
                    // not tried.
                    break;
                } else {
                    status = true;
                    Params params = new Params();
                    params.putAll(((PathPattern.PathMatch) match.second).param);
                    Uri uri = Uri.parse(url);
                    // Query parameters come from the whole url, not just the part after the
                    // prefix, and are put after the path parameters, so a query key named like a
                    // path parameter overwrites it.
                    Set<String> paramsName = uri.getQueryParameterNames();
                    if (paramsName != null && paramsName.size() > 0) {
                        for (String key : paramsName) {
                            params.put(key, uri.getQueryParameter(key));
                        }
                    }
                    if (extra != null) {
                        params.put("extra.schema", extra);
                    }
                    // A route with no actions reports false even though its path matched.
                    status &= ((Router.Route) match.first).actions.length > 0;
                    RouteAction lastAction = null;
                    RouteAction[] routeActionArr = ((Router.Route) match.first).actions;
                    int length = routeActionArr.length;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            RouteAction action = routeActionArr[i];
                            // Before each action runs, the flag of the previous one, which has
                            // already been read, is cleared, so a goNext value never carries over
                            // to a later call.
                            if (lastAction != null) {
                                lastAction.setGoNext(false);
                            }
                            // Callback-aware actions get a dependent callback only when the caller
                            // supplied one; otherwise they run through the plain act.
                            if (!(action instanceof CallbackAction) || callbackJoiner == null) {
                                // The non-short-circuit & means a false result does not stop later
                                // actions; only isGoNext being false does. For actions A, B and C
                                // where only A leaves goNext set, A and B run, C does not, and
                                // status is A's result and B's result combined.
                                status = action.act(from, url, params) & status;
                            } else {
                                status = ((CallbackAction) action).act(from, url, params, callbackJoiner.forkDependentCallback()) & status;
                            }
                            if (!action.isGoNext()) {
                                break;
                            }
                            lastAction = action;
                            i++;
                        } else {
                            break;
                        }
                    }
                    // Clears the flag of the last action that asked to continue, which covers the
                    // case where the loop ran out of actions instead of stopping early.
                    if (lastAction != null) {
                        lastAction.setGoNext(false);
                    }
                    break;
                }
            }
        }
        if (callbackJoiner != null) {
            // Reached after a match, after a failed match and when no prefix occurs, so a supplied
            // callback is completed with the final status in each of those cases.
            callbackJoiner.forkDependentCallback().onComplete(url, status);
        }
        return status;
    }

    /**
     * The lists are used as given, so the router shares the Builder's own list objects.
     */
    SchemeRouter(List<String> prefixes, List<ResultCallable<Boolean>> conditions, List<Router> routeTables) {
        this.prefixes = prefixes;
        this.conditions = conditions;
        this.routeTables = routeTables;
    }

    public static class Builder {
        public static IMoss changeQuickRedirect;
        /**
         * These lists reach the router by reference, so prefix or router calls made on a Builder
         * after build also change the router it built.
         */
        private List<String> prefixes = new ArrayList();
        private List<ResultCallable<Boolean>> conditions = new ArrayList();
        private List<Router> routeTables = new ArrayList();

        public Builder prefix(String prefix) {
            if (MossProxy.iS(new Object[]{prefix}, this, changeQuickRedirect, false, 2087, new Class[]{String.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{prefix}, this, changeQuickRedirect, false, 2087, new Class[]{String.class}, Builder.class);
            }
            this.prefixes.add(prefix);
            return this;
        }

        /**
         * Adding the condition and the table together keeps index i in both lists on the same
         * pair; pairs added earlier win in selectTable.
         */
        public Builder router(ResultCallable<Boolean> condition, Router table) {
            if (MossProxy.iS(new Object[]{condition, table}, this, changeQuickRedirect, false, 2088, new Class[]{ResultCallable.class, Router.class}, Builder.class)) {
                return (Builder) MossProxy.aD(new Object[]{condition, table}, this, changeQuickRedirect, false, 2088, new Class[]{ResultCallable.class, Router.class}, Builder.class);
            }
            this.conditions.add(condition);
            this.routeTables.add(table);
            return this;
        }

        public SchemeRouter build() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2089, new Class[0], SchemeRouter.class)) {
                return (SchemeRouter) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2089, new Class[0], SchemeRouter.class);
            }
            // Calling build twice gives two routers that share the same three lists.
            return new SchemeRouter(this.prefixes, this.conditions, this.routeTables);
        }
    }
}
