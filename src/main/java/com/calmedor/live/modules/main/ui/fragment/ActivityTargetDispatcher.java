/*
 * Routes a single argument to one of thirty static handlers in the medal, noble, rank, report,
 * room and main modules, picked by the index fixed at construction. Each instance is one Function1
 * that can be passed wherever a one-argument callback is expected. The index decides both which
 * handler runs and what type the argument must have. The handler's return value is passed back
 * unchanged. Arguments include request builders, adapter view holders, a user profile, a noble
 * record, a view and a regex match.
 */
package com.calmedor.live.modules.main.ui.fragment;

import com.drake.net.request.BodyRequest;

import android.view.View;

import app.user2.UserProfile;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.medal.ui.activity.MedalActivity;
import com.calmedor.live.modules.noble.model.NobleModel;
import com.calmedor.live.modules.noble.ui.activity.NobleActivity;
import com.calmedor.live.modules.rank.ui.activity.RankOtherHelpActivity;
import com.calmedor.live.modules.report.ui.activity.ReportResultActivity;
import com.calmedor.live.modules.room.ui.activity.RoomLiveFinishActivity;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ActivityTargetDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; it is set once and never changed, so a given instance always
     * calls the same handler.
     */
    public final int caseIndex;

    /**
     * Any int is accepted without checking; values outside 0 to 28 are not rejected here but fall
     * to the default branch of invoke.
     */
    public ActivityTargetDispatcher(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts without checking, so the caller must pass the type that case expects;
        // for instance, a view holder given to a request case fails with ClassCastException before
        // any handler runs.
        switch (this.caseIndex) {
            // Cases 0, 7, 8, 11, 12, 14, 15, 18, 19, 20 and 24 take a BodyRequest and hand it to a
            // request helper of the screen or dialog that uses it.
            case 0:
                return HomeFeedLoader.applyChannelParams((BodyRequest) obj);
            case 1:
                return com.calmedor.live.modules.main.utils.MessageListBuilder.mapToNickname((UserProfile) obj);
            case 2:
                // Most other cases take a BindingAdapter.BindingViewHolder, the row holder of the
                // BRV adapter library, and pass it to a per-list binding routine.
                return MedalActivity.bindMedalItem((BindingAdapter.BindingViewHolder) obj);
            case 3:
                return NobleActivity.mapNobleItem((NobleModel.UserNoble) obj);
            case 4:
                return RankOtherHelpActivity.bindHelpItem((BindingAdapter.BindingViewHolder) obj);
            case 5:
                return com.calmedor.live.modules.rank.ui.fragment.RankFragment.bindRankItem((BindingAdapter.BindingViewHolder) obj);
            case 6:
                return com.calmedor.live.modules.rank.ui.fragment.RankListFragment.onBindRankItem((BindingAdapter.BindingViewHolder) obj);
            case 7:
                return com.calmedor.live.modules.report.ui.activity.LoadReportTypesLambda2.applyWriteCacheMode((BodyRequest) obj);
            case 8:
                return com.calmedor.live.modules.report.ui.activity.ReportTypeLoader.setReadCacheMode((BodyRequest) obj);
            // Cases 9 and 10 both go to ReportResultActivity but take different types, a clicked
            // View and a kotlin.text.MatchResult, so the index must match the callback slot the
            // instance is registered in.
            case 9:
                return ReportResultActivity.openPlatformAgreement((View) obj);
            case 10:
                return ReportResultActivity.createHighlightSpan((MatchResult) obj);
            case 11:
                return com.calmedor.live.modules.report.ui.activity.UserReportTypeLoader.setWriteCacheMode((BodyRequest) obj);
            case 12:
                return com.calmedor.live.modules.report.ui.activity.LoadReportTypesLambda.applyReadCache((BodyRequest) obj);
            case 13:
                return com.calmedor.live.modules.room.dialog.EmojiPickerDialog.bindEmojiView((BindingAdapter.BindingViewHolder) obj);
            case 14:
                return com.calmedor.live.modules.room.dialog.EmojiListLoader.setWriteCacheMode((BodyRequest) obj);
            case 15:
                return com.calmedor.live.modules.room.dialog.EmojiLoader.applyReadCacheMode((BodyRequest) obj);
            case 16:
                return com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog.bindRankItem((BindingAdapter.BindingViewHolder) obj);
            case 17:
                return com.calmedor.live.modules.room.dialog.RedEnvelopeRainDialog.bindPrizeItem((BindingAdapter.BindingViewHolder) obj);
            case 18:
                return com.calmedor.live.modules.room.dialog.AddMusicCheckCoroutine.addActionParam((BodyRequest) obj);
            case 19:
                return com.calmedor.live.modules.room.dialog.ReportTypeLoader.configureWriteCache((BodyRequest) obj);
            case 20:
                return com.calmedor.live.modules.room.dialog.ReportTypeLoader2.configureReadCache((BodyRequest) obj);
            case 21:
                return com.calmedor.live.modules.room.dialog.SuperManagerDialog.onManageItemBind((BindingAdapter.BindingViewHolder) obj);
            case 22:
                return com.calmedor.live.modules.room.dialog.SuperManagerDialog.bindMenuItem((BindingAdapter.BindingViewHolder) obj);
            case 23:
                return com.calmedor.live.modules.room.dialog.UserCardMoreDialog.onBindItem((BindingAdapter.BindingViewHolder) obj);
            case 24:
                return com.calmedor.live.modules.room.dialog.RoomPkRulesLoader.buildRoomPkRulesParam((BodyRequest) obj);
            case 25:
                return com.calmedor.live.modules.room.dialog.VoicePkResultDialog.bindLeftRankItem((BindingAdapter.BindingViewHolder) obj);
            case 26:
                return com.calmedor.live.modules.room.dialog.VoicePkResultDialog.bindRightRankItem((BindingAdapter.BindingViewHolder) obj);
            case 27:
                return RoomLiveFinishActivity.bindDataItem((BindingAdapter.BindingViewHolder) obj);
            case 28:
                return RoomLiveFinishActivity.bindListItem((BindingAdapter.BindingViewHolder) obj);
            // Index 29 and every unlisted value, including negatives, land here, so an unexpected
            // index binds a room rank row instead of failing, unless the argument is not a holder,
            // which throws ClassCastException.
            default:
                return com.calmedor.live.modules.room.ui.fragment.RoomRankFragment.bindRankItem((BindingAdapter.BindingViewHolder) obj);
        }
    }
}
