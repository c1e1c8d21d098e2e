/*
 * Bottom-sheet form that edits a room's name, cover, category and seat count, then submits them.
 * The caller fills the public fields before showing; onShowDialog copies name and cover into the
 * views and starts the category load. The category and seat lists keep their selection only in
 * cateId and count: a click updates the field and rebinds the old and new rows. Choosing a
 * category resets count and replaces the seat options. An uploaded cover replaces roomCover with
 * the returned key, and updateRoom checks all four values before sending.
 */
package com.calmedor.live.modules.live.dialog

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.app.api.getTrimmedText
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.dialog.open
import com.calmedor.live.modules.live.utils.ChatTemplate
import com.calmedor.live.utils.FilePicker
import app.ui.binding.RoomManageBinding
import app.ui.binding.ItemRoomManageCategoryBinding
import app.ui.binding.ItemRoomManageSeatBinding
import app.event3.ToastEvent
import com.calmedor.live.modules.live.model.CateModel

class RoomEditDialog : BaseBottomSheetDialog<RoomManageBinding>(RoomManageBinding::inflate) {

    var cateId: String? = null
    var count: Int? = null
    var roomCover: String? = null
    var roomId: String? = null
    var roomName: String? = null

    override fun onCreateDialog() {
        val binding = binding ?: return
        binding.mRoomCover.setDebouncedOnClickListener { openPhotoPicker() }
        // Zero change duration, so the notifyItemChanged calls made on selection redraw rows
        // without a crossfade.
        binding.mCateList.itemAnimator?.changeDuration = 0
        binding.mCateList.setupCategoryList()
        binding.mSeatList.itemAnimator?.changeDuration = 0
        binding.mSeatList.setupSeatList()
        binding.mConfirm.setDebouncedOnClickListener { onConfirmClick() }
    }

    override fun onShowDialog() {
        binding?.let {
            it.mRoomName.setText(roomName ?: "")
            it.mRoomCover.loadImage(roomCover)
        }
        loadData()
    }

    private fun RecyclerView.setupCategoryList() {
        setup {
            addType<CateModel>(R.layout.item_room_manage_category)
            onBind { bindCategoryItem() }
            onClick(R.id.mLayout) { onCategoryClick(this@setup, this, it) }
        }
    }

    private fun BindingAdapter.BindingViewHolder.bindCategoryItem() {
        val item = getModel<CateModel>()
        val binding = getBinding<ItemRoomManageCategoryBinding>()
        binding.mIcon.loadImage(item.icon)
        binding.mName.text = item.name
        // Selection is derived from cateId, so a row only changes look when it is rebound after
        // cateId changes.
        binding.mLayout.isSelected = item.cateId == cateId
    }

    private fun RecyclerView.setupSeatList() {
        setup {
            addType<Int>(R.layout.item_room_manage_seat)
            onBind { bindSeatItem() }
            onClick(R.id.mPiuSeatNumLayout) { onSeatNumClick(this@setup, this, it) }
        }
    }

    private fun BindingAdapter.BindingViewHolder.bindSeatItem() {
        val num = getModel<Int>()
        val binding = getBinding<ItemRoomManageSeatBinding>()
        binding.mPiuSeatNumTitle.text = String.format("%s", num)
        // For example, with count 12 the "12" row is highlighted and tinted green, and the "9" row
        // stays dark grey.
        val isSelected = count != null && num == count
        binding.mPiuSeatNumLayout.isSelected = isSelected
        binding.mPiuSeatNumIcon.setColorFilter(
            if (isSelected) Color.parseColor("#29C67D") else Color.parseColor("#212121"),
        )
    }

    private fun onCategoryClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Finds the previously selected row before cateId is overwritten; the result is -1 when no
        // row matched or the list is unavailable, and then only the clicked row is rebound.
        val selectPosition = binding?.mCateList?.models
            ?.filterIsInstance<CateModel>()
            ?.indexOfFirst { it.cateId == cateId } ?: -1
        val item = holder.getModel<CateModel>()
        cateId = item.cateId
        if (selectPosition > -1) adapter.notifyItemChanged(selectPosition)
        adapter.notifyItemChanged(holder.modelPosition)
        // Any earlier seat choice is discarded for the category default: 20 for TEMPLATE_E, 42 for
        // TEMPLATE_G, otherwise 9. Each default is the first option that updateSeatNumTabWithCate
        // then sets.
        count = when (item.tag) {
            ChatTemplate.TEMPLATE_E.value -> 20
            ChatTemplate.TEMPLATE_G.value -> 42
            else -> 9
        }
        updateSeatNumTabWithCate(item.tag)
    }

    private fun onSeatNumClick(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Same pattern as categories: the old row is located while count still holds the previous
        // value.
        val selectPosition = binding?.mSeatList?.models?.indexOfFirst { it == count } ?: -1
        count = holder.getModel()
        if (selectPosition > -1) adapter.notifyItemChanged(selectPosition)
        adapter.notifyItemChanged(holder.modelPosition)
    }

    /** 更新房间座位列表 */
    fun updateSeatNumTabWithCate(cateTag: String?) {
        // Assigning models replaces the whole seat list, so each new row's highlight is recomputed
        // from count. Does nothing while the binding is null.
        val numList = if (cateTag == ChatTemplate.TEMPLATE_E.value) {
            listOf(20, 30)
        } else if (cateTag == ChatTemplate.TEMPLATE_G.value) {
            listOf(42, 49)
        } else {
            listOf(9, 12)
        }
        binding?.mSeatList?.models = numList
    }

    private fun onConfirmClick() {
        updateRoom()
    }

    /** 选择封面图片 */
    private fun openPhotoPicker() {
        // The crop frame is fixed at 3:4. The result goes to RoomCoverUploadCallback, which is
        // given this dialog.
        FilePicker.chooseFile(
            SelectMimeType.ofImage(),
            1,
            true,
            true,
            callback = RoomCoverUploadCallback(this),
            cropRatioX = 3f,
            cropRatioY = 4f,
        )
    }

    /**
     * Internal so it can be called from outside this class. Does nothing without an activity. On
     * failure only the view is cleared; roomCover keeps its earlier value, so a cover set before
     * still passes updateRoom's check.
     */
    internal fun openUploadFileDialog(path: String) {
        activity?.supportFragmentManager?.let {
            UploadDialog.getInstance(path, "room").apply {
                onSuccess = { key -> onCoverUploaded(key) }
                onFailure = { clearCoverImage() }
                open(it)
            }
        }
    }

    private fun clearCoverImage() {
        binding?.mRoomCover?.setImageDrawable(null)
    }

    private fun onCoverUploaded(key: String) {
        roomCover = key
    }

    private fun loadData() {
        scopeDialog {
            // scopeDialog ties the category load to a loading dialog.
            LoadFilterCategories(this@RoomEditDialog)(this)
        }
    }

    /** 编辑房间 */
    private fun updateRoom() {
        val binding = binding ?: return
        //房间名
        val name = binding.mRoomName.getTrimmedText()
        // Checks run in the order name, cover, category, seat count. The first failure shows its
        // toast and stops.
        if (name.isBlank()) {
            sendEvent(ToastEvent(R.string.live_enter_room_name))
            return
        }
        //房间封面
        if (roomCover.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.live_enter_room_cover))
            return
        }
        //房间分类
        if (cateId.isNullOrBlank()) {
            sendEvent(ToastEvent(R.string.live_enter_room_type))
            return
        }
        //麦位数
        if ((count ?: 0) <= 0) {
            sendEvent(ToastEvent(R.string.live_enter_room_seat_num))
            return
        }
        scopeDialog {
            EditRoomRequestCoroutine(this@RoomEditDialog, name).invokeSuspend(this)
            // Closes only once the edit succeeded; a failed check or request keeps the input.
            dismissSafe()
        }
    }
}
