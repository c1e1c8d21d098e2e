/*
 * Dispatches thirty stateless two-argument callbacks through one Function2, chosen by the integer
 * given to the constructor. Unlike the sibling classes, it holds no target object: every branch
 * casts the two invoke() arguments and hands them straight to a static method. The arguments come
 * in three shapes: an adapter with its RecyclerView, a view holder with an int view id, or a data
 * model with an int position. Callers must supply arguments that match the shape of the selected
 * case, otherwise the casts throw ClassCastException.
 */
package com.calmedor.live.modules.room.dialog;

import app.chat.model2.PopularRoomModel;
import app.task.RewardItem;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.room.ui.activity.RoomFinishActivity;
import com.calmedor.live.modules.room.ui.activity.RoomLiveFinishActivity;
import com.calmedor.live.modules.room.ui.fragment.RankListFragment;
import com.calmedor.live.modules.room.ui.fragment.RoomMusicFragment;
import com.calmedor.live.modules.room.ui.fragment.RoomRankFragment;
import com.calmedor.live.modules.room.widget.PiuVoicePkLayout;
import com.calmedor.live.modules.setting.ui.activity.DestroyAccountActivity;
import com.calmedor.live.modules.setting.ui.activity.PrivacyActivity;
import com.calmedor.live.modules.shortvideo.adapter.RecommendVideoAdapter;
import com.calmedor.live.modules.task.ui.activity.TaskRecordActivity;
import com.calmedor.live.modules.task.ui.fragment.TaskCenterFragment;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RoomActionDispatcher2 implements Function2 {
    /**
     * The only state. It is fixed at construction, so one instance always routes to the same
     * static method.
     */
    public final /* synthetic */ int selector;

    @Override
    public final /* synthetic */ Object invoke(Object arg1, Object arg2) {
        // The casts happen inside each case, so only the argument types of the chosen branch
        // matter. An Integer second argument that is null fails on unboxing with
        // NullPointerException.
        switch (this.selector) {
            case 0:
                // Cases 0 and 1 take identical argument types, so no cast catches a caller that
                // passes the wrong one of the two selectors. The other side's list method runs
                // instead.
                BindingAdapter leftRankAdapter = (BindingAdapter) arg1;
                RecyclerView leftRankList = (RecyclerView) arg2;
                return VoicePkResultDialog.setupLeftRank(leftRankAdapter, leftRankList);
            case 1:
                BindingAdapter rightRankAdapter = (BindingAdapter) arg1;
                RecyclerView rightRankList = (RecyclerView) arg2;
                return VoicePkResultDialog.setupRightRank(rightRankAdapter, rightRankList);
            case 2:
                // A model and position pair, whose result from getItemLayout is returned as is.
                // The same shape recurs in cases 24, 26 and 27.
                PopularRoomModel popularRoomModel = (PopularRoomModel) arg1;
                int position = (Integer) arg2;
                return RoomFinishActivity.getItemLayout(popularRoomModel, position);
            case 3:
                BindingAdapter dataItemsAdapter = (BindingAdapter) arg1;
                RecyclerView dataItemsView = (RecyclerView) arg2;
                return RoomLiveFinishActivity.setupDataItems(dataItemsAdapter, dataItemsView);
            case 4:
                BindingAdapter recordItemsAdapter = (BindingAdapter) arg1;
                RecyclerView recordItemsView = (RecyclerView) arg2;
                return RoomLiveFinishActivity.setupRecordItems(recordItemsAdapter, recordItemsView);
            case 5:
                // Cases 5–9, 11–14 and 16–17 take a view holder and an int view id. Cases 10, 15,
                // 18 and 19 switch back to the adapter and RecyclerView shape.
                BindingAdapter.BindingViewHolder musicHolder = (BindingAdapter.BindingViewHolder) arg1;
                int musicViewId = (Integer) arg2;
                return RoomMusicFragment.postSelectedMusicEvent(musicHolder, musicViewId);
            case 6:
                BindingAdapter.BindingViewHolder rankItemHolder = (BindingAdapter.BindingViewHolder) arg1;
                int rankItemViewId = (Integer) arg2;
                return RoomRankFragment.onRankItemClick(rankItemHolder, rankItemViewId);
            case 7:
                // Cases 7, 8 and 9 take identical arguments and differ only in which
                // RoomRankFragment method they call, so the selector alone decides which of the
                // three runs.
                BindingAdapter.BindingViewHolder top1Holder = (BindingAdapter.BindingViewHolder) arg1;
                int top1ViewId = (Integer) arg2;
                return RoomRankFragment.onTop1Click(top1Holder, top1ViewId);
            case 8:
                BindingAdapter.BindingViewHolder top2Holder = (BindingAdapter.BindingViewHolder) arg1;
                int top2ViewId = (Integer) arg2;
                return RoomRankFragment.onTop2Click(top2Holder, top2ViewId);
            case 9:
                BindingAdapter.BindingViewHolder top3Holder = (BindingAdapter.BindingViewHolder) arg1;
                int top3ViewId = (Integer) arg2;
                return RoomRankFragment.onTop3Click(top3Holder, top3ViewId);
            case 10:
                BindingAdapter rankAdapter = (BindingAdapter) arg1;
                RecyclerView rankView = (RecyclerView) arg2;
                return RoomRankFragment.setupRankList(rankAdapter, rankView);
            case 11:
                BindingAdapter.BindingViewHolder userRankItemHolder = (BindingAdapter.BindingViewHolder) arg1;
                int userRankItemViewId = (Integer) arg2;
                return RankListFragment.onClickRankItem(userRankItemHolder, userRankItemViewId);
            case 12:
                // Like 7–9 for RoomRankFragment, cases 12–14 share one argument shape, and only
                // the selector separates the three RankListFragment handlers.
                BindingAdapter.BindingViewHolder top1UserHolder = (BindingAdapter.BindingViewHolder) arg1;
                int top1UserViewId = (Integer) arg2;
                return RankListFragment.onClickTop1User(top1UserHolder, top1UserViewId);
            case 13:
                BindingAdapter.BindingViewHolder top2UserHolder = (BindingAdapter.BindingViewHolder) arg1;
                int top2UserViewId = (Integer) arg2;
                return RankListFragment.onClickTop2User(top2UserHolder, top2UserViewId);
            case 14:
                BindingAdapter.BindingViewHolder top3UserHolder = (BindingAdapter.BindingViewHolder) arg1;
                int top3UserViewId = (Integer) arg2;
                return RankListFragment.onClickTop3User(top3UserHolder, top3UserViewId);
            case 15:
                BindingAdapter userRankAdapter = (BindingAdapter) arg1;
                RecyclerView userRankView = (RecyclerView) arg2;
                return RankListFragment.setupRankList(userRankAdapter, userRankView);
            case 16:
                // Mind the order: 16 calls the right-hand handler and 17 the left, matching 18
                // (right) and 19 (left) but reversed from 0 (left) and 1 (right).
                BindingAdapter.BindingViewHolder rightRankHolder = (BindingAdapter.BindingViewHolder) arg1;
                int rightRankViewId = (Integer) arg2;
                return PiuVoicePkLayout.onRightRankClick(rightRankHolder, rightRankViewId);
            case 17:
                BindingAdapter.BindingViewHolder leftRankHolder = (BindingAdapter.BindingViewHolder) arg1;
                int leftRankViewId = (Integer) arg2;
                return PiuVoicePkLayout.onLeftRankClick(leftRankHolder, leftRankViewId);
            case 18:
                BindingAdapter rightTeamAdapter = (BindingAdapter) arg1;
                RecyclerView rightTeamView = (RecyclerView) arg2;
                return PiuVoicePkLayout.setupRightTeam(rightTeamAdapter, rightTeamView);
            case 19:
                BindingAdapter leftTeamAdapter = (BindingAdapter) arg1;
                RecyclerView leftTeamView = (RecyclerView) arg2;
                return PiuVoicePkLayout.setupLeftTeam(leftTeamAdapter, leftTeamView);
            case 20:
                BindingAdapter itemListAdapter = (BindingAdapter) arg1;
                RecyclerView itemListView = (RecyclerView) arg2;
                return DestroyAccountActivity.setupItemList(itemListAdapter, itemListView);
            case 21:
                // The holder and view id go to PrivacyActivity, which case 22 also uses for its
                // list setup.
                BindingAdapter.BindingViewHolder cellHolder = (BindingAdapter.BindingViewHolder) arg1;
                int cellViewId = (Integer) arg2;
                return PrivacyActivity.onCellClick(cellHolder, cellViewId);
            case 22:
                BindingAdapter blacklistAdapter = (BindingAdapter) arg1;
                RecyclerView blacklistView = (RecyclerView) arg2;
                return PrivacyActivity.setupBlacklistList(blacklistAdapter, blacklistView);
            case 23:
                BindingAdapter.BindingViewHolder videoHolder = (BindingAdapter.BindingViewHolder) arg1;
                int videoViewId = (Integer) arg2;
                return RecommendVideoAdapter.onOpenLiveClick(videoHolder, videoViewId);
            case 24:
                // Cases 24, 26 and 27 take a RewardItem and its int position and return whatever
                // the named method computes. Nothing here checks that the position is in range.
                RewardItem rewardItem = (RewardItem) arg1;
                int prizePosition = (Integer) arg2;
                return TaskRecordActivity.resolvePrizeLayout(rewardItem, prizePosition);
            case 25:
                BindingAdapter prizeListAdapter = (BindingAdapter) arg1;
                RecyclerView prizeListView = (RecyclerView) arg2;
                return TaskRecordActivity.setupPrizeList(prizeListAdapter, prizeListView);
            case 26:
                RewardItem taskPrizeItem = (RewardItem) arg1;
                int taskPrizePosition = (Integer) arg2;
                return TaskCenterFragment.taskPrizeType(taskPrizeItem, taskPrizePosition);
            case 27:
                RewardItem signPrizeItem = (RewardItem) arg1;
                int signPrizePosition = (Integer) arg2;
                return TaskCenterFragment.signPrizeType(signPrizeItem, signPrizePosition);
            case 28:
                BindingAdapter signPrizeAdapter = (BindingAdapter) arg1;
                RecyclerView signPrizeView = (RecyclerView) arg2;
                return TaskCenterFragment.setupSignPrizeList(signPrizeAdapter, signPrizeView);
            // Any selector outside 0–28, including negative ones, reaches this branch and calls
            // TaskCenterFragment.setupPrizeTypes.
            default:
                BindingAdapter prizeTypesAdapter = (BindingAdapter) arg1;
                RecyclerView prizeTypesView = (RecyclerView) arg2;
                return TaskCenterFragment.setupPrizeTypes(prizeTypesAdapter, prizeTypesView);
        }
    }

    /**
     * Takes only the selector; every other input arrives through invoke().
     */
    public /* synthetic */ RoomActionDispatcher2(int i) {
        this.selector = i;
    }
}
