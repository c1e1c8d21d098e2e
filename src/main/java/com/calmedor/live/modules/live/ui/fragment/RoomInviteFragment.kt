/*
 * Lets the user invite people to join the mic, choosing from a friend list and a paged list of
 * users in the room. Lists are fetched off the main thread by InviteUserListFetcher and
 * FriendListLoader. Rows are drawn from the friend and audience LiveData of an AudienceViewModel
 * owned by the parent fragment. Tapping a row records the user id locally, redraws that user's
 * rows in both lists, and sends the invite. A friend who is not in this room gets a C2C IM custom
 * message. Anyone already in the room gets a signaling event.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.room.model.RoomUserModel.RoomUser
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.net.utils.scopeLife
import com.drake.net.utils.scopeNetLife
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.modules.live.ui.vm.AudienceViewModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.room.utils.ImChatManager
import app.ui.binding.ItemRoomInviteAudienceBinding
import app.ui.binding.ItemRoomInviteFriendBinding
import app.ui.binding.LiveConnectionInviteBinding
import app.live.event.LiveEvents.SendSignalingEvent
import app.model.C2CInviteFriend
import app.model.FriendModel2.FriendItem
import kotlinx.coroutines.Dispatchers
import app.chat.model2.ChatShareRoomModel
import app.signaling.model.SignalingInviteUpMicModel
import app.signaling.model.SignalingRoomModel
import app.signaling.model.SignalingUserModel
import app.user2.UserProfile
import kotlinx.coroutines.withContext

/**
 * 邀请连麦
 */
class RoomInviteFragment : BaseLazyFragment() {

    companion object {}

    lateinit var binding: LiveConnectionInviteBinding
    private val vm: LiveRoomViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this list data is shared with the parent and with other
     * children that use the same owner.
     */
    internal val inviteViewModel: AudienceViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Ids invited during this fragment instance only. As a set, repeated taps leave one entry.
     * Both adapters read it when binding to choose the invited look.
     */
    private var userIds = mutableSetOf<String>()

    override fun lazyLoadData() {
        // Shows only the loading state here. The fetching is wired to the refresh callback set up
        // in initView.
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LiveConnectionInviteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * 设置好友
     */
    private fun RecyclerView.setupFriendList() {
        setup {
            addType<FriendItem>(R.layout.item_room_invite_friend)
            onBind {
                val model = getModel<FriendItem>()
                val itemBinding = getBinding<ItemRoomInviteFriendBinding>()
                itemBinding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                itemBinding.mNickname.text = model.nickname

                // The nickname set just above is replaced by the invited text once the user is in
                // userIds, and the check mark is shown.
                if (model.userId in userIds) {
                    itemBinding.mNickname.text = StringUtils.getString(R.string.dialog_chat_send_invited)
                    itemBinding.mChecked.isVisible = true
                } else {
                    itemBinding.mNickname.text = model.nickname
                    itemBinding.mChecked.isVisible = false
                }
            }
            // The avatar is the tap target for friend rows. A blank id is ignored, so such rows
            // can never become invited.
            onClick(R.id.mAvatar) {
                val model = getModel<FriendItem>()
                val userId = model.userId
                if (userId.isNotBlank()) {
                    userIds.add(userId)
                    // Redraws this row at once so it picks up the userIds change.
                    // updateSelectedUser then finds the same user's rows by id in both lists.
                    notifyItemChanged(modelPosition)
                    updateSelectedUser(model.userId)
                    inviteFriend(model)
                }
            }
        }
    }

    /**
     * 设置在线列表
     */
    private fun RecyclerView.setupAudienceList() {
        setup {
            addType<RoomUser>(R.layout.item_room_invite_audience)
            onBind {
                val model = getModel<RoomUser>()
                val itemBinding = getBinding<ItemRoomInviteAudienceBinding>()
                itemBinding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                itemBinding.mNickname.text = model.nickname
                itemBinding.mLevel.setIcon(model.vipImg)
                if (model.userId in userIds) {
                    // Disabling the button stops a second invite from the audience row after the
                    // first.
                    itemBinding.mInvite.isEnabled = false
                    itemBinding.mInvite.setText(StringUtils.getString(R.string.dialog_chat_send_invited))
                } else {
                    itemBinding.mInvite.isEnabled = true
                    itemBinding.mInvite.setText(StringUtils.getString(R.string.dialog_chat_send_invite))
                }
            }
            onClick(R.id.mInvite) {
                val model = getModel<RoomUser>()
                val userId = model.userId
                if (userId.isNotBlank()) {
                    userIds.add(model.userId)
                    notifyItemChanged(modelPosition)
                    updateSelectedUser(userId)
                    inviteFriend(model)
                }
            }
        }
    }


    /**
     * 获取房间在线用户
     */
    private fun getAudienceList() {
        val roomId = vm.data.value?.roomId
        // Without a room id there is nothing to query, so the refresh is left as it is.
        if (roomId.isNullOrBlank()) {
            return
        }
        // Captured before the coroutine starts, so the fetch uses the page number current at the
        // time of the request.
        val index = binding.mPageRefreshLayout.index
        binding.mPageRefreshLayout.scope(Dispatchers.IO) {
            with(InviteUserListFetcher) { fetch(this@RoomInviteFragment, roomId, index) }
        }
    }

    /**
     * 获取好友列表
     */
    private fun getFriendList(){
        val roomId = vm.data.value?.roomId
        if (roomId.isNullOrBlank()) {
            return
        }
        // Runs on IO in a network scope tied to the fragment's lifecycle, so the load is cancelled
        // when the fragment is destroyed.
        scopeNetLife(dispatcher = Dispatchers.IO) {
            FriendListLoader(this@RoomInviteFragment, roomId).loadFriends(this)
        }
    }
    /**
     * 设置好友列表
     */
    private fun updateFriendList(list: List<FriendItem>) {
        // Hides the whole friend section, not just the list, when there are no friends.
        binding.mFriendGroup.isGone = list.isEmpty()
        binding.mFriendList.models = list
    }

    /**
     * Chooses the channel by where the invitee is. Example: the current room is "B". A friend
     * whose room id is "A" or null gets an IM message. A friend whose room id is "B" gets
     * signaling. Audience users are in this room, so they always get signaling. Other model types
     * are ignored.
     */
    private fun inviteFriend(model: Any) {
        val roomId = vm.data.value?.roomId
        if (roomId.isNullOrBlank()) {
            return
        }
        when (model) {
            is FriendItem -> {
                val roomId1 = model.room?.roomId
                // A blank friend room id counts as "not here", so that friend is reached through
                // IM.
                if (roomId1.isNullOrBlank() || roomId1 != roomId) {
                    sendCustomMessage(model)
                } else {
                    sendSignaling(model)
                }
            }
            is RoomUser -> sendSignaling(model)
            else -> return
        }
    }

    private fun updateSelectedUser(userId: String) {
        if (userId.isBlank()) {
            return
        }
        // Scans both lists off the main thread. A missing user gives -1. The two positions are
        // then handed to refresh on the main thread, where views may be touched.
        scopeLife(dispatcher = Dispatchers.IO) {
            // The same user may be listed as a friend and in the audience; both rows are redrawn.
            val friendPos = inviteViewModel.friend.value?.indexOfFirst { it.userId == userId } ?: -1
            val audiencePos = inviteViewModel.audience.value?.indexOfFirst { it.userId == userId } ?: -1
            withContext(Dispatchers.Main) { refresh(friendPos, this@RoomInviteFragment, audiencePos) }
        }
    }

    private fun sendCustomMessage(user: UserProfile?) {
        // Silently does nothing if room data has not loaded or no user is given.
        val room = vm.data.value?.room ?: return
        user ?: return
        // Sends to the invitee's IM id with the action "INVITE_UP_MIC". The payload carries the
        // invitee and a copy of the current room's fields.
        ImChatManager.sendC2CCustomMessage(
            user.imUserId, action = "INVITE_UP_MIC", data = C2CInviteFriend(
                user = user, room = ChatShareRoomModel(
                    roomId = room.roomId,
                    roomCode = room.roomCode,
                    roomName = room.roomName,
                    roomCover = room.roomCover,
                    roomUserId = room.roomUserId,
                    roomUserCode = room.roomUserCode,
                    nickname = room.nickname,
                    headimgurl = room.headimgurl,
                    sex = room.sex,
                    ticket = room.ticket
                )
            )
        )
    }

    /**
     * 发送邀请信令
     */
    private fun sendSignaling(user: UserProfile?) {
        val room = vm.data.value?.room ?: return
        user ?: return

        // Posts through Channel with the tag "Room", so only receivers registered for that tag get
        // the invite.
        sendEvent(
            SendSignalingEvent(
                "INVITE_UP_MIC",
                SignalingInviteUpMicModel(
                    user = SignalingUserModel(
                        userId = user.userId,
                        imUserId = user.imUserId,
                        headimgurl = user.headimgurl,
                        nickname = user.nickname,
                        vipLevel = user.vipLevel,
                        vipImg = user.vipImg,
                    ),
                    room = SignalingRoomModel(
                        roomId = room.roomId,
                        roomCode = room.roomCode,
                        roomName = room.roomName,
                        roomCover = room.roomCover,
                        roomUserId = room.roomUserId,
                        roomUserCode = room.roomUserCode,
                        nickname = room.nickname,
                        headimgurl = room.headimgurl,
                        sex = room.sex,
                        ticket = room.ticket,
                        autoUpMic = room.autoUpMic
                    )
                ),
            ),
            "Room"
        )
    }

    override fun initView() {
        binding.mFriendList.setupFriendList()
        // A change duration of zero stops the cross-fade when a row is redrawn after an invite.
        binding.mAudienceList.itemAnimator?.changeDuration = 0L

        binding.mAudienceList.setupAudienceList()

        binding.mPageRefreshLayout.onRefresh {

            // Friends are not paged, so they are reloaded only on the first page (index 1). The
            // audience page is fetched on every refresh and load-more.
            if (index == 1) {
                getFriendList()
            }
            getAudienceList()
        }
        inviteViewModel.friend.observe(this){
            updateFriendList(it)
        }
        // Each audience page is appended to the list. An empty page on page one shows the empty
        // state. Any empty page ends paging; for example, if page 3 returns no rows, no page 4 is
        // requested.
        inviteViewModel.audience.observe(this){ list ->
            binding.mPageRefreshLayout.addData(list, isEmpty = {
                list.isEmpty()
            }, hasMore = {
                list.isNotEmpty()
            })
        }
    }


}
