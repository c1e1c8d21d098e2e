/*
 * Shows the live room's mic-link applicants in two tabs, a normal queue and a paid queue, and lets
 * the host accept one. Room data from the activity-scoped LiveRoomViewModel and the applicant data
 * in ApplyViewModel drive the UI through LiveData observers set up in initView. A refresh runs
 * loadData, and the resulting counts and lists come back through applyViewModel's tabCount and
 * list. Pressing accept sends an AGREE_UP_MIC signaling event on the "Room" channel. The IM group
 * listener and the byte-array dispatcher are started in initView and stopped in onDestroy, so
 * those two calls must stay paired.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scope
import com.drake.spannable.addSpan
import com.drake.spannable.span.CenterImageSpan
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.calmedor.live.R
import com.calmedor.live.app.api.setDrawableSizeDp
import com.calmedor.live.app.api.setMarginHorizontalDp
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.ui.BaseLazyFragment
import app.ui.binding.ItemLiveConnectionApplyTabBinding
import app.ui.binding.ItemRoomConnectionApplyBinding
import app.ui.binding.LiveConnectionApplyFragmentBinding
import com.calmedor.live.modules.live.model.LiveModel
import com.calmedor.live.modules.live.ui.vm.ApplyViewModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.MessageChannelDispatcher
import app.live.event.LiveEvents.SendSignalingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import app.room.model.RoomConnectionModel
import app.signaling.model.RoomUserApplyLinkModel
import app.signaling.model.RoomUserCancelLinkApplyModel
import app.signaling.model.SignalingUpMicModel

class LiveConnectionApplyFragment : BaseLazyFragment() {
    companion object {}

    /**
     * Inflated in onCreateView, which must run before initView or loadData touch any view.
     */
    lateinit var binding: LiveConnectionApplyFragmentBinding

    /**
     * Shared with the activity; its data must be a LiveModel to supply the roomId and the isVideo
     * flag, otherwise both are treated as absent.
     */
    val vm: LiveRoomViewModel by activityViewModels()

    internal val applyViewModel: ApplyViewModel by viewModels()


    // 当前选中的tab
    private var selectedPos = 0
    /**
     * IM ids of applicants already accepted from this screen; being a set, a repeated accept adds
     * nothing new, and rows whose id is in it render as disabled.
     */
    private val imUserIds = mutableSetOf<String>()

    // V2TIM 群组监听
    private val v2TIMGroupListener: V2TIMGroupListener = CustomDataListener(this)

    /**
     * Called by the refresh layout's onRefresh; a missing or blank roomId zeroes both tab counts
     * and shows the empty state instead of loading.
     */
    private fun loadData() {
        val roomId = (vm.data.value as? LiveModel)?.roomId
        if (roomId.isNullOrBlank()) {
            applyViewModel.setTabCount(0 to 0)
            binding.mPageRefreshLayout.showEmpty()
            return
        }
        binding.mPageRefreshLayout.scope(Dispatchers.IO) {
            // The loader runs on the IO dispatcher inside the refresh layout's own scope, so the
            // layout ends its refreshing state when the work completes.
            with(ApplyListLoader(roomId, this@LiveConnectionApplyFragment)) { load() }
        }
    }


    /**
     * Ignores signaling aimed at another user; for the current user, showLoading puts the layout
     * back into loading, which triggers onRefresh and so reloads the list.
     */
    internal fun onRoomUserApplyLink(data: RoomUserApplyLinkModel) {
        if (data.recieveUserId != UserSession.userId) return
        binding.mPageRefreshLayout.showLoading()
    }

    internal fun onRoomUserCancelLinkApply(data: RoomUserCancelLinkApplyModel) {
        if (data.recieveUserId != UserSession.userId) return
        binding.mPageRefreshLayout.showLoading()
    }

    /**
     * Position 0 maps to applyList and 1 to payList; any other position clears the list. Nothing
     * happens until applyViewModel.data holds a RoomConnectionModel.
     */
    private fun setDataBySelected(pos: Int) {
        val data =
            applyViewModel.data.value as? RoomConnectionModel ?: return
        val list = when (pos) {
            0 -> data.applyList
            1 -> data.payList
            else -> emptyList()
        }
        applyViewModel.setList(list)
    }

    override fun initView() {
        // Tab
        binding.mTabLayout.itemAnimator?.changeDuration = 0
        binding.mTabLayout.setup {
            addType<CharSequence>(R.layout.item_live_connection_apply_tab)
            onBind {
                val itemBinding = getBinding<ItemLiveConnectionApplyTabBinding>()
                itemBinding.mTabItem.isSelected = modelPosition == selectedPos
                itemBinding.mTabItem.typeface = if (itemBinding.mTabItem.isSelected) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.DEFAULT
                }
            }
            // Both the old and the new tab are rebound so that only one shows as selected and
            // bold; then the list is swapped to the chosen queue.
            onClick(R.id.mTabItem) {
                val oldPos = selectedPos
                selectedPos = modelPosition
                notifyItemChanged(oldPos)
                notifyItemChanged(selectedPos)
                setDataBySelected(selectedPos)
            }
        }
        // 列表
        binding.mRecyclerView.itemAnimator?.changeDuration = 0
        binding.mRecyclerView.setup {
            addType<RoomConnectionModel.ConnectionModel>(R.layout.item_room_connection_apply)
            onBind {
                val data = getModel<RoomConnectionModel.ConnectionModel>()
                val itemBinding = getBinding<ItemRoomConnectionApplyBinding>()
                itemBinding.mAvatar.setUserAvatar(
                    data.user?.headimgurl,
                    data.user?.sex
                )
                itemBinding.mNickname.text = data.user?.nickname.orEmpty()
                itemBinding.mLevel.setIcon(data.user?.vipImg)
                // The amount line appears only for paid applicants; its text is cleared otherwise
                // so a recycled row doesn't keep an old amount.
                if (data.amount > 0) {
                    itemBinding.mDesc.isVisible = true
                    itemBinding.mDesc.text = StringUtils.getString(R.string.dialog_chat_payment_amount, data.amount)
                        .addSpan(
                            "image",
                            CenterImageSpan(context, R.mipmap.ic_icon_diamond)
                                .setDrawableSizeDp(18)
                                .setMarginHorizontalDp(6)
                        )
                } else {
                    itemBinding.mDesc.isVisible = false
                    itemBinding.mDesc.text = ""
                }
                // A null imUserId is never in the set, so such rows keep an enabled accept button.
                if (data.user?.imUserId in imUserIds) {
                    itemBinding.mAcceptUpMic.isEnabled = false
                    itemBinding.mAcceptUpMic.setText(StringUtils.getString(R.string.dialog_chat_accepted))
                } else {
                    itemBinding.mAcceptUpMic.isEnabled = true
                    itemBinding.mAcceptUpMic.setText(StringUtils.getString(R.string.dialog_chat_accept))
                }
            }
            // The row is marked accepted locally before the event is sent, so it disables
            // immediately without waiting for a reload; null or blank ids send nothing.
            onClick(R.id.mAcceptUpMic) {
                val model = getModel<RoomConnectionModel.ConnectionModel>()
                val imUserId = model.user?.imUserId ?: return@onClick
                if (imUserId.isBlank()) return@onClick
                imUserIds.add(imUserId)
                notifyItemChanged(modelPosition)
                sendEvent(
                    SendSignalingEvent(
                        "AGREE_UP_MIC",
                        SignalingUpMicModel(
                            imUserId,
                            model.user?.position ?: -1
                        )
                    ),
                    "Room"
                )
            }
        }

        // Each load returns a full queue, so paging is off and only pull-to-refresh is used.
        binding.mPageRefreshLayout.setEnableLoadMore(false)
        binding.mPageRefreshLayout.onRefresh {
            loadData()
        }
        // The Pair holds (normal count, paid count); a count is appended only when above zero,
        // e.g. (3, 0) gives the normal label followed by 3 and a bare paid label.
        applyViewModel.tabCount.observe(this) {
            val mList = mutableListOf<CharSequence>()
            mList.add(StringUtils.getString(R.string.dialog_chat_queue_normal).let { text ->
                if (it.first > 0) {
                    text.addSpan(it.first.toString())
                } else {
                    text
                }
            })
            mList.add(StringUtils.getString(R.string.dialog_chat_queue_paid).let { text ->
                if (it.second > 0) {
                    text.addSpan(it.second.toString())
                } else {
                    text
                }
            })
            // Tabs are shown only for video rooms; for other rooms the tab strip gets an empty
            // list.
            binding.mTabLayout.models =
                if ((vm.data.value as? LiveModel)?.isVideo == true) mList else emptyList()
        }
        applyViewModel.list.observe(this) {
            // Resetting the index to the start page makes addData replace the current rows instead
            // of appending to them.
            binding.mPageRefreshLayout.index = PageRefreshLayout.startIndex
            binding.mPageRefreshLayout.addData(it, isEmpty = { it.isEmpty() }, hasMore = { it.isNotEmpty() })
        }
        // 注册群组监听
        V2TIMManager.getInstance().addGroupListener(v2TIMGroupListener)
        // Started here and stopped in onDestroy, together with the group listener registered just
        // above.
        customSystemDispatcher.start()
    }

    /**
     * Showing the loading state on first visibility triggers the initial onRefresh, and therefore
     * loadData.
     */
    override fun lazyLoadData() {
        binding.mPageRefreshLayout.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveConnectionApplyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Unregisters the IM listener and stops the dispatcher before the fragment is destroyed, so
     * neither keeps calling into it afterwards.
     */
    override fun onDestroy() {
        // 移除监听
        V2TIMManager.getInstance().removeGroupListener(v2TIMGroupListener)
        customSystemDispatcher.stop()
        super.onDestroy()
    }

    /**
     * Holds at most 100 pending byte-array messages; when full, the oldest is dropped instead of
     * suspending the sender. Handling runs on IO inside a SupervisorJob scope, so one failing
     * child doesn't cancel the others.
     */
    internal val customSystemDispatcher = MessageChannelDispatcher<ByteArray>(
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
        100,
        BufferOverflow.DROP_OLDEST,
        Dispatchers.IO,
        RoomApplyMessageLambda(this)
    )
}
