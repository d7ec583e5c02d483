// Stand-in for the maker's push SDK: extra values the app hands to the message manager.
package com.ss.android.pushmanager;

public interface IExtraMessageDepend {
    String getGcmPayloadName();

    String iPrefix();

    String getCountry();
}
