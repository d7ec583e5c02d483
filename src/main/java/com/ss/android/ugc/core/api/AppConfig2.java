package com.ss.android.ugc.core.api;

/**
 * Build flags of this app: the international lite build (aid 1350), named "vigo".
 */
public class AppConfig2 {
    public static final boolean IS_I18N = true;
    public static final boolean IS_VIGO = true;
    public static final boolean IS_FG = false;
    public static final int AID = 1350;
    public static final boolean IS_1350_LITE = AID == 1350;
    public static final boolean IS_1112_LITE = AID == 1112;
    public static String APP = "vigo";
    // The utm_medium parameter of shared links.
    public static final String SHARE_UTM_MEDIUM = "android";
    // The user agreement page shown from the bind-phone screen.
    public static final String APP_LICENSE = "https://policy.example/in_app/terms_of_service/";
    // The servers the network library asks for its domain config in the international build.
    public static final String[] I18N_APP_DM_SERVERS = {"dm.news-portal.example", "dm.corp-host.example", "dm.static-cdn.example"};
}
