/*
 * Helpers for patch handling: a lowercase MD5 hex digest of a file, and conversion of a Patch list
 * to and from one delimited string. Each Patch is written with toString and rebuilt with the
 * Patch(String) constructor. A list survives the round trip only if that text is accepted back by
 * the constructor and does not contain the delimiter.
 */
package com.bytedance.moss.util;

import android.text.TextUtils;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.hotfix.patch.model.Patch;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PatchUtils {
    public static String getFileMd5(String path) {
        // Stays null for an empty path, a missing file, a directory or an empty digest.
        String md5 = null;
        if (!TextUtils.isEmpty(path)) {
            File f = new File(path);
            if (f.exists() && f.isFile()) {
                String hex = DigestUtils.md5Hex(f);
                if (!TextUtils.isEmpty(hex)) {
                    md5 = hex.toLowerCase();
                }
            }
        }
        return md5;
    }

    public static String fetchList2String(List<Patch> patches, String delimiter) {
        if (patches == null || patches.isEmpty() || TextUtils.isEmpty(delimiter)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int listSize = patches.size();
        for (int i = 0; i < listSize; ++i) {
            if (patches.get(i) == null) {
                continue;
            }
            // The separator is skipped only at index 0, so a null first element leaves a leading
            // delimiter; string2FetchList skips the empty piece this produces.
            if (i != 0) {
                sb.append(delimiter);
            }
            sb.append(patches.get(i).toString());
        }
        return sb.toString();
    }

    public static List<Patch> string2FetchList(String string, String delimiter) {
        List<Patch> patches = new ArrayList<>();
        if (!TextUtils.isEmpty(string)) {
            // split treats the delimiter as a regular expression and drops trailing empty strings;
            // empty pieces in the middle are skipped below.
            String[] texts = string.split(delimiter);
            if (texts != null && texts.length > 0) {
                for (String t : texts) {
                    if (!TextUtils.isEmpty(t)) {
                        Patch patch = new Patch(t);
                        patches.add(patch);
                    }
                }
            }
        }

        return patches;
    }
}
