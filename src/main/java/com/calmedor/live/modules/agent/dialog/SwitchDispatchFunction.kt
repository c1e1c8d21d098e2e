/*
 * Routes a two-argument callback to one of thirty handlers chosen by index, so one class can stand
 * in for many different lambdas. target is cast to the handler's owner, extra becomes the
 * handler's first argument, and p1 and p2 follow it. Most branches are list item click handlers
 * that take an adapter, a view holder and a position. A few take a list setup binding, a countdown
 * tick or an upload result. Any index other than 0 to 28 falls to the else branch, and a target or
 * argument of the wrong type throws ClassCastException at its cast.
 */
package com.calmedor.live.modules.agent.dialog

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogRoomShareFriendBinding
import app.ui.binding.RoomLiveManageUserBinding
import com.drake.brv.BindingAdapter
import com.drake.net.time.Interval
import com.opensource.svgaplayer.SVGAVideoEntity
import com.calmedor.live.modules.agent.ui.activity.AgentSearchUserActivity
import com.calmedor.live.modules.agent.ui.fragment.ExchangeFragment
import com.calmedor.live.modules.anchor.ui.activity.LiveAdminActivity
import com.calmedor.live.modules.anchor.ui.activity.LiveBlacklistActivity
import com.calmedor.live.modules.anchor.ui.activity.VideoFileResultCallback
import com.calmedor.live.modules.anchor.ui.activity.VideoRecommendActivity
import com.calmedor.live.modules.anchor.ui.fragment.AnchorSalaryFragment
import com.calmedor.live.modules.dynamic.ui.activity.DynamicDraftActivity
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicFeedFragment
import com.calmedor.live.modules.dynamic.ui.fragment.DynamicListFragment
import com.calmedor.live.modules.gift.dialog.GiftDialog
import com.calmedor.live.modules.gift.dialog.WalletRechargeDialog
import com.calmedor.live.modules.guild.ui.activity.GuildListActivity
import com.calmedor.live.modules.guild.ui.activity.GuildSearchActivity
import com.calmedor.live.modules.live.dialog.AudienceApplyDialog
import com.calmedor.live.modules.live.dialog.ChatUpMicSettingDialog
import com.calmedor.live.modules.live.dialog.CreateGroupDialog
import com.calmedor.live.modules.live.dialog.GiveGiftDialog
import com.calmedor.live.modules.live.dialog.LiveAdminDialog
import com.calmedor.live.modules.live.dialog.RoomMenuDialog2
import com.calmedor.live.modules.live.dialog.RoomThemeDialog
import com.calmedor.live.modules.live.dialog.ShareDialog
import com.calmedor.live.modules.live.model.AvatarFrameModel
import com.calmedor.live.modules.live.ui.fragment.AdminListFragment
import com.calmedor.live.modules.live.ui.fragment.BlacklistFragment
import com.calmedor.live.modules.live.ui.fragment.LiveCateFragment
import com.calmedor.live.modules.live.widget.SeeSeatVideoLayout
import kotlin.jvm.internal.Ref
import app.compat.FileModel
import app.compat.VodSignatureModel
import app.compat.VodUploadFileModel

/**
 * 按 [index] 把两个参数分发给对应页面的列表点击、列表 setup 等回调，
 * [target] 为回调所属对象，[extra] 为捕获的附加对象
 */
class SwitchDispatchFunction(
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
    @JvmField val index: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * index must agree with the owner and argument types it was created with: index 3 casts target
     * to AgentStaffManageDialog and calls onDeleteClick(adapter, holder, position), so pairing 3
     * with another owner fails at the first cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        // In every click branch p2 is unboxed by the Int cast, so a null position throws
        // NullPointerException before the handler runs.
        0 -> (target as AbandonPaymentDialog).onClickItem(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        1 -> (target as AgentContactSelectDialog).onItemClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        2 -> (target as AgentPaymentOptionsDialog).onItemClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        3 -> (target as AgentStaffManageDialog).onDeleteClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        4 -> (target as AgentSearchUserActivity).onAddClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        5 -> (target as ExchangeFragment).onItemClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        6 -> (target as LiveAdminActivity).onRemoveClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        7 -> (target as LiveBlacklistActivity).onRemoveClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        // The only branch that does not call a method on target: target is passed as the first
        // argument to openUploadAfterSignature on VideoFileResultCallback, followed by the file,
        // the upload file model and the signature model.
        8 -> VideoFileResultCallback.openUploadAfterSignature(
            target as VideoRecommendActivity, extra as FileModel, p1 as VodUploadFileModel, p2 as VodSignatureModel
        )
        9 -> (target as AnchorSalaryFragment).onLevelClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        10 -> (target as DynamicDraftActivity).onDeleteClicked(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        11 -> (target as DynamicFeedFragment).checkTokenThenPraise(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        12 -> (target as DynamicListFragment).onPraiseClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        // A countdown tick rather than a click: extra is a captured Ref.FloatRef, p1 is the
        // Interval and p2 is the Long tick value. The same Ref object is passed on every call, so
        // a change the handler makes to it is seen on the next tick.
        13 -> (target as GiftDialog).onGiftCountdownTick(
            extra as Ref.FloatRef, p1 as Interval, p2 as Long
        )
        14 -> (target as WalletRechargeDialog).onItemClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        15 -> (target as GuildListActivity).onApplyJoinClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        16 -> (target as GuildSearchActivity).handleJoinClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        // Indices 14 to 22 each belong to a different owner class, so the index alone selects both
        // the cast and the method.
        17 -> (target as GiveGiftDialog).onItemClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        18 -> (target as AudienceApplyDialog).onTabClicked(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        19 -> (target as ChatUpMicSettingDialog).onItemClicked(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        20 -> (target as CreateGroupDialog).onItemClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        21 -> (target as LiveAdminDialog).onRemoveAdminClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        22 -> (target as RoomMenuDialog2).sendShareMessage(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        // A list setup call rather than a click: extra is the dialog's view binding, p1 is the
        // adapter and p2 is the RecyclerView. Whatever setupTabList returns is returned from
        // invoke.
        23 -> (target as ShareDialog).setupTabList(
            extra as DialogRoomShareFriendBinding, p1 as BindingAdapter, p2 as RecyclerView
        )
        // Same owner as index 23 but a different method, so ShareDialog needs two instances of
        // this class, one for each index.
        24 -> (target as ShareDialog).handleShareClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        25 -> (target as RoomThemeDialog).onThemeClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        26 -> (target as AdminListFragment).onAdminItemClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        // Setup call like index 23, with the fragment's binding, its adapter and its RecyclerView.
        27 -> (target as BlacklistFragment).setupBlacklistList(
            extra as RoomLiveManageUserBinding, p1 as BindingAdapter, p2 as RecyclerView
        )
        // Index 28 is the last explicit case. Every larger or negative index reaches
        // SeeSeatVideoLayout.onFrameLoaded with the frame model, a Boolean and the loaded SVGA
        // entity.
        28 -> (target as LiveCateFragment).onCateClick(
            extra as BindingAdapter, p1 as BindingAdapter.BindingViewHolder, p2 as Int
        )
        else -> (target as SeeSeatVideoLayout).onFrameLoaded(
            extra as AvatarFrameModel, p1 as Boolean, p2 as SVGAVideoEntity
        )
    }
}
