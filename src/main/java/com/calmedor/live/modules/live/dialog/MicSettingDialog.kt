/*
 * Bottom sheet where the current user picks a mic background image and an enable/disable status,
 * then saves them. onShowDialog reads the user's mic from the LiveRoomViewModel shared with the
 * activity and fills micPosition, micGif and micGifSwitch, which the two lists then display.
 * Tapping a placeholder opens the image picker, whose ImagePickCallback hands the chosen path to
 * openUploadFileDialog. The upload result replaces the image list. save reads the first image
 * entry back from that list, turns it into a storage key and runs SaveMicGifAction in a dialog
 * scope.
 */
package com.calmedor.live.modules.live.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.config.SelectMimeType
import com.calmedor.live.R
import com.calmedor.live.base.constants.UserSession
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import app.ui.binding.ItemMicBgBinding
import app.ui.binding.ItemMicStatusBinding
import app.ui.binding.DialogEditMicGifBinding
import com.calmedor.live.dialog.UploadDialog
import com.calmedor.live.dialog.BaseBottomSheetDialog
import com.calmedor.live.modules.live.ui.vm.LiveRoomViewModel
import com.calmedor.live.utils.FilePicker
import com.calmedor.live.utils.S3UrlUtils

/**
 * 麦位设置弹窗
 * @property micPosition Int
 * @property micGif String?
 * @property micGifSwitch Int
 * @property vm LiveRoomViewModel
 */
class MicSettingDialog : BaseBottomSheetDialog<DialogEditMicGifBinding>(DialogEditMicGifBinding::inflate) {
    /**
     * Stays -1 when findMicWithImUserId finds no mic for the current user.
     */
    var micPosition = -1
    private var micGif: String? = null
    /**
     * Holds 1 or 0, matching the status list models; the row whose model equals this value is
     * drawn as selected.
     */
    var micGifSwitch = 0
    private val vm by activityViewModels<LiveRoomViewModel>()

    companion object {}

    override fun onCreateDialog() {
        getBinding()?.run {
            mSave.setDebouncedOnClickListener { save() }
            mImageList.setupImageList()
            // Enable (1) comes first, then disable (0).
            setupStatusList().models = listOf(1, 0)
        }

    }

    override fun onShowDialog() {
        val mic = vm.findMicWithImUserId(UserSession.imUserId)
        micPosition = mic?.position ?: -1
        micGif = mic?.user?.micGif
        micGifSwitch = mic?.user?.micGifSwitch ?: 0
        getBinding()?.run {
            // A blank entry always comes last: a stored gif "a.gif" gives ["a.gif", ""], and no
            // gif gives [""].
            mImageList.models =
                if (micGif.isNullOrBlank()) listOf("")
                else listOf(micGif, "")
        }
    }

    private fun DialogEditMicGifBinding.setupStatusList() =
        mStatusList.setup {
            addType<Int>(R.layout.item_mic_status)
            onBind {
                val model = getModel<Int>()
                val binding = getBinding<ItemMicStatusBinding>()
                binding.mStatusTips.text =
                    StringUtils.getString(if (model == 1) R.string.action_enable else R.string.action_disable)
                val selected = model == micGifSwitch
                binding.mStatusBg.visibility =
                    if (!selected) View.GONE else View.VISIBLE
                binding.mStatusTips.setSelected(selected)
            }
            onClick(R.id.mStatus) {
                micGifSwitch = getModel<Int>()
                // Reassigning the same two models rebinds both rows, so the highlight moves to the
                // newly chosen micGifSwitch.
                mStatusList.models = listOf(1, 0)
            }
        }


    private fun RecyclerView.setupImageList() = setup {
        addType<String>(R.layout.item_mic_bg)
        onBind {
            val model = getModel<String>()
            val img = getBinding<ItemMicBgBinding>()
            img.mImage.loadImage(model)
        }
        // Each row's placeholder view opens the picker, whichever image that row shows.
        onClick(R.id.mPlaceholderImg) {
            openPhotoPicker()
        }
    }

    private fun openPhotoPicker() {
        FilePicker.chooseFile(
            SelectMimeType.ofImage(),
            1,
            false,
            false,
            callback = ImagePickCallback(this),
            isGif = true,
            isWebp = true
        )
    }

    /**
     * Internal so ImagePickCallback can pass it the picked file path; nothing happens if the
     * dialog has no activity.
     */
    internal fun openUploadFileDialog(path: String) {
        activity?.supportFragmentManager?.run {
            val dialog = UploadDialog.getInstance(path, "room")
            dialog.onSuccess = { onUploadSuccess(it) }
            dialog.onFailure = { onUploadFailure() }
            dialog.open(this)
        }
    }

    /**
     * The uploaded key replaces any previous image, and the blank entry is kept at the end.
     */
    private fun onUploadSuccess(key: String) {
        getBinding()?.mImageList?.models = listOf(key, "")
    }

    /**
     * On failure the previous image is dropped, leaving only the blank entry.
     */
    private fun onUploadFailure() {
        getBinding()?.mImageList?.models = listOf("")
    }

    private fun save() {
        // Takes the first String model, so ["a.gif", ""] yields "a.gif" and [""] yields "".
        var mic = getBinding()?.mImageList?.models
            ?.firstNotNullOfOrNull { it as? String }
        mic = mic?.takeIf { it.isNotBlank() }?.let { S3UrlUtils.getKey(it) }
        // A null or blank result becomes "", so SaveMicGifAction always receives a non-null
        // string.
        mic = mic?.takeIf { it.isNotBlank() } ?: ""
        scopeDialog {
            SaveMicGifAction(this@MicSettingDialog, mic)(this)
        }
    }
}
