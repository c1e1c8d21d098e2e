/*
 * Serves as one Function0 class for thirty different no-argument callbacks across dialogs,
 * activities and fragments. Each instance captures a single target object and an id, and invoke
 * casts the target to the type the chosen static method needs, then returns that method's result.
 * Most targets are screen or dialog objects, but a few ids expect a view-binding object instead,
 * so the id and target must be created as a matching pair.
 */
package com.calmedor.live.modules.anchor.ui.fragment;

import app.ui.binding.ActivityDynamicVideoBinding;
import app.ui.binding.GuildSearchActivityBinding;
import app.ui.binding.InviteBalanceDialogBinding;

import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog;
import com.calmedor.live.modules.collect.ui.fragment.CollectRankFragment;
import com.calmedor.live.modules.cp.dialog.BindSuccessDialog;
import com.calmedor.live.modules.cp.dialog.CpBindingDialog;
import com.calmedor.live.modules.cp.dialog.CpRelationDialog;
import com.calmedor.live.modules.cp.dialog.CpRewardDialog;
import com.calmedor.live.modules.cp.dialog.CpTaskDialog;
import com.calmedor.live.modules.cp.dialog.RelationshipBindDialog;
import com.calmedor.live.modules.dynamic.dialog.ContactSelectDialog;
import com.calmedor.live.modules.dynamic.dialog.UploadDynamicFilesDialog;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicDraftActivity;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicManageActivity;
import com.calmedor.live.modules.dynamic.ui.activity.DynamicVideoActivity;
import com.calmedor.live.modules.gift.dialog.BoxAwardRecordDialog;
import com.calmedor.live.modules.gift.dialog.PropSpeakerDialog;
import com.calmedor.live.modules.gift.dialog.RedEnvelopeDialog2;
import com.calmedor.live.modules.gift.dialog.RedEnvelopeListDialog;
import com.calmedor.live.modules.guild.dialog.CalendarRangeDialog;
import com.calmedor.live.modules.guild.dialog.InviteMemberDialog;
import com.calmedor.live.modules.guild.ui.activity.GuildHomeActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberApplyActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberManageActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildNewMemberActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildOurAgentActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildSearchActivity;
import com.calmedor.live.modules.invite.dialog.ChooseDateDialog;
import com.calmedor.live.modules.invite.dialog.ExchangeDialog;

import kotlin.jvm.functions.Function0;

/** Routes invoke() to the callback selected by {@code id}, passing the captured target. */
public final class ActivitySupplier implements Function0 {
    /**
     * Selects the case in invoke; final, so an instance always calls the same method.
     */
    public final int id;
    /**
     * Typed as Object because its real type varies by id; it is cast only when invoke runs, so a
     * mismatch throws ClassCastException then, not at construction.
     */
    public final Object target;

    /**
     * The target comes before the id here, unlike AdapterActionDispatcher, whose constructor takes
     * the id first.
     */
    public ActivitySupplier(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 28 have explicit cases; 29 and any value outside that range, including
        // negatives, go to the default branch.
        switch (this.id) {
            case 0:
                return AnchorLiveDataFragment.onSelectDateClick((AnchorLiveDataFragment) this.target);
            case 1:
                return CollectRankRewardDialog.setupClickListeners((CollectRankRewardDialog) this.target);
            case 2:
                return CollectRankFragment.initClick((CollectRankFragment) this.target);
            case 3:
                return BindSuccessDialog.initClick((BindSuccessDialog) this.target);
            case 4:
                return CpRelationDialog.showDialog((CpRelationDialog) this.target);
            case 5:
                return CpBindingDialog.initClick((CpBindingDialog) this.target);
            case 6:
                return CpRewardDialog.initClick((CpRewardDialog) this.target);
            case 7:
                return CpTaskDialog.initClick((CpTaskDialog) this.target);
            case 8:
                return RelationshipBindDialog.setupClickListeners((RelationshipBindDialog) this.target);
            case 9:
                return ContactSelectDialog.onConfirmClick((ContactSelectDialog) this.target);
            case 10:
                return UploadDynamicFilesDialog.initClick((UploadDynamicFilesDialog) this.target);
            case 11:
                return DynamicDraftActivity.onClearClick((DynamicDraftActivity) this.target);
            case 12:
                return DynamicManageActivity.initClick((DynamicManageActivity) this.target);
            case 13:
                // For id 13 the target is the binding object, not the activity.
                return DynamicVideoActivity.initClick((ActivityDynamicVideoBinding) this.target);
            case 14:
                return BoxAwardRecordDialog.onCloseClick((BoxAwardRecordDialog) this.target);
            case 15:
                return RedEnvelopeDialog2.initClick((RedEnvelopeDialog2) this.target);
            case 16:
                return PropSpeakerDialog.onSendClick((PropSpeakerDialog) this.target);
            case 17:
                return RedEnvelopeListDialog.initClick((RedEnvelopeListDialog) this.target);
            case 18:
                return CalendarRangeDialog.initClick((CalendarRangeDialog) this.target);
            case 19:
                return InviteMemberDialog.onInviteClick((InviteMemberDialog) this.target);
            case 20:
                return GuildHomeActivity.initClick((GuildHomeActivity) this.target);
            case 21:
                return GuildMemberApplyActivity.initClick((GuildMemberApplyActivity) this.target);
            case 22:
                return GuildMemberManageActivity.initClick((GuildMemberManageActivity) this.target);
            case 23:
                return GuildNewMemberActivity.initClick((GuildNewMemberActivity) this.target);
            case 24:
                return GuildOurAgentActivity.initClick((GuildOurAgentActivity) this.target);
            case 25:
                // GuildSearchActivity appears twice: id 25 takes the activity itself, while id 26
                // takes its GuildSearchActivityBinding.
                return GuildSearchActivity.onSearchClick((GuildSearchActivity) this.target);
            case 26:
                return GuildSearchActivity.onClearClick((GuildSearchActivityBinding) this.target);
            case 27:
                // ExchangeDialog likewise splits by id: 27 takes an InviteBalanceDialogBinding,
                // and 28 takes the dialog.
                return ExchangeDialog.initBalanceClick((InviteBalanceDialogBinding) this.target);
            case 28:
                return ExchangeDialog.initClick((ExchangeDialog) this.target);
            default:
                // Also receives any unexpected id, so a mistyped id surfaces as a
                // ClassCastException here unless the target happens to be a ChooseDateDialog.
                return ChooseDateDialog.initClick((ChooseDateDialog) this.target);
        }
    }
}
