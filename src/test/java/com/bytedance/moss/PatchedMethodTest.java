/*
 * Checks that a hot-fix patch, a zip holding moss.json, replaces ResponseHandler.filterRequestUrl
 * with the Dalvik-style instructions it lists. Each test writes its patch into the app cache and
 * turns decryption off so PatchParser reads the plain JSON. It then parses the patch and sets
 * ResponseHandler.changeQuickRedirect to a CommonMossControl so the handler's call goes to the
 * patch. Each finally block undoes all three pieces of static state: the redirect, the patch
 * methods in PatchRegistry and the decrypt switch. Without that, a patch from one test could run
 * in another. The patches cover a branch with a method call, a float comparison, and a try block
 * with a catch-all handler.
 */
package com.bytedance.moss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.moss.engine.PatchParser;
import com.bytedance.moss.engine.PatchRegistry;
import com.ss.android.ugc.live.app.config.ResponseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A loaded hot-fix patch runs its own instructions in place of the patched method's body. */
@RunWith(RobolectricTestRunner.class)
public class PatchedMethodTest {
    // ResponseHandler.filterRequestUrl (hook id 3844): null gives "none", any other URL gets "?patched=1".
    private static final String PATCH = "{\"pcs\":[{\"pdc\":\"com.ss.android.ugc.live.app.config.ResponseHandler\",\"pc\":\"p.ResponseHandlerPatch\"}],"
            + "\"pms\":[{\"mId\":\"3844\",\"mName\":\"filterRequestUrl\",\"mType\":0,\"ins\":["
            + "{\"name\":\"if-eqz\",\"ps\":[\"p1\",\":cond_0\"]},"
            + "{\"name\":\"const-string\",\"ps\":[\"v0\",\"?patched=1\"]},"
            + "{\"name\":\"invoke-virtual\",\"ps\":[\"v0\"],\"pts\":[\"java.lang.String\"],\"cn\":\"java.lang.String\","
            + "\"mName\":\"concat\",\"to\":\"p1\",\"rt\":\"java.lang.String\",\"rv\":\"v1\"},"
            + "{\"name\":\"return-object\",\"ps\":[\"v1\"]},"
            + "{\"name\":\":cond_0\"},"
            + "{\"name\":\"const-string\",\"ps\":[\"v1\",\"none\"]},"
            + "{\"name\":\"return-object\",\"ps\":[\"v1\"]}]}]}";

    @Test
    public void patchedMethodRunsThePatch() throws Exception {
        // Each test uses its own file name under moss/, and mkdirs creates the folder on first
        // use.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moss/p1");
        file.getParentFile().mkdirs();
        // The patch is read from a zip entry named moss.json; the file itself has no extension.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("moss.json"));
            zip.write(PATCH.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // Every constructor argument is null. The patched body reads only p1, the URL argument, so
        // none of them is used.
        ResponseHandler handler = new ResponseHandler(null, null, null, null, null, null, null);
        // Off so the plain JSON written above is read as it is; it is switched back on in finally.
        PatchParser.enableDecrypt(false);
        try {
            PatchParser parser = new PatchParser(file.getPath());
            assertTrue(parser.parsePatch());
            // pdc in the patch JSON names the class being patched, and the parser reports it back
            // as patchedClassName.
            assertEquals("com.ss.android.ugc.live.app.config.ResponseHandler", parser.getPatchedClasses().get(0).patchedClassName);
            // Turns the redirect on; from here, filterRequestUrl runs the parsed instructions.
            ResponseHandler.changeQuickRedirect = new CommonMossControl();

            assertEquals("http://127.0.0.1/feed?patched=1", handler.filterRequestUrl("http://127.0.0.1/feed"));
            // null takes the if-eqz jump to :cond_0, which returns "none" without reaching the
            // concat call.
            assertEquals("none", handler.filterRequestUrl(null));
        } finally {
            // These are static and outlive the test. A redirect or registered method left behind
            // would patch the handler in later tests.
            ResponseHandler.changeQuickRedirect = null;
            PatchRegistry.getPatchMethods().clear();
            PatchParser.enableDecrypt(true);
        }
    }

    // filterRequestUrl patched to compare the floats -0.0 (bits 0x80000000) and 0.0 as a == b does.
    private static final String SIGNED_ZERO_PATCH = "{\"pcs\":[{\"pdc\":\"com.ss.android.ugc.live.app.config.ResponseHandler\",\"pc\":\"p.ResponseHandlerPatch\"}],"
            + "\"pms\":[{\"mId\":\"3844\",\"mName\":\"filterRequestUrl\",\"mType\":0,\"ins\":["
            + "{\"name\":\"const\",\"ps\":[\"v0\",\"-0x80000000\"]},"
            + "{\"name\":\"const/4\",\"ps\":[\"v1\",\"0x0\"]},"
            + "{\"name\":\"cmpl-float\",\"ps\":[\"v0\",\"v0\",\"v1\"]},"
            + "{\"name\":\"if-nez\",\"ps\":[\"v0\",\":cond_0\"]},"
            + "{\"name\":\"const-string\",\"ps\":[\"v1\",\"equal\"]},"
            + "{\"name\":\"return-object\",\"ps\":[\"v1\"]},"
            + "{\"name\":\":cond_0\"},"
            + "{\"name\":\"const-string\",\"ps\":[\"v1\",\"different\"]},"
            + "{\"name\":\"return-object\",\"ps\":[\"v1\"]}]}]}";

    @Test
    public void patchedFloatComparisonCountsSignedZerosEqual() throws Exception {
        // p2 keeps this patch in a file apart from the one before.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moss/p2");
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("moss.json"));
            zip.write(SIGNED_ZERO_PATCH.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        ResponseHandler handler = new ResponseHandler(null, null, null, null, null, null, null);
        PatchParser.enableDecrypt(false);
        try {
            assertTrue(new PatchParser(file.getPath()).parsePatch());
            ResponseHandler.changeQuickRedirect = new CommonMossControl();

            // The URL is ignored. v0 holds -0.0 and v1 holds 0.0, and cmpl-float writes 0 into v0
            // when the two are equal. if-nez then falls through, and "equal" is returned.
            // Comparing the raw bits, 0x80000000 against 0, would instead give "different".
            assertEquals("equal", handler.filterRequestUrl("http://127.0.0.1/feed"));
        } finally {
            ResponseHandler.changeQuickRedirect = null;
            PatchRegistry.getPatchMethods().clear();
            PatchParser.enableDecrypt(true);
        }
    }

    // filterRequestUrl patched to build its answer in a try block with a finally handler.
    private static final String TRY_FINALLY_PATCH = "{\"pcs\":[{\"pdc\":\"com.ss.android.ugc.live.app.config.ResponseHandler\",\"pc\":\"p.ResponseHandlerPatch\"}],"
            + "\"pms\":[{\"mId\":\"3844\",\"mName\":\"filterRequestUrl\",\"mType\":0,\"ins\":["
            + "{\"name\":\"new-instance\",\"ps\":[\"v0\",\"java.lang.StringBuilder\"]},"
            + "{\"name\":\"invoke-direct\",\"ps\":[],\"pts\":[],\"cn\":\"java.lang.StringBuilder\","
            + "\"mName\":\"<init>\",\"to\":\"v0\",\"rt\":\"void\",\"rv\":\"v0\"},"
            + "{\"name\":\":try_start_0\"},"
            + "{\"name\":\"invoke-virtual\",\"ps\":[\"p1\"],\"pts\":[\"java.lang.String\"],\"cn\":\"java.lang.StringBuilder\","
            + "\"mName\":\"append\",\"to\":\"v0\",\"rt\":\"java.lang.StringBuilder\",\"rv\":\"\"},"
            + "{\"name\":\"invoke-virtual\",\"ps\":[],\"pts\":[],\"cn\":\"java.lang.StringBuilder\","
            + "\"mName\":\"toString\",\"to\":\"v0\",\"rt\":\"java.lang.String\",\"rv\":\"v1\"},"
            + "{\"name\":\"return-object\",\"ps\":[\"v1\"]},"
            + "{\"name\":\":try_end_0\"},"
            + "{\"name\":\".catchall\",\"ps\":[\":try_start_0\",\":try_end_0\",\":catchall_0\"]},"
            + "{\"name\":\":catchall_0\"},"
            + "{\"name\":\"const-string\",\"ps\":[\"v1\",\"failed\"]},"
            + "{\"name\":\"return-object\",\"ps\":[\"v1\"]}]}]}";

    @Test
    public void patchedTryBlockRunsItsBodyOnce() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "moss/p3");
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("moss.json"));
            zip.write(TRY_FINALLY_PATCH.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        ResponseHandler handler = new ResponseHandler(null, null, null, null, null, null, null);
        PatchParser.enableDecrypt(false);
        try {
            // Parsing has to accept the try labels and the .catchall entry, which names the try
            // start, try end and handler labels in that order.
            assertTrue(new PatchParser(file.getPath()).parsePatch());
            ResponseHandler.changeQuickRedirect = new CommonMossControl();

            // The expected value is the URL exactly once. A second run of the try body would
            // append it twice, and the catch-all handler would give "failed". With no exception,
            // toString of a builder holding only p1 is returned from inside the try.
            assertEquals("http://127.0.0.1/feed", handler.filterRequestUrl("http://127.0.0.1/feed"));
        } finally {
            ResponseHandler.changeQuickRedirect = null;
            PatchRegistry.getPatchMethods().clear();
            PatchParser.enableDecrypt(true);
        }
    }
}
