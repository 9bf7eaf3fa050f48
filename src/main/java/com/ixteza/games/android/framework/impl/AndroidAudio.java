/*
 * Builds a game's music and sounds from files in the app's assets. Each music gets its own
 * MediaPlayer through AndroidMusic, while every sound shares the single SoundPool made here and is
 * played by id through AndroidSound.
 */
package com.ixteza.games.android.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.ixteza.games.android.framework.Audio;
import com.ixteza.games.android.framework.Music;
import com.ixteza.games.android.framework.Sound;

import java.io.IOException;

/**
 * Music streams through MediaPlayer, short sounds through one SoundPool.
 */
public class AndroidAudio implements Audio {
    /**
     * Values of the sound RSRadio: valor0, the speaker-on image, shows while sound is on.
     */
    public static final int SONIDO_HABILITADO = 0;
    /**
     * The value the radio holds when sound is off.
     */
    public static final int SONIDO_DESHABILITADO = 1;

    AssetManager assets;
    SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        // Makes the hardware volume keys change the music stream while this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
        // At most 20 sounds from this pool can play at the same time.
        this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    @Override
    public Music newMusic(String filename) {
        try {
            // The descriptor is handed over open, and AndroidMusic closes it once the player has
            // it.
            return new AndroidMusic(assets.openFd(filename));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + filename + "'", e);
        }
    }

    @Override
    public Sound newSound(String filename) {
        // try-with-resources closes the descriptor when load returns or throws.
        try (AssetFileDescriptor assetDescriptor = assets.openFd(filename)) {
            // load returns the id that AndroidSound plays and unloads.
            return new AndroidSound(soundPool, soundPool.load(assetDescriptor, 0));
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers need no try
            // block.
            throw new RuntimeException("Couldn't load sound '" + filename + "'", e);
        }
    }
}
