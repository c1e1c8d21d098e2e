/*
 * Bundles nine no-argument actions from agent, anchor, gift and live screens into one Function0
 * class that captures up to four objects plus a case number. invoke switches on the number and
 * casts the four stored slots to the types the chosen static method expects, so host, model, extra
 * and adapter mean different things in each case. Two constructors fill the same slots. The
 * general one takes them in slot order, while the ConfirmDialog2 one takes dialog, adapter, holder
 * and item in the order used by cases 1, 2, 4 and 7.
 */
package com.calmedor.live.modules.agent.ui.activity;

import app.ui.binding.RoomLiveManageUserBinding;
import app.chat.model2.UserStats;
import app.gift.GiftShopConfig;
import app.gift.GiveBoxModel;
import app.model.ChatGroupModel;
import app.model.FriendModel2;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.common.dialog.ConfirmDialog2;
import com.calmedor.live.modules.anchor.ui.activity.LiveAdminActivity;
import com.calmedor.live.modules.anchor.ui.activity.LiveBlacklistActivity;
import com.calmedor.live.modules.gift.dialog.GiftDialog;
import com.calmedor.live.modules.gift.dialog.OpenLuckBoxAction;
import com.calmedor.live.modules.live.dialog.LiveAdminDialog;
import com.calmedor.live.modules.live.dialog.ShareDialog;
import com.calmedor.live.modules.live.ui.fragment.BlacklistFragment;
import com.calmedor.live.modules.live.widget.LiveLuckyGiftLayout;
import com.calmedor.live.widget.PiuImageView;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LiveDialogThunk implements Function0 {
    /**
     * Selects one of nine branches; every value other than 0 to 7 runs the LiveLuckyGiftLayout
     * branch.
     */
    public final int caseIndex;
    /**
     * In cases 1, 2, 4 and 7 this holds a ConfirmDialog2, and model holds a LiveAdminActivity,
     * LiveBlacklistActivity, LiveAdminDialog or RoomLiveManageUserBinding.
     */
    public final Object host;
    public final Object model;
    /**
     * Holds the BindingAdapter in cases 0 to 2 and 4 to 7, a String in case 3 and a List in the
     * default branch.
     */
    public final Object extra;
    /**
     * Holds a BindingViewHolder in cases 0 to 2 and 4 to 7, a GiveBoxModel in case 3 and a String
     * in the default branch.
     */
    public final Object adapter;


    public LiveDialogThunk(int caseIndex, Object host, Object model, Object extra, Object adapter) {
        this.caseIndex = caseIndex;
        this.host = host;
        this.model = model;
        this.extra = extra;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return AgentSearchUserActivity.onUserStatsAdd(
                        (AgentSearchUserActivity) host,
                        (UserStats) model,
                        (BindingAdapter) extra,
                        (BindingAdapter.BindingViewHolder) adapter);

            case 1:
                // Arguments go out as dialog, adapter, holder, then model last, even though model
                // is the second slot in the general constructor.
                return LiveAdminActivity.removeAdminItem(
                        (ConfirmDialog2) host,
                        (BindingAdapter) extra,
                        (BindingAdapter.BindingViewHolder) adapter,
                        (LiveAdminActivity) model);

            case 2:
                return LiveBlacklistActivity.removeItemAfterBan(
                        (ConfirmDialog2) host,
                        (BindingAdapter) extra,
                        (BindingAdapter.BindingViewHolder) adapter,
                        (LiveBlacklistActivity) model);

            case 3:
                // The only case without adapter types: a GiftDialog, a box entry, a String and a
                // GiveBoxModel.
                return OpenLuckBoxAction.onBoxOpened(
                        (GiftDialog) host,
                        (GiftShopConfig.BoxItem) model,
                        (String) extra,
                        (GiveBoxModel) adapter);

            case 4:
                return LiveAdminDialog.removeAdminAndRefreshEmpty(
                        (ConfirmDialog2) host,
                        (BindingAdapter) extra,
                        (BindingAdapter.BindingViewHolder) adapter,
                        (LiveAdminDialog) model);

            case 5:
                return ShareDialog.markFriendShared(
                        (ShareDialog) host,
                        (FriendModel2.FriendItem) model,
                        (BindingAdapter) extra,
                        (BindingAdapter.BindingViewHolder) adapter);

            case 6:
                return ShareDialog.markGroupShared(
                        (ShareDialog) host,
                        (ChatGroupModel) model,
                        (BindingAdapter) extra,
                        (BindingAdapter.BindingViewHolder) adapter);

            case 7:
                return BlacklistFragment.removeItemAfterBan(
                        (ConfirmDialog2) host,
                        (BindingAdapter) extra,
                        (BindingAdapter.BindingViewHolder) adapter,
                        (RoomLiveManageUserBinding) model);

            // Reached by any unlisted index; here extra is read as a List and adapter as a String.
            default:
                return LiveLuckyGiftLayout.scheduleAddData((LiveLuckyGiftLayout) host, (PiuImageView) model, (List) extra, (String) adapter);
        }
    }

    /**
     * Fills the slots that cases 1, 2, 4 and 7 read. Built with another index, the instance
     * mis-casts: with index 0, invoke casts the ConfirmDialog2 to AgentSearchUserActivity and
     * throws ClassCastException.
     */
    public LiveDialogThunk(ConfirmDialog2 dialog, BindingAdapter bindingAdapter, BindingAdapter.BindingViewHolder holder, Object item, int caseIndex) {
        this.caseIndex = caseIndex;
        host = dialog;
        extra = bindingAdapter;
        adapter = holder;
        model = item;
    }
}
