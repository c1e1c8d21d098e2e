/*
 * Dagger factory for MusicPlayer: create() returns the shared holder instance, and get() obtains a
 * MusicPlayerImpl through MusicModule, throwing NullPointerException if the module returns null.
 */
package com.calmedor.live.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.music.MusicPlayer;

public final class MusicPlayerFactory implements Factory<MusicPlayer> {
    public static MusicPlayerFactory create() {
        return MusicPlayerHolder.INSTANCE;
    }

    public static MusicPlayer provideMusicPlayer() {
        return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideMusicPlayer());
    }

    @Override // javax.inject.Provider
    public MusicPlayer get() {
        return provideMusicPlayer();
    }
}
