/*
 * Dagger module binding MusicPlayer to a new MusicPlayerImpl; @Singleton asks Dagger to keep one
 * instance per component.
 */
package com.calmedor.live.hilt;

import dagger.Provides;

import javax.inject.Singleton;

import app.music.MusicPlayer;
import app.music.MusicPlayerImpl;

public final class MusicModule {
    public static final MusicModule INSTANCE = new MusicModule();

    private MusicModule() {
    }

    @Singleton
    @Provides
    public final MusicPlayer provideMusicPlayer() {
        return new MusicPlayerImpl();
    }
}
