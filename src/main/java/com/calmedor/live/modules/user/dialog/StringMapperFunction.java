/*
 * Gives UserEditDialog one Function1 for three input callbacks: text entry, option choice and text
 * confirmation. Each receives the dialog and the value.
 */
package com.calmedor.live.modules.user.dialog;

import kotlin.jvm.functions.Function1;

public final class StringMapperFunction implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public final UserEditDialog target;

    public StringMapperFunction(UserEditDialog dialog, int i) {
        this.caseIndex = i;
        this.target = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        if (i == 0) {
            return UserEditDialog.onTextEntered(this.target, (String) obj);
        }
        // Index 1 takes an Integer. Every other index except 0, for example 2 or -1, casts the
        // argument to String for the confirm handler.
        if (i != 1) {
            return UserEditDialog.onTextConfirmed(this.target, (String) obj);
        }
        return UserEditDialog.onOptionSelected(this.target, (Integer) obj);
    }
}
