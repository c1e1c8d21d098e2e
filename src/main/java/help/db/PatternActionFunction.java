/*
 * Binds one string and an integer selector into a one-argument Kotlin function; invoke passes that
 * string first and the incoming value second to one of thirty static handlers. The selector
 * decides the expected type of the value: a CallbackEvent for 0, a TransactionReflectionCache for
 * 1, a MatchResult for 5, 18 and 20, and a BodyRequest for every other selector. The string is
 * fixed at construction, so one instance applies the same string each time it runs. A value of the
 * wrong type fails with ClassCastException inside invoke.
 */
package help.db;

import androidx.room.support.bN8dbB;

import connection.CallbackEvent;

import com.drake.net.request.BodyRequest;

import com.calmedor.live.common.ui.vm.PageContentLoader;
import com.calmedor.live.dialog.StsTokenUploadCoroutine;
import com.calmedor.live.modules.agent.dialog.DeleteSubAgentAction;
import com.calmedor.live.modules.agent.ui.activity.AddSubAgentTask;
import com.calmedor.live.modules.agent.ui.activity.AgentIncomeRecordActivity;
import com.calmedor.live.modules.agent.ui.fragment.CrystalExchanger;
import com.calmedor.live.modules.anchor.ui.activity.RemoveAdminCoroutine;
import com.calmedor.live.modules.anchor.ui.fragment.StatsCountLoader;
import com.calmedor.live.modules.anchor.ui.fragment.SetAdminCoroutine;
import com.calmedor.live.modules.cp.dialog.ConfirmBindCoroutine;
import com.calmedor.live.modules.cp.dialog.RefuseBindCoroutine;
import com.calmedor.live.modules.dynamic.dialog.FollowToggler;
import com.calmedor.live.modules.dynamic.ui.activity.FollowUserAction;
import com.calmedor.live.modules.dynamic.ui.activity.FollowToggleTask;
import com.calmedor.live.modules.guild.dialog.AgreeApplyCoroutine;
import com.calmedor.live.modules.guild.dialog.ApplyRejectCoroutine;
import com.calmedor.live.modules.guild.dialog.KickOutGuildDialog;
import com.calmedor.live.modules.guild.dialog.KickOutMemberCoroutine;
import com.calmedor.live.modules.guild.ui.activity.GuildInviteCoroutine;
import com.calmedor.live.modules.guild.ui.activity.GuildMasterActivity;
import com.calmedor.live.modules.guild.ui.activity.InviteMemberLambda;
import com.calmedor.live.modules.guild.ui.fragment.ApplyAgreeLambda;
import com.calmedor.live.modules.guild.ui.fragment.RejectApplyAction;
import com.calmedor.live.modules.invite.dialog.FollowUserLambda;
import com.calmedor.live.modules.invite.ui.activity.DayCountLoader;
import com.calmedor.live.modules.live.dialog.CloseSoundCoroutine;
import com.calmedor.live.modules.live.dialog.MicApplyCancelRequest;
import com.calmedor.live.modules.live.dialog.OpenSoundCoroutine;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import transaction.TransactionReflectionCache;

public final class PatternActionFunction implements Function1 {
    /**
     * 0 to 28 select their own branches; any other value, negative included, reaches the default
     * branch.
     */
    public final int selector;
    /**
     * Handed unchanged as the first parameter of every handler, whichever branch runs.
     */
    public final String pattern;

    /**
     * The string comes before the selector here, the opposite of the field order.
     */
    public PatternActionFunction(String pattern, int selector) {
        this.selector = selector;
        this.pattern = pattern;
    }

    @Override
    public final Object invoke(Object value) {
        // Example: new PatternActionFunction(s, 4).invoke(request) casts request to BodyRequest
        // and returns DeleteSubAgentAction.addUserIdParam(s, request).
        switch (selector) {
            // The only branch taking a CallbackEvent; it passes the string to
            // HelpDaoImpl.getByTypeOnConnection.
            case  0: return HelpDaoImpl.getByTypeOnConnection(pattern, (CallbackEvent) value);
            // Forwards the string and a TransactionReflectionCache to bN8dbB.JM unchanged.
            case  1: return bN8dbB.JM(pattern, (TransactionReflectionCache) value);
            case  2: return PageContentLoader.addTypeParam(pattern, (BodyRequest) value);
            case  3: return StsTokenUploadCoroutine.applyTypeParam(pattern, (BodyRequest) value);
            case  4: return DeleteSubAgentAction.addUserIdParam(pattern, (BodyRequest) value);
            // Selectors 5, 18 and 20 receive a MatchResult instead of a request and pair it with
            // the stored string.
            case  5: return AgentIncomeRecordActivity.highlightMatch(pattern, (MatchResult) value);
            case  6: return AddSubAgentTask.addUserIdParam(pattern, (BodyRequest) value);
            case  7: return CrystalExchanger.setCrystalParam(pattern, (BodyRequest) value);
            case  8: return RemoveAdminCoroutine.applyUserId(pattern, (BodyRequest) value);
            case  9: return StatsCountLoader.buildStatsParams(pattern, (BodyRequest) value);
            case 10: return SetAdminCoroutine.setUserIdParam(pattern, (BodyRequest) value);
            case 11: return ConfirmBindCoroutine.setApplyIdParam(pattern, (BodyRequest) value);
            case 12: return RefuseBindCoroutine.putApplyId(pattern, (BodyRequest) value);
            case 13: return FollowToggler.buildFollowParams(pattern, (BodyRequest) value);
            case 14: return FollowUserAction.addFollowedUserParam(pattern, (BodyRequest) value);
            // Selectors 14 and 15 call same-named methods on two different classes, so the
            // selector must match the intended class.
            case 15: return FollowToggleTask.addFollowedUserParam(pattern, (BodyRequest) value);
            case 16: return AgreeApplyCoroutine.putApplyId(pattern, (BodyRequest) value);
            case 17: return ApplyRejectCoroutine.fillApplyIdParam(pattern, (BodyRequest) value);
            case 18: return KickOutGuildDialog.highlightNickname(pattern, (MatchResult) value);
            case 19: return KickOutMemberCoroutine.putGuildUid(pattern, (BodyRequest) value);
            case 20: return GuildMasterActivity.colorMatchSpan(pattern, (MatchResult) value);
            case 21: return InviteMemberLambda.paramUserId(pattern, (BodyRequest) value);
            case 22: return GuildInviteCoroutine.applyUserIdParam(pattern, (BodyRequest) value);
            case 23: return ApplyAgreeLambda.addApplyIdParam(pattern, (BodyRequest) value);
            case 24: return RejectApplyAction.addApplyId(pattern, (BodyRequest) value);
            case 25: return FollowUserLambda.putFollowedUserId(pattern, (BodyRequest) value);
            case 26: return DayCountLoader.addDateParams(pattern, (BodyRequest) value);
            case 27: return CloseSoundCoroutine.applyUidParam(pattern, (BodyRequest) value);
            case 28: return OpenSoundCoroutine.addUidParam(pattern, (BodyRequest) value);
            // The default also expects a BodyRequest, so any out-of-range selector calls
            // MicApplyCancelRequest.addRoomIdParam rather than failing on the selector itself.
            default: return MicApplyCancelRequest.addRoomIdParam(pattern, (BodyRequest) value);
        }
    }
}
