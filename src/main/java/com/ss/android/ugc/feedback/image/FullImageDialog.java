/*
 * Shows a list of images full screen in a dialog, one image per pager page, with tap-to-dismiss, a
 * save button and an optional "n/count" label. Callers set imageList (through setImage or
 * setImageList) and, if needed, thumbnails, cache and loaders before showing. On show,
 * refreshPages copies imageList into ImagePagerAdapter, which inflates or recycles page views and
 * binds each ImagePageHolder from the bitmap cache or by asking ImageLoader. Load results come
 * back through onImageLoaded and are matched to attached pages by URI; download percentages go
 * through publishProgress as handler messages that handleMsg matches by image key. Most methods
 * first ask MossProxy.iS whether to divert the call, and when it answers true, MossProxy.aD runs
 * with the same arguments and the body is skipped.
 */
package com.ss.android.ugc.feedback.image;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.common.utility.DigestUtils;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.bytedance.ies.uikit.imageview.imagezoom.ImageViewTouch;
import com.bytedance.ies.uikit.viewpager.ImageViewTouchViewPager;
import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.common.event.EventLogger;
import com.ss.android.common.util.IDownloadPublisher;
import com.ss.android.ugc.boomlite.R;
import com.ss.android.ugc.core.cache2.LruCache2;
import com.ss.android.ugc.core.image.ImageBinder;
import com.ss.android.ugc.core.utils.ToastUtils;
import com.ss.android.ugc.core.image.ImageCache;
import com.ss.android.ugc.core.image.ImageInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the WeakHandler's message receiver, as the IDownloadPublisher a downloader reports
 * percentages to, and as the listener ImageLoader calls when an image finishes, so all three feed
 * back into the same set of attached pages.
 */
public class FullImageDialog extends Dialog implements WeakHandler.IHandler, IDownloadPublisher, ImageLoader.OnImageLoadedListener {
    public static IMoss changeQuickRedirect;

    /**
     * Per-page state, stored as the page view's tag. imageInfo is how load results find their
     * page, and imageKey is how progress messages find it, so both are nulled when a page is
     * recycled to stop stale matches.
     */
    class ImagePageHolder {
        public static IMoss changeQuickRedirect;

        ImageViewTouch fullImageView;

        boolean loading;

        ImageInfo imageInfo;
        ImageInfo thumbInfo;

        String imageKey;

        ImageView thumbImageView;

        TextView progressText;

        View retryButton;

        ProgressBar progressBar;

        /**
         * Runs once per inflated page view. A recycled view keeps its tag and holder, so
         * createPageView skips this for reused views. Taps on the page background or on the image
         * dismiss the dialog, and a double tap only logs a "zoom_in" event.
         */
        public void init(View convertView, boolean fitToWidth) {
            if (MossProxy.iS(new Object[]{convertView, new Byte(fitToWidth ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2916, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                MossProxy.aD(new Object[]{convertView, new Byte(fitToWidth ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2916, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                return;
            }
            convertView.setOnClickListener(dismissClickListener);
            progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
            progressText = (TextView) convertView.findViewById(R.id.progress_text);
            retryButton = convertView.findViewById(R.id.retry);
            UIUtils.setViewVisibility(retryButton, View.GONE);

            fullImageView = (ImageViewTouch) convertView.findViewById(R.id.full_image);
            thumbImageView = (ImageView) convertView.findViewById(R.id.thumb_image);
            if (fitToWidth) {
                fullImageView.setFitToWidth(true);
            }
            ViewCompat.setLayerType(fullImageView, ViewCompat.LAYER_TYPE_SOFTWARE, null);

            progressBar.setVisibility(View.GONE);

            fullImageView.setMyOnClickListener(dismissClickListener);
            fullImageView.setDoubleTapListener(new ImageViewTouch.DoubleTapListener() {
                public static IMoss changeQuickRedirect;

                @Override
                public void onDoubleTap() {
                    if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2917, new Class[0], Void.TYPE)) {
                        MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2917, new Class[0], Void.TYPE);
                    } else {
                        onEvent("zoom_in");
                    }
                }
            });
        }
    }

    /**
     * Pager adapter over its own copy of the image list. Removed page views are pushed to the
     * front of recycledViews and the front one is reused on the next instantiateItem, so the most
     * recently removed view is reused first.
     */
    class ImagePagerAdapter extends PagerAdapter {
        public static IMoss changeQuickRedirect;
        final LinkedList<View> recycledViews = new LinkedList<View>();
        /**
         * Used for getCount and getItem, while createPageView reads the dialog's imageList. Both
         * lists must hold the same entries whenever pages are built, which refreshPages and onStop
         * keep by copying imageList in through setImages.
         */
        final List<ImageInfo> imageList = new ArrayList<ImageInfo>();
        LayoutInflater inflater;

        public ImagePagerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (MossProxy.iS(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 2908, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 2908, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
                return;
            }
            // The page object is the view returned by instantiateItem, so it is cast straight back
            // and kept for reuse.
            if (object != null) {
                View pageView = (View) object;
                container.removeView(pageView);
                recycledViews.addFirst(pageView);
                clearHolder(pageView); //回收时清除holder持有的资源
            }
        }

        @Override
        public int getCount() {
            if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2905, new Class[0], Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2905, new Class[0], Integer.TYPE)).intValue();
            }
            return imageList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            if (MossProxy.iS(new Object[]{object}, this, changeQuickRedirect, false, 2906, new Class[]{Object.class}, Integer.TYPE)) {
                return ((Integer) MossProxy.aD(new Object[]{object}, this, changeQuickRedirect, false, 2906, new Class[]{Object.class}, Integer.TYPE)).intValue();
            }
            // An empty list makes every existing page report POSITION_NONE, so ViewPager destroys
            // them all on notifyDataSetChanged. refreshPages relies on this to force fresh pages.
            // Otherwise the super result keeps existing pages where they are.
            return this.imageList.isEmpty() ? POSITION_NONE : super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (MossProxy.iS(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 2907, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
                return MossProxy.aD(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 2907, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            }
            // Takes the front recycled view when one exists; passing null makes createPageView
            // inflate a new page.
            View pageView = createPageView(position, recycledViews.size() > 0 ? recycledViews.removeFirst() : null, container);
            container.addView(pageView);

            return pageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are identified by the view itself, so a plain identity check is enough.
            return view == object;
        }

        /**
         * Puts the page into a loading state, then chooses a source. A bitmap cached under the URI
         * is shown at once. With no imageLoader, the page goes down the failure path. Otherwise
         * the thumbnail, when available, is shown while imageLoader fetches the full image, whose
         * result arrives later through onImageLoaded. A page without a URI only hides its progress
         * bar and leaves the full image hidden.
         */
        void bindHolder(ImagePageHolder holder) {
            if (MossProxy.iS(new Object[]{holder}, this, changeQuickRedirect, false, 2911, new Class[]{ImagePageHolder.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{holder}, this, changeQuickRedirect, false, 2911, new Class[]{ImagePageHolder.class}, Void.TYPE);
                return;
            }
            holder.fullImageView.setVisibility(View.GONE);
            if ((holder.imageInfo == null) || (holder.imageInfo.mUri == null)) {
                holder.progressBar.setVisibility(View.GONE);
            } else {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setProgress(0);
                holder.progressText.setVisibility(View.VISIBLE);
                holder.progressText.setText("");
                // saveButton is one view shared by all pages. Binding any page, including an
                // off-screen neighbour, disables it until some page's image arrives in
                // showLoadedImage.
                safelySetViewEnabled(saveButton, false);

                // The cache is keyed by URI. setImage stores a given bitmap under the same URL, so
                // that page is shown here without any load.
                Bitmap bmp = (bitmapCache != null) ? bitmapCache.get(holder.imageInfo.mUri) : null;
                if (bmp != null) {
                    showLoadedImage(holder, bmp);
                } else if (imageLoader == null) {
                    // A null image takes the failure branch: a toast and an "image"/"fail" event.
                    showLoadedImage(holder, null);
                } else {
                    if ((thumbImageLoader != null) && (holder.thumbInfo != null)) {
                        UIUtils.setViewVisibility(holder.thumbImageView, View.VISIBLE);
                        // Clears any drawable left from an earlier use of this recycled view
                        // before the thumbnail loads.
                        holder.thumbImageView.setImageDrawable(null);
                        thumbImageLoader.bindImage(holder.thumbImageView, holder.thumbInfo, false);
                    } else {
                        UIUtils.setViewVisibility(holder.thumbImageView, View.GONE);
                    }
                    imageLoader.loadImage(holder.imageInfo.mUri, holder.imageInfo.mUrlList);
                }
            }
        }

        /**
         * Drops the holder's image identity so findHolderByUrl, onPageChanged and handleMsg no
         * longer match a detached page, and empties its zoom view. Null views and views without a
         * holder tag are ignored.
         */
        void clearHolder(View convertView) {
            if (MossProxy.iS(new Object[]{convertView}, this, changeQuickRedirect, false, 2910, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{convertView}, this, changeQuickRedirect, false, 2910, new Class[]{View.class}, Void.TYPE);
                return;
            }
            if (convertView == null) {
                return;
            }
            Object tag = convertView.getTag();
            ImagePageHolder holder = tag instanceof ImagePageHolder ? (ImagePageHolder) tag : null;
            if (holder != null) {
                holder.imageInfo = null;
                holder.imageKey = null;
                holder.fullImageView.clear();
            }
        }

        /**
         * Reuses convertView when given and assumes its tag is an ImagePageHolder set here on
         * inflation. Every bound field is reset before binding, because a reused holder still
         * carries the previous page's values.
         */
        View createPageView(int position, View convertView, ViewGroup parent) {
            if (MossProxy.iS(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2909, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                return (View) MossProxy.aD(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2909, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            }
            ImagePageHolder holder;
            if (convertView == null) {
                holder = new ImagePageHolder();
                convertView = inflater.inflate(R.layout.full_image_page, parent, false);
                holder.init(convertView, fitToWidth);
                convertView.setTag(holder);
            } else {
                holder = (ImagePageHolder) convertView.getTag();
            }
            ImageInfo info = FullImageDialog.this.imageList.get(position);

            holder.loading = false;
            holder.imageInfo = info;
            holder.imageKey = null;
            // A thumbnail is taken from the same index only when the list is long enough. For
            // example, position 2 needs at least 3 thumbnails; with 2, thumbInfo is null and
            // bindHolder hides the thumb view.
            if (thumbImageList != null && thumbImageList.size() >= position + 1) {
                holder.thumbInfo = thumbImageList.get(position);
            } else {
                holder.thumbInfo = null;
            }

            // With no mKey, imageKey stays null and no progress message can match this page.
            if (info.mKey != null) {
                holder.imageKey = imageSaver.getImageName(info.mKey);
            }
            bindHolder(holder);
            return convertView;
        }

        /**
         * Null yields an empty list, which getItemPosition treats as "drop every page". The caller
         * must call notifyDataSetChanged afterwards for the pager to see the change.
         */
        void setImages(List<ImageInfo> infoList) {
            if (MossProxy.iS(new Object[]{infoList}, this, changeQuickRedirect, false, 2903, new Class[]{List.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{infoList}, this, changeQuickRedirect, false, 2903, new Class[]{List.class}, Void.TYPE);
                return;
            }
            imageList.clear();
            if (infoList != null) {
                imageList.addAll(infoList);
            }
        }

        /**
         * Only scans views currently attached to the pager, so a URI whose page was destroyed or
         * never created gives null. When two attached pages share a URI, the first child found
         * wins. An empty URI or a missing pager also gives null.
         */
        ImagePageHolder findHolderByUrl(String uri) {
            if (MossProxy.iS(new Object[]{uri}, this, changeQuickRedirect, false, 2912, new Class[]{String.class}, ImagePageHolder.class)) {
                return (ImagePageHolder) MossProxy.aD(new Object[]{uri}, this, changeQuickRedirect, false, 2912, new Class[]{String.class}, ImagePageHolder.class);
            }
            ImagePageHolder h = null;
            if (imagePager != null && !StringUtils.isEmpty(uri)) {
                int count = imagePager.getChildCount();
                for (int i = 0; i < count; ++i) {
                    Object tag = imagePager.getChildAt(i).getTag();
                    h = tag instanceof ImagePageHolder ? (ImagePageHolder) tag : null;
                    if ((h != null) && (h.imageInfo != null)
                            && uri.equals(h.imageInfo.mUri)) {
                        return h;
                    }
                }
                // After a loop with no match, h may still hold the last non-matching holder.
                // Resetting it makes the no-match result null.
                h = null;
            }
            return h;
        }

        /**
         * When no attached page has this URI, showLoadedImage gets null and returns, so the result
         * is dropped for pages no longer on screen.
         */
        void showImageForUrl(String uri, Object object) {
            if (MossProxy.iS(new Object[]{uri, object}, this, changeQuickRedirect, false, 2913, new Class[]{String.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{uri, object}, this, changeQuickRedirect, false, 2913, new Class[]{String.class, Object.class}, Void.TYPE);
                return;
            }
            showLoadedImage(findHolderByUrl(uri), object);
        }

        /**
         * A null object means failure: the image is hidden, save is disabled, a toast is shown and
         * "image"/"fail" is logged. Any non-null object counts as success and enables save. Only a
         * Bitmap is put into the view, so another type just makes the view visible with whatever
         * drawable it already had.
         */
        void showLoadedImage(ImagePageHolder holder, Object object) {
            if (MossProxy.iS(new Object[]{holder, object}, this, changeQuickRedirect, false, 2914, new Class[]{ImagePageHolder.class, Object.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{holder, object}, this, changeQuickRedirect, false, 2914, new Class[]{ImagePageHolder.class, Object.class}, Void.TYPE);
                return;
            }
            if (holder == null) {
                return;
            }
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            if (object == null) {
                holder.fullImageView.setVisibility(View.GONE);
                safelySetViewEnabled(saveButton, false);
                ToastUtils.hookToast(Toast.makeText(context, R.string.image_loaded_failure, Toast.LENGTH_SHORT)).show();
                EventLogger.onEvent(context, "image", "fail");
            } else {
                holder.fullImageView.setVisibility(View.VISIBLE);
                holder.thumbImageView.setVisibility(View.GONE);
                safelySetViewEnabled(saveButton, true);
                if (object instanceof Bitmap) {
                    holder.fullImageView.setImageBitmap((Bitmap) object);
                }
            }
        }

        public ImageInfo getItem(int position) {
            if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2904, new Class[]{Integer.TYPE}, ImageInfo.class)) {
                return (ImageInfo) MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2904, new Class[]{Integer.TYPE}, ImageInfo.class);
            }
            // Out-of-range positions return null instead of throwing. With 3 images, getItem(3)
            // and getItem(-1) are both null, which onPageChanged and saveCurrentImage check for.
            return (position < 0 || position >= imageList.size()) ? null : imageList.get(position);
        }

        // Dispatches to super implementations selected by method signature hash.
        private Object proxySuper72d3(String name, Object[] args) {
            Integer result;
            // Only one name is handled, running PagerAdapter's getItemPosition on args[0] and
            // boxing the result. Any other name returns null.
            switch (name.hashCode()) {
                case -101853254: {
                    int itemPosition = super.getItemPosition(args[0]);
                    result = new Integer(itemPosition);
                    break;
                }
                default:
                    result = null;
                    break;
            }
            return result;
        }
    }

    /**
     * Shared by the page background and the zoom view, so a single tap anywhere on a page closes
     * the dialog.
     */
    final View.OnClickListener dismissClickListener = new View.OnClickListener() {
        public static IMoss changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 2899, new Class[]{View.class}, Void.TYPE)) {
                MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 2899, new Class[]{View.class}, Void.TYPE);
            } else {
                dismiss();
            }
        }
    };
    /**
     * publishProgress posts to this handler, and handleMsg receives the messages, rather than the
     * reporting caller touching the page views itself.
     */
    final WeakHandler handler = new WeakHandler(this);
    /**
     * Supplies the page image names that progress keys are compared against, and writes the
     * current image out in saveCurrentImage.
     */
    final ImageCache imageSaver;
    /**
     * The images to show. Changes take effect only when refreshPages copies the list into the
     * adapter on show. onStop clears it, so it must be set again before the dialog is shown again.
     */
    final List<ImageInfo> imageList = new ArrayList<ImageInfo>();
    /**
     * Thumbnails matched to imageList by index. Missing trailing entries simply mean no thumbnail
     * for those pages.
     */
    final List<ImageInfo> thumbImageList = new ArrayList<ImageInfo>();
    final Context context;
    final boolean fitToWidth;
    ImageBinder thumbImageLoader;
    ImageLoader imageLoader;
    View saveButton;
    /**
     * Created in the constructor. setCache may replace it with null, which bindHolder tolerates,
     * but setImage with a bitmap needs it non-null.
     */
    LruCache2<String, Bitmap> bitmapCache;
    TextView pageNumberView;
    ImageViewTouchViewPager imagePager;
    ImagePagerAdapter adapter;
    /**
     * -1 means no jump. refreshPages uses it once, then resets it to -1.
     */
    int initialPosition = -1;
    /**
     * The last page reported by onPageSelected, or -1 before the first one. onPageChanged reads
     * the old value to reset that page's zoom.
     */
    int currentPosition = -1;
    private boolean showPageNumber = true;

    public FullImageDialog(Context context, ImageCache imageSaver) {
        this(context, imageSaver, false);
    }

    /**
     * Theme_NoTitleBar gives the dialog no title bar. fitToWidth is applied to every page's zoom
     * view when it is inflated.
     */
    public FullImageDialog(Context context, ImageCache imageSaver, boolean fitToWidth) {
        super(context, android.R.style.Theme_NoTitleBar);
        this.context = context;
        this.imageSaver = imageSaver;
        this.fitToWidth = fitToWidth;
        bitmapCache = new LruCache2<String, Bitmap>();
    }

    /**
     * Replaces the default cache created in the constructor. Pages bound after this look up
     * bitmaps here.
     */
    public void setCache(LruCache2<String, Bitmap> bitmapCache) {
        this.bitmapCache = bitmapCache;
    }

    /**
     * Without a loader, any page whose URI is not cached shows the failure toast as soon as it is
     * bound.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * When false, updatePageNumber returns early and the page number view's text is never set
     * here.
     */
    public void setShowPageNumber(boolean showPageNumber) {
        this.showPageNumber = showPageNumber;
    }

    /**
     * Used only when a page also has a thumbnail ImageInfo, to fill its thumb view while the full
     * image loads.
     */
    public void setThumbImageLoader(ImageBinder thumbImageLoader) {
        this.thumbImageLoader = thumbImageLoader;
    }

    /**
     * All events from this dialog are logged under the "image" category with the given label.
     */
    public void onEvent(String label) {
        if (MossProxy.iS(new Object[]{label}, this, changeQuickRedirect, false, 2895, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{label}, this, changeQuickRedirect, false, 2895, new Class[]{String.class}, Void.TYPE);
            return;
        }
        EventLogger.onEvent(context, "image", label);
    }

    /**
     * The one- and two-argument overloads pass null for the parts they lack to the three-argument
     * form.
     */
    public void setImage(String imageUrl) {
        if (MossProxy.iS(new Object[]{imageUrl}, this, changeQuickRedirect, false, 2882, new Class[]{String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageUrl}, this, changeQuickRedirect, false, 2882, new Class[]{String.class}, Void.TYPE);
        } else {
            setImage(imageUrl, null, null);
        }
    }

    public void setImage(String imageUrl, String thumbUrl) {
        if (MossProxy.iS(new Object[]{imageUrl, thumbUrl}, this, changeQuickRedirect, false, 2883, new Class[]{String.class, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageUrl, thumbUrl}, this, changeQuickRedirect, false, 2883, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            setImage(imageUrl, thumbUrl, null);
        }
    }

    /**
     * Builds a one-item list starting at position 0, or an empty list when imageUrl is null, which
     * leaves the dialog empty and hides save on show. A given bitmap is stored under the URL so
     * the page appears without loading. Storing it after setImageList is harmless because pages
     * are built only when the dialog is shown.
     */
    public void setImage(String imageUrl, String thumbUrl, Bitmap imageBitmap) {
        if (MossProxy.iS(new Object[]{imageUrl, thumbUrl, imageBitmap}, this, changeQuickRedirect, false, 2884, new Class[]{String.class, String.class, Bitmap.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{imageUrl, thumbUrl, imageBitmap}, this, changeQuickRedirect, false, 2884, new Class[]{String.class, String.class, Bitmap.class}, Void.TYPE);
            return;
        }
        List<ImageInfo> list = new ArrayList<ImageInfo>();
        if (imageUrl != null) {
            list.add(new ImageInfo(imageUrl, thumbUrl));
        }
        setImageList(list, 0);
        if (imageBitmap != null && !StringUtils.isEmpty(imageUrl)) {
            bitmapCache.put(imageUrl, imageBitmap);
        }
    }

    /**
     * Copies the entries rather than keeping the caller's list, and null clears it. An
     * initialPosition outside the list is ignored by refreshPages.
     */
    public void setImageList(List<ImageInfo> infoList, int initialPosition) {
        if (MossProxy.iS(new Object[]{infoList, new Integer(initialPosition)}, this, changeQuickRedirect, false, 2885, new Class[]{List.class, Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{infoList, new Integer(initialPosition)}, this, changeQuickRedirect, false, 2885, new Class[]{List.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        imageList.clear();
        if (infoList != null) {
            imageList.addAll(infoList);
        }
        this.initialPosition = initialPosition;
    }

    /**
     * Unlike setImageList, null leaves the previous thumbnails in place instead of clearing them.
     */
    public void setThumbImageList(List<ImageInfo> infoList) {
        if (MossProxy.iS(new Object[]{infoList}, this, changeQuickRedirect, false, 2886, new Class[]{List.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{infoList}, this, changeQuickRedirect, false, 2886, new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (infoList != null) {
            thumbImageList.clear();
            thumbImageList.addAll(infoList);
        }
    }

    /**
     * Updates the label, then resets the zoom of the page that was selected before to scale 1.0
     * when it still has a drawable. The old page is found among attached views by ImageInfo
     * identity, not equality. On the first call, currentPosition is -1, so only the new position
     * is recorded.
     */
    void onPageChanged(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2887, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2887, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (imagePager == null) {
            return;
        }
        updatePageNumber(position);

        int oldPosition = currentPosition;
        currentPosition = position;

        // Also covers an old index that no longer exists because the list shrank, for example old
        // index 4 after the list dropped to 3 items.
        if ((oldPosition < 0) || (oldPosition >= adapter.getCount())) {
            return;
        }
        ImageInfo oldInfo = adapter.getItem(oldPosition);
        ImageInfo newInfo = adapter.getItem(position);
        if ((oldInfo == null) || (newInfo == null)) {
            return;
        }
        ImagePageHolder oldHolder = null, newHolder = null;
        int count = imagePager.getChildCount();
        for (int i = 0; i < count; ++i) {
            Object tag = imagePager.getChildAt(i).getTag();
            ImagePageHolder h = tag instanceof ImagePageHolder ? (ImagePageHolder) tag : null;
            if (h != null) {
                if (h.imageInfo == oldInfo) {
                    oldHolder = h;
                }
                if (h.imageInfo == newInfo) {
                    newHolder = h;
                }
            }
        }
        if (oldHolder != null && oldHolder.fullImageView.getDrawable() != null) {
            oldHolder.fullImageView.zoomTo(1.0f, 300f);
        }
    }

    /**
     * Saves the image of the page the pager currently shows, under a key that is the MD5 hex
     * digest of its URI. Nothing happens before onCreate, with no item at that index, or with an
     * empty URI.
     */
    void saveCurrentImage() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2890, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2890, new Class[0], Void.TYPE);
            return;
        }
        if (imagePager == null) {
            return;
        }
        int position = imagePager.getCurrentItem();
        ImageInfo info = adapter.getItem(position);
        if (info == null) {
            return;
        }
        String uri = info.mUri;
        if (StringUtils.isEmpty(uri)) {
            return;
        }
        String key = DigestUtils.md5Hex(uri);
        imageSaver.saveCacheToSdcard(context, key, uri);
    }

    /**
     * Turns the zero-based position into a one-based label.
     */
    void updatePageNumber(int position) {
        if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2889, new Class[]{Integer.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2889, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        if (adapter == null || pageNumberView == null || !showPageNumber) {
            return;
        }
        int count = adapter.getCount();
        position += 1;
        // Position 0 of 5 becomes "1/5". A position of -1 becomes 0 and fails the check, and an
        // empty adapter fails count > 0, so both give an empty label.
        String pageNumberText = (position > 0 && position <= count && count > 0) ? (position + "/" + count) : "";
        pageNumberView.setText(pageNumberText);
    }

    @Override
    public void handleMsg(Message msg) {
        if (MossProxy.iS(new Object[]{msg}, this, changeQuickRedirect, false, 2893, new Class[]{Message.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{msg}, this, changeQuickRedirect, false, 2893, new Class[]{Message.class}, Void.TYPE);
            return;
        }
        // 257 is the code publishProgress uses; any other message is ignored. Messages that arrive
        // before onCreate has built the pager are ignored too.
        if (msg.what == 257) {
            if (imagePager == null || adapter == null) {
                return;
            }
        } else {
            return;
        }
        int progress = msg.arg1;
        String key = msg.obj instanceof String ? (String) msg.obj : null;
        if (key == null) {
            return;
        }
        // Progress that arrives after the dialog is hidden is dropped rather than applied to stale
        // pages.
        if (!isShowing()) {
            return;
        }
        // Negative values are raised to 0, for example -5 shows as "0%".
        if (progress < 0) {
            progress = 0;
        }
        if (progress >= 100) {
            progress = 99; // kept below 100; the progress view is hidden once loading finishes
        }

        // Every attached page whose imageKey equals the key is updated, so two pages with the same
        // key both advance.
        int count = imagePager.getChildCount();
        for (int i = 0; i < count; ++i) {
            Object tag = imagePager.getChildAt(i).getTag();
            ImagePageHolder h = tag instanceof ImagePageHolder ? (ImagePageHolder) tag : null;
            if (h != null && key.equals(h.imageKey)) {
                h.progressBar.setProgress(progress);
                h.progressText.setText((progress) + "%");
            }
        }
    }

    public void reload() {

    }

    /**
     * Builds the views and wires the pager, save button and show listener. Pages are filled only
     * in onShow through refreshPages, so list changes made between shows appear on the next show.
     * Being cancelable lets the back key dismiss the dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (MossProxy.iS(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2881, new Class[]{Bundle.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2881, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.full_image_dlg);
        this.setCancelable(true);

        saveButton = this.findViewById(R.id.save_textview);
        pageNumberView = (TextView) this.findViewById(R.id.page_number);

        imagePager = (ImageViewTouchViewPager) this.findViewById(R.id.image_pager);
        adapter = new ImagePagerAdapter(context);
        imagePager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onPageSelected(int position) {
                if (MossProxy.iS(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2900, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2900, new Class[]{Integer.TYPE}, Void.TYPE);
                } else {
                    onPageChanged(position);
                }
            }
        });
        imagePager.setAdapter(adapter);

        saveButton.setOnClickListener(new View.OnClickListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (MossProxy.iS(new Object[]{v}, this, changeQuickRedirect, false, 2901, new Class[]{View.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{v}, this, changeQuickRedirect, false, 2901, new Class[]{View.class}, Void.TYPE);
                } else {
                    // Saves first, then logs a "download" event, whether or not saving found an
                    // image.
                    saveCurrentImage();
                    onEvent("download");
                }
            }
        });

        setOnShowListener(new OnShowListener() {
            public static IMoss changeQuickRedirect;

            @Override
            public void onShow(DialogInterface dialog) {
                if (MossProxy.iS(new Object[]{dialog}, this, changeQuickRedirect, false, 2902, new Class[]{DialogInterface.class}, Void.TYPE)) {
                    MossProxy.aD(new Object[]{dialog}, this, changeQuickRedirect, false, 2902, new Class[]{DialogInterface.class}, Void.TYPE);
                } else {
                    refreshPages();
                }
            }
        });
    }

    /**
     * Called when imageLoader finishes. Results are dropped while the dialog is hidden or before
     * onCreate has made the adapter.
     */
    @Override
    public void onImageLoaded(String uri, Object object) {
        if (MossProxy.iS(new Object[]{uri, object}, this, changeQuickRedirect, false, 2894, new Class[]{String.class, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{uri, object}, this, changeQuickRedirect, false, 2894, new Class[]{String.class, Object.class}, Void.TYPE);
            return;
        }
        if (!isShowing() || adapter == null) {
            return;
        }
        adapter.showImageForUrl(uri, object);
    }

    /**
     * Forwards the untyped key to the String overload, which does the posting.
     */
    @Override
    public void publishProgress(int progressPercentage, Object key) {
        if (MossProxy.iS(new Object[]{new Integer(progressPercentage), key}, this, changeQuickRedirect, false, 2898, new Class[]{Integer.TYPE, Object.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(progressPercentage), key}, this, changeQuickRedirect, false, 2898, new Class[]{Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        // key must be a String or null; any other type makes this cast throw.
        publishProgress(progressPercentage, (String) key);
    }

    /**
     * Posts the percentage and key as message 257, so handleMsg applies the update on the
     * handler's side instead of in the reporting caller.
     */
    public void publishProgress(int progressPercentage, String key) {
        if (MossProxy.iS(new Object[]{new Integer(progressPercentage), key}, this, changeQuickRedirect, false, 2891, new Class[]{Integer.TYPE, String.class}, Void.TYPE)) {
            MossProxy.aD(new Object[]{new Integer(progressPercentage), key}, this, changeQuickRedirect, false, 2891, new Class[]{Integer.TYPE, String.class}, Void.TYPE);
            return;
        }
        Message msg = handler.obtainMessage(257);
        msg.arg1 = progressPercentage;
        msg.obj = key;
        handler.sendMessage(msg);
    }

    /**
     * Setting an empty list and notifying makes every existing page report POSITION_NONE, so all
     * pages are destroyed. The real list is then bound into fresh pages instead of keeping stale
     * bindings. It then jumps, without animation, to initialPosition when that is in range: with 3
     * images, 4 is ignored and the pager stays where it is. The label is set directly because an
     * unchanged current item may not trigger onPageSelected. Save is shown only when there is at
     * least one image.
     */
    void refreshPages() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2888, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2888, new Class[0], Void.TYPE);
            return;
        }
        if (imagePager == null) {
            return;
        }
        adapter.setImages(null);
        adapter.notifyDataSetChanged();

        adapter.setImages(imageList);
        adapter.notifyDataSetChanged();

        int count = adapter.getCount();
        if (initialPosition >= 0 && initialPosition < count) {
            imagePager.setCurrentItem(initialPosition, false);
        }
        updatePageNumber(imagePager.getCurrentItem());
        initialPosition = -1;

        if (count > 0) {
            saveButton.setVisibility(View.VISIBLE);
        } else {
            saveButton.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after the dialog stops. It empties the list so the adapter drops its pages, then clears
     * the image of any page still attached that has a URI. Because imageList is cleared, the next
     * show displays nothing unless images are set again.
     */
    @Override
    public void onStop() {
        if (MossProxy.iS(new Object[0], this, changeQuickRedirect, false, 2892, new Class[0], Void.TYPE)) {
            MossProxy.aD(new Object[0], this, changeQuickRedirect, false, 2892, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        if (imagePager == null) {
            return;
        }
        //dismiss时清除资源
        imageList.clear();
        adapter.setImages(imageList);
        adapter.notifyDataSetChanged();
        int count = imagePager.getChildCount();
        for (int i = 0; i < count; ++i) {
            Object tag = imagePager.getChildAt(i).getTag();
            ImagePageHolder h = tag instanceof ImagePageHolder ? (ImagePageHolder) tag : null;
            if (h != null && h.imageInfo != null) {
                if (h.imageInfo.mUri != null) {
                    h.fullImageView.clear();
                }
            }
        }
    }

    /**
     * Null views are ignored, and setEnabled is called only when the state actually changes.
     */
    public void safelySetViewEnabled(View view, boolean enabled) {
        if (MossProxy.iS(new Object[]{view, new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2897, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
            MossProxy.aD(new Object[]{view, new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2897, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        if (view != null && view.isEnabled() != enabled) {
            view.setEnabled(enabled);
        }
    }

    // Dispatches to super implementations selected by method signature hash.
    private Object proxySuper17b1(String name, Object[] args) {
        // Depending on name, runs Dialog's onCreate with args[0] as the Bundle or Dialog's onStop.
        // Any other name does nothing, and the result is always null.
        switch (name.hashCode()) {
            case -151319751:
                super.onCreate((Bundle) args[0]);
                break;
            case 1940318506:
                super.onStop();
                break;
            default:
                break;
        }
        return null;
    }

}
