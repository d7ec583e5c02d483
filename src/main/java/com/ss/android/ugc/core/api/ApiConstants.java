package com.ss.android.ugc.core.api;

import java.net.URI;

public interface ApiConstants {
    /**
     * The API server comes from one setting, the system property "app.api.server" (default
     * http://127.0.0.1:18080, the loopback API server in stubs/apiserver), read once when this
     * interface initializes; every constant below builds on it.
     */
    String API_SERVER = System.getProperty("app.api.server", "http://127.0.0.1:18080");
    String API_HOST_HS = URI.create(API_SERVER).getRawAuthority();
    String API_URL_PREFIX_I = URI.create(API_SERVER).getScheme() + "://" + API_HOST_HS;
    String COOKIE_HOST = URI.create(API_SERVER).getHost();

    String UNINSTALL_QUESTION_URL = API_URL_PREFIX_I + "/questionnaire/uninstall/";
    String URL_CHECK_VERSION = API_URL_PREFIX_I + "/check_version/v6/";

    /**
     * This URL is evaluated once at interface initialization, so later changes to the redirect
     * have no effect on it.
     */
    String JS_SDK_CONFIG_URL = UrlBuilder2.buildUrl("/client_auth/js_sdk/config/v1/");
}
