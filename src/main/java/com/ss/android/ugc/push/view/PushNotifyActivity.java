package com.ss.android.ugc.push.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.android.ugc.push.model.PushMsg;

/**
 * Shows a push message in a page of its own when notifications are switched off. A tap on the
 * banner opens the message's target (__targetIntent__); the page closes when the banner goes.
 */
public class PushNotifyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        PushMsg msg = (PushMsg) intent.getSerializableExtra("message_obj");
        Intent target = intent.getParcelableExtra("__targetIntent__");
        if (msg == null || target == null) {
            finish();
            return;
        }
        Bitmap icon = intent.getParcelableExtra("__bitmap__");
        FloatPushView view = new FloatPushView(this, intent.getIntExtra("message_from", 0), msg, icon, target,
                intent.getLongExtra("__showTime__", 0), 0) {
            @Override
            public void dismiss() {
                super.dismiss();
                finish();
            }
        };
        FrameLayout root = new FrameLayout(this);
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
    }
}
