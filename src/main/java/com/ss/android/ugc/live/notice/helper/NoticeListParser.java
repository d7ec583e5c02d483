/*
 * Appends notices from the four lists in a NoticeLists to a caller-owned list without clearing it,
 * always in the order top, new, read, then the plain notice list. Each notice is tagged with the
 * name of the list it came from. The marker items 1000, 98 and 99 each depend on their own helper,
 * and all three are left out when isLoadMore is true. Every notice passes through addNoticeToList,
 * which drops invalid notices and unfolds type 62 groups. Each method first asks MossProxy whether
 * the call is redirected; if so, it returns the proxied result and skips its own body.
 */
package com.ss.android.ugc.live.notice.helper;

import com.bytedance.common.utility.collection.CollectionUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.live.notice.model.DefaultNotice;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeLists;

import java.util.List;

/**
 * Flattens {@link NoticeLists} into a list of {@link Notice} items, inserting section headers
 * for the top, new and read lists where needed.
 */
public class NoticeListParser {
    public static IMoss changeQuickRedirect;

    public static void parseToList(List<Notice> retList, NoticeLists noticeLists, boolean isLoadMore) {
        if (MossProxy.iS(new Object[] { retList, noticeLists, new Byte(isLoadMore ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 10964, new Class[] { List.class, NoticeLists.class, Boolean.TYPE }, Void.TYPE)) {
            MossProxy.aD(new Object[] { retList, noticeLists, new Byte(isLoadMore ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 10964, new Class[] { List.class, NoticeLists.class, Boolean.TYPE }, Void.TYPE);
            return;
        }
        // A null or empty top list skips both the 1000 marker and the loop. When the list has
        // items and this is not a load-more call, hasNewSection is true here, so the marker is
        // added.
        List<Notice> tempList = noticeLists.getTopList();
        if (tempList != null && !tempList.isEmpty()) {

            if (hasNewSection(noticeLists, isLoadMore)) {
                //add section top for ui showing header
                Notice topSection = new DefaultNotice(1000);
                retList.add(topSection);
            }
            for (int i = 0; i < tempList.size(); i++) {
                Notice notice = tempList.get(i);
                notice.setWitchList("top_message");
                addNoticeToList(retList, notice);
            }
        }

        // A non-null but empty new list still enters this block and its loop runs zero times. The
        // 98 marker needs both the new and read lists to be non-empty.
        if (noticeLists.getNewList() != null) {
            if (hasTopSection(noticeLists, isLoadMore)) {
                //add section new for ui showing header
                Notice newSection = new DefaultNotice(98);
                retList.add(newSection);
            }
            for (int i = 0; i < noticeLists.getNewList().size(); i++) {
                Notice notice = (Notice) noticeLists.getNewList().get(i);
                notice.setWitchList("new_message");
                // Only new-list notices are flagged as new. Top, read and plain notices are left
                // as they are.
                notice.setNew(true);
                addNoticeToList(retList, notice);
            }
        }
        if (noticeLists.getReadList() != null) {
            // Example on a first page with one top item, an empty new list and three read items:
            // 1000 and the top item are added, 98 is skipped, and hasHeaderSection is true through
            // the top-list check. With all notices valid, the result is 1000, top, 99, r1, r2, r3.
            if (hasHeaderSection(noticeLists, isLoadMore)) {
                //add section read for ui showing header
                Notice readSection = new DefaultNotice(99);
                retList.add(readSection);
            }
            for (int i = 0; i < noticeLists.getReadList().size(); i++) {
                Notice notice = (Notice) noticeLists.getReadList().get(i);
                notice.setWitchList("read_message");
                addNoticeToList(retList, notice);
            }
        }
        if (noticeLists.getNoticeList() != null) {
            for (int i = 0; i < noticeLists.getNoticeList().size(); i++) {
                Notice notice = (Notice) noticeLists.getNoticeList().get(i);
                notice.setWitchList("message");
                addNoticeToList(retList, notice);
            }
        }
    }

    /***
     * Adds a valid notice to the list. For a folded notification (type 62) the first folded
     * item is moved out and added first; the folded notice itself is only added while it
     * still holds folded items.
     */
    private static void addNoticeToList(List<Notice> retList, Notice notice) {
        if (MossProxy.iS(new Object[]{retList, notice}, null, changeQuickRedirect, true, 10965, new Class[]{List.class, Notice.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{retList, notice}, null, changeQuickRedirect, true, 10965, new Class[]{List.class, Notice.class}, Void.TYPE);
            return;
        }
        // A notice that NoticeValidator rejects is skipped whole, so its folded items are never
        // added.
        if (NoticeValidator.isValid(notice)) {
            if (notice.getType() == 62) {
                List foldedNotificationList = notice.getContent().getFoldedNotificationList();
                // The first folded item is added without a validity check of its own and is then
                // removed from the folded list, which changes the notice's content in place. The
                // raw cast lets an element of the untyped folded list enter retList. A null first
                // item is neither added nor removed.
                if (!CollectionUtils.isEmpty(foldedNotificationList) && foldedNotificationList.get(0) != null) {
                    ((List) retList).add(foldedNotificationList.get(0));
                    foldedNotificationList.remove(0);
                }
            }
            // This runs after the removal above. With three folded items, the first is added and
            // the notice follows holding two. With exactly one, that item is added and the
            // now-empty folding notice is dropped. A type 62 notice whose folded list starts empty
            // is also dropped.
            if (notice.getType() != 62 || !CollectionUtils.isEmpty(notice.getContent().getFoldedNotificationList()))
                retList.add(notice);
        }
    }

    /**
     * Decides the 1000 marker, and hasHeaderSection also calls it. It is true only when this is
     * not a load-more call and the top list has at least one item.
     */
    private static boolean hasNewSection(NoticeLists noticeLists, boolean hasMore) {
        if (MossProxy.iS(new Object[] { noticeLists, new Byte(hasMore ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 10966, new Class[] { NoticeLists.class, Boolean.TYPE }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { noticeLists, new Byte(hasMore ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 10966, new Class[] { NoticeLists.class, Boolean.TYPE }, Boolean.TYPE)).booleanValue();
        }

        if (hasMore)
            return false;
        if (noticeLists.getTopList() == null || noticeLists.getTopList().isEmpty())
            return false;
        return true;
    }

    /**
     * Decides the 98 marker. It is true only when this is not a load-more call and both the new
     * and read lists are non-null with at least one item each, so a new list alone gets no marker.
     */
    private static boolean hasTopSection(NoticeLists noticeLists, boolean hasMore) {
        if (MossProxy.iS(new Object[] { noticeLists, new Byte(hasMore ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 10967, new Class[] { NoticeLists.class, Boolean.TYPE }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { noticeLists, new Byte(hasMore ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 10967, new Class[] { NoticeLists.class, Boolean.TYPE }, Boolean.TYPE)).booleanValue();
        }

        if (hasMore)
            return false;
        if(noticeLists.getNewList() != null && noticeLists.getNewList().size() > 0 && noticeLists.getReadList() != null && noticeLists.getReadList().size() > 0)
            return true;
        return false;
    }

    /**
     * Decides the 99 marker and is true when either of the other two checks holds. On a load-more
     * call both checks are already false, so the early return only saves the two calls.
     */
    private static boolean hasHeaderSection(NoticeLists noticeLists, boolean hasMore) {
        if (MossProxy.iS(new Object[] { noticeLists, new Byte(hasMore ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 10968, new Class[] { NoticeLists.class, Boolean.TYPE }, Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[] { noticeLists, new Byte(hasMore ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 10968, new Class[] { NoticeLists.class, Boolean.TYPE }, Boolean.TYPE)).booleanValue();
        }

        if (hasMore) return false;
        if (hasTopSection(noticeLists, hasMore) || hasNewSection(noticeLists, hasMore)) {
            return true;
        }
        return false;
    }

}
