/*
 * Bottom sheet for choosing a love target from four fixed options in a wheel picker. The options
 * are loaded into the wheel when the dialog is created. The observed user information then
 * preselects the option whose key equals its loveTarget. Saving reads the wheel's current item and
 * hands it to saveUserInfo inside a dialog scope.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.activityViewModels
import app.ui.binding.DialogUserEditLoveTargetBinding
import app.user.UserViewModel
import com.blankj.utilcode.util.StringUtils
import com.drake.net.utils.scopeDialog
import com.calmedor.live.R
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog

class LoveTargetDialog : BaseBottomSheetDialog<DialogUserEditLoveTargetBinding>(
    UserEditLoveTargetBindingInflater
) {
    private val vm by activityViewModels<UserViewModel>()
    /**
     * Keys 1 to 4 are compared with the user's loveTarget, and each label string is resolved once,
     * when the dialog is constructed.
     */
    private val list = listOf(
        LoveTargetModel(1, StringUtils.getString(R.string.love_target_tips_01)),
        LoveTargetModel(2, StringUtils.getString(R.string.love_target_tips_02)),
        LoveTargetModel(3, StringUtils.getString(R.string.love_target_tips_03)),
        LoveTargetModel(4, StringUtils.getString(R.string.love_target_tips_04))
    )

    override fun onCreateDialog() {
        binding?.also {
            it.mBack.setDebouncedOnClickListener { dismissSafe() }
            it.mSave.setDebouncedOnClickListener { save() }
            it.mOptionWheelLayout.setData(list)
        }
        // A loveTarget that matches no key, for example 0 or 5, yields index -1, so the wheel
        // keeps its current selection.
        vm.information.observe(this) { target ->
            list.indexOfFirst { it.key == target.loveTarget }.takeIf { it > -1 }?.also {
                binding?.mOptionWheelLayout?.setDefaultValue(list[it])
            }
        }
    }

    override fun onShowDialog() {}

    private fun save() {
        // Returns without saving if the view is gone or the wheel has no current item.
        val item =
            binding?.mOptionWheelLayout?.wheelView?.getCurrentItem<LoveTargetModel>() ?: return
        scopeDialog { saveUserInfo(this@LoveTargetDialog, item) }
    }
}
