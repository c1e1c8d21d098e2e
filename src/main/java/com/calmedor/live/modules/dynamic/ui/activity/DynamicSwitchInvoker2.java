/*
 * Gathers two-argument callbacks from many screens into one class that captures nothing and picks
 * its target only by index. The screens are the dynamic feed and list, the gift, box-award and
 * red-envelope dialogs, the guild pages, the invite pages and the live dialogs. Most branches take
 * either a BindingAdapter and RecyclerView for list setup, or a view holder and an Integer
 * position for item clicks. Case 9 takes a GuildInfo and case 0 a Comment. Every branch returns
 * the handler's result unchanged.
 */
package com.calmedor.live.modules.dynamic.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicFeedFragment;
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicListFragment;
import com.calmedor.live.modules.gift.dialog.BoxAwardRecordDialog;
import com.calmedor.live.modules.gift.dialog.GiftDialog;
import com.calmedor.live.modules.gift.dialog.RedEnvelopeDialog;
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberDataActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildMemberManageActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildOurAgentActivity;
import com.calmedor.live.modules.guild.ui.activity.GuildSearchActivity;
import com.calmedor.live.modules.guild.ui.fragment.GuildApplyListFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildDataFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildMemberFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildMemberListFragment;
import com.calmedor.live.modules.guild.ui.fragment.GuildRoomListFragment;
import com.calmedor.live.modules.invite.ui.activity.InviteIncomeLogActivity;
import com.calmedor.live.modules.invite.ui.fragment.InviteFansFragment;
import com.calmedor.live.modules.live.dialog.CreateGroupDialog;
import com.calmedor.live.modules.live.dialog.AudienceApplyDialog;
import com.calmedor.live.modules.live.dialog.LiveAdminDialog;

import guild.model.GuildInfo;
import kotlin.jvm.functions.Function2;
import app.comment.Comment;

public final class DynamicSwitchInvoker2 implements Function2 {
    // Selects which of the shared lambda bodies this instance runs.
    public final int index;

    /**
     * No other state is kept, so two instances with the same index behave the same way.
     */
    public DynamicSwitchInvoker2(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Casts are made inside each branch, so an argument pair that does not match the chosen
        // case throws ClassCastException. Positions stay boxed as Integer, so a null is passed on
        // to the handler rather than unboxed here.
        switch (this.index) {
            default: {
                // Any index above 28 or below 0 ends here, in the live admin dialog's handler.
                return LiveAdminDialog.sendAdminUserEvent((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 28: {
                return CreateGroupDialog.onGroupItemClick((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 27: {
                // Setup branches such as this one receive the adapter first and its RecyclerView
                // second, the same order the other setup cases use.
                return AudienceApplyDialog.setupApplyList((BindingAdapter)object, (RecyclerView)object2);
            }
            case 26: {
                return InviteFansFragment.onAvatarClick((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 25: {
                return InviteFansFragment.setupFanList((BindingAdapter)object, (RecyclerView)object2);
            }
            case 24: {
                return InviteIncomeLogActivity.onItemClick((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 23: {
                return InviteIncomeLogActivity.setupInviteLogList((BindingAdapter)object, (RecyclerView)object2);
            }
            case 22: {
                return GuildRoomListFragment.setupRoomList((BindingAdapter)object, (RecyclerView)object2);
            }
            case 21: {
                return GuildRoomListFragment.onRoomItemClick((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 20: {
                return GuildMemberListFragment.onMemberClick((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 19: {
                return GuildMemberListFragment.setupMemberList((BindingAdapter)object, (RecyclerView)object2);
            }
            case 18: {
                return GuildMemberFragment.onMemberClicked((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 17: {
                return GuildMemberFragment.setupMemberList((BindingAdapter)object, (RecyclerView)object2);
            }
            case 16: {
                return GuildApplyListFragment.handleOpenUserProfile((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 15: {
                return GuildDataFragment.onMoreClick((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 14: {
                return GuildSearchActivity.openGuildPage((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 13: {
                return GuildOurAgentActivity.setupAgentList((BindingAdapter)object, (RecyclerView)object2);
            }
            case 12: {
                return GuildMemberManageActivity.onMemberItemClick((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 11: {
                return GuildMemberDataActivity.onUserAvatarClick((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 10: {
                return GuildListActivity.openGuildPage((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 9: {
                // Unlike the holder-based cases, this one receives the data item itself plus an
                // Integer, and returns what getItemLayout computes.
                return GuildListActivity.getItemLayout((GuildInfo)object, (Integer)object2);
            }
            case 8: {
                return RedEnvelopeDialog.setupRedEnvelopeList((BindingAdapter)object, (RecyclerView)object2);
            }
            case 7: {
                return GiftDialog.setupAwardAdapter((BindingAdapter)object, (RecyclerView)object2);
            }
            case 6: {
                return BoxAwardRecordDialog.setupRecyclerView((BindingAdapter)object, (RecyclerView)object2);
            }
            case 5: {
                return DynamicListFragment.openUserDetails((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 4: {
                return DynamicListFragment.openDynamicDetail((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 3: {
                // Cases 2 and 3 both take a holder and position for DynamicFeedFragment and differ
                // only in the handler called.
                return DynamicFeedFragment.checkTokenThenOpenUser((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 2: {
                return DynamicFeedFragment.checkTokenThenOpenDetail((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 1: {
                return DynamicReleaseActivity.bindReleaseItem((BindingAdapter.BindingViewHolder)object, (Integer)object2);
            }
            case 0: 
        }
        // Index 0 route: a Comment and an Integer go to the image activity's comment-like handler.
        return DynamicImageActivity.onCommentLikeChanged((Comment)object, (Integer)object2);
    }
}
