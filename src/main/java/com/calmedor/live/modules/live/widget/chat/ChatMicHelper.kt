/*
 * Static helpers exposed to Java through @JvmStatic; each takes a ChatActionListener plus a user
 * or a list.
 */
package com.calmedor.live.modules.live.widget.chat

import app.chat.model.UserModel2

object ChatMicHelper {
    @JvmStatic
    fun inviteUpMic(listener: ChatActionListener, user: UserModel2) {
    }

    @JvmStatic
    fun expand(listener: ChatActionListener, list: List<Any>) {
    }
}
