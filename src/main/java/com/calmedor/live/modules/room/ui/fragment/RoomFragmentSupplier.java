/*
 * Wraps one of four static no-argument RoomMusicFragment handlers as a Kotlin Function0, passing
 * the stored fragment to whichever one the mode selects.
 */
package com.calmedor.live.modules.room.ui.fragment;

import kotlin.jvm.functions.Function0;

// 按 mode 分派到 RoomMusicFragment 的无参回调。
public final class RoomFragmentSupplier implements Function0 {
    public final int mode;
    public final RoomMusicFragment fragment;

    public RoomFragmentSupplier(RoomMusicFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        // Modes 0, 1 and 2 map one to one; every other value, negatives included, runs
        // openDeleteDialogAction.
        switch (mode) {
            case 0: return RoomMusicFragment.playMusicFromPlayButton(fragment);
            case 1: return RoomMusicFragment.playMusicFromPauseButton(fragment);
            case 2: return RoomMusicFragment.playDefaultMusic(fragment);
            default: return RoomMusicFragment.openDeleteDialogAction(fragment);
        }
    }
}
