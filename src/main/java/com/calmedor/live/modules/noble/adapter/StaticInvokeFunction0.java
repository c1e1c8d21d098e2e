/*
 * Bundles twenty static factory calls from across the app behind one Kotlin Function0 keyed by
 * caseIndex. invoke() switches on that index and returns whatever the chosen method returns.
 * Nothing is cached, so each invoke repeats the call. Indexes 0 to 16 reach module classes, 17
 * reaches a coroutine debug method, and 18 and all other values reach the two DefaultProviders
 * factories.
 */
package com.calmedor.live.modules.noble.adapter;

import com.calmedor.live.modules.noble.ui.activity.NobleActivity;
import com.calmedor.live.modules.rank.ui.activity.RankCharmActivity;
import com.calmedor.live.modules.rank.ui.activity.RankWealthActivity;
import com.calmedor.live.modules.room.dialog.RoomRankDialog;
import com.calmedor.live.modules.room.ui.activity.RoomLiveFinishActivity;
import com.calmedor.live.modules.room.widget.PiuVoicePkLayout;
import com.calmedor.live.modules.setting.ui.activity.AccountBindActivity;
import com.calmedor.live.modules.task.ui.fragment.TaskCenterFragment;
import com.calmedor.live.modules.user.dialog.UserNobleInfoDialog;
import com.calmedor.live.modules.user.ui.activity.GiftWallActivity;
import com.calmedor.live.modules.user.ui.activity.ManageRedeemCodeActivity;
import com.calmedor.live.modules.user.ui.activity.UserDetailsActivity;
import com.calmedor.live.modules.wallet.ui.activity.RechargeActivity;
import com.calmedor.live.modules.wares.dialog.MallBuyDialog;
import com.calmedor.live.widget.RoomBackgroundView;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

import providers.DefaultProviders;

public final class StaticInvokeFunction0 implements Function0 {

    /**
     * Fixed at construction; values outside 0 to 18 are not rejected but fall to the default
     * branch.
     */
    public final int caseIndex;

    public StaticInvokeFunction0(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            // Each case returns directly, so no case falls through into the next.
            case 0:
                return PrivilegeAdapter.provideDefault();
            case 1:
                return NobleActivity.provideDefault();
            case 2:
                return RankCharmActivity.provideDefault();
            case 3:
                return RankWealthActivity.provideDefault();
            case 4:
                return RoomRankDialog.provideDefault();
            case 5:
                return RoomLiveFinishActivity.provideDefault();
            // Cases 6 and 7 both come from PiuVoicePkLayout, one for its left value and one for
            // its right.
            case 6:
                return PiuVoicePkLayout.provideLeftValue();
            case 7:
                return PiuVoicePkLayout.provideRightValue();
            case 8:
                return AccountBindActivity.provideDefault();
            case 9:
                return TaskCenterFragment.provideDefault();
            case 10:
                return UserNobleInfoDialog.provideDefault();
            case 11:
                return GiftWallActivity.provideDefault();
            case 12:
                return ManageRedeemCodeActivity.provideDefault();
            case 13:
                return UserDetailsActivity.provideDefault();
            case 14:
                return RechargeActivity.provideDefault();
            case 15:
                return MallBuyDialog.provideDefault();
            case 16:
                return RoomBackgroundView.provideDefault();
            case 17:
                return DebugProbesImpl.pOkcZY();
            // Case 18 and the default branch both call DefaultProviders: the primary factory for
            // 18, and the secondary factory for any other unmatched index, such as 19 or -1.
            case 18:
                return DefaultProviders.createPrimary();
            default:
                return DefaultProviders.createSecondary();
        }
    }
}
