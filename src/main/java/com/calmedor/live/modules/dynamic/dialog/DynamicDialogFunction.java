/*
 * Zero-argument callbacks for DynamicCommentDialog, each through a static method taking the
 * dialog. Index 0 clears reply state, 1 shows comment input, 2 loads comments and any other index
 * dismisses the dialog.
 */
package com.calmedor.live.modules.dynamic.dialog;

import kotlin.jvm.functions.Function0;

public final class DynamicDialogFunction implements Function0 {
    // Selects which callback body invoke runs.
    public final int caseIndex;
    public final DynamicCommentDialog dialog;

    public DynamicDialogFunction(DynamicCommentDialog dialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = dialog;
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return DynamicCommentDialog.clearReplyState(this.dialog);
            case 1:
                return DynamicCommentDialog.showCommentInput(this.dialog);
            case 2:
                return DynamicCommentDialog.loadComments(this.dialog);
            // Every index above 2, and any negative one, dismisses.
            default:
                return DynamicCommentDialog.dismissDialog(this.dialog);
        }
    }
}
