/*
 * Collects thirty one-argument callbacks from anchor, collect and cp screens behind one Function1,
 * keyed only by the int passed to the constructor. Unlike the other dispatch classes here, it
 * holds no owner, so each target is a static method that receives just the invoke() argument. Most
 * cases take a BindingViewHolder. Cases 9, 11, 12 and 28 take a BodyRequest, and case 24 takes a
 * BindingAdapter.
 */
package com.calmedor.live.modules.anchor.ui.activity;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorAdminFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorCenterFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorDataFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorDetailDataFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorGrowthFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorLiveDataFragment;
import com.calmedor.live.modules.anchor.ui.fragment.AnchorSalaryFragment;
import com.calmedor.live.modules.anchor.ui.fragment.LoadAnchorTasks;
import com.calmedor.live.modules.anchor.ui.fragment.MonthlyCommissionFragment;
import com.calmedor.live.modules.anchor.ui.fragment.SalaryLevelLoader;
import com.calmedor.live.modules.collect.dialog.CollectRankRewardDialog;
import com.calmedor.live.modules.collect.ui.fragment.ChampionRankFetcher;
import com.calmedor.live.modules.collect.ui.fragment.CharmRankFragment;
import com.calmedor.live.modules.collect.ui.fragment.CollectChampionRankFragment;
import com.calmedor.live.modules.collect.ui.fragment.CollectWealthFragment;
import com.calmedor.live.modules.collect.ui.fragment.WeldeLinFragment;
import com.calmedor.live.modules.cp.dialog.CpFriendItemBinder;
import com.calmedor.live.modules.cp.dialog.CpFriendSearchDialog;
import com.calmedor.live.modules.cp.dialog.FetchPageContentLambda;

import kotlin.jvm.functions.Function1;

import com.drake.net.request.BodyRequest;

public final class LiveFunctionRouter implements Function1 {
    // Selects the callback that invoke() forwards to.
    public final int caseIndex;

    /**
     * The index is the only state, so a given instance always routes to the same target.
     */
    public LiveFunctionRouter(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen target needs, so a view holder passed under
        // index 9 throws ClassCastException before any method runs.
        switch (this.caseIndex) {
            case 0:
                return LiveAdminActivity.bindItemView((BindingAdapter.BindingViewHolder) obj);
            case 1:
                return LiveBlacklistActivity.bindBlacklistItem((BindingAdapter.BindingViewHolder) obj);
            case 2:
                return LiveDynamicActivity.bindDynamicItem((BindingAdapter.BindingViewHolder) obj);
            case 3:
                return LiveManageRecordActivity.bindRecordItem((BindingAdapter.BindingViewHolder) obj);
            case 4:
                return LiveSettingActivity.bindMenuItem((BindingAdapter.BindingViewHolder) obj);
            // Indices 0 to 5 go to activities in this package; from 6 on, the targets are in
            // fragment and dialog packages.
            case 5:
                return VideoRecommendActivity.bindItemView((BindingAdapter.BindingViewHolder) obj);
            // AnchorCenterFragment (6, 7), MonthlyCommissionFragment (13, 14),
            // AnchorDetailDataFragment (16, 17) and AnchorLiveDataFragment (18, 19) each own two
            // neighbouring indices, so inserting a case shifts later pairs.
            case 6:
                return AnchorCenterFragment.bindLiveDataItem((BindingAdapter.BindingViewHolder) obj);
            case 7:
                return AnchorCenterFragment.bindMenuItem((BindingAdapter.BindingViewHolder) obj);
            case 8:
                return AnchorGrowthFragment.bindSalaryTask((BindingAdapter.BindingViewHolder) obj);
            // Index 9 is the first case that expects a BodyRequest instead of a view holder, mixed
            // in among the holder-based targets.
            case 9:
                return LoadAnchorTasks.applyTaskType((BodyRequest) obj);
            case 10:
                return AnchorSalaryFragment.bindTaskItem((BindingAdapter.BindingViewHolder) obj);
            // Indices 11 and 12 both go to SalaryLevelLoader with the same BodyRequest argument
            // type but to different methods.
            case 11:
                return SalaryLevelLoader.applyTaskParams((BodyRequest) obj);
            case 12:
                return SalaryLevelLoader.applyLevelParams((BodyRequest) obj);
            case 13:
                return MonthlyCommissionFragment.bindCommissionItem((BindingAdapter.BindingViewHolder) obj);
            case 14:
                return MonthlyCommissionFragment.bindLiveDataItem((BindingAdapter.BindingViewHolder) obj);
            case 15:
                return AnchorDataFragment.bindLiveDataItem((BindingAdapter.BindingViewHolder) obj);
            case 16:
                return AnchorDetailDataFragment.bindLiveDataItem((BindingAdapter.BindingViewHolder) obj);
            case 17:
                return AnchorDetailDataFragment.bindDetailItem((BindingAdapter.BindingViewHolder) obj);
            case 18:
                return AnchorLiveDataFragment.bindLiveDataItem((BindingAdapter.BindingViewHolder) obj);
            case 19:
                return AnchorLiveDataFragment.bindDateDetailItem((BindingAdapter.BindingViewHolder) obj);
            case 20:
                return AnchorAdminFragment.bindUserItem((BindingAdapter.BindingViewHolder) obj);
            case 21:
                return CollectRankRewardDialog.bindRewardItem((BindingAdapter.BindingViewHolder) obj);
            case 22:
                return WeldeLinFragment.bindRankItem((BindingAdapter.BindingViewHolder) obj);
            case 23:
                return CollectChampionRankFragment.bindChampionItem((BindingAdapter.BindingViewHolder) obj);
            // Index 24 is the only one expecting a whole BindingAdapter rather than a single view
            // holder.
            case 24:
                return ChampionRankFetcher.setupChampionList((BindingAdapter) obj);
            case 25:
                return CharmRankFragment.bindRankItem((BindingAdapter.BindingViewHolder) obj);
            case 26:
                return CollectWealthFragment.bindItem((BindingAdapter.BindingViewHolder) obj);
            case 27:
                return CpFriendSearchDialog.bindFriendItem((BindingAdapter.BindingViewHolder) obj);
            case 28:
                return FetchPageContentLambda.addCpTypeParam((BodyRequest) obj);
            // Every index outside 0 to 28, such as 29, 100 or -1, goes to
            // CpFriendItemBinder.bindItem, so an out-of-range index picks this target rather than
            // failing.
            default:
                return CpFriendItemBinder.bindItem((BindingAdapter.BindingViewHolder) obj);
        }
    }
}
