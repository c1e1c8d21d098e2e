/*
 * Zero-argument callback tied to an EmojiPanelHelper that runs either its toggleEmoji handler or
 * its showKeyboardAction handler, depending on the kind code.
 */
package com.calmedor.live.common.dialog;

import kotlin.jvm.functions.Function0;

public final class DialogResultFunction0 implements Function0 {
    public final int kind;
    public final EmojiPanelHelper utils;

    public DialogResultFunction0(EmojiPanelHelper emojiPanelHelper, int i) {
        this.kind = i;
        this.utils = emojiPanelHelper;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        EmojiPanelHelper emojiPanelHelper = this.utils;
        // Only kind 0 selects toggleEmoji; every other value selects showKeyboardAction, and the
        // handler's result is returned as it is.
        switch (i) {
            case 0:
                return EmojiPanelHelper.toggleEmoji$lambda$2(emojiPanelHelper);
            default:
                return EmojiPanelHelper.showKeyboardAction$lambda$3(emojiPanelHelper);
        }
    }
}
