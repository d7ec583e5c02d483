/*
 * Maps a MediaItem to one of three type strings, karaoke, photofilm or video, unless MossProxy
 * redirects the call.
 */
package com.ss.android.ugc.live.detail.moc;

import com.bytedance.moss.IMoss;
import com.bytedance.moss.MossProxy;
import com.ss.android.ugc.core.model.media.MediaItem;

public class MocMediaUtils {
    public static IMoss changeQuickRedirect;

    /**
     * 图片影集
     */
    public static final String PHOTO_FILM = "photofilm";

    /**
     * 视频类型
     */
    public static final String VIDEO = "video";

    /**
     * 卡拉OK
     */
    public static final String KARAOKE = "karaoke";


    /**
     * 根据item返回视频类型，如果为空返回null
     *
     * @return 返回视频类型
     */
    public static String getMediaType(MediaItem item) {

        // When MossProxy.iS reports a redirect, the value from MossProxy.aD is returned and the
        // item is not classified.
        if(MossProxy.iS(new Object[]{item}, null, changeQuickRedirect, true, 5556, new Class[]{MediaItem.class}, String.class)){
            return (String) MossProxy.aD(new Object[]{item}, null, changeQuickRedirect, true, 5556, new Class[]{MediaItem.class}, String.class);
        }else{
            // A null item yields null rather than a type.
            if(item == null){
                return null;
            }
            // Karaoke is checked before the picture count. Karaoke 1 with three pictures gives
            // karaoke, karaoke 0 with three pictures gives photofilm, and karaoke 0 with zero
            // pictures gives video.
            if(item.karaoke == 1){
                return KARAOKE;
            }else if(item.getVideoPicNum() > 0){
                return PHOTO_FILM;
            }else{
                return VIDEO;
            }
        }

    }


}
