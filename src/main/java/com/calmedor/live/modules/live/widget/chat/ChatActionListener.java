/*
 * Callbacks from the chat area; both default to doing nothing, so implementers override only what
 * they need.
 */
package com.calmedor.live.modules.live.widget.chat;

import java.util.List;

import app.chat.model.UserModel2;

public interface ChatActionListener {
    default void expand(List<? extends Object> list) {
    }

    default void inviteUpMic(UserModel2 userModel2) {
    }
}
