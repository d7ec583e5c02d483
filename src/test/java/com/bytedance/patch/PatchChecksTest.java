package com.bytedance.patch;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.hotfix.patch.model.Patch;
import com.c.a.PatchFetchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A hot-fix patch is only loaded with its expected MD5 and the app's own signature; a finished round never keeps the next list waiting. */
@RunWith(RobolectricTestRunner.class)
public class PatchChecksTest {

    @Test
    public void patchWithoutMd5OrSignatureIsRejected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "moss/p1");
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("moss.json"));
            zip.write("{\"classes\":[]}".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        PatchVerifier verifier = new PatchVerifier(null);
        PatchFetchInfo patch = new PatchFetchInfo();
        patch.setTempPath(file.getPath());
        patch.setLocalPath(file.getPath());

        // no expected MD5: never accepted, not even downloaded
        assertFalse(verifier.ensurePatchExist(patch));
        // the wrong MD5
        patch.setMd5("00000000000000000000000000000000");
        assertFalse(verifier.verifyPatch(context, patch));
        // the right MD5 but an unsigned patch
        patch.setMd5(DigestUtils.md5Hex(file));
        assertFalse(verifier.verifyPatch(context, patch));
    }

    @Test
    public void aRoundWhoseWorkerEndedFirstIsNotRunning() throws Exception {
        BlockingQueue<Thread> worker = new ArrayBlockingQueue<>(1);
        PatchExecutor executor = new PatchExecutor.PatchExecutorBuilder(RuntimeEnvironment.getApplication())
                .setPatchFetch(new PatchProvider() {
                    @Override
                    public List<Patch> fetchPatches() {
                        worker.add(Thread.currentThread());
                        return null;
                    }
                }).build();
        // PatchManager starts the round, then marks it running: on a busy machine the worker has ended by then
        executor.start();
        worker.take().join();
        executor.setRunningState(true);
        assertFalse(executor.isRunning());
    }
}
