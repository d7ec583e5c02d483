// Stand-in for the maker's obfuscated video engine: opens the source, keeps play, pause, seek and position state and calls its listener as a player would; nothing is decoded.
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.Surface;

import com.ss.ttvideoengine.e.a;
import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class e_2 {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    private final Context context;
    private final int playerType;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseIntArray intOptions = new SparseIntArray();
    private i listener;
    private String url;
    private Surface surface;
    private boolean looping;
    private boolean mute;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private boolean prepared;
    private int playbackState = PLAYBACK_STATE_STOPPED;
    private long positionMs;
    private long playStartedAt;

    public e_2(Context context, int playerType) {
        this.context = context;
        this.playerType = playerType;
    }

    public void setListener(i listener) {
        this.listener = listener;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public void setDirectURL(String url) {
        this.url = url;
        this.prepared = false;
        this.positionMs = 0;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setIsMute(boolean mute) {
        this.mute = mute;
    }

    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
    }

    public boolean isSystemPlayer() {
        return playerType == 2;
    }

    public String getCurrentPlayPath() {
        return url;
    }

    public float getCurrentVideoOutputFps() {
        return 0f;
    }

    /** Nothing is decoded, so the length of the video is not known. */
    public int getDuration() {
        return 0;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public synchronized int getCurrentPlaybackTime() {
        long position = positionMs;
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            position += SystemClock.elapsedRealtime() - playStartedAt;
        }
        return (int) position;
    }

    /** Prepares on the first call for a URL, then plays from the kept position. */
    public void play() {
        if (url == null || url.isEmpty()) {
            setPlaybackState(PLAYBACK_STATE_ERROR);
            final a error = new a(-499999, -499999, "no play url");
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(error);
                    }
                }
            });
            return;
        }
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            return;
        }
        final boolean firstPlay = !prepared;
        prepared = true;
        synchronized (this) {
            playStartedAt = SystemClock.elapsedRealtime();
        }
        setPlaybackState(PLAYBACK_STATE_PLAYING);
        final Runnable started = new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (firstPlay) {
                    listener.onPrepare(e_2.this);
                    listener.onPrepared(e_2.this);
                    listener.onLoadStateChanged(e_2.this, 1);
                    listener.onRenderStart(e_2.this);
                }
                listener.onPlaybackStateChanged(e_2.this, PLAYBACK_STATE_PLAYING);
            }
        };
        if (!firstPlay) {
            post(started);
            return;
        }
        // A new source is opened first: one that can't be read ends in an error, as in a real player.
        final String source = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int status = openStatus(source);
                if (status == 0) {
                    post(started);
                    return;
                }
                setPlaybackState(PLAYBACK_STATE_ERROR);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && source.equals(url)) {
                            listener.onError(new a(-499999, status, "can't open " + source));
                        }
                    }
                });
            }
        }, "engine-open").start();
    }

    /** 0 when the first byte of the source can be read; else the HTTP status, or -1. */
    private static int openStatus(String source) {
        Uri uri = Uri.parse(source);
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new File(uri.getPath()).isFile() ? 0 : -1;
        }
        if (!uri.getScheme().startsWith("http")) {
            return 0;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Range", "bytes=0-0");
            int code = connection.getResponseCode();
            connection.disconnect();
            return code < 400 ? 0 : code;
        } catch (IOException e) {
            return -1;
        }
    }

    public void pause() {
        if (playbackState != PLAYBACK_STATE_PLAYING) {
            return;
        }
        synchronized (this) {
            positionMs = getCurrentPlaybackTime();
        }
        setPlaybackState(PLAYBACK_STATE_PAUSED);
        notifyPlaybackState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        if (playbackState == PLAYBACK_STATE_STOPPED) {
            return;
        }
        logPlay();
        synchronized (this) {
            positionMs = 0;
        }
        prepared = false;
        setPlaybackState(PLAYBACK_STATE_STOPPED);
        notifyPlaybackState(PLAYBACK_STATE_STOPPED);
    }

    public void seekTo(int positionMs, final d_2 seekListener) {
        synchronized (this) {
            this.positionMs = Math.max(0, positionMs);
            playStartedAt = SystemClock.elapsedRealtime();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (seekListener != null) {
                    seekListener.onCompletion(true);
                }
            }
        });
    }

    public void release() {
        if (playbackState != PLAYBACK_STATE_STOPPED) {
            logPlay();
        }
        setPlaybackState(PLAYBACK_STATE_STOPPED);
        listener = null;
        surface = null;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
    }

    private void logPlay() {
        JSONObject event = new JSONObject();
        try {
            event.put("url", url);
            event.put("play_time", getCurrentPlaybackTime());
            event.put("player_type", playerType);
        } catch (JSONException ignored) {
        }
        VideoEventManager.instance.addEvent(event);
    }

    private synchronized void setPlaybackState(int state) {
        playbackState = state;
    }

    private void notifyPlaybackState(final int state) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPlaybackStateChanged(e_2.this, state);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
