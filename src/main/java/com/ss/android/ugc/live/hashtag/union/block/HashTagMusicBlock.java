/*
 * Shows a hashtag's music as a card with cover, title and video count, plus a status button that
 * slides a music panel in and plays the track. onCreate drops the block when there is neither a
 * Music object nor a positive extra_music_id. onViewCreated binds the views, creates the player
 * and subscribes to a cancel event and to Music updates. bindMusic fills the card, while
 * onMusicClick, expandMusicPanel, collapseMusicPanel and pausePlayback switch playState between 0
 * (panel hidden, player paused) and 1 (panel shown, playing) and keep the button's checked state
 * and label in step.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.animation.ObjectAnimator;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.music.MusicModel;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.CountFormatter;
import com.ss.android.ugc.core.utils.PicassoImageLoader;
import com.ss.android.ugc.core.utils.TimeFormatHelper;
import com.ss.android.ugc.live.hashtag.union.HashTagTracker;
import com.ss.android.ugc.live.player.VideoPlayer;

public class HashTagMusicBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    @BindView(R.id.sd_cover)
    ImageView sdCover;
    @BindView(R.id.iv_status)
    CheckedTextView ivStatus;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.music_view)
    View musicView;
    /**
     * Built from the last Music passed to bindMusic; null before that, and while it is null,
     * clicks on the status button do nothing.
     */
    private MusicModel musicModel;
    /**
     * Set to 0 by collapseMusicPanel and to 1 by expandMusicPanel; it starts at 0, so the first
     * click expands the panel.
     */
    private int playState;
    /**
     * Assigned in onViewCreated; pausePlayback checks it for null because it is unset before then.
     */
    private VideoPlayer player;

    @Override
    public boolean onCreate() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9137, new Class[0], Boolean.TYPE)) {
            return ((Boolean) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9137, new Class[0], Boolean.TYPE)).booleanValue();
        }
        Music music = getData(Music.class);
        long musicId = getLong("extra_music_id");
        // 没有数据，表示无效music
        if (music == null && musicId <= 0) {
            return false;
        }
        return super.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group) {
        if (MossProxy.iS(new Object[]{inflater, group}, this, changeQuickRedirect, false, 9138, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, group}, this, changeQuickRedirect, false, 9138, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        return inflater.inflate(R.layout.hashtag_music, group, false);
    }

    @Override
    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9139, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9139, new Class[0], Void.TYPE);
            return;
        }
        ButterKnife.bind(this, mView);
        // One player per view; expandMusicPanel and collapseMusicPanel both drive this same
        // instance.
        player = new VideoPlayer(mContext, new HashTagMusicPlayerPreparedListener(this));
        getObservable("EVENT_CANCEL_PLAY").subscribe(new HashTagMusicBlockObjectConsumer(this));

        getObservableNotNull(Music.class).subscribe(new HashTagMusicBlockMusicConsumer(this));
    }

    @OnClick({R.id.iv_status})
    public void onMusicClick(View v) {
        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9140, new Class[]{View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9140, new Class[]{View.class}, Void.TYPE);
        } else if (this.musicModel != null) {
            switch(this.playState) {
                case 0:
                    // Click tracking fires even when expandMusicPanel changes nothing because the
                    // track path is empty.
                    expandMusicPanel();
                    HashTagTracker.clickMusic(this);
                    break;
                case 1:
                    collapseMusicPanel();
                    break;
                case 2:
                    player.continuePlay();
                    ivStatus.setChecked(true);
                    ivStatus.setText(R.string.music_pause);
                    playState = 2;
                    HashTagTracker.clickMusic(this);
            }

        }
    }

    private void collapseMusicPanel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9141, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9141, new Class[0], Void.TYPE);
        } else {
            // Animates from the current offset to minus the panel's width over 300 ms, which moves
            // the panel left by its full width.
            ObjectAnimator.ofFloat(this.musicView, "translationX", new float[]{this.musicView.getTranslationX(), (float) (-this.musicView.getWidth())}).setDuration(300L).start();
            this.player.pause();
            this.ivStatus.setChecked(false);
            this.ivStatus.setText(R.string.music_play);
            // Reset to 0 so the next click expands the panel again.
            this.playState = 0;
        }
    }

    private void expandMusicPanel() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9142, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9142, new Class[0], Void.TYPE);
        } else if (this.musicModel != null&& !TextUtils.isEmpty(musicModel.getPath())) {
            ObjectAnimator.ofFloat(this.musicView, "translationX", new float[]{this.musicView.getTranslationX(), 0.0F}).setDuration(300L).start();
            // While the track loads, the spinner replaces the status icon. INVISIBLE rather than
            // GONE keeps the icon's space, so the layout does not shift, and showStatusIcon swaps
            // the two back.
            this.pbProgress.setVisibility(View.VISIBLE);
            // Pausing first stops any current playback before the new path is played.
            this.player.pause();
            this.player.play(this.musicModel.getPath());
            this.ivStatus.setChecked(true);
            this.ivStatus.setText(R.string.music_pause);
            this.ivStatus.setVisibility(View.INVISIBLE);
            this.playState = 1;
        }
    }

    @Override
    public void onPause() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9143, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9143, new Class[0], Void.TYPE);
        } else {
            // Only an expanded, playing panel needs closing when the block pauses; in state 0 the
            // player is already paused.
            if (this.playState == 1) {
                this.pausePlayback();
            }
        }
    }

    /**
     * Collapses the panel, which also pauses the player and resets playState to 0.
     */
    private void pausePlayback() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9144, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9144, new Class[0], Void.TYPE);
        } else if (this.player != null) {
            this.collapseMusicPanel();
        }

    }

    /**
     * Package-private and not called within this class. It replaces musicModel, so later clicks
     * play the new track.
     */
    final void bindMusic(Music music) {
        if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 9145, new Class[]{Music.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 9145, new Class[]{Music.class}, Void.TYPE);
        } else {
            this.musicModel = MusicModel.getMusicModel(music);
            // Falls back to the bundled album art when there is no cover.
            if (this.musicModel.getCover() == null) {
                this.sdCover.setImageResource(R.drawable.img_albumart_default);
            } else {
                PicassoImageLoader.loadImage(sdCover, this.musicModel.getCover());
            }
            // Music with no original author shows its plain name; otherwise the title is built
            // from a template with a %s slot for the author.
            if (music.getOroginalUserId() <= 0L) {
                this.tvName.setText(this.musicModel.getName());
            } else if (!TextUtils.isEmpty(music.getOriginalTitelTpl()) && music.getOriginalTitelTpl().contains("%s")) {
                // The first piece is the text before the first %s, and its length is where the
                // author name starts in the formatted title. A template of only %s splits into an
                // empty array and is skipped below.
                String titelSequence[] = music.getOriginalTitelTpl().split("%s");
                if (titelSequence.length > 0) {
                    String name = "@" + music.getAuthorName();
                    // Long names are cut to 19 characters plus an ellipsis, e.g. a 25-character
                    // author gives 26 characters with the @, which becomes 22. The spans below use
                    // the shortened name's length.
                    if (name.length() > 20) {
                        name = name.substring(0, 19) + "...";
                    }
                    String styledTilte = TimeFormatHelper.format(music.getOriginalTitelTpl(), name);
                    SpannableStringBuilder styledText = new SpannableStringBuilder(styledTilte);
                    // The clickable span and the color span cover exactly the inserted name, from
                    // the end of the leading text to that point plus the name's length, so tapping
                    // the name logs a profile click.
                    styledText.setSpan(new HashTagMusicBlock.ClickListenerSpan(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9151, new Class[]{View.class}, Void.TYPE)) {
                                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9151, new Class[]{View.class}, Void.TYPE);
                            } else {
                                HashTagTracker.clickMusicProfile(HashTagMusicBlock.this);
                            }
                        }
                    }), titelSequence[0].length(), titelSequence[0].length() + name.length(), 18);
                    styledText.setSpan(new ForegroundColorSpan(AppContextHolder.getColor(R.color.hs_sys1)), titelSequence[0].length(), titelSequence[0].length() + name.length(), 18);
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod; the transparent highlight keeps the pressed name from
                    // getting a background color.
                    tvName.setMovementMethod(LinkMovementMethod.getInstance());
                    tvName.setHighlightColor(AppContextHolder.getColor(android.R.color.transparent));
                    tvName.setText(styledText, BufferType.SPANNABLE);
                }
            }

            // The count line shows only from 100 videos up, e.g. 99 hides it and 100 shows it in
            // CountFormatter's display form.
            if (music.getVideoCount() >= 100L) {
                this.tvAlbum.setVisibility(View.VISIBLE);
                this.tvAlbum.setText(String.format(AppContextHolder.getString(R.string.music_video_counte), CountFormatter.getDisplayCount(music.getVideoCount())));
            } else {
                this.tvAlbum.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Package-private and not called within this class. It ends the loading look set by
     * expandMusicPanel by hiding the spinner and showing the status icon.
     */
    final void showStatusIcon() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9147, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9147, new Class[0], Void.TYPE);
        } else {
            this.pbProgress.setVisibility(View.GONE);
            this.ivStatus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Package-private and not called within this class. Unlike onPause, it collapses the panel
     * whatever playState is, and it ignores the event object.
     */
    final void onCancelPlay(Object object) {
        if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 9146, new Class[]{Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 9146, new Class[]{Object.class}, Void.TYPE);
        } else {
            this.pausePlayback();
        }
    }

    /**
     * Span that passes a tap on to the wrapped listener; its single onClick serves both
     * ClickableSpan and OnClickListener.
     */
    private class ClickListenerSpan extends ClickableSpan implements OnClickListener {
        private OnClickListener clickListener;

        public ClickListenerSpan(OnClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View view) {
            if (MossProxy.iS(new Object[]{view}, this, changeQuickRedirect, false, 9152, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{view}, this, changeQuickRedirect, false, 9152, new Class[]{View.class}, Void.TYPE);
            } else {
                this.clickListener.onClick(view);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (MossProxy.iS(new Object[]{ds}, this, changeQuickRedirect, false, 9153, new Class[]{TextPaint.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{ds}, this, changeQuickRedirect, false, 9153, new Class[]{TextPaint.class}, Void.TYPE);
            } else {
                // super is not called, so ClickableSpan's default link color and underline are not
                // applied; the ForegroundColorSpan set in bindMusic supplies the color.
                ds.setUnderlineText(false);
            }
        }
    }

}
