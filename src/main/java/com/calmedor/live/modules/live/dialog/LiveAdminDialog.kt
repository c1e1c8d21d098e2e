/*
 * Bottom sheet that lists a live room's administrators and opens the other room-management sheets.
 * onCreateDialog wires the buttons, the admin list adapter, the refresh layout and the event
 * listeners, and onShowDialog puts the refresh layout into its loading state. The list itself is
 * fetched by loadData from the refresh callback. The room id always comes from the activity-scoped
 * LiveRoomViewModel. Removing an admin runs the confirm dialog, then the cancelAdmin request, then
 * removes the row locally.
 */
package com.calmedor.live.modules.live.dialog

import com.calmedor.live.dialog.showBottom
import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.DialogRoomLiveManageBinding
import app.ui.binding.ItemLiveAdminBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.live.event.LiveEvents.LiveOpenUserCardEvent
import event4.LiveManageAdminEvent
import app.user2.UserProfile
import com.drake.spannable.addSpan

class LiveAdminDialog :
    BaseBottomSheetDialog<DialogRoomLiveManageBinding>(DialogRoomLiveManageBinding::inflate) {

    /**
     * Scoped to the activity, so it holds the same room data the live room screen and its other
     * sheets use.
     */
    private val vm: LiveRoomViewModel by activityViewModels()

    override fun onCreateDialog() {
        binding?.run {
            mRecord.setDebouncedOnClickListener { openRecordDialog() }
            mManageUser.setDebouncedOnClickListener { openLiveManageUserDialog() }
            mIntro.setDebouncedOnClickListener { openRoomBulletinEditDialog() }
            mAdd.setDebouncedOnClickListener { openLiveManageAddAdminDialog() }
            // CenterImageSpan needs a Context, so the label is only built while the sheet is
            // attached to an activity.
            activity?.let {
                mAdd.text = ""
                    .addSpan(
                        "image",
                        CenterImageSpan(
                            it,
                            R.drawable.ic_icon_follow
                        ).setDrawableSizeDp(16).setMarginHorizontalDp(4)
                    )
                    .addSpan(StringUtils.getString(R.string.add))
            }

            // Turns off the change animation for rows whose content changes.
            mRecyclerView.itemAnimator?.changeDuration = 0

            mRecyclerView.setup {
                addType<UserProfile>(R.layout.item_live_admin)

                onBind {
                    val model = getModel<UserProfile>()
                    val itemBinding = getBinding<ItemLiveAdminBinding>()
                    itemBinding.mAvatar.setUserAvatar(model.headimgurl, model.sex)
                    itemBinding.mNickname.text = model.nickname
                    itemBinding.mLevel.setIcon(model.vipImg)
                }

                onClick(R.id.mAvatar) {
                    val model = getModel<UserProfile>()
                    // Any open LiveAdminDialog also receives this event and dismisses itself, so
                    // the user card is not shown under this sheet.
                    sendEvent(LiveOpenUserCardEvent(model.userId))
                }
                onClick(R.id.mRemove) {
                    val model = getModel<UserProfile>()
                    // The confirm dialog is handed back so it can be closed only after the server
                    // accepts the removal.
                    openConfirmDialog { dialog ->
                        cancelAdmin(model.userId) {
                            dialog.dismissSafe()
                            // modelPosition is read after the request finishes. Removing the last
                            // of one admin empties models, which shows the empty placeholder
                            // below.
                            mutable.removeAt(modelPosition)
                            notifyItemRemoved(modelPosition)
                            binding?.mEmptyAdminLayout?.visibility =
                                if (models.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            //刷新页面
            mPageRefreshLayout.setEnableLoadMore(false)
            // Load-more is off, so each refresh fetches the whole admin list in one request.
            mPageRefreshLayout.onRefresh {
                loadData()
            }
            activity?.let {
                mEmptyAdminSubTips.text = StringUtils.getString(R.string.admin_actions_tips)
                    .addSpan(
                        " ${StringUtils.getString(R.string.add)}",
                        ColorSpan(ColorUtils.getColor(R.color.seeme_light_primary_text))
                    )
                    .addSpan(
                        "image",
                        CenterImageSpan(
                            it,
                            R.drawable.ic_icon_arrow_right
                        )
                            .setDrawableSizeDp(10)
                            .setMarginHorizontalDp(2)
                    )
            }
            // The empty-state tip does the same as the add button, to offer a way out of the empty
            // list.
            mEmptyAdminSubTips.setDebouncedOnClickListener {
                openLiveManageAddAdminDialog()
            }
        }
        receiveEvent<LiveOpenUserCardEvent> {
            dismiss()
        }
        // Another screen reporting an admin change has the list refreshed through
        // RefreshPageCoroutine.
        receiveEvent<LiveManageAdminEvent> { RefreshPageCoroutine(this@LiveAdminDialog)(this, it) }
    }

    override fun onShowDialog() {
        binding?.mPageRefreshLayout?.showLoading()
    }

    private fun openLiveManageAddAdminDialog() {
        // Without a room id, for example before room data has loaded, nothing opens.
        val roomId = vm.data.value?.roomId
        if (roomId.isNullOrBlank()) {
            return
        }
        activity?.run {
            val dialog = LiveTabsDialog()
            dialog.roomId = roomId
            dialog.showBottom(supportFragmentManager)
        }
    }

    /**
     * Same room-id guard as the add-admin sheet, then opens RoomTabDialog for that room.
     */
    private fun openLiveManageUserDialog() {
        val roomId = vm.data.value?.roomId
        if (roomId.isNullOrBlank()) {
            return
        }
        activity?.run {
            val dialog = RoomTabDialog()
            dialog.roomId = roomId
            dialog.showBottom(supportFragmentManager)
        }
    }

    private fun openRoomBulletinEditDialog() {
        activity?.run {
            val dialog = IntroEditDialog()
            dialog.showBottom(supportFragmentManager)
        }
    }

    private fun openRecordDialog() {
        activity?.run {
            val dialog = LiveManageRecordDialog()
            dialog.showBottom(supportFragmentManager)
        }
    }

    /**
     * Shows a remove confirmation and calls onConfirmCallback with the dialog when confirmed.
     * Nothing is shown if the sheet has no activity.
     */
    private fun openConfirmDialog(
        onConfirmCallback: (ConfirmDialog2) -> Unit
    ) {
        activity?.supportFragmentManager?.let { manager ->
            val dialog = ConfirmDialog2.getInstance(
                content = StringUtils.getString(R.string.confirm_remove)
            ).apply {
                setOnConfirmListener { onConfirmCallback(it) }
            }
            dialog.open(manager)
        }
    }

    private fun loadData() {
        binding?.mPageRefreshLayout?.run {
            scope {
                val roomId = vm.data.value?.roomId.orEmpty()
                val list = Post<List<UserProfile>>("/buddyRoom/$roomId/admins").await()
                // The false lambda reports that there is no further page, matching the disabled
                // load-more.
                addData(list) { false }
                // Visibility follows the fetched list: an empty response shows the placeholder and
                // any admin hides it.
                binding?.mEmptyAdminLayout?.visibility =
                    if (list.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private fun cancelAdmin(
        id: String,
        onSuccess: () -> Unit
    ) {
        // scopeDialog shows a loading dialog during the request. onSuccess runs only if await
        // returns without throwing, so on failure the row stays in the list.
        scopeDialog {
            Post<Any?>("/buddyRoom/admins/cancelAdmin") {
                param("userId", id)
            }.await()
            onSuccess()
        }
    }

    companion object {
    }
}
