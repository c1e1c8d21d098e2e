/*
 * Routes a single argument to one of thirty static helpers in the user, wallet, wares, utility and
 * widget packages, chosen by the int given at construction. It holds no captured object, so every
 * target gets only p1. Most targets receive a BindingViewHolder. The others receive a BodyRequest,
 * a kotlin.text MatchResult, an app group member model, a Tencent IM group member, a map entry or
 * a View. Each branch casts p1 without checking, so the caller must pass the type the chosen id
 * expects or get a ClassCastException.
 */
package com.calmedor.live.modules.user.ui.activity;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.calmedor.live.modules.wallet.ui.activity.AgentListActivity;
import com.calmedor.live.modules.wallet.ui.activity.WalletActivity;
import com.calmedor.live.modules.wares.ui.activity.GiveFriendActivity;
import com.calmedor.live.widget.batter.RewardLayout;

import app.chat.model2.GroupMemberModel;
import com.drake.net.request.BodyRequest;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ActivityRouteFunction implements Function1 {
    /**
     * Fixed for the life of the instance. Values 0 to 28 each have their own case, and any other
     * value, such as 29 or -1, falls through to the RewardLayout branch.
     */
    public final int id;

    public ActivityRouteFunction(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // id selects which of the merged lambdas this instance runs
        switch (id) {
            case 0:
                // Ids 0 to 8, 11 to 14, 18 to 20 and 23 to 25 all expect a BindingViewHolder.
                // Mixing these ids up still passes the cast, so the wrong helper runs with no
                // error.
                return GiftWallActivity.showToastMsg$lambda$5$lambda$0((BindingAdapter.BindingViewHolder) p1);
            case 1:
                return ManageRedeemCodeActivity.onBindCodeItem((BindingAdapter.BindingViewHolder) p1);
            case 2:
                return ShowActivity.onBindItem((BindingAdapter.BindingViewHolder) p1);
            case 3:
                return com.calmedor.live.modules.user.ui.fragment.UserListBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 4:
                return com.calmedor.live.modules.user.ui.fragment.FollowListBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 5:
                return com.calmedor.live.modules.user.ui.fragment.VisitorListBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 6:
                return com.calmedor.live.modules.user.ui.fragment.GiftListBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 7:
                return com.calmedor.live.modules.user.ui.fragment.DynamicListBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 8:
                return com.calmedor.live.modules.wallet.dialog.RechargeDialogBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 9:
                // Ids 9, 10, 15 and 17 hand the same BodyRequest type to different request
                // helpers. Swapping them changes which helper fills the request without any cast
                // failure to reveal it.
                return com.calmedor.live.modules.wallet.dialog.RechargeDialogRequests.putParams((BodyRequest) p1);
            case 10:
                return com.calmedor.live.modules.wallet.dialog.ExchangeDialogRequests.putParams((BodyRequest) p1);
            case 11:
                return com.calmedor.live.modules.wallet.dialog.ExchangeDialogBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 12:
                return com.calmedor.live.modules.wallet.dialog.PayChannelBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 13:
                return AgentListActivity.bindAgentItem((BindingAdapter.BindingViewHolder) p1);
            case 14:
                return AgentListActivity.bindAgentContact((BindingAdapter.BindingViewHolder) p1);
            case 15:
                return com.calmedor.live.modules.wallet.ui.activity.WalletActivityRequests.putParams((BodyRequest) p1);
            case 16:
                // Ids 16, 21 and 22 expect a MatchResult. A view holder passed with one of these
                // ids throws ClassCastException here.
                return com.calmedor.live.modules.wallet.ui.activity.AmountFormatter.formatMatch((MatchResult) p1);
            case 17:
                return com.calmedor.live.modules.wallet.ui.activity.AgentListRequests.putParams((BodyRequest) p1);
            case 18:
                return WalletActivity.bindRecordItem((BindingAdapter.BindingViewHolder) p1);
            case 19:
                return com.calmedor.live.modules.wallet.ui.fragment.WalletRecordBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 20:
                return com.calmedor.live.modules.wallet.ui.fragment.WalletIncomeBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 21:
                return com.calmedor.live.modules.wallet.ui.fragment.InputMatchFormatter.formatMatch((MatchResult) p1);
            case 22:
                return com.calmedor.live.modules.wallet.ui.fragment.NumberMatchFormatter.formatMatch((MatchResult) p1);
            case 23:
                return GiveFriendActivity.bindFriendItem((BindingAdapter.BindingViewHolder) p1);
            case 24:
                return com.calmedor.live.modules.wares.ui.fragment.WaresListBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 25:
                return com.calmedor.live.modules.wares.ui.fragment.WaresGridBinder.bindItem((BindingAdapter.BindingViewHolder) p1);
            case 26:
                // Ids 26 and 27 take two different member types, the app's GroupMemberModel and
                // the IM SDK's V2TIMGroupMemberInfo. Each id therefore only works with one kind of
                // member object.
                return com.calmedor.live.utils.GroupMemberUtils.memberKey((GroupMemberModel) p1);
            case 27:
                return com.calmedor.live.utils.GroupMemberUtils.timMemberKey((V2TIMGroupMemberInfo) p1);
            case 28:
                // The Map.Entry is cast raw, so its key and value types are not checked here. Any
                // mismatch can only surface inside formatEntry.
                return com.calmedor.live.utils.MapUtils.formatEntry((Map.Entry) p1);
            default:
                // Reached for id 29 and for every id outside 0 to 28. p1 must then be a View.
                return RewardLayout.filterChild((View) p1);
        }
    }
}
