/*
 * Exposes NicknameEditDialog's save and dismiss actions as no-argument callbacks that go through
 * its Companion. Each call returns Unit whatever the handler does.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NicknameEditThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final NicknameEditDialog target;

    public NicknameEditThunk(NicknameEditDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke() {
        // Any non-zero index dismisses; only 0 saves.
        if (this.caseIndex != 0) {
            NicknameEditDialog.Companion.onDismissClick(this.target);
            return Unit.INSTANCE;
        }
        NicknameEditDialog.Companion.onSaveClick(this.target);
        return Unit.INSTANCE;
    }
}
