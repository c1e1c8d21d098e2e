/*
 * Forwards text entered in a CommentDialog to ShortVideoFragment.submitComment, together with the
 * fragment and a long value captured at construction.
 */
package com.calmedor.live.modules.main.ui.fragment;

import com.calmedor.live.modules.dynamic.dialog.CommentDialog;

import kotlin.jvm.functions.Function2;

public final class DialogStringDispatcher implements Function2 {
    public final ShortVideoFragment owner;
    public final long timestamp;

    public DialogStringDispatcher(ShortVideoFragment shortVideoFragment, long j) {
        this.owner = shortVideoFragment;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as (text, dialog) but submitComment takes (dialog, fragment, text,
        // timestamp), so the order here must follow that signature.
        String str = (String) obj;
        return ShortVideoFragment.submitComment((CommentDialog) obj2, this.owner, str, this.timestamp);
    }
}
