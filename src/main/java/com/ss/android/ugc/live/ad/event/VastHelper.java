/*
 * Turns VAST XML into VastAd objects and copies the first creative into an SSAd's text, author,
 * web link, tracking lists and video fields. parse runs parseVast over a pull parser.
 * followWrapperChain repeatedly fetches and parses a wrapper's target URL. attachVastInfo and
 * mergeWrapper then carry the wrapper's error, impression and tracking URLs into the fetched ad,
 * which replaces the ad's VAST info. Once that info is no longer a wrapper, fillVastInfo writes it
 * into the SSAd. Every method first asks MossProxy.iS whether the call is taken over; if so, the
 * result of MossProxy.aD is returned instead and the body is skipped.
 */
package com.ss.android.ugc.live.ad.event;

import android.text.TextUtils;

import com.bytedance.common.utility.Lists;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.core.model.ImageModel;
import com.ss.android.ugc.core.model.ad.AuthorInfo;
import com.ss.android.ugc.core.model.ad.SSAd;
import com.ss.android.ugc.core.model.ad.VastAd;
import com.ss.android.ugc.core.model.ad.VastAd.VastCreative;
import com.ss.android.ugc.core.model.ad.VastAd.VastIcon;
import com.ss.android.ugc.core.model.ad.VastAd.VastMedia;
import com.ss.android.ugc.core.model.ad.VastAd.VastProcess;
import com.ss.android.ugc.core.model.ad.VastAd.ViewImpression;
import com.ss.android.ugc.core.model.ad.VideoPlayInfo;
import com.ss.android.ugc.core.model.media.VideoModel;
import com.ss.android.ugc.core.utils.TimeFormatHelper;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class VastHelper {
    /**
     * Passed as the IMoss argument to every MossProxy.iS and MossProxy.aD call in this class.
     */
    public static IMoss changeQuickRedirect;
    /**
     * Compared by exact, case-sensitive string match in fillVastInfo, so a type such as
     * "video/MP4" or one with parameters appended is not played.
     */
    private static final List<String> supportedMediaTypes = Arrays.asList("video/mp4");

    /**
     * Builds an ImageModel from a parsed VAST icon; returns null for a null icon or one with no
     * URLs, so callers can pass the result straight to setImageModel.
     */
    public static ImageModel fromVastIcon(VastIcon icon) {
        ImageModel image = null;
        if (MossProxy.iS(new Object[]{icon}, null, changeQuickRedirect, true, 3792, new Class[]{VastIcon.class}, ImageModel.class)) {
            return (ImageModel) MossProxy.aD(new Object[]{icon}, null, changeQuickRedirect, true, 3792, new Class[]{VastIcon.class}, ImageModel.class);
        } else if (icon == null || icon.getUrls() == null || icon.getUrls().size() <= 0) {
            return null;
        } else {
            // The URL list is copied into a new ArrayList, so later changes to the icon's list do
            // not reach the image.
            image = new ImageModel();
            image.setUrls(new ArrayList(icon.getUrls()));
            image.setWidth(icon.getWidth());
            image.setHeight(icon.getHeight());
            // The first URL becomes the uri; for URLs ["a.png", "b.png"] the uri is "a.png" and
            // both stay in the URL list.
            image.setUri(icon.getUrls().get(0));
            return image;
        }
    }

    /**
     * Schedules a VastIconConsumer for this ad on a new thread and returns at once;
     * NoOpConsumer.INSTANCE receives any error, so the caller never sees a failure.
     */
    public static void fromWrapper(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, null, changeQuickRedirect, true, 3788, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, null, changeQuickRedirect, true, 3788, new Class[]{SSAd.class}, Void.TYPE);
        } else {
            Observable.just(Integer.valueOf(1)).subscribeOn(Schedulers.newThread()).subscribe(new VastIconConsumer(ad), NoOpConsumer.INSTANCE);
        }
    }

    /**
     * Returns the first creative of the ad's VAST info, or null when the ad, its VAST info or the
     * creative list is null or empty.
     */
    public static VastCreative getVastCreative(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, null, changeQuickRedirect, true, 3794, new Class[]{SSAd.class}, VastCreative.class)) {
            return (VastCreative) MossProxy.aD(new Object[]{ad}, null, changeQuickRedirect, true, 3794, new Class[]{SSAd.class}, VastCreative.class);
        }
        VastCreative creative = null;
        if (ad != null && ad.getVastInfo() != null) {
            List<VastCreative> list = (List) ad.getVastInfo().getCreatives();
            if (list != null && list.size() > 0) {
                creative = ad.getVastInfo().getCreatives().get(0);
            }
        }
        return creative;
    }

    /**
     * Returns null for an empty or null string and also when parser creation or parsing throws,
     * because the exception is caught here; a partly built VastAd is never returned.
     */
    public static VastAd parse(String stream) {
        if (MossProxy.iS(new Object[]{stream}, null, changeQuickRedirect, true, 3786, new Class[]{String.class}, VastAd.class)) {
            return (VastAd) MossProxy.aD(new Object[]{stream}, null, changeQuickRedirect, true, 3786, new Class[]{String.class}, VastAd.class);
        }
        VastAd vastAd = null;
        if (!TextUtils.isEmpty(stream)) {
            try {
                XmlPullParser pullParser = XmlPullParserFactory.newInstance().newPullParser();
                pullParser.setInput(new StringReader(stream));
                // parseVast starts from the parser's current event, which right after setInput is
                // the start of the document.
                vastAd = parseVast(pullParser);
            } catch (Exception e) {
            }
        }
        return vastAd;
    }

    /**
     * Copies the first creative of a parsed inline ad into the SSAd; wrappers and ads without
     * creatives are left untouched.
     */
    public static void fillVastInfo(SSAd ad) {
        if (MossProxy.iS(new Object[]{ad}, null, changeQuickRedirect, true, 3791, new Class[]{SSAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad}, null, changeQuickRedirect, true, 3791, new Class[]{SSAd.class}, Void.TYPE);
        } else if (ad != null && ad.getVast() != null && !ad.getVastInfo().isWrapper() && ad.getVastInfo().getCreatives() != null && ad.getVastInfo().getCreatives().size() > 0) {
            VastAd vastAd = ad.getVastInfo();
            VastCreative creative = ad.getVastInfo().getCreatives().get(0);
            if (creative != null) {
                VideoModel videoModel;
                // The VAST title serves as both the author nickname and the web page title, and
                // the description becomes the ad text.
                ad.setText(vastAd.getDescription());
                if (ad.getAdAuthor() == null) {
                    ad.setAdAuthor(new AuthorInfo());
                }
                ad.getAdAuthor().setNickName(vastAd.getTitle());
                ad.getAdAuthor().setImageModel(fromVastIcon(creative.getAuthorAvatar()));
                ad.resetAuthor();
                ad.setWebUrl(creative.getWebUrl());
                ad.setWebTitle(vastAd.getTitle());
                // Click tracking URLs are appended to any list the ad already has rather than
                // replacing it.
                if (creative.getClickTrackingList() != null) {
                    if (ad.getClickTrackUrlList() == null) {
                        ad.setClickTrackUrlList(new ArrayList());
                    }
                    ad.getClickTrackUrlList().addAll(creative.getClickTrackingList());
                }
                // Only the "creativeView" event of the tracking map is copied into the ad's track
                // list; other events stay on the creative.
                if (creative.getTrackingUrlCollection() != null) {
                    if (ad.getTrackUrlList() == null) {
                        ad.setTrackUrlList(new ArrayList());
                    }
                    // A map without a "creativeView" key yields null here, which leaves the track
                    // list as it was.
                    List<String> creativeViewList = (List) creative.getTrackingUrlCollection().get("creativeView");
                    if (creativeViewList != null) {
                        ad.getTrackUrlList().addAll(creativeViewList);
                    }
                }
                if (creative.getMedias() != null && creative.getMedias().size() > 0) {
                    // Video fields are only touched when the creative has at least one media
                    // entry; otherwise any existing video info stays as it is.
                    VideoPlayInfo videoInfo = ad.getVideoInfo();
                    if (videoInfo == null) {
                        videoInfo = new VideoPlayInfo();
                        // A new VideoPlayInfo takes the ad id as its group id; an existing one
                        // keeps its group id.
                        videoInfo.setVideoGroupId(ad.getId());
                    }
                    if (videoInfo.getUrlList() == null) {
                        videoInfo.setUrlList(new ArrayList());
                    }
                    // Existing URLs are cleared so the lists hold only this creative's playable
                    // media, in the order the MediaFile elements appeared.
                    videoInfo.getUrlList().clear();
                    videoModel = ad.getVideoModel();
                    if (videoModel == null) {
                        videoModel = new VideoModel();
                        videoModel.setUrlList(new ArrayList());
                        videoModel.setAllowCache(true);
                        // This starting uri of the ad id is replaced below by the chosen video id.
                        videoModel.setUri(String.valueOf(ad.getId()));
                    }
                    videoModel.getUrlList().clear();
                    // Only media of a supported type are played
                    for (VastMedia media : creative.getMedias()) {
                        // Entries that are null, have an empty URL or have a type outside
                        // supportedMediaTypes are skipped. The remaining URLs go into both lists
                        // in the same order, so their first elements match.
                        if (!(media == null || TextUtils.isEmpty(media.getUrl()) || !supportedMediaTypes.contains(media.getType()))) {
                            videoInfo.getUrlList().add(media.getUrl());
                            videoModel.getUrlList().add(media.getUrl());
                        }
                    }
                    // The VAST Ad id is preferred. Without it, the first playable url becomes the
                    // id, for example "a.mp4" when the urls are ["a.mp4", "b.mp4"], and without a
                    // playable url the ad's own id.
                    String videoId = !TextUtils.isEmpty(vastAd.getId()) ? vastAd.getId() : (videoModel.getUrlList().isEmpty() ? String.valueOf(ad.getId()) : videoModel.getUrlList().get(0));
                    videoInfo.setVideoId(videoId);
                    videoModel.setUri(videoId);
                    // The duration comes from the creative's parsed Duration element, which stays
                    // at the creative's default when that element was absent.
                    videoInfo.setVideoDuration(creative.getDuration());
                    videoModel.setDuration(creative.getDuration());
                    ad.setVideoInfo(videoInfo);
                    ad.setVideoModel(videoModel);
                }
            }
        }
    }

    /**
     * Walks every parser event up to the end of the document, filling one VastAd. The current icon
     * and creative are held in locals between their start and end tags. A non-numeric width,
     * height or bitrate makes Integer.parseInt throw out of this method, so parse returns null for
     * the whole document.
     */
    private static VastAd parseVast(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (MossProxy.iS(new Object[]{parser}, null, changeQuickRedirect, true, 3787, new Class[]{XmlPullParser.class}, VastAd.class)) {
            return (VastAd) MossProxy.aD(new Object[]{parser}, null, changeQuickRedirect, true, 3787, new Class[]{XmlPullParser.class}, VastAd.class);
        }
        VastAd vast = new VastAd();
        int eventType = parser.getEventType();
        // The icon and creative under construction; child elements only update them while they are
        // non-null, so children outside an Icon or Creative are ignored.
        VastIcon icon = null;
        VastCreative creative = null;
        // 1: end of document, 2: start tag, 3: end tag
        while (eventType != 1) {
            switch (eventType) {
                case 2:
                    switch (parser.getName()) {
                        case "VAST":
                            try {
                                // A missing or non-numeric version makes parseDouble throw; the
                                // catch leaves the version unset without stopping the parse.
                                vast.setVersion(Double.parseDouble(getAttributeValue(parser, "version")));
                                break;
                            } catch (Exception e) {
                                break;
                            }
                        case "Wrapper":
                            vast.setWrapper(true);
                            break;
                        case "VASTAdTagURI": {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag, so the parser.next() at the bottom of the loop moves past that
                            // end tag.
                            String wrapperTargetUrl = parser.nextText();
                            if (!TextUtils.isEmpty(wrapperTargetUrl)) {
                                vast.setWrapperTargetUrl(wrapperTargetUrl.trim());
                            }
                            break;
                        }
                        case "Ad":
                            vast.setId(getAttributeValue(parser, "id"));
                            break;
                        // Accepted as a known tag but records nothing.
                        case "InLIne":
                            break;
                        case "Advertiser":
                            vast.setAdvertiser(parser.nextText());
                            break;
                        case "AdSystem":
                            vast.setAdSystem(parser.nextText());
                            break;
                        case "AdTitle": {
                            String title = parser.nextText();
                            if (!TextUtils.isEmpty(title)) {
                                vast.setTitle(title.trim());
                            }
                            break;
                        }
                        case "Description": {
                            String description = parser.nextText();
                            if (!TextUtils.isEmpty(description)) {
                                vast.setDescription(description.trim());
                            }
                            break;
                        }
                        case "Error": {
                            String errorUrl = parser.nextText();
                            if (!TextUtils.isEmpty(errorUrl)) {
                                if (vast.getError() == null) {
                                    vast.setError(new ArrayList());
                                }
                                vast.getError().add(errorUrl.trim());
                            }
                            break;
                        }
                        case "Impression": {
                            String impressionUrl = parser.nextText();
                            if (!TextUtils.isEmpty(impressionUrl)) {
                                if (vast.getImpressions() == null) {
                                    vast.setImpressions(new ArrayList());
                                }
                                vast.getImpressions().add(impressionUrl.trim());
                            }
                            break;
                        }
                        // Viewable, NotViewable and ViewUndetermined texts are kept only after
                        // this element has created the ViewImpression holder; earlier ones are
                        // dropped.
                        case "ViewableImpression":
                            if (vast.getViewImpression() == null) {
                                vast.setViewImpression(new ViewImpression());
                            }
                            break;
                        case "Viewable": {
                            String viewable = parser.nextText();
                            if (!TextUtils.isEmpty(viewable.trim()) && vast.getViewImpression() != null) {
                                if (vast.getViewImpression().getViewable() == null) {
                                    vast.getViewImpression().setViewable(new ArrayList());
                                }
                                vast.getViewImpression().getViewable().add(viewable.trim());
                            }
                            break;
                        }
                        case "NotViewable": {
                            String notViewable = parser.nextText();
                            if (!TextUtils.isEmpty(notViewable.trim()) && vast.getViewImpression() != null) {
                                if (vast.getViewImpression().getNotViewable() == null) {
                                    vast.getViewImpression().setNotViewable(new ArrayList());
                                }
                                vast.getViewImpression().getNotViewable().add(notViewable.trim());
                            }
                            break;
                        }
                        case "ViewUndetermined": {
                            String viewUndetermined = parser.nextText();
                            if (!TextUtils.isEmpty(viewUndetermined.trim()) && vast.getViewImpression() != null) {
                                if (vast.getViewImpression().getViewUndeteermined() == null) {
                                    vast.getViewImpression().setViewUndeteermined(new ArrayList());
                                }
                                vast.getViewImpression().getViewUndeteermined().add(viewUndetermined.trim());
                            }
                            break;
                        }
                        // A fresh list is made each time this tag appears, so a creative is only
                        // collected when a Creatives element was opened before its Creative end
                        // tag.
                        case "Creatives":
                            vast.setCreatives(new ArrayList());
                            break;
                        // Starts a new creative; a creative not yet collected is replaced and
                        // lost.
                        case "Creative":
                            creative = new VastCreative();
                            break;
                        case "Icon":
                            icon = new VastIcon();
                            // Each attribute is read twice, once to check it and once to parse it.
                            if (!TextUtils.isEmpty(getAttributeValue(parser, "width"))) {
                                icon.setWidth(Integer.parseInt(getAttributeValue(parser, "width")));
                            }
                            if (!TextUtils.isEmpty(getAttributeValue(parser, "height"))) {
                                icon.setHeight(Integer.parseInt(getAttributeValue(parser, "height")));
                            }
                            // The "program" attribute becomes the icon type, which decides at the
                            // Icon end tag whether it becomes the author avatar or an AdChoices
                            // entry.
                            icon.setType(getAttributeValue(parser, "program"));
                            break;
                        case "StaticResource": {
                            String iconStaticResource = parser.nextText();
                            // StaticResource URLs are kept only inside an open Icon; any elsewhere
                            // are discarded.
                            if (icon != null && !TextUtils.isEmpty(iconStaticResource)) {
                                if (icon.getUrls() == null) {
                                    icon.setUrls(new ArrayList());
                                }
                                icon.getUrls().add(iconStaticResource.trim());
                            }
                            break;
                        }
                        case "IconClickThrough": {
                            String iconClickThrough = parser.nextText();
                            if (icon != null && !TextUtils.isEmpty(iconClickThrough)) {
                                icon.setClickThroughUrl(iconClickThrough.trim());
                            }
                            break;
                        }
                        case "IconViewTracking": {
                            String iconViewTracking = parser.nextText();
                            if (icon != null && !TextUtils.isEmpty(iconViewTracking)) {
                                if (icon.getViewTrackUrlList() == null) {
                                    icon.setViewTrackUrlList(new ArrayList());
                                }
                                icon.getViewTrackUrlList().add(iconViewTracking.trim());
                            }
                            break;
                        }
                        case "IconClickTracking": {
                            String iconClickTracking = parser.nextText();
                            if (icon != null && !TextUtils.isEmpty(iconClickTracking)) {
                                if (icon.getClickTrackUrlList() == null) {
                                    icon.setClickTrackUrlList(new ArrayList());
                                }
                                icon.getClickTrackUrlList().add(iconClickTracking.trim());
                            }
                            break;
                        }
                        case "Duration": {
                            String duration = parser.nextText();
                            if (creative != null && !TextUtils.isEmpty(duration)) {
                                // The trimmed text is converted by
                                // TimeFormatHelper.formatDuration; an empty Duration leaves the
                                // creative's duration unchanged.
                                creative.setDuration(TimeFormatHelper.formatDuration(duration.trim(), 0L, TimeUnit.SECONDS));
                            }
                            break;
                        }
                        case "ClickThrough": {
                            String clickThrough = parser.nextText();
                            if (creative != null && !TextUtils.isEmpty(clickThrough)) {
                                creative.setWebUrl(clickThrough.trim());
                            }
                            break;
                        }
                        case "ClickTracking": {
                            String clickTracking = parser.nextText();
                            if (creative != null && !TextUtils.isEmpty(clickTracking)) {
                                if (creative.getClickTrackingList() == null) {
                                    creative.setClickTrackingList(new ArrayList());
                                }
                                creative.getClickTrackingList().add(clickTracking.trim());
                            }
                            break;
                        }
                        case "Tracking": {
                            // Attributes are read before nextText, because nextText moves the
                            // parser to the end tag, where the start tag's attributes are no
                            // longer available.
                            String event = getAttributeValue(parser, "event");
                            String offset = getAttributeValue(parser, "offset");
                            String trackingUrl = parser.nextText();
                            if (creative != null && !TextUtils.isEmpty(event) && !TextUtils.isEmpty(trackingUrl)) {
                                // Progress events are kept with their offset, which may be null,
                                // in a separate list, and the break here keeps them out of the
                                // event map.
                                if (TextUtils.equals(event, "progress")) {
                                    if (creative.getProgressTracking() == null) {
                                        creative.setProgressTracking(new ArrayList());
                                    }
                                    VastProcess progress = new VastProcess();
                                    progress.setProgress(offset);
                                    progress.setTrackingUrl(trackingUrl.trim());
                                    creative.getProgressTracking().add(progress);
                                    break;
                                }
                                if (creative.getTrackingUrlCollection() == null) {
                                    creative.setTrackingUrlCollection(new HashMap());
                                }
                                // URLs are grouped by event name; for two Tracking tags with event
                                // "start", the map holds "start" -> [url1, url2] in document
                                // order.
                                if (creative.getTrackingUrlCollection().get(event.trim()) == null) {
                                    creative.getTrackingUrlCollection().put(event.trim(), new ArrayList());
                                }
                                ((List) creative.getTrackingUrlCollection().get(event.trim())).add(trackingUrl.trim());
                            }
                            break;
                        }
                        case "MediaFile":
                            // VPAID media are not supported
                            if (TextUtils.equals(getAttributeValue(parser, "apiFramework"), "VPAID")) {
                                break;
                            }
                            // A media entry is added even when its URL is empty or its type is
                            // unsupported; fillVastInfo filters these out later.
                            if (creative != null) {
                                VastMedia vastMedia = new VastMedia();
                                String bitrate = getAttributeValue(parser, "bitrate");
                                if (!TextUtils.isEmpty(bitrate)) {
                                    vastMedia.setBitrate(Integer.parseInt(bitrate));
                                }
                                String width = getAttributeValue(parser, "width");
                                String height = getAttributeValue(parser, "height");
                                // Width and height are stored only as a pair; if either attribute
                                // is missing, both are left unset.
                                if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                                    vastMedia.setWidth(Integer.parseInt(width));
                                    vastMedia.setHeight(Integer.parseInt(height));
                                }
                                vastMedia.setType(getAttributeValue(parser, "type"));
                                // The text is read only after all attributes, because nextText
                                // moves the parser to the end tag.
                                String mediaUrl = parser.nextText();
                                if (!TextUtils.isEmpty(mediaUrl)) {
                                    vastMedia.setUrl(mediaUrl.trim());
                                }
                                if (creative.getMedias() == null) {
                                    creative.setMedias(new ArrayList());
                                }
                                creative.getMedias().add(vastMedia);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case 3:
                    switch (parser.getName()) {
                        case "Creative":
                            // The creative is cleared only when it was collected; without a
                            // Creatives list it stays current and later child tags keep filling
                            // it.
                            if (vast.getCreatives() != null && creative != null) {
                                vast.getCreatives().add(creative);
                                creative = null;
                            }
                            break;
                        case "Icon":
                            if (icon != null && creative != null) {
                                // An icon whose type is neither "icon" nor "AdChoices" is dropped.
                                // A later "icon" icon replaces an earlier author avatar, while
                                // AdChoices icons accumulate.
                                if (TextUtils.equals(icon.getType(), "icon")) {
                                    creative.setAuthorAvatar(icon);
                                } else if (TextUtils.equals(icon.getType(), "AdChoices")) {
                                    if (creative.getAdChoices() == null) {
                                        creative.setAdChoices(new ArrayList());
                                    }
                                    creative.getAdChoices().add(icon);
                                }
                                // The icon is reset only when a creative was open; otherwise it
                                // stays current until the next Icon start tag replaces it.
                                icon = null;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
            // next advances one event at a time; the loop ends only on the end-document event, and
            // a malformed document throws instead.
            eventType = parser.next();
        }
        return vast;
    }

    /**
     * Reads an attribute with no namespace; returns it trimmed, or null when the attribute is
     * absent, so callers test it with TextUtils.isEmpty.
     */
    private static String getAttributeValue(XmlPullParser parser, String name) {
        if (MossProxy.iS(new Object[]{parser, name}, null, changeQuickRedirect, true, 3793, new Class[]{XmlPullParser.class, String.class}, String.class)) {
            return (String) MossProxy.aD(new Object[]{parser, name}, null, changeQuickRedirect, true, 3793, new Class[]{XmlPullParser.class, String.class}, String.class);
        }
        String value = parser.getAttributeValue(null, name);
        if (value != null) {
            return value.trim();
        }
        return null;
    }

    /**
     * Resolves a wrapper ad by fetching and parsing each wrapper's target URL, for at most
     * getVastWrapperCount() attempts. It fills the ad once inline info arrives, then reports how
     * many hops were counted. Nothing happens for a null ad or one whose VAST info is not a
     * wrapper.
     */
    static final void followWrapperChain(SSAd ad, Integer level) {
        int i = 0;
        if (MossProxy.iS(new Object[]{ad, level}, null, changeQuickRedirect, true, 3795, new Class[]{SSAd.class, Integer.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad, level}, null, changeQuickRedirect, true, 3795, new Class[]{SSAd.class, Integer.class}, Void.TYPE);
        } else if (ad != null && ad.getVastInfo() != null && ad.getVastInfo().isWrapper()) {
            // Follow wrapper redirects until an inline ad is reached or the jump limit is hit
            while (i < ad.getVastWrapperCount()) {
                // The ad's VAST info is re-read each pass, because attachVastInfo replaces it with
                // the fetched ad, whose own target URL is followed next.
                String vastUrl = ad.getVastInfo().getWrapperTargetUrl();
                if (TextUtils.isEmpty(vastUrl)) {
                    break;
                }
                try {
                    // An exception from the fetch or the parse skips to the catch below, and that
                    // attempt still counts toward the limit; a null parse result leaves the same
                    // wrapper, so its URL is fetched again.
                    VastAd target = parse(NetworkUtils.executeGet(0, vastUrl, true, false));
                    if (target != null) {
                        attachVastInfo(ad, target);
                    }
                    // Breaking here skips the increment below. With a limit of 3, where the first
                    // fetch returns another wrapper and the second an inline ad, the count
                    // reported is 1.
                    if (!ad.getVastInfo().isWrapper()) {
                        fillVastInfo(ad);
                        break;
                    }
                } catch (Exception e) {
                }
                i++;
            }
            // Reached both on success and when the limit is used up; in the latter case the count
            // equals getVastWrapperCount(). An empty target URL ends the loop early with the count
            // reached so far.
            AdEventReporter3.onWrapperJumpFinishEvent(ad, i);
        }
    }

    /**
     * Installs a fetched VastAd on the ad. With no current info the fetched one is set directly. A
     * current wrapper is merged into it first and then replaced. Existing inline info is kept and
     * the fetched ad is dropped.
     */
    private static void attachVastInfo(SSAd ad, VastAd vast) {
        if (MossProxy.iS(new Object[]{ad, vast}, null, changeQuickRedirect, true, 3789, new Class[]{SSAd.class, VastAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{ad, vast}, null, changeQuickRedirect, true, 3789, new Class[]{SSAd.class, VastAd.class}, Void.TYPE);
        } else if (ad.getVastInfo() == null) {
            ad.setVastInfo(vast);
        } else if (ad.getVastInfo().isWrapper()) {
            mergeWrapper(ad.getVastInfo(), vast);
            ad.setVastInfo(vast);
        }
    }

    // Carries the wrapper's error, impression and tracking urls over to the ad it points to
    private static void mergeWrapper(VastAd warpper, VastAd template) {
        if (MossProxy.iS(new Object[]{warpper, template}, null, changeQuickRedirect, true, 3790, new Class[]{VastAd.class, VastAd.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{warpper, template}, null, changeQuickRedirect, true, 3790, new Class[]{VastAd.class, VastAd.class}, Void.TYPE);
        } else if (warpper != null && warpper.getCreatives() != null && warpper.getCreatives().size() > 0) {
            if (!Lists.isEmpty(warpper.getError())) {
                if (template.getError() == null) {
                    template.setError(new ArrayList());
                }
                template.getError().addAll(warpper.getError());
            }
            if (!Lists.isEmpty(warpper.getImpressions())) {
                if (template.getImpressions() == null) {
                    template.setImpressions(new ArrayList());
                }
                template.getImpressions().addAll(warpper.getImpressions());
            }
            // A template without its own ViewImpression takes the wrapper's object itself, so both
            // VastAds then share it; otherwise the three URL lists are appended one by one.
            if (warpper.getViewImpression() != null) {
                if (template.getViewImpression() == null) {
                    template.setViewImpression(warpper.getViewImpression());
                } else {
                    if (!Lists.isEmpty(warpper.getViewImpression().getViewable())) {
                        if (template.getViewImpression().getViewable() == null) {
                            template.getViewImpression().setViewable(new ArrayList());
                        }
                        template.getViewImpression().getViewable().addAll(warpper.getViewImpression().getViewable());
                    }
                    if (!Lists.isEmpty(warpper.getViewImpression().getNotViewable())) {
                        if (template.getViewImpression().getNotViewable() == null) {
                            template.getViewImpression().setNotViewable(new ArrayList());
                        }
                        template.getViewImpression().getNotViewable().addAll(warpper.getViewImpression().getNotViewable());
                    }
                    if (!Lists.isEmpty(warpper.getViewImpression().getViewUndeteermined())) {
                        if (template.getViewImpression().getViewUndeteermined() == null) {
                            template.getViewImpression().setViewUndeteermined(new ArrayList());
                        }
                        template.getViewImpression().getViewUndeteermined().addAll(warpper.getViewImpression().getViewUndeteermined());
                    }
                }
            }
            // The template gets a creative list if it had none, so the get(0) below always finds
            // an element.
            if (template.getCreatives() == null) {
                template.setCreatives(new ArrayList());
            }
            // An empty creative is appended before the first creative is chosen. With no creatives
            // this empty one becomes the primary and receives the wrapper's tracking. With one
            // creative the list grows to two, and the original stays the primary.
            VastCreative creative = new VastCreative();
            template.getCreatives().add(creative);
            VastCreative templatePrimaryCreative = template.getCreatives().get(0);
            if (templatePrimaryCreative.getClickTrackingList() == null) {
                templatePrimaryCreative.setClickTrackingList(new ArrayList());
            }
            // Only the wrapper's first creative is read for click tracking and the tracking map;
            // any other wrapper creatives are ignored.
            if (warpper.getCreatives().get(0).getClickTrackingList() != null) {
                templatePrimaryCreative.getClickTrackingList().addAll(warpper.getCreatives().get(0).getClickTrackingList());
            }
            if (templatePrimaryCreative.getTrackingUrlCollection() == null) {
                templatePrimaryCreative.setTrackingUrlCollection(new HashMap());
            }
            // The raw Map type lets the wrapper's list objects be stored under new keys without
            // copying.
            Map trackMap = templatePrimaryCreative.getTrackingUrlCollection();
            if (warpper.getCreatives().get(0).getTrackingUrlCollection() != null) {
                for (Map.Entry entry : warpper.getCreatives().get(0).getTrackingUrlCollection().entrySet()) {
                    // Entries with a null or empty event name or an empty URL list are skipped.
                    if (!(entry == null || TextUtils.isEmpty((CharSequence) entry.getKey()) || entry.getValue() == null || ((List) entry.getValue()).size() <= 0)) {
                        if (!trackMap.containsKey(entry.getKey()) || trackMap.get(entry.getKey()) == null) {
                            // A new event key takes the wrapper's list object itself. An existing
                            // key has the wrapper URLs appended after the template's, so {"start":
                            // [t1]} merged with {"start": [w1]} gives [t1, w1].
                            trackMap.put(entry.getKey(), entry.getValue());
                        } else {
                            ((List) trackMap.get(entry.getKey())).addAll((Collection) entry.getValue());
                        }
                    }
                }
            }
        }
    }
}
