/*
 * Wraps one RoomFooterView action in a Kotlin no-argument function, so footer buttons can share a
 * single callback type; the selector set at construction picks the static footer method.
 */
package com.calmedor.live.modules.live.widget;

import kotlin.jvm.functions.Function0;

public final class RoomFooterInvoker implements Function0 {
    // Chooses which footer action this instance runs.
    public final int selector;
    public final RoomFooterView footer;

    public RoomFooterInvoker(RoomFooterView roomFooterView, int i10) {
        this.selector = i10;
        this.footer = roomFooterView;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 map to battle, apply list, dynamic emoji, send message and the anchor
        // emoji panel; 5 or any other value calls openAnchorEmoji.
        switch (this.selector) {
            case 0:
                return RoomFooterView.openBattle2(this.footer);
            case 1:
                return RoomFooterView.openApplyList2(this.footer);
            case 2:
                return RoomFooterView.openDynamicEmoji2(this.footer);
            case 3:
                return RoomFooterView.sendMessage2(this.footer);
            case 4:
                return RoomFooterView.openAnchorEmojiPanel(this.footer);
            default:
                return RoomFooterView.openAnchorEmoji(this.footer);
        }
    }
}
