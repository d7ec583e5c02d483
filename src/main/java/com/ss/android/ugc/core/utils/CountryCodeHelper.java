/*
 * Works out the device's country dialling code from the network operator. setCurrentCountyCode
 * returns a Single that, once subscribed, reads the mcc-table.json asset into an MCC-to-code map
 * through CountryCodeCallable and getMccTable. CountryCodeMapper then passes that map to
 * getSimCountryCode, which looks up the operator's MCC and prefixes '+'. The result is kept only
 * if AppSettings.COUNTRY_CODE_LIST lists it, and every failure path yields an empty string.
 * Nothing caches the table, so it is read and parsed again on each subscription.
 */
package com.ss.android.ugc.core.utils;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.common.utility.io.IOUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.account.CountryInfo;
import com.ss.android.ugc.core.settings.AppSettings;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryCodeHelper {
    public static IMoss changeQuickRedirect;

    public static io.reactivex.Single<String> setCurrentCountyCode() {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2260, new Class[0], io.reactivex.Single.class)) {
            return (io.reactivex.Single) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2260, new Class[0], io.reactivex.Single.class);
        }
        // Nothing runs until subscription. fromCallable defers the asset load, and map then turns
        // the table into the code string, so "" is emitted when no code is found.
        return io.reactivex.Single.fromCallable(CountryCodeCallable.instance).map(CountryCodeMapper.instance);
    }

    private static ArrayMap<String, String> loadMccTable() throws JSONException {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2261, new Class[0], ArrayMap.class)) {
            return (ArrayMap) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2261, new Class[0], ArrayMap.class);
        }
        // The asset must be a JSON array of objects with string fields mcc and country_code; for
        // example, an entry with mcc "460" and country_code "86" becomes the map entry 460 -> 86.
        String assetFile = readAssetFile(AppContextHolder.getContext(), "mcc-table.json");
        JSONArray jsonArray = new JSONArray(assetFile);
        ArrayMap<String, String> mccTable = new ArrayMap<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // getString throws JSONException when either key is missing, which aborts the whole
            // load. A repeated mcc overwrites its earlier entry, so the last one in the file wins.
            mccTable.put(jsonObject.getString("mcc"), jsonObject.getString("country_code"));
        }
        return mccTable;
    }

    /**
     * For operator "46001" the lookup key is "460". If the table maps that key to "86", the
     * candidate is "+86", and it is returned only when COUNTRY_CODE_LIST holds a CountryInfo whose
     * code is exactly "+86". A null TelephonyManager, an empty operator, an unknown MCC or an
     * unlisted code all return "".
     */
    static final String getSimCountryCode(ArrayMap<String, String> mccTable) {
        String simCountryCode = "";
        if (MossProxy.iS(new Object[]{mccTable}, null, changeQuickRedirect, true, 2263, new Class[]{ArrayMap.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{mccTable}, null, changeQuickRedirect, true, 2263, new Class[]{ArrayMap.class}, String.class);
        }
        // "phone" is the service name that Context.TELEPHONY_SERVICE stands for.
        TelephonyManager telephonyManager = (TelephonyManager) AppContextHolder.getContext().getSystemService("phone");
        if (telephonyManager == null) {
            return simCountryCode;
        }
        String networkOperator = telephonyManager.getNetworkOperator();
        if (TextUtils.isEmpty(networkOperator)) {
            return simCountryCode;
        }
        // the first three digits of the operator code are the MCC
        String countryCode = mccTable.get(networkOperator.substring(0, 3));
        if (TextUtils.isEmpty(countryCode)) {
            return simCountryCode;
        }
        simCountryCode = "+" + countryCode;
        if (isValidCountryCode(simCountryCode)) {
            return simCountryCode;
        }
        return "";
    }

    /**
     * Each CountryInfo.code is compared by exact string equality. Because every candidate carries
     * a leading '+', a listed code only matches if it includes the '+' too. A null setting list
     * counts as no match.
     */
    private static boolean isValidCountryCode(String countryCode) {
        if (MossProxy.iS(new Object[]{countryCode}, null, changeQuickRedirect, true, 2262, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{countryCode}, null, changeQuickRedirect, true, 2262, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        CountryInfo[] value = AppSettings.COUNTRY_CODE_LIST.getValue();
        if (value == null) {
            return false;
        }
        for (CountryInfo countryInfo : value) {
            if (countryCode.equals(countryInfo.code)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sizes one buffer from available(), reads into it once and decodes the bytes as UTF-8. An
     * IOException returns null instead of throwing, and the finally block closes the stream on
     * both paths.
     */
    private static String readAssetFile(Context context, String str) {
        InputStream inputStream = null;
        if (MossProxy.iS(new Object[]{context, str}, null, changeQuickRedirect, true, 2259, new Class[]{Context.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{context, str}, null, changeQuickRedirect, true, 2259, new Class[]{Context.class, String.class}, String.class);
        }
        try {
            inputStream = context.getAssets().open(str);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            str = new String(buffer, "UTF-8");
            return str;
        } catch (IOException e) {
            return null;
        } finally {
            IOUtils.close(inputStream);
        }
    }

    /**
     * Package-level entry point for CountryCodeCallable; after the MossProxy check it just
     * forwards to loadMccTable.
     */
    static final ArrayMap<String, String> getMccTable() throws JSONException {
        if (MossProxy.iS(new Object[0], null, changeQuickRedirect, true, 2264, new Class[0], ArrayMap.class)) {
            return (ArrayMap) MossProxy.aD(new Object[0], null, changeQuickRedirect, true, 2264, new Class[0], ArrayMap.class);
        }
        return loadMccTable();
    }
}
