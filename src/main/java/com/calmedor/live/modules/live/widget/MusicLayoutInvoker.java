/*
 * Turns each LiveMusicLayout control action into a Kotlin no-argument function, so one class
 * serves every button callback; the selector chosen at construction fixes which static layout
 * method invoke forwards to.
 */
package com.calmedor.live.modules.live.widget;

import kotlin.jvm.functions.Function0;

public final class MusicLayoutInvoker implements Function0 {
    // Chooses which music layout action this instance runs.
    public final int selector;
    public final LiveMusicLayout layout;

    public MusicLayoutInvoker(LiveMusicLayout liveMusicLayout, int i10) {
        this.selector = i10;
        this.layout = liveMusicLayout;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 map to the previous, pause, play, next, mode and music list clicks, 6
        // to toggleStyleForMark; 7 or any value outside 0 to 6 goes to toggleStyleForGroup.
        switch (this.selector) {
            case 0:
                return LiveMusicLayout.invokePreviousClick(this.layout);
            case 1:
                return LiveMusicLayout.invokePauseClick(this.layout);
            case 2:
                return LiveMusicLayout.invokePlayClick(this.layout);
            case 3:
                return LiveMusicLayout.invokeNextClick(this.layout);
            case 4:
                return LiveMusicLayout.invokeModeClick(this.layout);
            case 5:
                return LiveMusicLayout.invokeMusicListClick(this.layout);
            case 6:
                return LiveMusicLayout.toggleStyleForMark(this.layout);
            default:
                return LiveMusicLayout.toggleStyleForGroup(this.layout);
        }
    }
}
