/*
 * Dialog for picking a gender that shares UserViewModel with its activity. The observed sex value
 * shows only the layout for the current choice. Tapping that visible layout dismisses the dialog,
 * and tapping a choice sends its code to EditSexCoroutine.
 */
package com.calmedor.live.modules.user.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import app.ui.binding.DialogUserEditSexBinding
import app.user.UserViewModel
import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBindingDialog

class GenderDialog : BaseBindingDialog<DialogUserEditSexBinding>(
    UserEditSexInflater
) {

    /**
     * Activity-scoped, so this dialog reads and writes the same user state as the activity's other
     * screens.
     */
    private val vm by activityViewModels<UserViewModel>()

    override fun onCreateDialog() {
        binding?.also {
            it.mMaleLayout.setDebouncedOnClickListener { dismissSafe() }
            it.mFemaleLayout.setDebouncedOnClickListener { dismissSafe() }
            // Codes 1 and 2 are the same values the sex observer below maps to the male and female
            // layouts.
            it.mMale.setDebouncedOnClickListener { save(1) }
            it.mFemale.setDebouncedOnClickListener { save(2) }
        }
        // A value other than 1 or 2 matches no branch and leaves both layouts as they were.
        vm.sex.observe(this) {
            binding?.also { binding ->
                when (it) {
                    1 -> {
                        binding.mMaleLayout.visibility = View.VISIBLE
                        binding.mFemaleLayout.visibility = View.GONE
                    }
                    2 -> {
                        binding.mMaleLayout.visibility = View.GONE
                        binding.mFemaleLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onShowDialog() {}

    private fun save(sex: Int) {
        // The launched coroutine's scope is passed on to EditSexCoroutine together with this
        // dialog and the chosen code.
        scopeDialog { EditSexCoroutine(this@GenderDialog, sex).invoke(this) }
    }

}
