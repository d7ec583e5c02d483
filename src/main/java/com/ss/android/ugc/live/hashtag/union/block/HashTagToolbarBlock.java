/*
 * Drives the top bar of a hashtag or music page: it shows the title, fades and shrinks the bar as
 * the page scrolls, and wires the share button to a share dialog. onViewCreated binds the views
 * and subscribes to the block data for Challenge, Music and MediaItem. A Challenge sets the title,
 * a Music sets the title and starts scroll tracking, and a MediaItem together with the Challenge
 * enables hashtag sharing. Dialogs are built with small action objects (HashTagShareAction,
 * CopyLinkAction, ShareResultCallback and the inner callbacks) that call back into this block to
 * copy links and log share events. Scroll positions arrive through ScrollYConsumer and end in
 * updateToolbarByScroll, which reads the two pixel offsets set in onViewCreated.
 */
package com.ss.android.ugc.live.hashtag.union.block;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bytedance.common.utility.android.ClipboardCompat;
import com.bytedance.ies.uikit.toast.ToastUtils;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.api.AppConfig2;
import com.ss.android.ugc.core.depend.share.ShareService;
import com.ss.android.ugc.core.depend.user.IUserCenter;
import com.ss.android.ugc.core.di.DependencyHolder;
import com.ss.android.ugc.core.lightblock.CoordinatorBlockGroup;
import com.ss.android.ugc.core.lightblock.InjectableBlock;
import com.ss.android.ugc.core.model.challenge.Challenge;
import com.ss.android.ugc.core.model.media.MediaItem;
import com.ss.android.ugc.core.model.music.Music;
import com.ss.android.ugc.core.model.share.IShareAble;
import com.ss.android.ugc.core.model.share.ShareActionItem;
import com.ss.android.ugc.core.model.share.ShareDialogAction;
import com.ss.android.ugc.core.rxutils.ValueAction;
import com.ss.android.ugc.core.utils.AppContextHolder;
import com.ss.android.ugc.core.utils.V3Utils;
import com.ss.android.ugc.live.share.content.HashTagShareable;
import com.ss.android.ugc.live.share.content.MusicShareable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HashTagToolbarBlock extends InjectableBlock {
    public static IMoss changeQuickRedirect;
    /**
     * Builds wrapped share URLs and the share item list; it is dereferenced without a check, so it
     * must be set before any dialog or copy action runs.
     */
    ShareService shareHelper;
    @BindView(R.id.share) View shareView;
    /**
     * Height of the collapsed title bar in pixels; updateToolbarByScroll adds the remaining scroll
     * distance on top of it.
     */
    @BindDimen(R.dimen.title_bar_height) int min;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.title_bar) View titleBar;
    /**
     * Subscription to the coordinator's scroll events; it is non-null once observeScrollY has run,
     * which keeps that method from subscribing a second time.
     */
    private Disposable scrollSubscription;
    /**
     * Passed to the share service whenever a share URL is wrapped.
     */
    IUserCenter userCenter;
    /**
     * Scroll distance in pixels (160dp) at which the title starts to appear; below it the title is
     * hidden.
     */
    private int titleShowOffset;
    /**
     * Scroll distance in pixels (200dp) at which the bar reaches full opacity at its collapsed
     * height and the title is fully shown.
     */
    private int titleFullOffset;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        if (MossProxy.iS(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9164, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class)) {
            return (View) MossProxy.aD(new Object[]{inflater, container}, this, changeQuickRedirect, false, 9164, new Class[]{LayoutInflater.class, ViewGroup.class}, View.class);
        }
        // attachToRoot is false, so the container only supplies layout params and the caller adds
        // the returned view.
        return inflater.inflate(R.layout.hashtag_toolbar, container, false);
    }

    public void onViewCreated() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9165, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9165, new Class[0], Void.TYPE);
            return;
        }
        // Views must be bound before the subscriptions below, since their handlers write to title
        // and shareView.
        ButterKnife.bind(this, this.mView);
        // Both offsets are converted to pixels so they share units with the scroll values they are
        // compared against. They must be set before the first updateToolbarByScroll, which divides
        // by titleFullOffset.
        this.titleFullOffset = AppContextHolder.dp2Px(200.0F);
        this.titleShowOffset = AppContextHolder.dp2Px(160.0F);
        this.getObservableNotNull(Challenge.class).subscribe(new Consumer<Challenge>() {
            public static IMoss changeQuickRedirect;

            public void accept(Challenge challenge) {
                if (MossProxy.iS(new Object[]{challenge}, this, changeQuickRedirect, false, 9188, new Class[]{Challenge.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{challenge}, this, changeQuickRedirect, false, 9188, new Class[]{Challenge.class}, Void.TYPE);
                    return;
                }
                HashTagToolbarBlock.this.bindTitle(challenge);
                // The cached MediaItem is checked again here because bindMediaShare needs both
                // values. Whichever of Challenge and MediaItem arrives second is the one that
                // turns on the share button.
                HashTagToolbarBlock.this.bindMediaShare(HashTagToolbarBlock.this.<MediaItem>getData(MediaItem.class));
            }
        });
        this.getObservableNotNull(Music.class).subscribe(new Consumer<Music>() {
            public static IMoss changeQuickRedirect;

            public void accept(Music music) {
                if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 9184, new Class[]{Music.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 9184, new Class[]{Music.class}, Void.TYPE);
                    return;
                }
                HashTagToolbarBlock.this.bindMusic(music);
            }
        });
        this.getObservableNotNull(MediaItem.class).subscribe(new Consumer<MediaItem>() {
            public static IMoss changeQuickRedirect;

            public void accept(MediaItem mediaItem) {
                if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 9186, new Class[]{MediaItem.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 9186, new Class[]{MediaItem.class}, Void.TYPE);
                    return;
                }
                HashTagToolbarBlock.this.bindMediaShare(mediaItem);
            }
        }, new Consumer<Throwable>() {
            public static IMoss changeQuickRedirect;

            public void accept(Throwable throwable) {
                if (MossProxy.iS(new Object[]{throwable}, this, changeQuickRedirect, false, 9187, new Class[]{Throwable.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{throwable}, this, changeQuickRedirect, false, 9187, new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                // Errors on the MediaItem stream go to ignoreError, which discards them, so
                // nothing is reported for them.
                HashTagToolbarBlock.ignoreError(throwable);
            }
        });
    }

    @OnClick({R.id.back}) public void onBack() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9170, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9170, new Class[0], Void.TYPE);
            return;
        }
        // Closes the hosting page; the view binding calls this from its debounced back listener.
        this.finish();
    }

    final void bindTitle(Challenge challenge) {
        if (MossProxy.iS(new Object[]{challenge}, this, changeQuickRedirect, false, 9183, new Class[]{Challenge.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge}, this, changeQuickRedirect, false, 9183, new Class[]{Challenge.class}, Void.TYPE);
        } else {
            // Only the text changes here; visibility, alpha and offset are driven by
            // updateToolbarByScroll, which starts only once a Music has been bound.
            this.title.setText(challenge.getTitle());
        }
    }

    final void bindMusic(Music music) {
        if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 9181, new Class[]{Music.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 9181, new Class[]{Music.class}, Void.TYPE);
        } else {
            // The template form is used only when the original author id is above zero and the
            // template is non-empty and contains %s. replace swaps every %s for @ plus the author
            // name, so "Original sound by %s" with author "creator" gives "Original sound by
            // @creator". Otherwise the plain music name is shown.
            if (music.getOroginalUserId() > 0L && !TextUtils.isEmpty(music.getOriginalTitelTpl()) && music.getOriginalTitelTpl().contains("%s")) {
                this.title.setText(music.getOriginalTitelTpl().replace("%s", "@" + music.getAuthorName()));
            } else {
                this.title.setText(music.getMusicName());
            }

            // Removes any left, top, right or bottom drawable from the title view, so the music
            // title shows as text only.
            this.title.setCompoundDrawables(null, null, null, null);
            // Scroll tracking starts only on the music path; later Music emissions reach
            // observeScrollY again, but it subscribes only once.
            this.observeScrollY();
            // The button is shown only when the music has a share URL and AppConfig2.IS_I18N is
            // false; otherwise its visibility is left unchanged. Each call replaces the click
            // listener, so the dialog uses the latest Music.
            if (!TextUtils.isEmpty(music.getShareUrl()) && !AppConfig2.IS_I18N) {
                this.shareView.setVisibility(View.VISIBLE);
                this.shareView.setOnClickListener(new View.OnClickListener() {
                    public static IMoss changeQuickRedirect;

                    public void onClick(View v) {
                        if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9200, new Class[]{View.class}, Void.TYPE)) {
                            MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9200, new Class[]{View.class}, Void.TYPE);
                        } else {
                            HashTagToolbarBlock.this.onShareMusicClick(music, v);
                        }

                    }
                });
            }

        }
    }

    final void onShareMusicClick(Music music, View view) {
        if (MossProxy.iS(new Object[]{music, view}, this, changeQuickRedirect, false, 9182, new Class[]{Music.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music, view}, this, changeQuickRedirect, false, 9182, new Class[]{Music.class, View.class}, Void.TYPE);
        } else {
            // Music shares go straight to the dialog; unlike the hashtag path, there is no network
            // check first.
            this.showMusicShareDialog(music);
        }
    }

    /**
     * Discards the error; nothing is logged or shown.
     */
    static final void ignoreError(Throwable t) {
    }

    final void bindMediaShare(MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{mediaItem}, this, changeQuickRedirect, false, 9179, new Class[]{MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem}, this, changeQuickRedirect, false, 9179, new Class[]{MediaItem.class}, Void.TYPE);
        } else if (mediaItem != null && this.<Challenge>getData(Challenge.class) != null) {
            this.shareView.setVisibility(View.VISIBLE);
            // The listener captures this MediaItem, so a later emission replaces it with one bound
            // to the newer item.
            this.shareView.setOnClickListener(new HashTagToolbarBlock.ToolbarClickListener(mediaItem));
        }
    }

    final void onShareMediaClick(MediaItem mediaItem, View view) {
        if (MossProxy.iS(new Object[]{mediaItem, view}, this, changeQuickRedirect, false, 9180, new Class[]{MediaItem.class, View.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{mediaItem, view}, this, changeQuickRedirect, false, 9180, new Class[]{MediaItem.class, View.class}, Void.TYPE);
        } else {
            // The Challenge is read from block data at click time, not at bind time, so the dialog
            // uses the latest challenge.
            this.showHashTagShareDialog(this.<Challenge>getData(Challenge.class), mediaItem);
        }
    }

    final void onScrollYChanged(Integer scrollY) {
        if (MossProxy.iS(new Object[]{scrollY}, this, changeQuickRedirect, false, 9176, new Class[]{Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{scrollY}, this, changeQuickRedirect, false, 9176, new Class[]{Integer.class}, Void.TYPE);
        } else {
            // Negative values are clamped to 0 so the fraction in updateToolbarByScroll never
            // drops below zero.
            this.updateToolbarByScroll(scrollY >= 0 ? scrollY : 0);
        }
    }

    final void onHashTagShare(Challenge challenge, ShareActionItem share) {
        if (MossProxy.iS(new Object[]{challenge, share}, this, changeQuickRedirect, false, 9178, new Class[]{Challenge.class, ShareActionItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge, share}, this, changeQuickRedirect, false, 9178, new Class[]{Challenge.class, ShareActionItem.class}, Void.TYPE);
        } else {
            // Only a non-null item whose canShare returns true is logged; any other report is
            // ignored.
            if (share != null && share.canShare()) {
                this.trackHashTagShare(challenge, share);
            }

        }
    }

    final void onMusicShareResult(Music music, ShareActionItem share) {
        if (MossProxy.iS(new Object[]{music, share}, this, changeQuickRedirect, false, 9175, new Class[]{Music.class, ShareActionItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music, share}, this, changeQuickRedirect, false, 9175, new Class[]{Music.class, ShareActionItem.class}, Void.TYPE);
        } else {
            // Mirrors onHashTagShare for music: logging happens only for a non-null item whose
            // canShare is true.
            if (share != null && share.canShare()) {
                this.trackMusicShare(music, share);
            }

        }
    }

    final void copyMusicLink(Music music) {
        if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 9174, new Class[]{Music.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 9174, new Class[]{Music.class}, Void.TYPE);
        } else {
            Activity activity = this.getActivity();
            // The share service wraps the URL with the "copy_link" channel and the I18N platform
            // value before it is placed in the text.
            String shareUrl = this.shareHelper.getWrapShareUrl(activity, this.userCenter, new MusicShareable(music), "copy_link", IShareAble.SharePlatform.I18N);
            // The clip's label is the music share title. The clip text fills share_music_union
            // with the music name and the wrapped URL.
            ClipboardCompat.setText(activity, music.getShareTitle(), activity.getString(R.string.share_music_union, music.getMusicName(), shareUrl));
            ToastUtils.displayToast(activity, R.string.already_copy_to_clipboard);
            // Logged with the COPY_LINK item as the platform, through the same trackMusicShare
            // event that dialog choices use.
            this.trackMusicShare(music, ShareDialogAction.COPY_LINK);
        }
    }

    private void observeScrollY() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 9168, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 9168, new Class[0], Void.TYPE);
        } else {
            // The null check makes repeated calls harmless: bindMusic can run for each Music
            // emission, but only the first call subscribes.
            if (this.scrollSubscription == null) {
                this.scrollSubscription = CoordinatorBlockGroup.EVENT_SCROLL_Y.getObservableNotNull(this).subscribe(new ScrollYConsumer(this));
                // Applies the scroll-zero state at once, so the bar starts transparent and
                // expanded with the title hidden, without waiting for the first scroll event.
                this.updateToolbarByScroll(0);
            }

        }
    }

    // Fades in the title bar and the title as the content scrolls up.
    private void updateToolbarByScroll(int scrollY) {
        if (MossProxy.iS(new Object[]{scrollY}, this, changeQuickRedirect, false, 9169, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{scrollY}, this, changeQuickRedirect, false, 9169, new Class[]{Integer.TYPE}, Void.TYPE);
        } else {
            // fraction is the scroll progress toward titleFullOffset. With titleFullOffset at 400
            // px (a 2x density), scrollY 100 gives 0.25.
            float fraction = 1.0F * (float)scrollY / (float)this.titleFullOffset;
            if (fraction >= 1.0F) {
                this.titleBar.setAlpha(1.0F);
                // Past the full offset the bar stays opaque at its collapsed height, so its alpha
                // never goes above 1.
                this.titleBar.getLayoutParams().height = this.min;
                this.titleBar.requestLayout();
            } else {
                this.titleBar.setAlpha(fraction);
                // The height shrinks linearly from min + titleFullOffset at scroll 0 to min at
                // titleFullOffset. With 400 px and fraction 0.25 it is min + 300.
                this.titleBar.getLayoutParams().height = (int)((float)this.min + (float)this.titleFullOffset - (float)this.titleFullOffset * fraction);
                this.titleBar.requestLayout();
            }

            // The title has three bands: hidden below titleShowOffset, animating between the two
            // offsets, and fully shown at or beyond titleFullOffset.
            if (scrollY < this.titleShowOffset) {
                this.title.setVisibility(View.GONE);
            } else if (scrollY < this.titleFullOffset) {
                this.title.setVisibility(View.VISIBLE);
                // In the middle band the title slides up from 16dp below its place and fades in.
                // With offsets of 320 and 400 px and scrollY 360, it sits halfway, 8dp down, with
                // alpha 0.5.
                this.title.setTranslationY(AppContextHolder.dp2Px(16.0F) * 1.0F * (float)(this.titleFullOffset - scrollY) / (float)(this.titleFullOffset - this.titleShowOffset));
                this.title.setAlpha(1.0F * (float)(scrollY - this.titleShowOffset) / (float)(this.titleFullOffset - this.titleShowOffset));
            } else {
                this.title.setVisibility(View.VISIBLE);
                this.title.setTranslationY(0.0F);
                this.title.setAlpha(1.0F);
            }

        }
    }

    private void showHashTagShareDialog(Challenge challenge, MediaItem mediaItem) {
        if (MossProxy.iS(new Object[]{challenge, mediaItem}, this, changeQuickRedirect, false, 9166, new Class[]{Challenge.class, MediaItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge, mediaItem}, this, changeQuickRedirect, false, 9166, new Class[]{Challenge.class, MediaItem.class}, Void.TYPE);
        } else {
            // Without a network only a toast is shown. With a network but a null challenge or
            // media item, nothing happens at all.
            if (!NetworkUtils.isNetworkAvailable(this.getActivity())) {
                ToastUtils.displayToast(this.getActivity(), R.string.network_unavailable);
            } else if (challenge != null && mediaItem != null) {
                // The app name is looked up once and shared by the shareable and the copy-link
                // action, so both carry the same text.
                String appName = getAppName(this.getActivity());
                // The dialog's event listener logs the chosen platform for this challenge. Its
                // COPY_LINK action runs HashTagShareAction, which calls copyHashTagLink.
                DependencyHolder.combinationGraph().provideIShareDialogHelper().build(this.getActivity(), new HashTagShareable(challenge, mediaItem, appName)).setTitle(AppContextHolder.getString(R.string.share_to)).setShareItemList(this.shareHelper.getShareListInHashTag()).setShareDialogEventListener(new HashTagToolbarBlock.HashTagToolbarShareCallback(challenge)).addAction(ShareDialogAction.COPY_LINK, new HashTagShareAction(this, challenge, mediaItem, appName)).show();
                // Logs that the share dialog was shown, with the challenge id and title under the
                // top_tab module.
                V3Utils.newEvent(V3Utils.TYPE.SHOW, V3Utils.BELONG.FUNCTION, "hashtag_aggregation").putModule("top_tab").put("hashtag_id", challenge.getId()).put("hashtag_content", challenge.getTitle()).submit("share_show");
            }

        }
    }

    public static String getAppName(Context context) {
        // Starts as a non-null String, so a failed package lookup still returns a String.
        String name = "";
        if (MossProxy.iS(new Object[]{context}, (Object)null, changeQuickRedirect, true, 9173, new Class[]{Context.class}, String.class)) {
            return (String)MossProxy.aD(new Object[]{context}, (Object)null, changeQuickRedirect, true, 9173, new Class[]{Context.class}, String.class);
        } else {
            try {
                PackageManager packageManager = context.getPackageManager();
                // Reads this app's own package entry to get the label resource id of its
                // application.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                int labelRes = packageInfo.applicationInfo.labelRes;
                name = context.getResources().getString(labelRes);
            } catch (PackageManager.NameNotFoundException e) {
                // Falls back to an empty name.
            }

            return name;
        }
    }

    final void copyHashTagLink(Challenge challenge, MediaItem mediaItem, String appName) {
        if (MossProxy.iS(new Object[]{challenge, mediaItem, appName}, this, changeQuickRedirect, false, 9177, new Class[]{Challenge.class, MediaItem.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge, mediaItem, appName}, this, changeQuickRedirect, false, 9177, new Class[]{Challenge.class, MediaItem.class, String.class}, Void.TYPE);
        } else {
            Activity activity = this.getActivity();
            // Wraps the hashtag share URL through the share service, as copyMusicLink does for
            // music.
            String shareUrl = this.shareHelper.getWrapShareUrl(activity, this.userCenter, new HashTagShareable(challenge, mediaItem, appName), "cppy_link", IShareAble.SharePlatform.I18N);
            // The clip label is the challenge title. The text fills hashtag_share_copy_url with
            // the app name, the challenge title and the wrapped URL.
            ClipboardCompat.setText(activity, challenge.getTitle(), AppContextHolder.getString(R.string.hashtag_share_copy_url, appName, challenge.getTitle(), shareUrl));
            // Unlike copyMusicLink, no share event is logged here.
            ToastUtils.displayToast(activity, R.string.already_copy_to_clipboard);
        }
    }

    private void showMusicShareDialog(Music music) {
        if (MossProxy.iS(new Object[]{music}, this, changeQuickRedirect, false, 9171, new Class[]{Music.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music}, this, changeQuickRedirect, false, 9171, new Class[]{Music.class}, Void.TYPE);
        } else {
            // A null Music skips the dialog. ShareResultCallback logs the chosen platform, and
            // CopyLinkAction handles the copy-link entry.
            if (music != null) {
                DependencyHolder.combinationGraph().provideIShareDialogHelper().build(this.getActivity(), new MusicShareable(music)).setTitle(AppContextHolder.getString(R.string.share_to)).setShareItemList(this.shareHelper.getShareListInHashTag()).setShareDialogEventListener(new ShareResultCallback(this, music)).addAction(ShareDialogAction.COPY_LINK, new CopyLinkAction(this, music)).show();
            }

        }
    }

    private void trackMusicShare(Music music, ShareActionItem share) {
        if (MossProxy.iS(new Object[]{music, share}, this, changeQuickRedirect, false, 9172, new Class[]{Music.class, ShareActionItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{music, share}, this, changeQuickRedirect, false, 9172, new Class[]{Music.class, ShareActionItem.class}, Void.TYPE);
        } else {
            // The page comes from the block's "event_page" string, and the event name is that
            // string followed by _share. A null Music logs an empty name, but share must be
            // non-null because its dot name is read.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.VIDEO, this.getString("event_page")).putModule("top_tab").put("music", music == null ? "" : music.getMusicName()).put("platform", share.getDotName()).submit(this.getString("event_page") + "_share");
        }
    }

    private void trackHashTagShare(Challenge challenge, ShareActionItem share) {
        if (MossProxy.iS(new Object[]{challenge, share}, this, changeQuickRedirect, false, 9167, new Class[]{Challenge.class, ShareActionItem.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{challenge, share}, this, changeQuickRedirect, false, 9167, new Class[]{Challenge.class, ShareActionItem.class}, Void.TYPE);
        } else {
            // challenge and share are both dereferenced here, so callers must pass non-null
            // values.
            V3Utils.newEvent(V3Utils.TYPE.CLICK, V3Utils.BELONG.FUNCTION, "hashtag_aggregation").putModule("share").put("hashtag_id", challenge.getId()).put("hashtag_content", challenge.getTitle()).put("platform", share.getDotName()).submit("hashtag_share");
        }
    }

    /**
     * Dialog listener for hashtag shares. It keeps the challenge the dialog was built for, casts
     * each reported item to ShareActionItem and passes it to onHashTagShare.
     */
    private class HashTagToolbarShareCallback implements ValueAction {
        private final Challenge challenge;

        HashTagToolbarShareCallback(Challenge challenge) {
            this.challenge = challenge;
        }

        @Override
        public void call(Object item) {
            HashTagToolbarBlock.this.onHashTagShare(challenge, (ShareActionItem) item);
        }
    }

    /**
     * Share button listener for the hashtag path. It holds the MediaItem from the bindMediaShare
     * call that created it and opens the hashtag dialog with that item on click.
     */
    private class ToolbarClickListener implements View.OnClickListener {
        public static IMoss changeQuickRedirect;
        private MediaItem mediaItem;

        public ToolbarClickListener(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 9189, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 9189, new Class[]{View.class}, Void.TYPE);
                return;
            }
            HashTagToolbarBlock.this.onShareMediaClick(mediaItem, v);
        }
    }
}
