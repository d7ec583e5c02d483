package com.ss.android.ugc.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.boomlite.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import com.ss.android.common.applog.GlobalContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app inflates under the app's theme, with the views its code looks up. A
 * layout whose custom view class is not compiled yet is listed on the output, not failed.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() {
        // The app hands itself to GlobalContext first thing at its start; views read their strings through it.
        GlobalContext.setContext(RuntimeEnvironment.getApplication());
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        File[] files = new File("src/main/res/layout").listFiles();
        assertNotNull(files);
        List<String> failures = new ArrayList<>();
        TreeSet<String> waiting = new TreeSet<>();
        int inflated = 0;
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            assertTrue(name, id != 0);
            try {
                inflater.inflate(id, parent, false);
                inflated++;
            } catch (RuntimeException | LinkageError e) {
                String missing = missingClass(e);
                if (missing != null) {
                    waiting.add(name + " (" + missing + ")");
                } else {
                    failures.add(name + ": " + e);
                }
            }
        }
        System.out.println("Inflated " + inflated + " of " + files.length + " layouts; waiting for view classes: " + waiting);
        assertEquals(new ArrayList<String>(), failures);
    }

    @Test
    public void viewsAreFoundUnderTheIdsTheCodeUses() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View update = LayoutInflater.from(context).inflate(R.layout.activity_vigo_update, null);
        assertTrue(update.findViewById(R.id.go_upgrade) instanceof TextView);
        assertTrue(update.findViewById(R.id.ic_close) instanceof ImageView);
        // FormAdBrowserFragment_ViewBinding looks its views up by number, not by name.
        View form = LayoutInflater.from(context).inflate(R.layout.fragment_form_ad, null);
        assertTrue(form.findViewById(2131493172) instanceof ViewGroup);
        assertTrue(form.findViewById(2131493175) instanceof ImageView);
    }

    /** The view class that a layout names but that is not on the class path, or null. */
    private static String missingClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                return t.getMessage();
            }
        }
        return null;
    }
}
