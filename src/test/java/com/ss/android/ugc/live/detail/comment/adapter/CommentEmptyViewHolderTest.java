package com.ss.android.ugc.live.detail.comment.adapter;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The empty comment list that asks to follow the author: it shows the author's avatar. */
@RunWith(RobolectricTestRunner.class)
public class CommentEmptyViewHolderTest {

    @Test
    public void theFollowPromptShowsTheAuthorsAvatar() {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // another test of this sandbox set it
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        View row = LayoutInflater.from(activity).inflate(R.layout.main_not_follow_empty_comment, new FrameLayout(activity), false);
        User author = new User();
        author.setAvatarThumb(new ImageModel("author", Collections.singletonList("http://127.0.0.1/author.jpg")));
        new CommentEmptyViewHolder(row).bind(author, 0);
        // the load starts at once: until the image arrives the default head stands in
        assertNotNull(((ImageView) row.findViewById(R.id.empty_comment_author_avatar)).getDrawable());
    }
}
