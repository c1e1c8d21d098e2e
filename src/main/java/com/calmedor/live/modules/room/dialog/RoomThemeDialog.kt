/*
 * Bottom sheet that lists room background themes behind a leading add tile, where the user can
 * select, pay for, upload or delete a custom background. onCreateDialog reads the roomId and
 * backImgId arguments and wires up the list. The refresh handler runs loadData, which fetches on
 * the IO dispatcher and hands the model to setRoomThemeList. selectedPos is shared by the bind and
 * click handlers to highlight one row. The payment, upload and delete flows each end by refreshing
 * the list, and the chosen theme goes out through callback.
 */
package com.calmedor.live.modules.room.dialog

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.withMain
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.common.dialog.ConfirmDialog2
import app.ui.binding.DialogRoomThemeBinding
import app.ui.binding.ItemRoomThemeBinding
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.modules.room.model.RoomThemeModel
import com.calmedor.live.utils.FilePicker
import kotlinx.coroutines.Dispatchers
import com.calmedor.live.dialog.showBottom

/**
 * 房间主題Dialog
 */
class RoomThemeDialog : BaseBottomSheetDialog<DialogRoomThemeBinding>(DialogRoomThemeBinding::inflate) {

    /**
     * Id of the background the room shows now; setRoomThemeList prefers it when picking the
     * selected row.
     */
    internal var backImgId: String? = null
    /**
     * Last loaded model; its config is passed to the payment dialog.
     */
    internal var data: RoomThemeModel? = null
    /**
     * Adapter position of the highlighted row, counting the add tile at 0; -1 when no row matches.
     */
    internal var selectedPos = 0
    internal var roomId: String? = null
    /**
     * Receives the theme the user picked or paid for; cleared in onDismissDialog.
     */
    internal var callback: ((theme: RoomThemeModel.Theme) -> Unit)? = null

    override fun onCreateDialog() {
        val bundle = arguments
        if (bundle != null) {
            roomId = bundle.getString("roomId")
            backImgId = bundle.getString("backImgId")
        }
        binding?.run {
            mClose.setDebouncedOnClickListener {
                dismissSafe()
            }
            // A zero change duration stops rows from cross-fading when notifyItemChanged moves the
            // selection.
            mRecyclerView.itemAnimator?.changeDuration = 0L
            mRecyclerView.setup {
                addType<RoomThemeModel.Theme>(R.layout.item_room_theme)
                onBind {
                    onBindThemeItem(this)
                }
                onClick(R.id.mLayout) {
                    onClickThemeItem(this@setup, this, it)
                }
                onClick(R.id.mClose) {
                    onDeleteClicked(this, it)
                }
            }
            // Only pull-to-refresh loads data, because the whole list is added in one call.
            mPageRefreshLayout.setEnableLoadMore(false)
            mPageRefreshLayout.onRefresh {
                onRefreshLayout(this)
            }
        }
    }

    override fun onShowDialog() {
        // Shows the loading state; the request itself is made by the onRefresh handler set above.
        binding?.mPageRefreshLayout?.showLoading()
    }

    /**
     * 加载房间主题列表
     */
    private fun loadData() {
        // The request is bound to the refresh layout, so its loading and error states follow the
        // request.
        binding?.mPageRefreshLayout?.scope(Dispatchers.IO) {
            RoomThemeLoadCoroutine(this@RoomThemeDialog)
        }?.preview {
            setRoomThemeList(data)
        }
    }

    internal suspend fun setRoomThemeList(model: RoomThemeModel?) {

        data = model
        // A null model or list still yields an empty mutable list, so the add tile is always
        // inserted.
        val list: MutableList<RoomThemeModel.Theme> = model?.list?.toMutableList() ?: ArrayList()
        val add = RoomThemeModel.Theme()
        add.isAdd = true
        // The add tile sits at index 0, which shifts every server theme down by one.
        list.add(0, add)
        // A theme matching backImgId wins, and -1 becomes null so the fallback runs; for example,
        // a match on the third server theme gives 3.
        val indexOfFirst: Int? = list.indexOfFirst { item: RoomThemeModel.Theme ->
            item.id == backImgId
        }.takeIf { it != -1 }
        // Otherwise the first theme with used == 1 is chosen; if none matches, selectedPos is -1
        // and nothing is highlighted.
        selectedPos = indexOfFirst ?: list.indexOfFirst { item: RoomThemeModel.Theme ->
            item.used == 1
        }

        // Only the adapter update switches to the main dispatcher.
        withMain {
            binding?.mPageRefreshLayout?.addData(list)
        }
    }

    /**
     * Hides every overlay first because holders are recycled, then shows only what this item
     * needs.
     */
    private fun onBindThemeItem(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<RoomThemeModel.Theme>()
        holder.getBinding<ItemRoomThemeBinding>().let { binding ->
            binding.mImage.loadImage(item.thumb)
            // modelPosition counts the add tile, the same way selectedPos is computed.
            binding.mLayout.isSelected = selectedPos == holder.modelPosition
            binding.mStatus.visibility = View.GONE
            binding.mClose.visibility = View.GONE
            binding.mAdd.visibility = View.GONE
            binding.mIconBg.visibility = View.GONE
            binding.mIcon.visibility = View.GONE
            // 房间主题背景及添加图片控制
            if (item.isAdd) {
                binding.mAdd.visibility = View.VISIBLE
                binding.mIconBg.visibility = View.VISIBLE
                binding.mIcon.visibility = View.VISIBLE
                binding.mStatus.visibility = View.GONE
                binding.mClose.visibility = View.GONE
            } else {
                // Custom paid themes always show a delete button; unpaid ones, with enable == 0,
                // also show the pending-payment label and icon.
                if (item.customPay == 1) {
                    if (item.enable == 0) {
                        binding.mIconBg.visibility = View.VISIBLE
                        binding.mIcon.visibility = View.VISIBLE
                        binding.mStatus.visibility = View.VISIBLE
                        binding.mStatus.text = StringUtils.getString(R.string.pending_payment)
                    }
                    binding.mClose.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The add tile opens the picker, an unpaid custom theme opens payment, and any other theme
     * becomes the selection and is reported through callback.
     */
    private fun onClickThemeItem(adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int) {
        val item = holder.getModel<RoomThemeModel.Theme>()
        if (item.isAdd) {
            openPhotoPicker()
            return
        }
        if (item.customPay == 1) {
            if (item.enable == 1) {
                // The old position is saved first so both the old and the new row rebind and swap
                // their highlight.
                val oldPos = selectedPos
                selectedPos = holder.modelPosition
                adapter.notifyItemChanged(oldPos)
                adapter.notifyItemChanged(selectedPos)
                callback?.invoke(item)
            } else {
                openPayDialog(item)
            }
        } else {
            val oldPos = selectedPos
            selectedPos = holder.modelPosition
            adapter.notifyItemChanged(oldPos)
            adapter.notifyItemChanged(selectedPos)
            callback?.invoke(item)
        }
    }

    /**
     * 删除点击
     *
     * 删除自定义房间背景
     */
    private fun onDeleteClicked(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Deletion only proceeds after the user confirms.
        openConfirmDialog(holder.getModel())
    }

    private fun onRefreshLayout(rv: PageRefreshLayout) {
        loadData()
    }

    /**
     * 支付弹窗回调
     */
    private fun onPayDialogResult(item: RoomThemeModel.Theme) {
        // 刷新背景列表
        binding?.mPageRefreshLayout?.refresh()
        // Fires at once, without waiting for the refresh to finish.
        callback?.invoke(item)
    }

    /**
     * 开启图片选择器
     */
    private fun openPhotoPicker() {
        // Picks one image with a 9:16 crop; the result goes to UploadFileCallback, which holds
        // this dialog.
        FilePicker.chooseFile(
            SelectMimeType.ofImage(),
            1,
            true,
            false,
            callback = UploadFileCallback(this),
            cropRatioX = 9f,
            cropRatioY = 16f,
        )
    }

    /**
     * 删除房间自定义背景确认弹窗
     *
     * */
    private fun openConfirmDialog(item: RoomThemeModel.Theme) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            val dialog = ConfirmDialog2.getInstance(
                content = StringUtils.getString(R.string.confirm_delete)
            )
            dialog.setOnConfirmListener {
                // The list refreshes only after the delete request succeeds.
                deleteImage(item) {
                    // 刷新背景列表
                    binding?.mPageRefreshLayout?.refresh()
                }
            }
            dialog.open(fragmentManager, "RoomThemeDialog-SeeConfirmDialog")
        }
    }

    /**
     * 背景支付弹窗
     *
     */
    fun openPayDialog(item: RoomThemeModel.Theme?) {
        // Nothing opens for a null item or a detached dialog; data?.config is null until a list
        // has loaded.
        if (item == null) return
        activity?.supportFragmentManager?.let { fragmentManager ->
            val dialog = RoomThemeDialogFactory.getInstance(data?.config, item)
            // After payment, the list reloads and the paid theme is reported.
            dialog.callback = {
                onPayDialogResult(item)
            }
            dialog.showBottom(fragmentManager)
        }
    }

    /**
     * 选完图片后打开上传弹窗
     *
     * 上传成功后更新房间背景
     */
    internal fun openUploadFileDialog(path: String) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            UploadDialog.getInstance(path, "room").apply {
                // The key returned by the upload is saved as the custom background.
                onSuccess = { key ->
                    uploadRoomBg(key)
                }
            }.open(fragmentManager)
        }
    }

    /**
     * 上传房间背景
     * @param key 上传后的图片key
     */
    private fun uploadRoomBg(key: String) {
        // The refresh only runs after SaveCustomBackgroundTask returns without throwing.
        scopeDialog {
            SaveCustomBackgroundTask(this@RoomThemeDialog, key)(this)
            // 刷新背景列表
            binding?.mPageRefreshLayout?.refresh()
        }
    }

    /**
     * 删除房间背景
     *
     */
    internal fun deleteImage(item: RoomThemeModel.Theme, callback: () -> Unit) {
        scopeDialog {
            DeleteBackgroundTask(callback, this@RoomThemeDialog, item).execute(this)
        }
    }

    fun getCallback(): ((theme: RoomThemeModel.Theme) -> Unit)? {
        return callback
    }

    fun setCallback(callback: ((theme: RoomThemeModel.Theme) -> Unit)?) {
        this.callback = callback
    }

    override fun onDismissDialog() {
        // Stops later payment or selection results from reaching the caller once the sheet is
        // gone.
        callback = null
        super.onDismissDialog()
    }

    companion object
}
