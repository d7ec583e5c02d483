/*
 * Turns recall requests into recallItem calls on a FeedDataManager, accepting either a list of
 * numeric ids or a JSON array string. Each recallItem overload drops null input and pushes the
 * value into its own PublishSubject. The list path filters out null and delivers the list to
 * RecallKeysConsumer on the main thread. The JSON path filters out empty strings, parses them with
 * parseIds and delivers the ids to RecallIdsConsumer on the main thread. Both consumers recall the
 * key formed from each id followed by "_0".
 */
package com.ss.android.ugc.live.feed.recall;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.feed.cache.FeedDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RecallController implements RecallService {
    public static IMoss changeQuickRedirect;
    /**
     * PublishSubject replays nothing, so only lists pushed after the constructor has subscribed
     * are delivered.
     */
    PublishSubject<List<Long>> idListSubject = PublishSubject.create();
    PublishSubject<String> jsonSubject = PublishSubject.create();

    public RecallController(final FeedDataManager recallTarget) {
        // observeOn moves delivery to the Android main thread, so every FeedDataManager.recallItem
        // call runs there, whichever thread called recallItem.
        this.idListSubject.filter(NonNullListPredicate.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecallKeysConsumer(recallTarget), IdListErrorConsumer.INSTANCE);
        // map sits before observeOn, so JSON parsing runs on the thread that called recallItem,
        // and only the resulting id list crosses to the main thread.
        this.jsonSubject.filter(NonEmptyStringPredicate.INSTANCE).map(StringToIdListMapper.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecallIdsConsumer(recallTarget), JsonErrorConsumer.INSTANCE);
    }

    static final boolean isNotEmpty(String text) {
        if (MossProxy.iS(new Object[]{text}, null, changeQuickRedirect, true, 8493, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[]{text}, null, changeQuickRedirect, true, 8493, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        }
        // TextUtils.isEmpty is true for both null and "", so either one makes this return false.
        return !TextUtils.isEmpty(text);
    }

    static final void onJsonError(Throwable e) {
    }

    /**
     * Builds a LinkedList of longs with optLong, which yields 0 for an element that is not a
     * number. For example, [12, "x"] becomes [12, 0]. Text that is not a valid JSON array makes
     * the JSONArray constructor throw JSONException; the exception is caught, so the result is an
     * empty list and nothing is recalled.
     */
    static final List parseIds(String input) {
        if (MossProxy.iS(new Object[]{input}, null, changeQuickRedirect, true, 8492, new Class[]{String.class}, List.class)) {
            return (List) MossProxy.aD(new Object[]{input}, null, changeQuickRedirect, true, 8492, new Class[]{String.class}, List.class);
        }
        List<Long> ids = new LinkedList();
        try {
            JSONArray array = new JSONArray(input);
            int i = 0;
            while (i < array.length()) {
                ids.add(Long.valueOf(array.optLong(i)));
                i++;
            }
        } catch (JSONException e) {
        }
        return ids;
    }

    static final void onIdListError(Throwable e) {
    }

    /**
     * Each id is cast to Long and turned into a key by appending "_0", so 42 becomes "42_0". A
     * null element fails on longValue.
     */
    static final void recallAllIds(FeedDataManager target, List ids) {
        if (MossProxy.iS(new Object[]{target, ids}, null, changeQuickRedirect, true, 8491, new Class[]{FeedDataManager.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{target, ids}, null, changeQuickRedirect, true, 8491, new Class[]{FeedDataManager.class, List.class}, Void.TYPE);
            return;
        }
        for (Object id : ids) {
            target.recallItem(((Long) id).longValue() + "_0");
        }
    }

    static final boolean isNotNullList(List recallIds) {
        return recallIds != null;
    }

    /**
     * Builds the same "<id>_0" keys as recallAllIds, so [7, 8] recalls "7_0" and then "8_0" in
     * list order.
     */
    static final void recallAllKeys(FeedDataManager target, List ids) {
        if (MossProxy.iS(new Object[]{target, ids}, null, changeQuickRedirect, true, 8494, new Class[]{FeedDataManager.class, List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{target, ids}, null, changeQuickRedirect, true, 8494, new Class[]{FeedDataManager.class, List.class}, Void.TYPE);
            return;
        }
        for (Object id : ids) {
            target.recallItem(((Long) id).longValue() + "_0");
        }
    }

    @Override
    public void recallItem(List<Long> recallIds) {
        if (MossProxy.iS(new Object[]{recallIds}, this, changeQuickRedirect, false, 8489, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{recallIds}, this, changeQuickRedirect, false, 8489, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // RxJava 2 subjects do not accept null values, so null is dropped before onNext.
        if (recallIds == null) {
            return;
        }
        this.idListSubject.onNext(recallIds);
    }

    @Override
    public void recallItem(String json) {
        if (MossProxy.iS(new Object[]{json}, this, changeQuickRedirect, false, 8490, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{json}, this, changeQuickRedirect, false, 8490, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Only null is rejected here. An empty string enters the subject and is removed by
        // NonEmptyStringPredicate.
        if (json == null) {
            return;
        }
        this.jsonSubject.onNext(json);
    }
}
