package com.obtaren.oa.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.obtaren.oa.Comment.CommonMethod;

/**
 * 语音播放: one shared MediaPlayer for the recorded mailbox audio.
 */
public class MediaManager {

    private static final String TAG = "MediaManager";

    private static MediaPlayer mMediaPlayer;
    /**
     * True between pause() and resume(); reset, release and a new playSound clear it.
     */
    private static boolean isPause;

    /**
     * Plays the file or URL at path from the start (a bare server file name is fetched through
     * CommonMethod.checkUrl). listener runs when playback ends.
     */
    public static void playSound(Context context, String path, MediaPlayer.OnCompletionListener listener) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.reset();
                return false;
            });
        } else {
            mMediaPlayer.reset();
        }
        isPause = false;
        try {
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnCompletionListener(listener);
            mMediaPlayer.setDataSource(context, Uri.parse(CommonMethod.checkUrl(path)));
            mMediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + path, e);
        }
    }

    public static boolean isStart() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public static boolean isPause() {
        return isPause;
    }

    public static void pause() {
        if (isStart()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mMediaPlayer != null && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public static void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
        isPause = false;
    }

    public static void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPause = false;
    }
}
