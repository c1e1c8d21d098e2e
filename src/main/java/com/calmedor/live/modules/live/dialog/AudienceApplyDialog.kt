/*
 * A bottom sheet lists viewers queued to go on mic in a live room, with a normal queue tab and,
 * for video rooms only, a paid queue tab. When shown, it sets plain tab titles and then posts the
 * room id to the apply-list endpoint. The response is cached in data, the tab titles gain counts,
 * and setDataBySelected fills the list, the waiting tip and the current user's own row for the tab
 * held in selectedIndex. Tab clicks redraw from the cached data without a new request. The cancel
 * button sends a cancel request, the rob button opens UpMicPayDialog, and the sheet closes when
 * the shared mic-chat flag is not 1.
 */
package com.calmedor.live.modules.live.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.net.Post
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.DateUtils
import com.calmedor.live.base.utils.formatAsAmount
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemLiveAudienceApplyBinding
import app.ui.binding.ItemLiveAudienceApplyTabBinding
import app.ui.binding.LiveAudienceApplyDialogBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import app.room.model.RoomConnectionModel
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan

class AudienceApplyDialog :
    BaseBottomSheetDialog<LiveAudienceApplyDialogBinding>(LiveAudienceApplyDialogBinding::inflate) {

    /**
     * Scoped to the host activity, so the room id, room data and chat flag are the activity's live
     * room state.
     */
    private val vm: LiveRoomViewModel by activityViewModels()

    /**
     * Holds the last apply-list response; it stays null until the first load, so a tab switch
     * before then shows an empty list.
     */
    private var data: RoomConnectionModel? = null

    // 0 普通排队 1 付费排队
    private var selectedIndex = 0

    companion object {}

    override fun onCreateDialog() {
        binding?.apply {
            mCancel.setDebouncedOnClickListener {
                cancelUpMicApply()
            }

            // 设置 TabLayout
            mTabLayout.setup {
                addType<CharSequence>(R.layout.item_live_audience_apply_tab)

                onBind {
                    val tabItem = getBinding<ItemLiveAudienceApplyTabBinding>()
                    tabItem.mTabItem.text = getModel<CharSequence>()
                    // Only the tab at selectedIndex shows its indicator shape and selected text
                    // state.
                    if (modelPosition == selectedIndex) {
                        tabItem.mTabShape.visibility = View.VISIBLE
                        tabItem.mTabItem.isSelected = true
                    } else {
                        tabItem.mTabShape.visibility = View.GONE
                        tabItem.mTabItem.isSelected = false
                    }
                }

                onClick(R.id.mTabItem) {
                    val lastSelectedIndex = selectedIndex
                    selectedIndex = modelPosition
                    // 更新选中状态
                    notifyItemChanged(lastSelectedIndex)
                    notifyItemChanged(selectedIndex)

                    // 更新列表数据
                    setDataBySelected(modelPosition)
                }
            }

            // 设置 RecyclerView
            mRecyclerView.setup {
                addType<RoomConnectionModel.ConnectionModel>(R.layout.item_live_audience_apply)

                onBind {
                    val model = getModel<RoomConnectionModel.ConnectionModel>()
                    val itemBinding = getBinding<ItemLiveAudienceApplyBinding>()
                    // The rank is one-based, so position 0 shows 1.
                    itemBinding.mSort.text = String.format("%s", modelPosition + 1)
                    itemBinding.mAvatar.setUserAvatar(model.user?.headimgurl, model.user?.sex)

                    itemBinding.mNickname.text = model.user?.nickname ?: ""

                    itemBinding.mLevel.setIcon(model.user?.vipImg)

                    // A positive amount is shown with a diamond icon; zero or less falls back to
                    // how long ago the user applied.
                    if (model.amount > 0) {
                        itemBinding.mExpand.text = model.amount.formatAsAmount().addSpan(
                            "image",
                            CenterImageSpan(context, R.mipmap.ic_icon_diamond)
                                .setDrawableSize(18)
                                .setMarginHorizontal(6)
                        )
                    } else {
                        // applyTime is scaled by 1000 before formatting, for example 120 becomes
                        // 120000.
                        itemBinding.mExpand.text = DateUtils.formatTimeAgo(model.applyTime * 1000)
                    }
                }
            }

            mRob.setDebouncedOnClickListener {
                openRobDialog()
            }
        }

        // Any value other than 1 closes the sheet while it is attached to this lifecycle.
        vm.chatUpMicEnabled.observe(this) {
            // 只要不是 1 都关闭
            if (it != 1) {
                dismissSafe()
            }
        }
    }

    override fun onShowDialog() {
        // Without room data, neither the tabs nor the list are set up. The local vm shadows the
        // view model property inside this method.
        val vm = vm.data.value ?: return
        binding?.apply {
            if (vm.isVideo) {
                // Video rooms get both tabs, and other rooms get only the normal tab, so index 1
                // can only be clicked in video rooms.
                mTabLayout.models = listOf(
                    StringUtils.getString(R.string.dialog_chat_queue_normal),
                    StringUtils.getString(R.string.dialog_chat_queue_paid)
                )
            } else {
                mTabLayout.models = listOf(
                    StringUtils.getString(R.string.dialog_chat_queue_normal)
                )
            }

            // The tip stays empty until loadData fills it.
            mTips.text = ""
        }

        loadData()
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }

    private fun loadData() {
        // A missing or blank room id skips the request, and the cached data is kept.
        val roomId = vm.roomId.value ?: return
        if (roomId.isBlank()) return
        scopeDialog {
            // data must be stored before setDataBySelected runs, because that method reads the
            // list from data.
            val result = Post<RoomConnectionModel>("/room/up_mic_apply_list") { param("room_id", roomId) }.await()
            data = result
            updateTabs(applyCount = result.applyCount, payCount = result.payCount)

            // 根据 selectedIndex 设置数据
            setDataBySelected(selectedIndex)
        }
    }

    // 取消上麦申请
    private fun cancelUpMicApply() {
        val roomId = vm.roomId.value ?: return
        if (roomId.isBlank()) return
        scopeDialog {
            MicApplyCancelRequest(this@AudienceApplyDialog, roomId).run { send(this@scopeDialog) }
        }
    }

    /**
     * 打开抢麦任务
     */
    private fun openRobDialog() {
        // This stays 0 unless the current user is in the paid list; for example, an entry with
        // diffAmount 50 passes 50 to UpMicPayDialog.
        var payAmount = 0
        data?.let {
            if (it.payCount > 0) {
                // 在支付列表中查找当前用户（用来获取差额）
                it.payList.find { item -> item.user?.userId == UserSession.userId }?.let { self ->
                    payAmount = self.diffAmount
                }
            }
        }
        activity?.supportFragmentManager?.run {
            UpMicPayDialog().apply {
                amount = payAmount
                // selectedIndex is set before loadData, so the reload fills the paid list and
                // onBind moves the indicator to it.
                callback = {
                    // 切到“支付”tab 并加载
                    this@AudienceApplyDialog.selectedIndex = 1
                    this@AudienceApplyDialog.loadData()
                }
            }.showBottom(this)
        }
    }

    /**
     * Rebuilds the tab titles with counts; for example, applyCount 3 gives the normal title
     * followed by " 3", and a count of zero leaves the title plain. The paid tab is added under
     * the same video check as in onShowDialog.
     */
    private fun updateTabs(applyCount: Int, payCount: Int) {
        val vm = vm.data.value ?: return
        binding?.apply {
            mTabLayout.models = buildList {
                add(
                    // 普通排队 - 有数量就显示数字，没有就只显示标题
                    if (applyCount > 0) {
                        StringUtils.getString(R.string.dialog_chat_queue_normal).addSpan(
                            " $applyCount"
                        )
                    } else {
                        StringUtils.getString(R.string.dialog_chat_queue_normal)
                    }
                )
                if (vm.isVideo) {
                    add(
                        // 支付列表 - 有数量就显示数字，没有就只显示标题
                        if (payCount > 0) {
                            StringUtils.getString(R.string.dialog_chat_queue_paid).addSpan(
                                " $payCount"
                            )
                        } else {
                            StringUtils.getString(R.string.dialog_chat_queue_paid)
                        }
                    )
                }
            }
        }
    }

    private fun setDataBySelected(index: Int) {
        binding?.apply {
            when (index) {
                // Any other index leaves this header unchanged and falls through to an empty list
                // below.
                0 -> mWaitingDuration.text = StringUtils.getString(R.string.dialog_chat_waiting_duration)
                1 -> mWaitingDuration.text = StringUtils.getString(R.string.payment_amount)
            }

            val list = when (index) {
                0 -> data?.applyList
                1 -> data?.payList
                else -> null
            }
                ?: emptyList()


            // The waiting-users string is filled with the list size, and that number is coloured
            // green.
            mTips.text =
                StringUtils.getString(R.string.dialog_chat_waiting_users, list.size.toString()).replaceSpan(
                    list.size.toString()
                ) {
                    ColorSpan("#00F108")
                }

            // 设置列表数据
            mRecyclerView.models = list

            // 隐藏自己的等待信息
            mSelfLayout.visibility = View.GONE

            // If the current user is not in this list, their row stays hidden and the rest of the
            // block is skipped.
            val self = list.find { it.user?.userId == UserSession.userId } ?: return@apply
            mSelfLayout.visibility = View.VISIBLE
            // The diamond span needs a context; with no activity, the row is shown but mDesc keeps
            // its old text.
            activity?.let {
                when (index) {
                    // The paid tab shows the user's own amount with a diamond, and the normal tab
                    // shows how long ago they applied.
                    1 -> mDesc.text = StringUtils.getString(R.string.dialog_chat_payment_amount, self.amount)
                        .addSpan(
                            "image",
                            CenterImageSpan(it, R.mipmap.ic_icon_diamond)
                                .setDrawableSize(18)
                                .setMarginHorizontal(6)
                        )

                    else -> mDesc.text = DateUtils.formatTimeAgo(self.applyTime * 1000)
                }
            }
        }
    }
}
