/*
 * Static counterparts to each PlayerListener callback, taking the listener first and then that
 * callback's arguments. The class is abstract and has only static members. Each call returns
 * without invoking the listener.
 */
package com.calmedor.live.modules.shortvideo.utils;

public abstract class PlayerEvents {
    public static void loading(PlayerListener listener, boolean value) {
    }

    public static void startPlay(PlayerListener listener) {
    }

    public static void resume(PlayerListener listener) {
    }

    public static void complete(PlayerListener listener) {
    }

    public static void progress(PlayerListener listener, float progress, float playSeconds) {
    }

    public static void seekTo(PlayerListener listener, long seconds) {

    }

    public static void pause(PlayerListener listener) {

    }
}
