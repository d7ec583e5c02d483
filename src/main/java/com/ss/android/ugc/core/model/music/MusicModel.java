/*
 * Turns a server Music into what the music panel plays: a name, a cover and one URL. A null music
 * gives an empty model whose fields are all null, never a null result.
 */
package com.ss.android.ugc.core.model.music;

import com.ss.android.ugc.core.model.ImageModel;

/**
 * A music as the music panel plays it: its name, cover and the URL to play.
 */
public class MusicModel {
    private String name;
    private ImageModel cover;
    private String path;

    public static MusicModel getMusicModel(Music music) {
        MusicModel model = new MusicModel();
        if (music == null) {
            return model;
        }
        model.name = music.getMusicName();
        // The medium cover wins and the thumb is the fallback, so the cover is null only when both
        // are missing.
        model.cover = music.getCoverMedium() != null ? music.getCoverMedium() : music.getCoverThumb();
        ImageModel playUrl = music.getPlayUrl();
        // With no play URL, or an empty URL list, path stays null; otherwise the first URL is
        // used.
        if (playUrl != null && playUrl.getUrls() != null && !playUrl.getUrls().isEmpty()) {
            model.path = playUrl.getUrls().get(0);
        }
        return model;
    }

    public String getName() {
        return name;
    }

    public ImageModel getCover() {
        return cover;
    }

    public String getPath() {
        return path;
    }
}
