/*
 * Medal detail dialog: callers set data, and each show fills the image, name, localized
 * description, finish text and progress from it, using blanks or zero when data is null.
 */
package app.dialog

import Usty.MedalModel
import com.calmedor.live.base.utils.LanguageUtils
import app.ui.binding.DialogMedalDescBinding
import com.calmedor.live.dialog.BaseBindingDialog

class MedalDescDialog : BaseBindingDialog<DialogMedalDescBinding>(DialogMedalDescBinding::inflate) {
    var data: MedalModel.Medal? = null
    override fun onCreateDialog() {

    }

    override fun onShowDialog() {
       // Skips all filling when no view binding exists.
       val binding = this.binding ?: return
        binding.mImage.loadImage(data?.staticImg)
        binding.mTitle.text = data?.name ?:""
        binding.mDescribe.text = LanguageUtils.getLocalLanguageText(data?.descI18n)
        binding.mFinish.text = data?.finish ?:""
        binding.mProgress.progress = data?.progress ?: 0
    }

    override fun onDismissDialog() {
        super.onDismissDialog()
    }
}
