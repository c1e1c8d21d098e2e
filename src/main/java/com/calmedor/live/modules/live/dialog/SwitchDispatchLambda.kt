/*
 * Packs many different callbacks into one (Any?) -> Any? object. caseId chooses the function to
 * run, target and argument are fixed when the object is made, and the value given to invoke
 * supplies the last parameter. The branches group by the type of that value: a BodyRequest to fill
 * with parameters, a String such as a typed name or keyword, a MatchResult from a regex match, or
 * another object such as a model, dialog, flag or layout.
 */
package com.calmedor.live.modules.live.dialog

import androidx.appcompat.widget.AppCompatTextView
import app.model.CreateGroupModel
import app.ui.binding.ChatGroupMemberListBinding
import app.ui.binding.ChatTextLeftBinding
import app.ui.binding.ChatTextRightBinding
import app.ui.binding.DialogRoomShareFriendBinding
import app.ui.binding.GroupMuteMemberListBinding
import app.ui.binding.ItemPublicChatGiveBoxBinding
import app.ui.binding.LiveConnectionInviteBinding
import app.ui.binding.RoomCreateGroupBinding
import app.ui.binding.RoomLiveManageAdminBinding
import com.drake.brv.PageRefreshLayout
import com.calmedor.live.common.dialog.ConfirmDialog2
import com.calmedor.live.modules.cp.model.ApplyDetailsModel
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.model.MicModel
import com.calmedor.live.modules.live.model.RoomModel
import com.calmedor.live.modules.live.ui.activity.LiveRoomActivity
import com.calmedor.live.modules.live.ui.fragment.AdminListFragment
import com.calmedor.live.modules.live.ui.fragment.BlacklistFragment
import com.calmedor.live.modules.live.ui.fragment.MicSeatFragment
import com.calmedor.live.modules.live.ui.fragment.RoomInviteFragment
import com.calmedor.live.modules.live.ui.fragment.VoicePkFragment
import com.calmedor.live.modules.live.ui.fragment.addRoomAndUserParams
import com.calmedor.live.modules.live.ui.vm.applyRoundParams
import com.calmedor.live.modules.live.utils.ExitReason
import com.calmedor.live.modules.live.utils.buildQuitRoomParams
import com.calmedor.live.modules.live.widget.BaseSeatLayout
import com.calmedor.live.modules.live.widget.buildIconSpan
import com.calmedor.live.modules.live.widget.chat.SeePublicChatLayout
import com.calmedor.live.modules.main.adapter.ChatAdapter
import com.calmedor.live.modules.main.dialog.EditGroupInfoDialog
import com.calmedor.live.modules.main.dialog.configureGroupRequest
import com.calmedor.live.modules.main.ui.activity.ChatGroupAdminListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupIntroductionActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupManageActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupMemberListActivity
import com.calmedor.live.modules.main.ui.activity.ChatGroupMuteMemberListActivity
import com.calmedor.live.modules.main.ui.activity.applyIntroductionParams
import com.calmedor.live.modules.main.ui.activity.applyRemoveAdminParams
import com.calmedor.live.modules.main.ui.activity.setModifyInfoParams
import app.chat.model.ChatGiveBoxModel
import com.drake.net.request.BodyRequest
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult
import app.live.parcel.LuckyGiftPrizesBatterModel
import app.live.parcel.RocketModel
import app.chat.model2.ChatGiftModel
import app.chat.model2.ChatRelationAgreeModel
import app.chat.model2.ShareGroupModel

/**
 * Nothing checks at construction that target and argument suit caseId; a mismatch shows up only
 * when invoke runs.
 */
@Suppress("FunctionName", "ClassName")
class SwitchDispatchLambda(
    val target: Any?,
    val argument: Any?,
    val caseId: Int
) : (Any?) -> Any? {
    /**
     * Every branch casts with as, so a wrong type, or a null where a non-null type is expected,
     * throws here. The called function's return value is passed back unchanged.
     */
    override fun invoke(value: Any?): Any? {
        // Each caseId from 0 to 28 picks its own branch. Any other number, negatives included,
        // falls to the mute-member-list branch, so caseId 40 calls onKeywordChanged.
        return when (caseId) {
            0 -> (target as Ref.ObjectRef<*>)
                .applyMicGifParams(argument as MicSettingDialog, value as BodyRequest)
            1 -> (target as IntroDialog).setMicRemarkParams(argument as String, value as BodyRequest)
            // Cases 2 and 3 both use CreateGroupDialog: one gets the binding and a typed name, the
            // other the created model and a Boolean.
            2 -> (target as CreateGroupDialog).onGroupNameSubmit(
                argument as RoomCreateGroupBinding,
                value as String
            )
            3 -> (target as CreateGroupDialog).handleGroupCreated(
                argument as CreateGroupModel,
                value as Boolean
            )
            4 -> (target as ShareDialog).onSearchKeyword(
                argument as DialogRoomShareFriendBinding,
                value as String
            )
            5 -> (target as RoomModel).addRoomParams(argument as RoomThemeDialog, value as BodyRequest)
            // The argument is cast to Int?, so a null argument is allowed here.
            6 -> (target as RedPacketListDialog).setRequestParams(argument as Int?, value as BodyRequest)
            7 -> (target as LiveRoomDialog).onQuitConfirmedWithModel(
                argument as LiveModel,
                value as ConfirmDialog2
            )
            8 -> (target as RoomEditDialog).fillRoomParams(argument as String, value as BodyRequest)
            // At runtime the cast checks only that the argument is a no-argument function, not its
            // return type.
            9 -> (target as LiveRoomActivity).setConnectTypeAndRun(
                argument as () -> Unit,
                value as Int
            )
            // Cases 10, 13, 18, 19, 20 and 21 call through the class name, so target is an
            // ordinary first parameter, not the receiver.
            10 -> RoomInviteFragment.onPageRefresh(
                target as LiveConnectionInviteBinding,
                argument as RoomInviteFragment,
                value as PageRefreshLayout
            )
            11 -> (target as AdminListFragment).onSearchKeywordSubmitted(
                argument as RoomLiveManageAdminBinding,
                value as String
            )
            12 -> (target as BlacklistFragment).addRoomAndUserParams(
                argument as String,
                value as BodyRequest
            )
            // Cases 13 and 14 both bind a MicModel to a BaseSeatLayout. In 13 the layout comes
            // first; in 14 it is the argument and the VoicePkFragment is the receiver.
            13 -> MicSeatFragment.bindSeatModel(
                target as BaseSeatLayout,
                argument as MicSeatFragment,
                value as MicModel
            )
            14 -> (target as VoicePkFragment).bindSeatMic(argument as BaseSeatLayout, value as MicModel)
            // Cases 15 and 16 use a String target as the receiver of an extension that takes the
            // BodyRequest.
            15 -> (target as String).applyRoundParams(
                argument as RocketModel,
                value as BodyRequest
            )
            16 -> (target as String).buildQuitRoomParams(
                argument as ExitReason,
                value as BodyRequest
            )
            // Cases 17 to 21 take a MatchResult and pair it with a view or binding and a model or
            // string.
            17 -> (target as AppCompatTextView).buildIconSpan(
                argument as LuckyGiftPrizesBatterModel,
                value as MatchResult
            )
            18 -> SeePublicChatLayout.boxIconSpan(
                target as ItemPublicChatGiveBoxBinding,
                argument as ChatGiveBoxModel,
                value as MatchResult
            )
            19 -> SeePublicChatLayout.levelIconSpan(
                target as AppCompatTextView,
                argument as String,
                value as MatchResult
            )
            20 -> ChatAdapter.applyRightTextSpan(
                target as ChatTextRightBinding,
                argument as ChatGiftModel,
                value as MatchResult
            )
            21 -> ChatAdapter.applyLeftTextSpan(
                target as ChatTextLeftBinding,
                argument as ChatGiftModel,
                value as MatchResult
            )
            // Cases 22 and 23 share a ChatAdapter receiver: 22 takes a String value, 23 an
            // ApplyDetailsModel.
            22 -> (target as ChatAdapter).applyShareGroupParams(argument as ShareGroupModel, value as String)
            23 -> (target as ChatAdapter).applyRelationAgreeModel(
                argument as ChatRelationAgreeModel,
                value as ApplyDetailsModel
            )
            24 -> (target as EditGroupInfoDialog).configureGroupRequest(
                argument as String,
                value as BodyRequest
            )
            // Cases 24 to 27 follow one pattern: an activity or dialog receiver, a String argument
            // and the BodyRequest value.
            25 -> (target as ChatGroupAdminListActivity).applyRemoveAdminParams(
                argument as String,
                value as BodyRequest
            )
            26 -> (target as ChatGroupIntroductionActivity).applyIntroductionParams(
                argument as String,
                value as BodyRequest
            )
            27 -> (target as ChatGroupManageActivity).setModifyInfoParams(
                argument as String,
                value as BodyRequest
            )
            // Case 28 and the default branch both pair a list binding with a String value.
            28 -> (target as ChatGroupMemberListActivity).handleSearch(
                argument as ChatGroupMemberListBinding,
                value as String
            )
            else -> (target as ChatGroupMuteMemberListActivity).onKeywordChanged(
                argument as GroupMuteMemberListBinding,
                value as String
            )
        }
    }
}
