/*
 * Maps an integer chosen at construction to one of twenty-one single-argument calls, so one
 * Function1 class can serve many call sites. invoke casts its argument to the type the selected
 * target expects and returns that target's result. A wrong argument type for the chosen case
 * throws ClassCastException.
 */
package app.storage;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import guild.model.AgentDashboard;
import app.comment.DynamicModel;
import dynamic.DynamicVideoViewModel;
import event.CallbackEvent;
import app.guild.GuildAgentViewModel;
import app.live.model.AnchorSalaryModel;
import app.chat.model2.UserInfoModel;
import app.orders.VerifiedOrderDaoImpl;
import app.reward.LevelViewModel;
import app.viewmodel.UserViewModel;

public final class SwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke; the field is final, so the branch is fixed for the object's
     * lifetime.
     */
    public final int $switch_field;

    public SwitchFunction(int switchField) {
        this.$switch_field = switchField;
    }

    @Override
    public final Object invoke(Object e) {
        // Values 0 to 19 pick an explicit case; any other value, including negatives or 20 and
        // above, falls to the default branch. For example, new SwitchFunction(8) casts its
        // argument to AnchorSalaryModel and returns LevelViewModel.currentIncomeOf of it.
        return switch (this.$switch_field) {

            case 0 -> KinesisApiLogDaoImpl.selectAllLogs((CallbackEvent) e);
            
            case 1 -> ((CoroutineDispatcher.Key) null).pOkcZY((CoroutineContext.Element) e);
            
            case 2 -> ((ExecutorCoroutineDispatcher.Key) null).pOkcZY((CoroutineContext.Element) e);
            
            case 3 -> DebugProbesImpl.W((DebugProbesImpl.CoroutineOwner) e);

            case 4 -> UserViewModel.extractNickname((UserInfoModel) e);

            case 5 -> UserViewModel.extractRemark((UserInfoModel) e);

            case 6 -> UserViewModel.extractFollow((UserInfoModel) e);

            case 7 -> UserViewModel.extractPermission((UserInfoModel) e);

            case 8 -> LevelViewModel.currentIncomeOf((AnchorSalaryModel) e);

            case 9 -> LevelViewModel.currentLevelOf((AnchorSalaryModel) e);

            case 10 -> LevelViewModel.levelsOf((AnchorSalaryModel) e);

            case 11 -> DynamicVideoViewModel.videoTitleOf((DynamicModel) e);

            case 12 -> DynamicVideoViewModel.videoCoverOf((DynamicModel) e);

            case 13 -> DynamicVideoViewModel.videoDurationOf((DynamicModel) e);

            case 14 -> DynamicVideoViewModel.videoStatusOf((DynamicModel) e);

            case 15 -> DynamicVideoViewModel.videoUrlOf((DynamicModel) e);

            case 16 -> DynamicVideoViewModel.videoOwnerOf((DynamicModel) e);

            case 17 -> GuildAgentViewModel.guildNameOf((AgentDashboard) e);

            case 18 -> GuildAgentViewModel.introductionOf((AgentDashboard) e);

            case 19 -> GuildAgentViewModel.notificationOf((AgentDashboard) e);

            // Catch-all branch: every index outside 0 to 19 lands here, so an unexpected index is
            // not rejected but runs this delete.
            default -> VerifiedOrderDaoImpl.deleteAllInTransaction((CallbackEvent) e);

        };
    }
}
