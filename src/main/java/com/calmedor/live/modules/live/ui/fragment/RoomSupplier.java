/*
 * Deferred call that holds an emoji's info and event until invoked, then passes both to
 * MicSeatFragment or VoicePkFragment, chosen by caseIndex, to show the emoji on a seat.
 */
package com.calmedor.live.modules.live.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class RoomSupplier implements Function0 {
    public final int caseIndex;
    public final ChatModels.EmojiEvent secondary;
    public final PkMessages.EmojiInfo target;

    public RoomSupplier(PkMessages.EmojiInfo emojiInfo, ChatModels.EmojiEvent emojiEvent, int i) {
        this.caseIndex = i;
        this.target = emojiInfo;
        this.secondary = emojiEvent;
    }

    @Override
    public final Object invoke() {
        // Index 0 targets the mic-seat screen, and any other index targets the voice PK screen.
        switch (this.caseIndex) {
            case 0:
                return MicSeatFragment.emitDynamicEmoji(this.target, this.secondary);
            default:
                return VoicePkFragment.showEmojiOnSeat(this.target, this.secondary);
        }
    }
}
