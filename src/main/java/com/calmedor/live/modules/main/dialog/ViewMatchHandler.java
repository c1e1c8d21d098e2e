/*
 * Adapts an UpdatePromptDialog into a one-argument function. Code 0 casts the argument to a View
 * and calls bindView. Any other code casts it to a Kotlin MatchResult and calls replaceMatch.
 */
package com.calmedor.live.modules.main.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ViewMatchHandler implements Function1 {
    // Selects which callback of the target this instance forwards to.
    public final int classId;
    public final UpdatePromptDialog target;

    public ViewMatchHandler(UpdatePromptDialog updatePromptDialog, int i2) {
        this.classId = i2;
        this.target = updatePromptDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast depends on the code, so an instance built with the wrong code for its caller's
        // argument throws ClassCastException on first use.
        switch (this.classId) {
            case 0:
                return UpdatePromptDialog.bindView(this.target, (View) obj);
            default:
                return UpdatePromptDialog.replaceMatch(this.target, (MatchResult) obj);
        }
    }
}
