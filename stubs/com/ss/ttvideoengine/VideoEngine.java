// Stand-in for the maker's obfuscated video engine: opens the source, reads its length from the MP4 movie header, keeps play, pause, seek and position state with the clock, reports the end and calls its listener as a player would; nothing is decoded.
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.Surface;

import com.ss.ttvideoengine.e.VideoEngineError;
import com.ss.ttvideoengine.log.VideoEventManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

public class VideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    private final Context context;
    private final int playerType;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SparseIntArray intOptions = new SparseIntArray();
    private VideoEngineListener listener;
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
    private volatile int durationMs;
    /** The end of the video, reached by the clock while playing. */
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            if (!looping) {
                synchronized (VideoEngine.this) {
                    positionMs = durationMs;
                }
                setPlaybackState(PLAYBACK_STATE_STOPPED);
            }
            if (listener != null) {
                listener.onCompletion(VideoEngine.this);
                if (!looping) {
                    listener.onPlaybackStateChanged(VideoEngine.this, PLAYBACK_STATE_STOPPED);
                }
            }
            scheduleEnd();
        }
    };

    public VideoEngine(Context context, int playerType) {
        this.context = context;
        this.playerType = playerType;
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    public void setIntOption(int key, int value) {
        // Options are only stored here and nothing reads them back, so they change no behaviour,
        // unlike a real engine, where they tune playback.
        intOptions.put(key, value);
    }

    public void setDirectURL(String url) {
        this.url = url;
        this.prepared = false;
        this.positionMs = 0;
        this.durationMs = 0;
    }

    public void setSurface(Surface surface) {
        // The surface is only kept; nothing is ever drawn on it, where a real player renders its
        // decoded frames.
        this.surface = surface;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setIsMute(boolean mute) {
        // Mute, like the volumes below, is only kept; no sound is played, unlike a player, which
        // applies these to its audio output.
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
        // Fixed at 0 because no frames are decoded; a playing engine reports the rate at which it
        // outputs frames.
        return 0f;
    }

    /** The length the source's movie header gives, known once it is opened; else 0. */
    public int getDuration() {
        return durationMs;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public synchronized int getCurrentPlaybackTime() {
        long position = positionMs;
        if (playbackState == PLAYBACK_STATE_PLAYING) {
            position += SystemClock.elapsedRealtime() - playStartedAt;
        }
        if (durationMs > 0) {
            position = looping ? position % durationMs : Math.min(position, durationMs);
        }
        return (int) position;
    }

    /** Prepares on the first call for a URL, then plays from the kept position. */
    public void play() {
        if (url == null || url.isEmpty()) {
            setPlaybackState(PLAYBACK_STATE_ERROR);
            final VideoEngineError error = new VideoEngineError(-499999, -499999, "no play url");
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
            if (durationMs > 0 && positionMs >= durationMs) {
                positionMs = 0;
            }
            playStartedAt = SystemClock.elapsedRealtime();
        }
        setPlaybackState(PLAYBACK_STATE_PLAYING);
        final Runnable started = new Runnable() {
            @Override
            public void run() {
                scheduleEnd();
                if (listener == null) {
                    return;
                }
                if (firstPlay) {
                    listener.onPrepare(VideoEngine.this);
                    listener.onPrepared(VideoEngine.this);
                    listener.onLoadStateChanged(VideoEngine.this, 1);
                    listener.onRenderStart(VideoEngine.this);
                }
                listener.onPlaybackStateChanged(VideoEngine.this, PLAYBACK_STATE_PLAYING);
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
                final int status = open(source);
                if (status == 0) {
                    post(started);
                    return;
                }
                setPlaybackState(PLAYBACK_STATE_ERROR);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null && source.equals(url)) {
                            listener.onError(new VideoEngineError(-499999, status, "can't open " + source));
                        }
                    }
                });
            }
        }, "engine-open").start();
    }

    /** 0 when the head of the source can be read, its length taken from there; else the HTTP status, or -1. */
    private int open(String source) {
        Uri uri = Uri.parse(source);
        if (uri.getScheme() != null && !"file".equals(uri.getScheme()) && !uri.getScheme().startsWith("http")) {
            return 0;
        }
        try {
            InputStream in;
            if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
                File file = new File(uri.getPath());
                if (!file.isFile()) {
                    return -1;
                }
                in = new FileInputStream(file);
            } else {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestProperty("Range", "bytes=0-65535");
                int code = connection.getResponseCode();
                if (code >= 400) {
                    connection.disconnect();
                    return code;
                }
                in = connection.getInputStream();
            }
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            try (InputStream from = in) {
                byte[] buffer = new byte[8192];
                for (int n; head.size() < 65536 && (n = from.read(buffer)) > 0; ) {
                    head.write(buffer, 0, n);
                }
            }
            int length = movieDuration(ByteBuffer.wrap(head.toByteArray()), 0, head.size());
            if (source.equals(url)) {
                durationMs = length;
            }
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** The length in ms that an MP4 movie header (moov/mvhd) among the boxes from..to gives; 0 when there is none. */
    private static int movieDuration(ByteBuffer mp4, int from, int to) {
        for (long at = from; at + 8 <= to; ) {
            long size = mp4.getInt((int) at) & 0xffffffffL;
            String type = new String(mp4.array(), (int) at + 4, 4, java.nio.charset.StandardCharsets.US_ASCII);
            size = size == 0 ? to - at : size;
            if (size < 8) {
                return 0;
            }
            int body = (int) at + 8;
            if (type.equals("moov")) {
                return movieDuration(mp4, body, (int) Math.min(to, at + size));
            }
            if (type.equals("mvhd") && body + 32 <= to) {
                boolean wide = mp4.get(body) == 1;
                int scale = mp4.getInt(body + (wide ? 20 : 12));
                long length = wide ? mp4.getLong(body + 24) : mp4.getInt(body + 16) & 0xffffffffL;
                return scale <= 0 ? 0 : (int) (length * 1000 / scale);
            }
            at += size;
        }
        return 0;
    }

    /** While playing, the end is reported when the clock reaches it. */
    private void scheduleEnd() {
        handler.removeCallbacks(end);
        if (playbackState == PLAYBACK_STATE_PLAYING && durationMs > 0) {
            handler.postDelayed(end, durationMs - getCurrentPlaybackTime());
        }
    }

    public void pause() {
        if (playbackState != PLAYBACK_STATE_PLAYING) {
            return;
        }
        synchronized (this) {
            positionMs = getCurrentPlaybackTime();
        }
        handler.removeCallbacks(end);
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
        handler.removeCallbacks(end);
        setPlaybackState(PLAYBACK_STATE_STOPPED);
        notifyPlaybackState(PLAYBACK_STATE_STOPPED);
    }

    public void seekTo(int positionMs, final SeekCompletionListener seekListener) {
        synchronized (this) {
            this.positionMs = Math.max(0, positionMs);
            playStartedAt = SystemClock.elapsedRealtime();
        }
        scheduleEnd();
        post(new Runnable() {
            @Override
            public void run() {
                if (seekListener != null) {
                    // Each seek reports success straight away, even past the end, since nothing is
                    // fetched; a real player reports only once it has reached the new point in the
                    // stream.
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
                    listener.onPlaybackStateChanged(VideoEngine.this, state);
                }
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
