/*
 * Higher-level follow contract: follow and unfollow by user id and source, a followAfterVerify
 * step, and outcomes reported to a FollowCallback set through setCallback. The showDialog
 * overloads come in parallel pairs, one taking an int titleRes and one a String title. Successive
 * overloads add an extra string, then a flag, then a second flag and two labels.
 */
package com.ss.android.ugc.core.depend.follow;

import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.ugc.core.model.follow.FollowPair;

public interface FollowService {

    /**
     * Receives either a failure with its Exception or a success with the FollowPair. The interface
     * does not say which thread calls it.
     */
    public interface FollowCallback {
        void onFollowFailed(Exception e);

        void onFollowSuccess(FollowPair followPair);
    }

    void follow(long userId, String source);

    void follow(long userId, String source, long extraId, String extra);

    /**
     * Takes no arguments, so it can only act on state the implementation kept from an earlier
     * call.
     */
    void followAfterVerify();

    void setCallback(FollowCallback callback);

    /**
     * The int-title and String-title forms otherwise take identical parameters in the same order,
     * so a change to one overload usually needs its twin changed too.
     */
    void showDialog(int titleRes, DialogInterface.OnClickListener onClickListener, Context context, String source, long userId);

    void showDialog(int titleRes, DialogInterface.OnClickListener onClickListener, Context context, String source, String extra, long userId);

    void showDialog(int titleRes, DialogInterface.OnClickListener onClickListener, Context context, String source, String extra, long userId, boolean flag);

    void showDialog(int titleRes, DialogInterface.OnClickListener onClickListener, Context context, String source, String extra, long userId, boolean flag, boolean otherFlag, String label, String otherLabel);

    void showDialog(String title, DialogInterface.OnClickListener onClickListener, Context context, String source, long userId);

    void showDialog(String title, DialogInterface.OnClickListener onClickListener, Context context, String source, String extra, long userId);

    void showDialog(String title, DialogInterface.OnClickListener onClickListener, Context context, String source, String extra, long userId, boolean flag);

    void showDialog(String title, DialogInterface.OnClickListener onClickListener, Context context, String source, String extra, long userId, boolean flag, boolean otherFlag, String label, String otherLabel);

    void unfollow(long userId, String source);
}
