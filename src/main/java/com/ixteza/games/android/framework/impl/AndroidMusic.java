/*
 * Wraps one MediaPlayer that is prepared as soon as it is built. isPrepared records whether the
 * player may start directly. stop and completion clear it, and the next play calls prepare first.
 * Playing, looping and volume come straight from the player.
 */
package com.ixteza.games.android.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.ixteza.games.android.framework.Music;

import java.io.IOException;

/**
 * A MediaPlayer that is prepared again before playing after a stop.
 */
public class AndroidMusic implements Music, MediaPlayer.OnCompletionListener {
    MediaPlayer mediaPlayer;
    /**
     * isStopped reports the reverse of this flag.
     */
    boolean isPrepared = false;

    public AndroidMusic(AssetFileDescriptor assetDescriptor) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
                    assetDescriptor.getStartOffset(), assetDescriptor.getLength());
            // prepare is synchronous, so the constructor returns only once the track can start.
            mediaPlayer.prepare();
            isPrepared = true;
            // The completion listener is set only after a successful prepare.
            mediaPlayer.setOnCompletionListener(this);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music", e);
        } finally {
            // The descriptor is closed on success and on failure alike.
            try {
                assetDescriptor.close();
            } catch (IOException e) {
                // the player keeps its own descriptor
            }
        }
    }

    @Override
    public void play() {
        // An already playing track is left alone instead of restarting.
        if (mediaPlayer.isPlaying())
            return;
        try {
            synchronized (this) {
                // A player that has been stopped must be prepared again before start.
                if (!isPrepared)
                    mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (IOException e) {
            throw new RuntimeException("Couldn't play music", e);
        }
    }

    @Override
    public void stop() {
        mediaPlayer.stop();
        synchronized (this) {
            isPrepared = false;
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.pause();
    }

    @Override
    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public boolean isStopped() {
        // This is also true after a track without looping reaches its end, because onCompletion
        // clears the flag.
        return !isPrepared;
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void dispose() {
        if (mediaPlayer.isPlaying())
            mediaPlayer.stop();
        // After release the player can no longer be used, so this object must not be played again.
        mediaPlayer.release();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        synchronized (this) {
            // Shares the lock with play, so a completion does not change the flag during a prepare
            // and start.
            isPrepared = false;
        }
    }
}
