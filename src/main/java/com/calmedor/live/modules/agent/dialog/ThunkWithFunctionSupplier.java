/*
 * Wraps a ConfirmDialog2 and a follow-up Kotlin function into one no-argument function for a
 * confirm button; invoke passes both to one of four static confirm-listener methods chosen by
 * caseIndex and returns its result. Two constructors take the same three values in different
 * orders and leave the object in the same state, so callers may use either.
 */
package com.calmedor.live.modules.agent.dialog;

import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.modules.agent.ui.activity.AddProxyConfirmListener;
import com.calmedor.live.modules.guild.ui.activity.GuildJoinConfirmListener;
import com.calmedor.live.modules.guild.ui.activity.JoinConfirmListener;

import kotlin.jvm.functions.Function0;

// Confirm-dialog callback that also runs the given function; the body is chosen by caseIndex.
public final class ThunkWithFunctionSupplier implements Function0 {
    public final int caseIndex;
    /**
     * The action run on confirm, passed on unchanged to the chosen listener method along with the
     * dialog.
     */
    public final Function0 function;
    public final ConfirmDialog2 target;

    public ThunkWithFunctionSupplier(ConfirmDialog2 dialog, Function0 function, int i) {
        this.caseIndex = i;
        this.target = dialog;
        this.function = function;
    }

    /**
     * The dialog and function arguments come in the opposite order to the constructor above; since
     * their types differ, both signatures can exist as overloads, and they set the same fields.
     */
    public ThunkWithFunctionSupplier(Function0 function, ConfirmDialog2 dialog, int i) {
        this.caseIndex = i;
        this.function = function;
        this.target = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // DeleteProxyConfirmListener has no import or package prefix, so it is a class in
                // this same package.
                return DeleteProxyConfirmListener.dismissAndRun(this.target, this.function);
            case 1:
                return AddProxyConfirmListener.dismissAndInvoke(this.target, this.function);
            case 2: {
                Function0 function = this.function;
                return JoinConfirmListener.runConfirmAction(this.target, function);
            }
            // Any index other than 0, 1 and 2, negatives included, runs
            // GuildJoinConfirmListener.confirmAndDismiss.
            default: {
                Function0 function = this.function;
                return GuildJoinConfirmListener.confirmAndDismiss(this.target, function);
            }
        }
    }
}
