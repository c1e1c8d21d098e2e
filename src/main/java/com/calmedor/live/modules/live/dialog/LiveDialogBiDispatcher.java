/*
 * Routes a two-argument call to one of thirty static handlers spread across dialogs, activities,
 * fragments, adapters and a chat layout, chosen by an int fixed at construction. No owner object
 * is captured, so each target works from its two arguments alone. The argument pairs are mostly a
 * view holder with an Integer, a BindingAdapter with a RecyclerView, or an Interval with a Long,
 * and the handler's return value goes back to the caller unchanged.
 */
package com.calmedor.live.modules.live.dialog;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.model2.ChatMessage;
import app.chat.model2.ChatModel;
import app.chat.model2.PopularRoomModel;
import app.chat.model2.UserDressModel;
import app.chat.model2.WeekRankModel;

import com.drake.brv.BindingAdapter;
import com.drake.net.time.Interval;
import com.calmedor.live.modules.live.ui.activity.FirstGiveCheckCoroutine;
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity;
import com.calmedor.live.modules.live.ui.activity.UserDressInfoLoader;
import com.calmedor.live.modules.live.ui.fragment.AdminListFragment;
import com.calmedor.live.modules.live.ui.fragment.BlacklistFragment;
import com.calmedor.live.modules.live.ui.fragment.LiveRoomFragment;
import com.calmedor.live.modules.live.ui.fragment.RoomMemberFragment;
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout;
import com.calmedor.live.modules.main.adapter.ChatAdapter;
import com.calmedor.live.modules.main.adapter.RankAdapter;
import com.calmedor.live.modules.main.ui.activity.ChatGroupManageActivity;
import com.calmedor.live.modules.main.ui.activity.GlobalSearchActivity;
import com.calmedor.live.modules.main.ui.fragment.ChatConversationFragment;
import com.calmedor.live.modules.main.ui.fragment.ConversationListFragment;
import com.calmedor.live.modules.main.ui.fragment.GroupMemberFragment;
import com.calmedor.live.modules.main.ui.fragment.GroupOwnerRecordFragment;
import com.calmedor.live.widget.MediaType2;

import kotlin.jvm.functions.Function2;

/**
 * Lambda bridge class LiveDialogBiDispatcher — wraps a specific lambda body so it
 * can be registered as a listener/supplier/function object from Java.
 */
public final class LiveDialogBiDispatcher implements Function2 {
    /**
     * Final, so one instance always routes to the same handler; a caller needing a different
     * handler must create another instance.
     */
    public final int selector;

    /**
     * No range check: any int is accepted, and values outside 0 to 28, negatives included, end up
     * in the default branch.
     */
    public LiveDialogBiDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Each case casts both arguments to that handler's parameter types before calling it; for
        // example, selector 6 called with a view holder instead of an Interval throws
        // ClassCastException at the cast, before onMuteIntervalFinish runs.
        switch (selector) {
            // Cases taking a BindingViewHolder and an Integer pass the holder and the Integer
            // straight through to the handler.
            case 0: return LiveManageRecordDialog.onTargetClick((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            // Cases taking a BindingAdapter and a RecyclerView hand both objects to the named
            // setup method.
            case 1: return LiveManageRecordDialog.setupRecyclerView((BindingAdapter) arg0, (RecyclerView) arg1);
            case 2: return ShareDialog.openShareTarget((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 3: return LiveStatusDialog.setupItems((BindingAdapter) arg0, (RecyclerView) arg1);
            case 4: return RedPacketRecordDialog.setupRecordList((BindingAdapter) arg0, (RecyclerView) arg1);
            // The only pairing of a Boolean with a MediaType2, used when the room activity's
            // background load reports back.
            case 5: return LiveRoomActivity.onBackgroundLoaded((Boolean) arg0, (MediaType2) arg1);
            // Cases 6, 7 and 9 take an Interval with a Long, so the same dispatcher also serves
            // timer callbacks from LiveRoomActivity, FirstGiveCheckCoroutine and LiveRoomFragment.
            case 6: return LiveRoomActivity.onMuteIntervalFinish((Interval) arg0, (Long) arg1);
            case 7: return FirstGiveCheckCoroutine.onCountdownLog((Interval) arg0, (Long) arg1);
            // The only case whose first argument is a String; it is paired with the UserDressModel
            // loaded for the user.
            case 8: return UserDressInfoLoader.playEnterAnimation((String) arg0, (UserDressModel) arg1);
            case 9: return LiveRoomFragment.onRoomCloseFinish((Interval) arg0, (Long) arg1);
            case 10: return AdminListFragment.onAdminAvatarClick((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 11: return BlacklistFragment.onAvatarClick((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 12: return RoomMemberFragment.onClickItem((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 13: return SeePublicChatLayout.onBroadcastClick((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 14: return SeePublicChatLayout.onCommentClick((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            // Unlike the other ChatAdapter cases, the first argument here is a ChatModel, not a
            // view holder.
            case 15: return ChatAdapter.onChatItemClick((ChatModel) arg0, (Integer) arg1);
            case 16: return ChatAdapter.bindChatMessage((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 17: return ChatAdapter.onChatAvatarClick((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 18: return ChatAdapter.onChatNameClick((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 19: return RankAdapter.setupPrizeList((BindingAdapter) arg0, (RecyclerView) arg1);
            // Cases 20, 22 and 27 take a data model with an Integer rather than a holder with a
            // position, and return whatever the handler computes for that item.
            case 20: return RankAdapter.resolveItemLayout((WeekRankModel.RewardsGroup) arg0, (Integer) arg1);
            case 21: return ChatGroupManageActivity.setupGroupList((BindingAdapter) arg0, (RecyclerView) arg1);
            case 22: return GlobalSearchActivity.getLiveItemViewType((PopularRoomModel) arg0, (Integer) arg1);
            case 23: return GlobalSearchActivity.configureLiveAdapter((BindingAdapter) arg0, (RecyclerView) arg1);
            case 24: return ChatConversationFragment.setupChatItems((BindingAdapter) arg0, (RecyclerView) arg1);
            case 25: return GroupMemberFragment.onItemClick((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
            case 26: return GroupMemberFragment.setupAdapter((BindingAdapter) arg0, (RecyclerView) arg1);
            case 27: return GroupOwnerRecordFragment.getItemLayout((ChatMessage) arg0, (Integer) arg1);
            case 28: return GroupOwnerRecordFragment.setupAdapter((BindingAdapter) arg0, (RecyclerView) arg1);
            // Catches every selector not listed above, not only 29, so an out-of-range value
            // reaches deleteConversationItem instead of failing.
            default: return ConversationListFragment.deleteConversationItem((BindingAdapter.BindingViewHolder) arg0, (Integer) arg1);
        }
    }
}
