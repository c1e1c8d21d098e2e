/*
 * Full-screen dialog showing one BadgeItem: a background, a static image, a badge image, a name
 * and expiry text. The model field is read when the dialog shows and when the main image is
 * tapped, so it must be set before showing. Tapping the image opens a preview of the item's
 * dynamic image.
 */
package com.calmedor.live.modules.user.dialog

import android.view.ViewGroup
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog
import com.calmedor.live.dialog.DynamicImageDialogFactory
import app.ui.binding.DialogUserDecorateVehicleBinding
import app.model.BadgeItem

class UserNobleInfoDialog : BaseBindingDialog<DialogUserDecorateVehicleBinding>(
    DecorateVehicleBindingInflater,
    width = ViewGroup.LayoutParams.MATCH_PARENT,
    height = ViewGroup.LayoutParams.MATCH_PARENT
) {
    var model: BadgeItem? = null

    /**
     * Does nothing for a null or blank image name, or when the dialog has no activity.
     */
    private fun openPreviewDialog(dynamicImg: String?) {
        if (!dynamicImg.isNullOrBlank()) {
            activity?.supportFragmentManager?.let { supportFragmentManager ->
                DynamicImageDialogFactory.getInstance(dynamicImg).open(supportFragmentManager)
            }
        }
    }

    override fun onCreateDialog() {
        val viewBinding = binding ?: return
        // Taps on the empty surround close the dialog.
        viewBinding.mEmptyLayout.setDebouncedOnClickListener { dismissSafe() }
        // Intentionally does nothing.
        viewBinding.mVehicleLayout.setDebouncedOnClickListener { }
        viewBinding.mImage.setDebouncedOnClickListener { openPreviewDialog(model?.dynamicImg) }
    }

    override fun onShowDialog() {
        // With a null model, every image load gets null and both texts become empty.
        val viewBinding = binding ?: return
        viewBinding.mBgImage.loadImage(model?.tag?.waresImage?.bigImg)
        viewBinding.mImage.loadImage(model?.staticImg)
        viewBinding.mBadgeImage.loadImage(model?.tag?.img)
        viewBinding.mName.text = model?.name ?: ""
        viewBinding.mTime.text = model?.expireDate ?: ""
    }
}
