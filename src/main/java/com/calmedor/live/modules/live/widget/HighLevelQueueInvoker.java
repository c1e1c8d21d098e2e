/*
 * Wraps a RoomUserHightLevelQueueView and one RoomUserHightLevelView in a Kotlin no-argument
 * function, so queue work on that view can be passed around as a callback and run later.
 */
package com.calmedor.live.modules.live.widget;

import kotlin.jvm.functions.Function0;

public final class HighLevelQueueInvoker implements Function0 {
    // Chooses which queue action this instance runs.
    public final int selector;
    public final RoomUserHightLevelQueueView queue;
    public final RoomUserHightLevelView highLevel;

    public HighLevelQueueInvoker(RoomUserHightLevelQueueView roomUserHightLevelQueueView, RoomUserHightLevelView roomUserHightLevelView, int i10) {
        this.selector = i10;
        this.queue = roomUserHightLevelQueueView;
        this.highLevel = roomUserHightLevelView;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls animateOutThenFinish; any other value calls removeViewAndFinish, and
        // both receive the queue and view captured at construction.
        switch (this.selector) {
            case 0:
                return RoomUserHightLevelQueueView.animateOutThenFinish(this.queue, this.highLevel);
            default:
                return RoomUserHightLevelQueueView.removeViewAndFinish(this.queue, this.highLevel);
        }
    }
}
