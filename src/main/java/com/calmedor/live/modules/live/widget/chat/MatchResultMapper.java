/*
 * Turns a regex MatchResult from one gift-box chat model into display text as a Kotlin
 * one-argument function; the selector picks box count text or a nickname span.
 */
package com.calmedor.live.modules.live.widget.chat;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchResultMapper implements Function1 {
    // Chooses which span builder this instance runs.
    public final int selector;
    public final ChatModels.ChatGiveBoxModel matcher;

    public MatchResultMapper(ChatModels.ChatGiveBoxModel chatGiveBoxModel, int i10) {
        this.selector = i10;
        this.matcher = chatGiveBoxModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a MatchResult or the cast throws; 0 builds the box count text and
        // any other value builds the nickname span.
        switch (this.selector) {
            case 0:
                return SeePublicChatLayout.boxCountText(this.matcher, (MatchResult) obj);
            default:
                return SeePublicChatLayout.nicknameSpan(this.matcher, (MatchResult) obj);
        }
    }
}
