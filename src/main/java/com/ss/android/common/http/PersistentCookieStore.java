/*
 * Keeps HTTP cookies in an in-memory map from URI to cookie set, mirrored into SharedPreferences
 * under keys of the form uri|name, with each value encoded by SerializableHttpCookie. The
 * constructor rebuilds the map from the preferences. add normalizes the URI from the cookie's
 * domain and path before storing it. Lookups match stored URIs by host suffix and path prefix, and
 * they evict expired cookies from both the map and the preferences. When NetworkUtils lists
 * shared-cookie hosts for a host, cookies are also written under a single URI built from the
 * shared cookie host, and get reads from that URI first. Every public method except the
 * constructor is synchronized on the store.
 */
package com.ss.android.common.http;

import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.common.utility.Lists;
import com.ss.android.common.util.NetworkUtils;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PersistentCookieStore implements CookieStore {
    private static final String TAG = PersistentCookieStore.class.getSimpleName();
    private Map<URI, Set<HttpCookie>> cookieMap;
    private SharedPreferences prefs;

    /**
     * Clears every entry in the given SharedPreferences, whatever its key.
     */
    private void clearPrefs() {
        this.prefs.edit().clear().apply();
    }

    /**
     * Always returns true, even when nothing was stored.
     */
    public synchronized boolean removeAll() {
        this.cookieMap.clear();
        clearPrefs();
        return true;
    }


    public synchronized List<URI> getURIs() {
        return new ArrayList(this.cookieMap.keySet());
    }


    /**
     * Goes through getCookiesFor for each stored URI, so expired cookies are purged along the way.
     * A cookie can appear more than once when several stored URIs match another key's host and
     * path.
     */
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> cookies = new ArrayList();
        Iterator it = this.cookieMap.keySet().iterator();
        while (it.hasNext()) {
            URI uri = (URI) it.next();
            cookies.addAll(getCookiesFor(uri));
        }
        return cookies;
    }

    private void loadCookies() {
        this.cookieMap = new HashMap();
        for (Map.Entry<String, ?> entry : this.prefs.getAll().entrySet()) {
            // keys are stored as "<uri>|<cookie name>"
            String[] uriAndName = ((String) entry.getKey()).split("\\|", 2);
            try {
                URI uri = new URI(uriAndName[0]);
                String encoded = (String) entry.getValue();
                HttpCookie httpCookie = new SerializableHttpCookie().decode(encoded);

                Set cookies = (Set) this.cookieMap.get(uri);

                if (cookies == null) {
                    cookies = new HashSet();
                    this.cookieMap.put(uri, cookies);
                }
                cookies.add(httpCookie);
            } catch (URISyntaxException e) {
                Log.w(TAG, e);
            }
        }
    }

    public PersistentCookieStore(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;

        // The preferences are read only here; after this, lookups use the map.
        loadCookies();
    }


    public synchronized List<HttpCookie> get(URI uri) {
        List ret = null;
        if (!Lists.isEmpty(NetworkUtils.getShareCookieHostList(uri.getHost()))) {
            String globalDomain = NetworkUtils.getShareCookieHost();
            int dotIndex = globalDomain.indexOf(".");
            // indexOf returns 0 only when the string starts with a dot, so substring(1) strips
            // that single dot; otherwise substring(0) keeps the whole string.
            globalDomain = globalDomain.substring(dotIndex == 0 ? 1 : 0);
            URI globalUri = URI.create("http://" + globalDomain + "/");
            ret = getCookiesFor(globalUri);
        }

        if (Lists.isEmpty(ret)) {
            return getCookiesFor(uri);
        }

        return ret;
    }

    /**
     * Gathers cookies from every stored URI whose host is the request host or a parent domain of
     * it, and whose path is a prefix match of the request path.
     */
    private List<HttpCookie> getCookiesFor(URI uri) {
        List cookies = new ArrayList();


        for (URI storedUri : this.cookieMap.keySet()) {

            if ((domainMatches(storedUri.getHost(), uri.getHost())) && (pathMatches(storedUri.getPath(), uri.getPath()))) {
                Set<HttpCookie> storedCookies = this.cookieMap.get(storedUri);
                // Expired cookies are collected first and removed after the loop, because removing
                // from the set during the for-each would throw ConcurrentModificationException.
                List<HttpCookie> expiredCookies = new ArrayList<HttpCookie>();
                for (HttpCookie storedCookie : storedCookies) {
                    if (storedCookie.hasExpired()) {
                        expiredCookies.add(storedCookie);
                    }
                }
                if (!expiredCookies.isEmpty()) {
                    storedCookies.removeAll(expiredCookies);
                    removeStoredCookies(storedUri, expiredCookies);
                }
                cookies.addAll(storedCookies);
            }
        }

        // Checks expiry again on the combined list. Any cookie found expired is dropped from the
        // result, and its key under the request URI, not the stored URI, is removed from the
        // preferences.
        if (!cookies.isEmpty()) {
            List cookiesToRemove = new ArrayList();
            Iterator it = cookies.iterator();
            while (it.hasNext()) {
                HttpCookie cookie = (HttpCookie) it.next();
                if (cookie.hasExpired()) {
                    cookiesToRemove.add(cookie);
                    it.remove();
                }
            }
            if (!cookiesToRemove.isEmpty()) {
                removeStoredCookies(uri, cookiesToRemove);
            }
        }
        return cookies;
    }


    /**
     * Looks up the exact URI key without the normalization that add applies, so a cookie that was
     * added with a domain is found only under its normalized URI.
     */
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        boolean modified = false;


        Set cookies = (Set) this.cookieMap.get(uri);
        if ((cookies != null) && (cookies.remove(cookie))) {
            modified = true;
        }

        if (modified) {
            deleteCookie(uri, cookie);
        }
        return modified;
    }

    /**
     * Removes each cookie's uri|name key through one editor; apply commits the change without
     * blocking.
     */
    private void removeStoredCookies(URI uri, List<HttpCookie> cookies) {
        SharedPreferences.Editor editor = this.prefs.edit();

        for (HttpCookie cookie : cookies) {
            editor.remove(uri.toString() + "|" + cookie.getName());
        }


        editor.apply();
    }

    private void saveCookie(URI uri, HttpCookie cookie) {

        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(uri.toString() + "|" + cookie.getName(), new SerializableHttpCookie().encode(cookie));

        editor.apply();
    }

    private void deleteCookie(URI uri, HttpCookie cookie) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(uri.toString() + "|" + cookie.getName());

        editor.apply();
    }

    private static URI normalizeUri(URI uri, HttpCookie cookie) {
        URI normalizedURI = uri;

        if (cookie.getDomain() != null) {
            String domain = cookie.getDomain();
            if (domain.charAt(0) == '.') {
                domain = domain.substring(1);
            }
            try {
                normalizedURI = new URI(uri.getScheme() == null ? "http" : uri.getScheme(), domain, cookie.getPath() == null ? "/" : cookie.getPath(), null);
            } catch (URISyntaxException e) {
                Log.w(TAG, e);
            }
        }
        return normalizedURI;
    }


    /**
     * Matches when the paths are equal, when cookiePath is a prefix that is empty or ends in '/',
     * or when the remainder after the prefix starts with '/'. Example: cookie path /a matches /a/b
     * but not /ab.
     */
    private boolean pathMatches(String cookiePath, String path) {
        return (path.equals(cookiePath)) || ((path.startsWith(cookiePath)) && (cookiePath.isEmpty() || cookiePath.charAt(cookiePath.length() - 1) == '/')) || ((path.startsWith(cookiePath)) && (path.substring(cookiePath.length()).charAt(0) == '/'));
    }

    /**
     * Stores the cookie under its normalized URI in both memory and preferences. When the host has
     * shared-cookie hosts, a clone whose domain is set to the shared cookie host is also stored
     * under the shared host URI, which get consults first.
     */
    public synchronized void add(URI uri, HttpCookie cookie) {
        uri = normalizeUri(uri, cookie);

        Set cookies = (Set) this.cookieMap.get(uri);
        if (cookies == null) {
            cookies = new HashSet();
            this.cookieMap.put(uri, cookies);
        }

        // Removing first lets the new instance replace an equal one (same name, domain and path).
        // HashSet.add alone would keep the old cookie with its old value and expiry.
        cookies.remove(cookie);

        cookies.add(cookie);

        saveCookie(uri, cookie);
        // also store a copy under the shared cookie host
        if (!Lists.isEmpty(NetworkUtils.getShareCookieHostList(uri.getHost()))) {
            String globalDomain = NetworkUtils.getShareCookieHost();
            int dotIndex = globalDomain.indexOf(".");
            globalDomain = globalDomain.substring(dotIndex == 0 ? 1 : 0);
            URI globaluri = URI.create("http://" + globalDomain + "/");
            Set globalCookies = (Set) this.cookieMap.get(globaluri);
            if (globalCookies == null) {
                globalCookies = new HashSet();
                this.cookieMap.put(globaluri, globalCookies);
            }

            // The clone takes the shared domain, so the original cookie keeps its own domain in
            // its own set.
            HttpCookie globalCookie = (HttpCookie) cookie.clone();
            globalCookie.setDomain(NetworkUtils.getShareCookieHost());

            globalCookies.remove(globalCookie);

            globalCookies.add(globalCookie);

            saveCookie(globaluri, globalCookie);
        }
    }

    /**
     * Stored host a.com matches request hosts a.com and x.a.com but not xa.com, because the suffix
     * must begin with a dot.
     */
    private boolean domainMatches(String domain, String host) {
        return (host.equals(domain)) || (host.endsWith("." + domain));
    }
}
