/*
 * Fills a badge preview dialog from model each time it is shown, so model must be set before
 * showing. Missing fields hand null to the image views and empty text to the labels.
 */
package com.calmedor.live.modules.user.dialog

import com.calmedor.live.dialog.BaseBindingDialog
import app.ui.binding.AvatarFrameBinding
import app.model.BadgeItem

public class DecorationDialog() : BaseBindingDialog<AvatarFrameBinding>(DecorateAvatarFrameInflater) {
  public var model: BadgeItem? = null

  public override fun onShowDialog() {
    val binding = this.binding
    if (binding != null) {
      binding.mBgImage.loadImage(model?.tag?.waresImage?.bigImg)
      binding.mImage.show(model?.dynamicImg, loops = 0)
      binding.mStaticImage.loadImage(model?.tag?.img)
      binding.mName.setText(model?.name ?: "")
      binding.mTime.setText(model?.expireDate ?: "")
    }
  }

  public override fun onCreateDialog() {
  }
}
