/*
 * Sends follow and unfollow requests through a FollowNetworkApi, handles their replies, and shows
 * the unfollow confirmation dialog with its analytics events. Each request is given mHandler, and
 * results come back as Message objects in handleMsg. An Exception there may start a verification
 * round through VerifyChecker, which on success resends the latest request from the parameters
 * stored in fields. A FollowPair updates the following count and the user center and is then
 * passed to the current callback. mLastUnfollow is the shared state that decides whether a retry
 * resends a follow or an unfollow. The showDialog overloads fill in defaults and end in one of two
 * ten-argument versions, one for a String title and one for a resource id.
 */
package com.ss.android.ugc.user.follow;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;

import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.api.exceptions.ApiException;
import com.bytedance.ies.uikit.dialog.AlertDialog;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.depend.follow.FollowNetworkApi;
import com.ss.android.ugc.core.depend.follow.FollowService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.depend.user.UserManager;
import com.ss.android.ugc.core.model.follow.FollowPair;
import com.ss.android.ugc.core.monitor.EventBuilder;
import com.ss.android.ugc.core.monitor.EventLogger;
import com.ss.android.ugc.core.utils.DialogHelper;
import com.ss.android.ugc.core.verify.VerifyCallback;
import com.ss.android.ugc.core.verify.VerifyChecker;
import com.ss.android.ugc.core.api.error.ApiErrorHandler;
import com.ss.android.ugc.user.api.UserStats;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowController implements WeakHandler.IHandler, FollowService {
    /**
     * Not assigned in this class; every guarded method passes it to MossProxy with its own
     * arguments, and when that check returns true the arguments go to the second MossProxy call
     * and the method's own body is skipped.
     */
    public static IMoss changeQuickRedirect;

    /**
     * Created once in the constructor with this class as its IHandler and given to every
     * followManager call, so all request results reach handleMsg.
     */
    public WeakHandler mHandler;
    /**
     * mUserId, mFromLabel, mRoomId and mRoomLabels hold the last follow request; they are read by
     * followAfterVerify and by a verification retry, and stay at 0 or null until the first follow.
     */
    public long mUserId;
    public String mFromLabel;
    private UserManager userService;
    public FollowNetworkApi followManager;
    private IUserCenter userCenter;
    private VerifyChecker verifyManager;
    public long mRoomId;
    public String mRoomLabels;
    /**
     * True after unfollow and false after any follow; onVerifySuccess reads it to choose which
     * stored request to resend.
     */
    private boolean mLastUnfollow;
    /**
     * Unfollow parameters are kept apart from the follow fields, so an unfollow does not overwrite
     * what followAfterVerify would resend.
     */
    private long mUnfollowUserId;
    private String mUnfollowFromLabel;
    /**
     * Starts as the shared no-op instance, so handleMsg can report results before setCallback is
     * ever called.
     */
    public FollowService.FollowCallback callback = emptyCallback;

    /**
     * Has no state, so one static instance serves every controller.
     */
    private static final EmptyFollowCallback emptyCallback = new EmptyFollowCallback();

    /**
     * The four collaborators are stored as given and not checked for null; each is used later
     * without a check.
     */
    public FollowController(UserManager userService,
                            FollowNetworkApi followManager,
                            IUserCenter userCenter,
                            VerifyChecker verifyManager) {
        this.userService = userService;
        this.followManager = followManager;
        this.userCenter = userCenter;
        this.verifyManager = verifyManager;
        // Built here so it exists before any follow or unfollow call hands it to followManager.
        mHandler = new WeakHandler(this);
    }

    @Override
    public void follow(long userId, String fromLabel) {
        // The same guard opens every method below: only when the MossProxy check is false does the
        // method's own body run.
        if (MossProxy.iS(new Object[]{new Long(userId), fromLabel}, this, changeQuickRedirect, false, 15315, new Class[]{Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), fromLabel}, this, changeQuickRedirect, false, 15315, new Class[]{Long.TYPE, String.class}, Void.TYPE);
        } else {
            // Routes a plain follow through the room-aware overload with roomId 0 and null
            // roomLabels, so these values are what get stored for a retry.
            follow(userId, fromLabel, 0, null);
        }
    }

    @Override
    public void follow(long userId, String fromLabel, long roomId, String roomLabels) {
        if (MossProxy.iS(new Object[]{new Long(userId), fromLabel, new Long(roomId), roomLabels}, this, changeQuickRedirect, false, 15316, new Class[]{Long.TYPE, String.class, Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), fromLabel, new Long(roomId), roomLabels}, this, changeQuickRedirect, false, 15316, new Class[]{Long.TYPE, String.class, Long.TYPE, String.class}, Void.TYPE);
        } else {
            // Saving comes before sending because the reply can trigger verification, and
            // onVerifySuccess resends whatever is stored at that time.
            saveFollowParams(userId, fromLabel, roomId, roomLabels);
            followManager.follow(mHandler, userId, fromLabel, roomId, roomLabels);
        }
    }

    @Override
    public void followAfterVerify() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15317, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15317, new Class[0], Void.TYPE);
        } else {
            // Only the flag is reset; the request reuses the fields from the last saveFollowParams
            // call, so it repeats the previous follow and not any later unfollow.
            mLastUnfollow = false;
            followManager.follow(mHandler, mUserId, mFromLabel, mRoomId, mRoomLabels);
        }
    }

    @Override
    public void unfollow(long userId, String fromLabel) {
        if (MossProxy.iS(new Object[]{new Long(userId), fromLabel}, this, changeQuickRedirect, false, 15318, new Class[]{Long.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Long(userId), fromLabel}, this, changeQuickRedirect, false, 15318, new Class[]{Long.TYPE, String.class}, Void.TYPE);
        } else {
            // Example: follow(7, "feed") then unfollow(9, "profile") leaves mUserId at 7 and sets
            // this flag, so a verification success after the unfollow reply resends unfollow(9,
            // "profile").
            mLastUnfollow = true;
            mUnfollowUserId = userId;
            mUnfollowFromLabel = fromLabel;
            followManager.unfollow(mHandler, userId, fromLabel);
        }
    }

    @Override
    public void showDialog(int title, final DialogInterface.OnClickListener onClickListener, final Context context,
                           final String followSource, final long userId) {
        if (MossProxy.iS(new Object[]{new Integer(title), onClickListener, context, followSource, new Long(userId)}, this, changeQuickRedirect, false, 15319, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class, Context.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(title), onClickListener, context, followSource, new Long(userId)}, this, changeQuickRedirect, false, 15319, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class, Context.class, String.class, Long.TYPE}, Void.TYPE);
        } else {
            // Fills source with "" and logEvent with true; the int title still goes to the
            // resource-id chain.
            showDialog(title, onClickListener, context, followSource, "", userId, true);
        }
    }

    @Override
    public void showDialog(String title, final DialogInterface.OnClickListener onClickListener, final Context context,
                           final String followSource, final long userId) {
        if (MossProxy.iS(new Object[]{title, onClickListener, context, followSource, new Long(userId)}, this, changeQuickRedirect, false, 15324, new Class[]{String.class, DialogInterface.OnClickListener.class, Context.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{title, onClickListener, context, followSource, new Long(userId)}, this, changeQuickRedirect, false, 15324, new Class[]{String.class, DialogInterface.OnClickListener.class, Context.class, String.class, Long.TYPE}, Void.TYPE);
        } else {
            // Same defaults as the int version, but the String title goes to the chain that ends
            // in setTitle.
            showDialog(title, onClickListener, context, followSource, "", userId, true);
        }
    }

    @Override
    public void showDialog(int title, final DialogInterface.OnClickListener onClickListener, final Context context,
                           final String followSource, final String source, final long userId) {
        if (MossProxy.iS(new Object[]{new Integer(title), onClickListener, context, followSource, source, new Long(userId)}, this, changeQuickRedirect, false, 15320, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(title), onClickListener, context, followSource, source, new Long(userId)}, this, changeQuickRedirect, false, 15320, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE}, Void.TYPE);
        } else {
            // Turns logging on by default before delegating.
            showDialog(title, onClickListener, context, followSource, source, userId, true);
        }
    }


    @Override
    public void showDialog(String title, final DialogInterface.OnClickListener onClickListener, final Context context,
                           final String followSource, final String source, final long userId) {
        if (MossProxy.iS(new Object[]{title, onClickListener, context, followSource, source, new Long(userId)}, this, changeQuickRedirect, false, 15325, new Class[]{String.class, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{title, onClickListener, context, followSource, source, new Long(userId)}, this, changeQuickRedirect, false, 15325, new Class[]{String.class, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE}, Void.TYPE);
        } else {
            showDialog(title, onClickListener, context, followSource, source, userId, true);
        }
    }

    @Override
    public void showDialog(int title, final DialogInterface.OnClickListener onClickListener, final Context context,
                           final String followSource, final String source, final long userId, final boolean logEvent) {
        if (MossProxy.iS(new Object[]{new Integer(title), onClickListener, context, followSource, source, new Long(userId), new Byte(logEvent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15321, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(title), onClickListener, context, followSource, source, new Long(userId), new Byte(logEvent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15321, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            // showEventDetails is false here, so the empty eventPage and eventEnterFrom are never
            // read by the ten-argument version.
            showDialog(title, onClickListener, context, followSource, source, userId, logEvent, false, "", "");
        }
    }

    @Override
    public void showDialog(String title, final DialogInterface.OnClickListener onClickListener, final Context context,
                           final String followSource, final String source, final long userId, final boolean logEvent) {
        if (MossProxy.iS(new Object[]{title, onClickListener, context, followSource, source, new Long(userId), new Byte(logEvent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15326, new Class[]{String.class, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{title, onClickListener, context, followSource, source, new Long(userId), new Byte(logEvent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15326, new Class[]{String.class, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE, Boolean.TYPE}, Void.TYPE);
        } else {
            // Same fill-in as the int overload above, for the String title chain.
            showDialog(title, onClickListener, context, followSource, source, userId, logEvent, false, "", "");
        }
    }


    @Override
    public void showDialog(String title, final DialogInterface.OnClickListener onClickListener, final Context context, final String followSource, final String source, final long userId, final boolean logEvent, final boolean showEventDetails, final String eventPage, final String eventEnterFrom) {
        if (MossProxy.iS(new Object[]{title, onClickListener, context, followSource, source, new Long(userId), new Byte(logEvent ? (byte) 1 : (byte) 0), new Byte(showEventDetails ? (byte) 1 : (byte) 0), eventPage, eventEnterFrom}, this, changeQuickRedirect, false, 15327, new Class[]{String.class, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{title, onClickListener, context, followSource, source, new Long(userId), new Byte(logEvent ? (byte) 1 : (byte) 0), new Byte(showEventDetails ? (byte) 1 : (byte) 0), eventPage, eventEnterFrom}, this, changeQuickRedirect, false, 15327, new Class[]{String.class, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            // With no context the method returns before logging anything or building a dialog.
            if (context == null) {
                return;
            }
            // The show events are sent once, when the dialog is built, and only if logEvent is
            // true; the confirm events in the positive button are sent whatever logEvent was.
            if (logEvent) {
                EventLogger.onEvent(context, "unfollow_popup", "show");
                Map<String, String> eventParams = new HashMap<>();
                eventParams.put("follow_source", followSource);
                eventParams.put("source", source);
                // enter_from starts as source and may be replaced below; example: source "feed",
                // showEventDetails true and eventEnterFrom "profile" send source "feed" and
                // enter_from "profile".
                eventParams.put("enter_from", source);
                eventParams.put("user_id", String.valueOf(userId));
                // This String title version adds _staging_flag to both of its events; the int
                // title version does not.
                eventParams.put("_staging_flag", "1");
                if (showEventDetails) {
                    eventParams.put("event_type", "show");
                    eventParams.put("event_belong", "video");
                    eventParams.put("event_module", "toast");
                    // Empty or null eventPage and eventEnterFrom are skipped, leaving event_page
                    // absent and enter_from equal to source.
                    if (!StringUtils.isEmpty(eventPage)) {
                        eventParams.put("event_page", eventPage);
                    }
                    if (!StringUtils.isEmpty(eventEnterFrom)) {
                        eventParams.put("enter_from", eventEnterFrom);
                    }
                }
                EventLogger.onEventV3("unfollow_popup", eventParams);
            }
            // Both buttons and the title are set on this builder before create, so the dialog is
            // fully set up when shown.
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.UnFollowDialogStyle);
            builder.setTitle(title).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 15333, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 15333, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        // Cancel only dismisses; no event is sent and onClickListener is not
                        // called.
                        dialog.dismiss();
                    }
                }
            }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 15332, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 15332, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        // If putting source fails, extJson becomes null and the click_yes event is
                        // still sent, just without extra data.
                        JSONObject extJson = new JSONObject();
                        try {
                            extJson.put("source", followSource);
                        } catch (JSONException e) {
                            extJson = null;
                        }
                        // The older-style event and the map-based event below are both sent for
                        // each confirm click.
                        EventLogger.onEvent(context, "unfollow_popup", "click_yes", 0, 0, extJson);
                        Map<String, String> eventParams = new HashMap<>();
                        eventParams.put("follow_source", followSource);
                        eventParams.put("user_id", String.valueOf(userId));
                        eventParams.put("enter_from", source);
                        eventParams.put("source", source);
                        eventParams.put("_staging_flag", "1");
                        // Same detail fields as the show event, but event_type is click.
                        if (showEventDetails) {
                            eventParams.put("event_type", "click");
                            eventParams.put("event_belong", "video");
                            eventParams.put("event_module", "toast");
                            if (!StringUtils.isEmpty(eventPage)) {
                                eventParams.put("event_page", eventPage);
                            }
                            if (!StringUtils.isEmpty(eventEnterFrom)) {
                                eventParams.put("enter_from", eventEnterFrom);
                            }
                        }
                        EventLogger.onEventV3("unfollow_popup_confirm", eventParams);
                        // Events are sent before the caller's listener runs; a null listener still
                        // leaves the confirm events sent.
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, which);
                        }
                    }
                }
            });
            // Shown first, then passed to DialogHelper, so the title adjustment works on a dialog
            // that is already on screen.
            AlertDialog tempDialog = builder.create();
            tempDialog.show();
            DialogHelper.cancelDialogOneLineTitle(tempDialog);
        }
    }


    @Override
    public void showDialog(int title, final DialogInterface.OnClickListener onClickListener, final Context context, final String followSource, final String source, final long userId, final boolean logEvent, final boolean showEventDetails, final String eventPage, final String eventEnterFrom) {
        if (MossProxy.iS(new Object[]{new Integer(title), onClickListener, context, followSource, source, new Long(userId), new Byte(logEvent ? (byte) 1 : (byte) 0), new Byte(showEventDetails ? (byte) 1 : (byte) 0), eventPage, eventEnterFrom}, this, changeQuickRedirect, false, 15323, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(title), onClickListener, context, followSource, source, new Long(userId), new Byte(logEvent ? (byte) 1 : (byte) 0), new Byte(showEventDetails ? (byte) 1 : (byte) 0), eventPage, eventEnterFrom}, this, changeQuickRedirect, false, 15323, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class, Context.class, String.class, String.class, Long.TYPE, Boolean.TYPE, Boolean.TYPE, String.class, String.class}, Void.TYPE);
        } else {
            // Resource-id twin of the String version; the differences are setMessage instead of
            // setTitle, no _staging_flag, EventBuilder for the confirm event, and no DialogHelper
            // call after show.
            if (context == null) {
                return;
            }
            // Same show-event rules as the String version: logged only when logEvent is true, and
            // enter_from is taken from eventEnterFrom only when showEventDetails is set and it is
            // non-empty.
            if (logEvent) {
                EventLogger.onEvent(context, "unfollow_popup", "show");
                Map<String, String> eventParams = new HashMap<>();
                eventParams.put("follow_source", followSource);
                eventParams.put("source", source);
                eventParams.put("enter_from", source);
                eventParams.put("user_id", String.valueOf(userId));
                if (showEventDetails) {
                    eventParams.put("event_type", "show");
                    eventParams.put("event_belong", "video");
                    eventParams.put("event_module", "toast");
                    if (!StringUtils.isEmpty(eventPage)) {
                        eventParams.put("event_page", eventPage);
                    }
                    if (!StringUtils.isEmpty(eventEnterFrom)) {
                        eventParams.put("enter_from", eventEnterFrom);
                    }
                }
                EventLogger.onEventV3("unfollow_popup", eventParams);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.UnFollowDialogStyle);
            // The int goes to setMessage, so here the text appears as the dialog message instead
            // of its title.
            builder.setMessage(title).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 15331, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 15331, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (MossProxy.iS(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 15330, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                        MossProxy.aD(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 15330, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                    } else {
                        // As in the String version, a failed put leaves extJson null and the event
                        // is still sent.
                        JSONObject extJson = new JSONObject();
                        try {
                            extJson.put("source", followSource);
                        } catch (JSONException e) {
                            extJson = null;
                        }
                        EventLogger.onEvent(context, "unfollow_popup", "click_yes", 0, 0, extJson);
                        Map eventParams = new HashMap<>();
                        eventParams.put("follow_source", followSource);
                        eventParams.put("user_id", String.valueOf(userId));
                        eventParams.put("enter_from", source);
                        eventParams.put("source", source);
                        // Detail fields are added only when showEventDetails is true; otherwise
                        // enter_from stays equal to source.
                        if (showEventDetails) {
                            eventParams.put("event_type", "click");
                            eventParams.put("event_belong", "video");
                            eventParams.put("event_module", "toast");
                            if (!StringUtils.isEmpty(eventPage)) {
                                eventParams.put("event_page", eventPage);
                            }
                            if (!StringUtils.isEmpty(eventEnterFrom)) {
                                eventParams.put("enter_from", eventEnterFrom);
                            }
                        }
                        // Sends the same confirm parameters as the String version, but through
                        // EventBuilder with two empty strings instead of onEventV3.
                        EventBuilder.from("", "").addAll(eventParams).send("unfollow_popup_confirm");
                        if (onClickListener != null) {
                            onClickListener.onClick(dialog, which);
                        }
                    }
                }
            });
            // Unlike the String version, the dialog is shown without the DialogHelper title step.
            builder.create().show();
        }
    }


    @Override
    public void setCallback(FollowService.FollowCallback callback) {
        // A null argument falls back to the shared no-op instance, so later handleMsg calls do not
        // meet a null callback from this path.
        this.callback = callback == null ? emptyCallback : callback;
    }

    @Override
    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 15322, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 15322, new Class[]{Message.class}, Void.TYPE);
        } else {
            // what 0 and 1 are handled the same way; any other what is ignored.
            switch (msg.what) {
                case 0:
                case 1:
                    // The payload type, not what, decides the branch: an Exception means failure,
                    // a FollowPair means success, and anything else is dropped.
                    if (msg.obj instanceof Exception) {
                        // A result above 0 starts verification; 0 or below reports the exception
                        // directly. Example: a result of 2 opens the verify flow, and a result of
                        // 0 goes to onFollowFailed with the same exception.
                        boolean shouldRetry = (ApiErrorHandler.shouldShowSafeVerifyCode((Throwable) msg.obj) > 0);
                        if (shouldRetry) {
                            // Here the exception is cast to ApiException to read the code that
                            // VerifyChecker needs.
                            final int errCode = ((ApiException) msg.obj).getErrorCode();
                            // The retry happens only inside this callback, so no request is resent
                            // until verification succeeds.
                            verifyManager.check(errCode, new VerifyCallback() {
                                public static IMoss changeQuickRedirect;

                                @Override
                                public void onVerifySuccess(String verifyToken) {
                                    if (MossProxy.iS(new Object[]{verifyToken}, this, changeQuickRedirect, false, 15328, new Class[]{String.class}, Void.TYPE)) {
                                        MossProxy.aD(new Object[]{verifyToken}, this, changeQuickRedirect, false, 15328, new Class[]{String.class}, Void.TYPE);
                                    } else {
                                        // On success the stored parameters of the latest follow or
                                        // unfollow are sent again. The new request reports to
                                        // the same handler, so it can start another verification
                                        // round.
                                        if (mLastUnfollow) {
                                            followManager.unfollow(mHandler, mUnfollowUserId, mUnfollowFromLabel);
                                        } else {
                                            followManager.follow(mHandler, mUserId, mFromLabel, mRoomId, mRoomLabels);
                                        }
                                    }
                                }

                                @Override
                                public void dialogOnCancel() {
                                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 15329, new Class[0], Void.TYPE)) {
                                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 15329, new Class[0], Void.TYPE);
                                    } else {
                                        // A cancelled verification is reported as a new, empty
                                        // Exception, not the exception that started the check.
                                        callback.onFollowFailed(new Exception());
                                    }
                                }
                            });
                        } else {
                            // Exceptions that need no verification go to the callback unchanged.
                            callback.onFollowFailed((Exception) msg.obj);
                        }
                    } else if (msg.obj instanceof FollowPair) {
                        FollowPair followPair = (FollowPair) msg.obj;
                        // The following count is updated before the user center and the callback,
                        // so listeners see the new count when onFollowSuccess runs.
                        UserStats.updateFollowingCountWithFollowStatus(userService, followPair.getFollowStatus());
                        userCenter.updateUserFollowStatus(followPair);
                        callback.onFollowSuccess(followPair);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Called only by the room-aware follow; clearing mLastUnfollow makes any later retry resend
     * this follow until the next unfollow.
     */
    private void saveFollowParams(long userId, String fromLabel, long roomId, String roomLabels) {
        this.mUserId = userId;
        this.mFromLabel = fromLabel;
        this.mRoomId = roomId;
        this.mRoomLabels = roomLabels;
        this.mLastUnfollow = false;
    }

    // No-op callback used when no callback has been set.
    private static class EmptyFollowCallback implements FollowService.FollowCallback {
        /**
         * Present as in the other classes here; no method of this class reads it.
         */
        public static IMoss changeQuickRedirect;

        /**
         * Used only for the static emptyCallback shared by all controllers.
         */
        public EmptyFollowCallback() {
        }

        @Override
        public void onFollowSuccess(FollowPair followPair) {
        }

        @Override
        public void onFollowFailed(Exception e) {
        }
    }
}
