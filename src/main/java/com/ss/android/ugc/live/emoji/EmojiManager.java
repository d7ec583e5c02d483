/*
 * Holds one process-wide list of emoji models, built either from the resource string array on
 * first read or from values pushed in through updateEmojiModels. getInstance creates the single
 * instance with double-checked locking and keeps only the application context, so the static
 * reference does not hold an activity. Parsing clears and refills the same list object, so callers
 * holding the list from getEmojiModels see later updates. The loaded flag stops the resource array
 * from overwriting values already parsed. The updated flag lets only the first successful update
 * through unless it is forced.
 */
package com.ss.android.ugc.live.emoji;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.live.emoji.model.EmojiModel;

import java.util.ArrayList;
import java.util.List;

public class EmojiManager {

    /**
     * Passed with each MossProxy call in this class, together with the target object and a
     * per-method number.
     */
    public static IMoss changeQuickRedirect;

    @SuppressLint("CI_StaticFieldLeak")
    private static EmojiManager sInstance;

    /**
     * Filled only by parseEmojiValues, with codes counting from 1 in array order. It is returned
     * directly, not copied.
     */
    private final List<EmojiModel> emojiModels = new ArrayList<>();
    private final Context context;
    /**
     * Set once any non-empty array has been parsed, from either source; after that
     * loadDefaultEmojis no longer reads resources.
     */
    private boolean loaded;

    /**
     * Holds the result of the last accepted update; it stays false after a null or empty array, so
     * the next unforced update is still accepted.
     */
    private boolean updated;

    private EmojiManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static EmojiManager getInstance(Context context) {
        // When MossProxy.iS answers true for this call, MossProxy.aD supplies the result and the
        // body below is skipped; the other methods with this check follow the same rule.
        if (MossProxy.iS(new Object[]{context}, null, changeQuickRedirect, true, 7540,
                new Class[]{Context.class},
                EmojiManager.class)) {
            return (EmojiManager)MossProxy.aD(new Object[]{context}, null,
                    changeQuickRedirect, true, 7540,
                    new Class[]{Context.class}, EmojiManager.class);
        }
        // The outer test avoids locking once the instance exists; the inner test stops two threads
        // that both saw null from each building one.
        if (sInstance == null) {
            synchronized(EmojiManager.class) {
                if (sInstance == null) {
                    sInstance = new EmojiManager(context);
                }
            }
        }
        return sInstance;
    }

    @SuppressWarnings("UnusedReturnValue")
    private boolean parseEmojiValues(String[] emojiValues) {
        if (MossProxy.iS(new Object[]{emojiValues}, this, changeQuickRedirect, false,
                7542,
                new Class[]{String[].class}, Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{emojiValues}, this,
                    changeQuickRedirect,
                    false, 7542, new Class[]{String[].class}, Boolean.TYPE);
        }
        // Returns true only for a non-empty array; a null or empty array leaves the current list
        // and the loaded flag untouched.
        boolean shouldBreak = false;
        if (emojiValues != null && emojiValues.length > 0) {
            emojiModels.clear();
            // Example: {"a", "b"} gives two type-1 models, with codes 1 and 2.
            for (int i = 0, len = emojiValues.length; i < len; i++) {
                EmojiModel emojiModel = new EmojiModel();
                // type 1: emoji shown as its text value
                emojiModel.setType(1);
                emojiModel.setCode(i + 1);
                emojiModel.setValue(emojiValues[i]);
                emojiModels.add(emojiModel);
            }
            shouldBreak = true;
            loaded = true;
        }
        return shouldBreak;
    }

    private void loadDefaultEmojis() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7541,
                new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 7541,
                    new Class[0], Void.TYPE);
            return;
        }
        // Only a read before any successful parse pulls the resource array, so values set through
        // updateEmojiModels are not replaced.
        if (!loaded) {
            String[] emojiValues = context.getResources().getStringArray(R.array.emoji_values);
            parseEmojiValues(emojiValues);
        }
    }

    public int getDrawableIdByEmojiValue(String emojiValue) {
        return -1;
    }

    public EmojiModel getEmojiModelByEmojiValue(String emojiValue) {
        return null;
    }

    public List<EmojiModel> getEmojiModels() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 7543,
                new Class[0], List.class)) {
            return (List<EmojiModel>)MossProxy.aD(new Object[0], this,
                    changeQuickRedirect, false, 7543, new Class[0], List.class);
        }
        // Loads lazily, so the list stays empty until something reads it or an update arrives.
        loadDefaultEmojis();
        return emojiModels;
    }

    public boolean updateEmojiModels(boolean force, String[] emojiValues) {
        if (MossProxy.iS(new Object[]{new Byte(force ? (byte)1 : 0), emojiValues}, this,
                changeQuickRedirect, false, 7544, new Class[]{Boolean.TYPE, String[].class},
                Boolean.TYPE)) {
            return (Boolean)MossProxy.aD(new Object[]{new Byte(force ? (byte)1 : 0),
                    emojiValues}, this, changeQuickRedirect, false, 7544,
                    new Class[]{Boolean.TYPE, String[]
                            .class}, Boolean.TYPE);
        }
        // Example: an unforced call with a valid array parses it and returns true; a second
        // unforced call returns false without touching the list; force true reparses every time.
        if (!updated || force) {
            updated = parseEmojiValues(emojiValues);
            return updated;
        }
        return false;
    }
}
