/*
 * Lets the user pick a room category and a seat count before creating a live room, and broadcasts
 * each choice as a preview event. Choosing a category rebuilds the seat options through
 * setCurrentCate, which resets the seat choice and sends a PreviewTemplateEvent. The create button
 * sends a CreateRoomEvent built from the same two selected positions. The positions index into the
 * adapter model lists rather than into data. Theme changes go straight into the activity-scoped
 * LiveRoomViewModel.
 */
package com.calmedor.live.modules.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.event3.ToastEvent
import androidx.core.os.BundleCompat
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.calmedor.live.R
import com.calmedor.live.base.ui.BaseLazyFragment
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.showBottom
import com.calmedor.live.modules.live.model.CateModel
import com.calmedor.live.modules.live.model.LivePreviewModel
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.modules.live.utils.ChatTemplate
import com.calmedor.live.modules.room.dialog.RoomThemeDialogFactory2
import app.ui.binding.ItemLiveCateBinding
import app.ui.binding.ItemLiveSeatBinding
import app.ui.binding.PreviewVoiceBinding
import app.live.event.PreviewTemplateEvent
import app.live.event.LiveEvents.CreateRoomEvent

class LivePreviewFragment : BaseLazyFragment() {

    lateinit var binding: PreviewVoiceBinding

    private var data: LivePreviewModel? = null

    private val vm: LiveRoomViewModel by activityViewModels()

    /**
     * Indexes into the current mCategoryList and mSeatList models, read by onBind, createRoom and
     * previewTemplate; getOrNull turns an out-of-range index into null.
     */
    private var selectedCatePos = 0
    private var selectedSeatPos = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PreviewVoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        arguments?.let {
            // Reads the model stored by newInstance under the same key; without arguments, data
            // stays null and the category list gets an empty model list.
            data = BundleCompat.getParcelable(it, "data", LivePreviewModel::class.java)
        }

        // 关闭条目变更动画
        binding.mCategoryList.itemAnimator?.changeDuration = 0

        binding.mCategoryList.setup {
            addType<CateModel>(R.layout.item_live_cate)
            onBind {
                val m = getModel<CateModel>()
                val vb = getBinding<ItemLiveCateBinding>()
                vb.mIcon.loadImage(m.icon)
                vb.mName.setText(m.name)
                vb.mLayout.isSelected = modelPosition == selectedCatePos
            }
            onClick(R.id.mLayout) {
                // Both the old and new rows are rebound so that the highlight moves; with
                // changeDuration at 0 the rebind does not flash.
                val oldPos = selectedCatePos
                selectedCatePos = modelPosition
                notifyItemChanged(oldPos)
                notifyItemChanged(selectedCatePos)
                // Resets the seat choice to its first option and sends a preview for the new
                // category.
                setCurrentCate(getModel<CateModel>())
            }
        }.models = data?.categories ?: emptyList()

        binding.mSeatList.itemAnimator?.changeDuration = 0

        binding.mSeatList.setup {
            addType<Int>(R.layout.item_live_seat)
            onBind {
                val m = getModel<Int>()
                val vb = getBinding<ItemLiveSeatBinding>()
                vb.mTitle.setText(String.format("%s", m.toString()))
                vb.mLayout.isSelected = selectedSeatPos == modelPosition
                vb.mTitle.isSelected = selectedSeatPos == modelPosition
            }

            onClick(R.id.mLayout) {
                val oldPos = selectedSeatPos
                selectedSeatPos = modelPosition
                notifyItemChanged(oldPos)
                notifyItemChanged(selectedSeatPos)
                // The seat models are not replaced here, so only the preview event changes.
                previewTemplate()
            }
        }

        // 换皮肤
        binding.mChangeBg.setDebouncedOnClickListener {
            openThemeDialog()
        }

        binding.mCreate.setDebouncedOnClickListener {
            createRoom()
        }

        // 初始化选中项（以房间当前 cate.tag 的 tag 对应的项为主）
        var curTag = vm.data.value?.room?.cate?.tag
        // If the room's current tag matches the third category, the position becomes 2; with no
        // match, or no categories, indexOfFirst or the elvis gives -1, takeIf rejects it, and the
        // position falls back to 0.
        selectedCatePos =
            (data?.categories?.indexOfFirst { it.tag == curTag } ?: -1).takeIf { it >= 0 } ?: 0
        // Runs after both lists are set up, so the seat options and first preview come from this
        // call.
        setCurrentCate(data?.categories?.getOrNull(selectedCatePos))
    }

    override fun lazyLoadData() {}

    /**
     * 创建房间
     */
    fun createRoom() {
        // Uses the adapter's models so that the category matches what the list shows; each missing
        // value stops creation with its own toast.
        val cate = binding.mCategoryList.models?.filterIsInstance<CateModel>()?.getOrNull(selectedCatePos)
        if(cate == null) {
            sendEvent(ToastEvent(R.string.order_claim_failed_missing_room_category))
            return
        }
        val seatNumber = binding.mSeatList.models?.filterIsInstance<Int>()?.getOrNull(selectedSeatPos)
        if(seatNumber == null) {
            sendEvent(ToastEvent(R.string.missing_parameters))
            return
        }
        sendEvent(CreateRoomEvent(cate.cateId, seatNumber))
    }

    fun openThemeDialog() {
        val roomId = vm.data.value?.roomId
        // Without a room id, no dialog opens.
        if (roomId.isNullOrBlank()) return
        val backImgId = vm.data.value?.room?.backImgId
        activity?.supportFragmentManager?.let { fm ->
            RoomThemeDialogFactory2.getInstance(roomId, backImgId)
                .apply {
                    // 添加弹框回调
                    callback = { model ->
                        vm.updateData {
                            // The chosen theme is written into the shared room data.
                            it.room.backImgId = model.id
                            it.room.backImg = model.img
                        }
                    }
                }
                .showBottom(fm)
        }
    }

    private fun previewTemplate() {
        val cate = binding.mCategoryList.models?.filterIsInstance<CateModel>()?.getOrNull(selectedCatePos)
        if(cate == null) return
        val seatNumber = binding.mSeatList.models?.filterIsInstance<Int>()?.getOrNull(selectedSeatPos)
        if(seatNumber == null) return
        sendEvent(PreviewTemplateEvent(cate, seatNumber))
    }

    private fun setCurrentCate(cate: CateModel?) {
        if(cate == null) {
            // With no category, the seats are cleared and no preview is sent.
            binding.mSeatList.models = emptyList()
            return
        }
        // The reset keeps the old seat index from pointing past, or at the wrong entry of, the new
        // list.
        selectedSeatPos = 0;
        // A TEMPLATE_E tag gives options 20 and 30, so position 0 picks 20; TEMPLATE_G gives 42
        // and 49; any other tag gives 9 and 12.
        binding.mSeatList.models = if(ChatTemplate.fromValue(cate.tag) == ChatTemplate.TEMPLATE_E) {
            listOf(20, 30)
        } else if(ChatTemplate.fromValue(cate.tag) == ChatTemplate.TEMPLATE_G) {
            listOf(42, 49)
        } else {
            listOf(9, 12)
        }
        previewTemplate()
    }

    companion object {
        fun newInstance(data: LivePreviewModel): LivePreviewFragment = LivePreviewFragment().apply {
            // The key must match the one read in initView.
            arguments = Bundle().apply { putParcelable("data", data) }
        }
    }
}
