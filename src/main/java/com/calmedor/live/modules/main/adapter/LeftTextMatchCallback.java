/*
 * Lets processing that finds regex matches act on each match with a ChatTextLeftBinding and its
 * ChatBoxModel. Both are captured at construction, and invoke() sends them together with the
 * MatchResult to a static DynamicListFragmentHelper method.
 */
package com.calmedor.live.modules.main.adapter;

import app.ui.binding.ChatTextLeftBinding;
import app.chat.model2.ChatBoxModel;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class LeftTextMatchCallback implements Function1 {
    // Index of the helper callback this instance forwards to.
    public final int selector;
    public final ChatTextLeftBinding binding;
    public final ChatBoxModel chatBox;

    public LeftTextMatchCallback(ChatTextLeftBinding chatTextLeftBinding, ChatBoxModel chatBoxModel, int selector) {
        this.selector = selector;
        this.binding = chatTextLeftBinding;
        this.chatBox = chatBoxModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object match) {
        // Selector 0 calls highlightLeftTextMatch and any other value calls linkLeftTextMatch.
        // RightTextMatchCallback has the same shape for ChatTextRightBinding.
        switch (this.selector) {
            case 0:
                return DynamicListFragmentHelper.highlightLeftTextMatch(this.binding, this.chatBox, (MatchResult) match);
            default:
                return DynamicListFragmentHelper.linkLeftTextMatch(this.binding, this.chatBox, (MatchResult) match);
        }
    }
}
