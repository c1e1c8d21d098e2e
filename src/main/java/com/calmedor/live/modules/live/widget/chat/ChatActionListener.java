package com.calmedor.live.modules.live.widget.chat;

import java.util.List;

public interface ChatActionListener {
    /**
     * The wildcard type lets any list be passed; elements may be of any type.
     */
    void expand(List<? extends Object> list);

    void inviteUpMic(ChatModels.UserModel2 userModel2);
}
