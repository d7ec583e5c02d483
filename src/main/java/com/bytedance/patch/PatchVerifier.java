/*
 * Adapts the PatchManipulator hooks to patches supplied by a PatchExecutor. fetchPatchList turns
 * each usable patch into a PatchFetchInfo with a cache path and a temp path. ensurePatchExist
 * makes sure the cached file matches its MD5, downloading it otherwise, and copies it to the temp
 * path. verifyPatch then checks that temp copy against the MD5 and the signature.
 */
package com.bytedance.patch;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.moss.util.PatchUtils;
import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.util.SignatureVerifier;
import com.bytedance.hotfix.patch.model.Patch;
import com.c.a.PatchFetchInfo;
import com.c.a.PatchManipulator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PatchVerifier extends PatchManipulator {
    /**
     * Source of the patch list, the cache directory and downloads.
     */
    private PatchExecutor provider;

    public PatchVerifier(PatchExecutor provider) {
        this.provider = provider;
    }

    @Override
    protected boolean ensurePatchExist(PatchFetchInfo patch) {
        boolean verified = false;
        // A patch without an MD5 is never accepted.
        if (!TextUtils.isEmpty(patch.getMd5())) {
            if (!patch.getMd5().equals(PatchUtils.getFileMd5(patch.getLocalPath()))) {
                // 补丁在本地读取的md5和传进来的md5不匹配
                verified = provider.download(patch);
            } else {
                verified = true;
            }
            if (verified) {
                // Copy errors are ignored; the result rests only on whether the temp path exists
                // as a regular file afterwards.
                try {
                    copy(patch.getLocalPath(), patch.getTempPath());
                } catch (IOException e) {
                }
                File tempFile = new File(patch.getTempPath());
                verified = tempFile.exists() && tempFile.isFile();
            }
        } else {
            verified = false;
        }
        return verified;
    }

    @Override
    protected List<PatchFetchInfo> fetchPatchList(Context context) {
        List<Patch> patches = provider.fetchPatches();
        if (CollectionUtils.isEmpty(patches)) {
            // Returns null rather than an empty list when the provider has no patches.
            return null;
        }
        List<PatchFetchInfo> patchList = new ArrayList<>(patches.size());
        for (Patch patch : patches) {
            // Skips null entries and names that could leave the target directory.
            if (patch == null || !isSingleFileName(patch.getName())) {
                continue;
            }
            PatchFetchInfo patchInfo = new PatchFetchInfo();
            patchInfo.setUrl(patch.getUrl());
            patchInfo.setName(patch.getName());
            patchInfo.setMd5(patch.getMd5());
            // No separator is added: a cache dir of "/data/p/" and the name "fix1" give
            // "/data/p/fix1_moss". A null name yields "null_moss".
            patchInfo.setLocalPath(provider.getPatchCacheDir() + patchInfo.getName() + "_moss");
            // The temp copy goes under the app cache dir, for example <cache>/moss/fix1.
            patchInfo.setTempPath(context.getCacheDir() + File.separator + "moss" + File.separator + patchInfo.getName());
            patchInfo.setPatchesInfoImplClassFullName("");
            patchInfo.setAppliedSuccess(patch.isAppliedSuccess());
            patchList.add(patchInfo);
        }
        return patchList;
    }

    @Override
    protected boolean verifyPatch(Context context, PatchFetchInfo patch) {
        String md5 = PatchUtils.getFileMd5(patch.getTempPath());
        // Both checks run before the comparison, so the signature is checked even when the
        // expected MD5 is null.
        boolean verifyResult = SignatureVerifier.checkPatchSignature(context, patch.getTempPath());
        Log.d("Frankie", "verifyMoss:" + verifyResult);
        return patch.getMd5() != null && patch.getMd5().equals(md5) && verifyResult;
    }

    private static boolean isSingleFileName(String name) {
        if (name == null) {
            // A null name is accepted here, so such patches stay in the list.
            return true;
        }
        // Rejects "." and "..", and any name containing '/' or the platform separator, such as
        // "../x" or "a/b".
        return !".".equals(name) && !"..".equals(name)
                && name.indexOf('/') < 0 && name.indexOf(File.separatorChar) < 0;
    }

    /**
     * Overwrites targetPath with the bytes of sourcePath, creating missing parent directories, and
     * closes the output before the input.
     */
    public void copy(String sourcePath, String targetPath) throws IOException {
        File targetFile = new File(targetPath);
        if (!targetFile.getParentFile().exists()) {
            targetFile.getParentFile().mkdirs();
        }
        InputStream in = new FileInputStream(sourcePath);
        try {
            OutputStream out = new FileOutputStream(targetFile);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
