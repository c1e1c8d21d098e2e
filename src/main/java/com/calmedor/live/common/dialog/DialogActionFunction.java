/*
 * No-argument action that binds a ConfirmDialog2 to one of several screen-specific static
 * handlers, picked by a kind code fixed at construction. invoke() calls the chosen handler with
 * the stored dialog and returns its result unchanged, so one class serves the dialog actions of
 * many screens.
 */
package com.calmedor.live.common.dialog;

import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberActivity;
import com.calmedor.live.modules.guild.ui.activity.JoinGuildConfirmListener;
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment;
import com.calmedor.live.modules.main.dialog.GroupSettingDialog;
import com.calmedor.live.modules.room.dialog.DeleteThemeConfirmListener;
import com.calmedor.live.modules.setting.ui.activity.DestroyAccountDialogListener;
import com.calmedor.live.modules.wares.ui.activity.GiveFriendActivity;

import kotlin.jvm.functions.Function0;

public final class DialogActionFunction implements Function0 {
    /**
     * Codes 0 to 10 each map to one handler. Any other value, including negative ones, falls
     * through to the GiveFriendActivity handler.
     */
    public final int kind;
    /**
     * Every handler receives this same dialog as its only argument rather than capturing it on its
     * own.
     */
    public final ConfirmDialog2 dialog;

    public DialogActionFunction(ConfirmDialog2 confirmDialog2, int i) {
        this.kind = i;
        this.dialog = confirmDialog2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mapping is positional. Renumbering a case changes which screen's handler runs for
        // every action already built with that code.
        switch (this.kind) {
            case 0:
                return ConfirmDialog2.showConfirmDialog$lambda$4(this.dialog);
            case 1:
                return ConfirmDialog2.showConfirmDialog$lambda$2(this.dialog);
            case 2:
                return GuildMasterActivity.showConfirmDialog$lambda$22(this.dialog);
            case 3:
                return GuildMasterActivity.showInviteSuccessDialog$lambda$18(this.dialog);
            case 4:
                return GuildMemberActivity.showQuitConfirmDialog$lambda$4(this.dialog);
            case 5:
                return JoinGuildConfirmListener.showLeaveConfirmDialog$lambda$8(this.dialog);
            case 6:
                return LiveRoomFragment.ShowConfirmDialog$lambda$65$lambda$61(this.dialog);
            case 7:
                return GroupSettingDialog.showExitConfirmDialog$lambda$52(this.dialog);
            case 8:
                return GroupSettingDialog.showDismissConfirmDialog$lambda$50(this.dialog);
            case 9:
                return DeleteThemeConfirmListener.showLeaveConfirmDialog$lambda$8(this.dialog);
            case 10:
                return DestroyAccountDialogListener.showLeaveConfirmDialog$lambda$8(this.dialog);
            default:
                return GiveFriendActivity.showWareExceedConfirmDialog$lambda$12(this.dialog);
        }
    }
}
