/*
 * Decides whether a patch archive is signed with the same certificates as the installed app.
 * checkPatchSignature gets the app's signatures from PackageManager and the archive's certificates
 * from getSignaturesFromApk. It sorts both lists and accepts the patch only if they are non-empty,
 * equally long and equal element by element. Both sides are lowercase hex strings of the encoded
 * certificates, so they can be compared as plain strings.
 */
package com.bytedance.moss.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class SignatureVerifier {
    /**
     * Each byte becomes two lowercase hex digits, high nibble first; for 0xAF, (0xAF >> 4) & 0xf
     * is 10, giving 'a', and 0xAF & 0xf is 15, giving 'f'. The mask after the shift drops the sign
     * bits of negative bytes.
     */
    private static String toHex(byte[] bytes) {
        int byteNumber = bytes.length;
        char[] hexAscii = new char[byteNumber * 2];
        int tmp;
        for (int i = 0; i < byteNumber; ++i) {
            tmp = (bytes[i] >> 4) & 0xf;
            hexAscii[i * 2] = (char) (tmp >= 10 ? tmp + 'a'-10 : tmp + '0');
            tmp = bytes[i] & 0xf;
            hexAscii[i * 2 + 1] = (char) (tmp >= 10 ? tmp + 'a'-10 : tmp + '0');
        }
        return new String(hexAscii);
    }

    public static List<String> getSignaturesFromApk(String path){
        File f = new File(path);
        List<String> patchSigns = new ArrayList<>();
        JarFile sourceJar = null;
        try {
            sourceJar = new JarFile(f);
            JarEntry jarEntry = sourceJar.getJarEntry("moss.json");
            // One buffer is reused for every entry read; its contents are discarded.
            byte[] readBuffer = new byte[8192];
            Certificate[] certs = readCertificates(sourceJar, jarEntry, readBuffer);
            // The certificates of moss.json are accepted only when every other signed entry
            // carries exactly the same set; otherwise the list stays empty.
            if (certs != null && allEntriesSignedBy(sourceJar, certs, readBuffer)) {
                for (Certificate c : certs) {
                    String signature = toHex(c.getEncoded());
                    if (!TextUtils.isEmpty(signature)) {
                        patchSigns.add(signature.toLowerCase());
                    }
                }
            }
            sourceJar.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (sourceJar != null) sourceJar.close();
            }catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Empty on any failure, which checkPatchSignature treats as a mismatch.
        return patchSigns;
    }

    public static List<String> getSignaturesFromPackageManager(Context context, String packageName) {
        List<String> signaturesList = new ArrayList<>();

        try {
            PackageManager pm = context.getPackageManager();
            // A failure here, such as an unknown package name, is caught and leaves the list
            // empty.
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            for (Signature signature : pi.signatures) {
                if (!TextUtils.isEmpty(signature.toCharsString())) {
                    signaturesList.add(signature.toCharsString().toLowerCase());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return signaturesList;
    }

    public static boolean checkPatchSignature(Context context, String apkPath) {
        boolean isLegal = false;
        List<String> installSigs = getSignaturesFromPackageManager(context, context.getPackageName());
        List<String> patchSigs = getSignaturesFromApk(apkPath);

        // Sorting makes the result independent of certificate order; for example ["b","a"] and
        // ["a","b"] match.
        Collections.sort(installSigs);
        Collections.sort(patchSigs);
        // Two empty lists would otherwise compare equal, so an unsigned patch or a failed lookup
        // is rejected here.
        if (installSigs.size() > 0 && patchSigs.size() > 0) {
            if (installSigs.size() == patchSigs.size()) {
                isLegal = true;
                for (int i = 0; i < installSigs.size(); i++) {
                    if (!installSigs.get(i).equals(patchSigs.get(i))) {
                        isLegal = false;
                        break;
                    }
                }
            }
        }

        return isLegal;
    }

    // Every file entry outside META-INF has to carry the same certificates as moss.json
    private static boolean allEntriesSignedBy(JarFile jarFile, Certificate[] expected, byte[] readBuffer) {
        HashSet<Certificate> expectedSet = new HashSet<>(Arrays.asList(expected));
        Enumeration<JarEntry> entries = jarFile.entries();
        while (entries.hasMoreElements()) {
            JarEntry entry = entries.nextElement();
            // Files under META-INF hold the signature data themselves, so they are not checked.
            if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                continue;
            }
            Certificate[] entryCerts = readCertificates(jarFile, entry, readBuffer);
            // Set equality ignores order and duplicates; an entry without certificates fails the
            // check.
            if (entryCerts == null || !expectedSet.equals(new HashSet<>(Arrays.asList(entryCerts)))) {
                return false;
            }
        }
        return true;
    }

    // The entry has to be read completely before its certificates are available
    private static Certificate[] readCertificates(JarFile jarFile, JarEntry je, byte[] readBuffer) {
        // Stays null when reading fails with an IOException or the entry has no certificates, and
        // callers treat that as unsigned.
        Certificate[] certificates = null;
        InputStream inputStream = null;
        try {
            inputStream = jarFile.getInputStream(je);
            // JarFile checks an entry's signature while it is streamed, so getCertificates has a
            // result only after the read reaches the end.
            while (inputStream.read(readBuffer, 0, readBuffer.length) != -1) {
            }

            inputStream.close();
            if (je != null) {
                certificates = je.getCertificates();
            }

        } catch (IOException e) {
        } finally {

            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return certificates;
    }
}
