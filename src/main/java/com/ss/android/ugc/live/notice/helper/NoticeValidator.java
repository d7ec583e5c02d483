/*
 * Decides whether a Notice carries the data its type needs. isValid first requires a non-null
 * notice with non-null content, then switches on the numeric type and checks, per type, some mix
 * of the acting user, the media, the comment and the from-user list through the judge helpers. Any
 * type not listed is rejected. The helpers are null checks on nested fields, and judgeUserValid
 * also requires an avatar thumb and a non-empty nickname. Each method is first routed through a
 * MossProxy check on changeQuickRedirect.
 */
package com.ss.android.ugc.live.notice.helper;

import android.text.TextUtils;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.user.User;
import com.ss.android.ugc.live.detail.comment.model.ItemComment;
import com.ss.android.ugc.live.notice.model.Notice;
import com.ss.android.ugc.live.notice.model.NoticeDetail;

import java.util.List;

public class NoticeValidator {
    public static IMoss changeQuickRedirect;

    /**
     * True only when the notice and its NoticeDetail content are both non-null; no other field is
     * read.
     */
    public static boolean judgeBasicValid(Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, null, changeQuickRedirect, true, 10950, new Class[]{Notice.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{notice}, null, changeQuickRedirect, true, 10950, new Class[]{Notice.class}, Boolean.TYPE);
        } else {
            return !(notice == null || notice.getContent() == null);
        }
    }

    /**
     * The whole chain from item to video model to cover thumb model must be non-null, so a media
     * item with no cover is invalid.
     */
    public static boolean judgeMediaValid(MediaItem item) {
        if (MossProxy.iS(new Object[]{item}, null, changeQuickRedirect, true, 10951, new Class[]{MediaItem.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{item}, null, changeQuickRedirect, true, 10951, new Class[]{MediaItem.class}, Boolean.TYPE);
        } else {
            return !(item == null || item.getVideoModel() == null || item.getVideoModel().getCoverThumbModel() == null);
        }
    }

    /**
     * A user passes only with a non-null avatar thumb and a nickname that is neither null nor
     * empty, since TextUtils.isEmpty covers both cases.
     */
    public static boolean judgeUserValid(User user) {
        if (MossProxy.iS(new Object[]{user}, null, changeQuickRedirect, true, 10952, new Class[]{User.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{user}, null, changeQuickRedirect, true, 10952, new Class[]{User.class}, Boolean.TYPE);
        } else {
            return !(user == null || user.getAvatarThumb() == null || TextUtils.isEmpty(user.getNickName()));
        }
    }

    /**
     * Only the comment and its author are checked; the comment text is not.
     */
    public static boolean judgeCommentValid(ItemComment comment) {
        if (MossProxy.iS(new Object[]{comment}, null, changeQuickRedirect, true, 10953, new Class[]{ItemComment.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{comment}, null, changeQuickRedirect, true, 10953, new Class[]{ItemComment.class}, Boolean.TYPE);
        } else {
            return !(comment == null || comment.getUser() == null);
        }
    }

    /**
     * Checks run in order and stop at the first failure. Example: a type 31 notice with a user
     * that has an avatar and nickname and media with a cover thumb, but a comment with no user,
     * fails at judgeCommentValid and returns false.
     */
    public static boolean isValid(Notice notice) {
        if (MossProxy.iS(new Object[]{notice}, null, changeQuickRedirect, true, 10949, new Class[]{Notice.class}, Boolean.TYPE)) {
            return (Boolean) MossProxy.aD(new Object[]{notice}, null, changeQuickRedirect, true, 10949, new Class[]{Notice.class}, Boolean.TYPE);
        } else {
            boolean basicValid = judgeBasicValid(notice);

            if (!basicValid) {
                return false;
            }

            NoticeDetail content = notice.getContent();

            if (content == null) {
                return false;
            }

            // Every field is read up front and any of them may be null; each case checks only the
            // ones it needs.
            MediaItem mediaItem = notice.getContent().getMedia();
            ItemComment comment = content.getComment();
            User user = content.getUser();
            List<User> fromUserList = content.getFromUserList();
            // Types that share the same rules share a branch; types 1, 3, 33, 55 and 85 need only
            // a valid acting user.
            switch (notice.getType()) {
                case 1:
                case 3:
                case 33:
                case 55:
                case 85:
                    if (!judgeUserValid(user)) {
                        return false;
                    }
                    break;
                // Type 2 also needs non-empty text in the detail itself, and it returns at once
                // instead of breaking.
                case 2:
                    if (judgeUserValid(user) && !TextUtils.isEmpty(content.getContent())) {
                        return true;
                    }
                    return false;
                // Types 31 and 32 run the same checks: a valid user, media with a cover, and a
                // comment with an author.
                case 31:
                    if (!judgeUserValid(user)
                            || !judgeMediaValid(mediaItem)
                            || !judgeCommentValid(comment)) {
                        return false;
                    }
                    break;
                case 32:
                    if (!judgeUserValid(user)
                            || !judgeMediaValid(mediaItem)
                            || !judgeCommentValid(comment)) {
                        return false;
                    }
                    break;
                case 41:
                    if (!judgeUserValid(user) ||
                            !judgeMediaValid(mediaItem)) {
                        return false;
                    }
                    break;
                // Type 42 only null-checks the user instead of calling judgeUserValid, so a user
                // with no avatar or nickname still passes.
                case 42:
                    if (content.getUser() == null
                            || !judgeMediaValid(mediaItem)
                            || !judgeCommentValid(comment)) {
                        return false;
                    }
                    break;
                // Reaching comment.getAtUserList() means judgeCommentValid has already passed, so
                // comment is non-null here; an empty at-user list passes, and only a null list
                // fails.
                case 46:
                    if (!judgeUserValid(user)
                            || !judgeMediaValid(mediaItem)
                            || !judgeCommentValid(comment)
                            || comment.getAtUserList() == null) {
                        return false;
                    }
                    break;
                // Types 51 and 52 take the actor from fromUserList rather than from user. The list
                // must be non-null and non-empty and must start with a non-null entry; later
                // entries are not checked.
                case 51:
                    if (fromUserList == null
                            || fromUserList.isEmpty()
                            || fromUserList.get(0) == null
                            || !judgeMediaValid(mediaItem)) {
                        return false;
                    }
                    break;
                case 52:
                    if (fromUserList == null
                            || fromUserList.isEmpty()
                            || fromUserList.get(0) == null
                            || !judgeMediaValid(mediaItem)
                            || !judgeCommentValid(comment)) {
                        return false;
                    }
                    break;
                // Type 62 needs at least one folded notification; the folded entries themselves
                // are not validated.
                case 62:
                    if (notice.getContent().getFoldedNotificationList() == null
                            || notice.getContent().getFoldedNotificationList().size() <= 0) {
                        return false;
                    }
                    break;
                // Types 71, 72, 73 and 101 need non-empty text and a non-null user, without the
                // avatar and nickname rules.
                case 71:
                case 72:
                case 73:
                case 101:
                    if (TextUtils.isEmpty(content.getContent()) ||
                            user == null) {
                        return false;
                    }
                    break;
                // Type 77 needs media with a cover and a non-empty AiteUserItems list; user and
                // comment are not checked.
                case 77:
                    if (!judgeMediaValid(mediaItem)
                            || mediaItem.getAiteUserItems() == null
                            || mediaItem.getAiteUserItems().isEmpty()) {
                        return false;
                    }
                    break;
                case 78:
                    if (!judgeUserValid(user)) {
                        return false;
                    }
                    break;
                // Type 79 needs only a non-null first from-user and, unlike 51 and 52, does not
                // require media.
                case 79:
                    if (fromUserList == null
                            || fromUserList.isEmpty()
                            || fromUserList.get(0) == null) {
                        return false;
                    }
                    break;
                // Any type not listed above is rejected, even when its content is complete.
                default:
                    return false;
            }
            return true;
        }
    }
}
