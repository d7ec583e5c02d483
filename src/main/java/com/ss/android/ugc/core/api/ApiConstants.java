package com.ss.android.ugc.core.api;

public interface ApiConstants {
    /**
     * The host is fixed once by AppConfig2.IS_I18N when this interface initializes, and every
     * constant below builds on it.
     */
    String API_HOST_HS = AppConfig2.IS_I18N ? "gateway.service-intl.example" : "video.service-cn.example";
    String API_URL_PREFIX_I = "https://" + API_HOST_HS;
    String COOKIE_HOST = AppConfig2.IS_I18N ? ".service-intl.example" : ".service-cn.example";

    String UNINSTALL_QUESTION_URL = API_URL_PREFIX_I + "/questionnaire/uninstall/";
    String URL_CHECK_VERSION = API_URL_PREFIX_I + "/check_version/v6/";

    /**
     * This URL is evaluated once at interface initialization, so later changes to the redirect
     * have no effect on it.
     */
    String JS_SDK_CONFIG_URL = UrlBuilder2.buildUrl("/client_auth/js_sdk/config/v1/");
}
