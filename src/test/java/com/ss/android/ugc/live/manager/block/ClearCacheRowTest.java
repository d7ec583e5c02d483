/*
 * Writes a 512 KiB file into the app's external cache directory, builds the clear-cache row as a
 * block on a plain activity and checks its size text. It then taps the row and confirms the
 * prompt. The result does not arrive straight away, so the test polls the main looper until the
 * done toast appears, then checks that the file is gone and the size text reads zero.
 */
package com.ss.android.ugc.live.manager.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ss.android.common.applog.GlobalContext;
import com.ss.android.lightblock.BlockManager;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.manager.storage.StorageUtils;
import com.ss.android.ugc.live.manager.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The settings row that clears the cache: it shows the cache in MB, and OK on its prompt empties the cache. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheRowTest {

    @Test
    public void rowShowsTheSizeAndOkEmptiesTheCache() throws Exception {
        // Marks external storage as mounted before the cache directory is looked up.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        GlobalContext.setContext(activity.getApplication());
        File cached = new File(StorageUtils.getExternalCacheDir(activity), "video.mp4");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 512 × 1024 bytes is 0.5 MB, which the row shows with two decimals as 0.50.
            out.write(new byte[512 * 1024]);
        }

        BlockManager blocks = new BlockManager(activity);
        blocks.addBlock(new SetClearCacheBlock());
        View block = blocks.build(ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.addContentView(block, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Resets ButterKnife's debounce flag, so that a block left by an earlier test cannot
        // swallow this test's first tap.
        Taps.letThrough();
        TextView size = block.findViewById(R.id.text_two);
        assertEquals(activity.getString(R.string.cache_size, "0.50"), size.getText().toString());

        block.findViewById(R.id.text_desc).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls up to 200 rounds of 10 ms (about two seconds), idling the main looper each time,
        // and stops once the done toast is the latest one.
        for (int i = 0; i < 200 && !activity.getString(R.string.clear_cache_done).equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.clear_cache_done), ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // The same TextView is updated in place after clearing and now reads 0.00.
        assertEquals(activity.getString(R.string.cache_size, "0.00"), size.getText().toString());
    }
}
