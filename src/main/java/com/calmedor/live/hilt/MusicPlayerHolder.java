/*
 * Holds the single MusicPlayerFactory that MusicPlayerFactory.create() returns, created at class
 * load.
 */
package com.calmedor.live.hilt;

public final class MusicPlayerHolder {
    static final MusicPlayerFactory INSTANCE = new MusicPlayerFactory();

    private MusicPlayerHolder() {
    }
}
