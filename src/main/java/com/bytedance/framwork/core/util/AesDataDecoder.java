/*
 * Turns Base64 text holding AES-encrypted bytes into a string, cutting it at the first dollar
 * sign; a Base64 failure returns an empty string at once.
 */
package com.bytedance.framwork.core.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDataDecoder {
    public static String decodeData(byte[] bytes) {
        byte[] decodeBytes;
        String result = "";
        try {
            decodeBytes = Base64.decode(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            return result;
        }
        byte[] decryptedData = new byte[0];
        try {
            SecretKeySpec key = new SecretKeySpec(
                    "AES_KEY_16_BYTES".getBytes(), "AES");

            // NoPadding needs the decoded length to be a multiple of 16 bytes, otherwise doFinal
            // throws, the catch leaves decryptedData empty and the method returns an empty string.
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            decryptedData = cipher.doFinal(decodeBytes);
        } catch (Exception e) {
            // 解密失败时按空内容处理
        }
        String decodeStr = new String(decryptedData);
        // 只保留 "$" 之前的内容
        int index = decodeStr.indexOf("$");
        if (index != -1) {
            decodeStr = decodeStr.substring(0, index);
        }
        return decodeStr;
    }
}
