/*
 * Turns one of four chat-item actions into a no-argument Kotlin Function0. The chat model, the
 * DynamicListFragmentHelper and the view holder are captured once. invoke() hands all three, in
 * that order, to the static helper method chosen by the selector and returns that method's result
 * unchanged.
 */
package com.calmedor.live.modules.main.adapter;

import app.chat.model2.ChatModel;
import com.drake.brv.BindingAdapter;

import kotlin.jvm.functions.Function0;

public final class ChatModelAction implements Function0 {
    // Index of the helper callback this instance forwards to.
    public final int selector;
    public final ChatModel chatModel;
    public final DynamicListFragmentHelper helper;
    public final BindingAdapter.BindingViewHolder holder;

    public ChatModelAction(ChatModel chatModel, DynamicListFragmentHelper dynamicListFragmentHelper, BindingAdapter.BindingViewHolder holder, int selector) {
        this.selector = selector;
        this.chatModel = chatModel;
        this.helper = dynamicListFragmentHelper;
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0, 1 and 2 reach the avatar, content and image handlers; 3 and every other
        // value, negatives included, reach onChatMoreClick.
        switch (this.selector) {
            case 0:
                return DynamicListFragmentHelper.onChatAvatarClick(this.chatModel, this.helper, this.holder);
            case 1:
                return DynamicListFragmentHelper.onChatContentClick(this.chatModel, this.helper, this.holder);
            case 2:
                return DynamicListFragmentHelper.onChatImageClick(this.chatModel, this.helper, this.holder);
            default:
                return DynamicListFragmentHelper.onChatMoreClick(this.chatModel, this.helper, this.holder);
        }
    }
}
