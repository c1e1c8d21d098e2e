/*
 * Lets processing that finds regex matches act on each match with a ChatTextRightBinding and its
 * ChatBoxModel. Both are captured once, and invoke() passes them with the MatchResult to a static
 * DynamicListFragmentHelper method.
 */
package com.calmedor.live.modules.main.adapter;

import app.ui.binding.ChatTextRightBinding;
import app.chat.model2.ChatBoxModel;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class RightTextMatchCallback implements Function1 {
    // Index of the helper callback this instance forwards to.
    public final int selector;
    public final ChatTextRightBinding binding;
    public final ChatBoxModel chatBox;

    public RightTextMatchCallback(ChatTextRightBinding chatTextRightBinding, ChatBoxModel chatBoxModel, int selector) {
        this.selector = selector;
        this.binding = chatTextRightBinding;
        this.chatBox = chatBoxModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object match) {
        // Selector 0 calls highlightRightTextMatch and any other value calls linkRightTextMatch,
        // mirroring LeftTextMatchCallback.
        switch (this.selector) {
            case 0:
                return DynamicListFragmentHelper.highlightRightTextMatch(this.binding, this.chatBox, (MatchResult) match);
            default:
                return DynamicListFragmentHelper.linkRightTextMatch(this.binding, this.chatBox, (MatchResult) match);
        }
    }
}
