/*
 * Bottom-sheet dialog for picking height and weight on two wheels and saving them. onCreateDialog
 * fills the wheels with 150–200 and 40–100, wires the back and save buttons, then observes the
 * activity-scoped information so every update preselects the matching entries. Save reads each
 * wheel's current item and hands both values to editUserInfo inside scopeDialog. The lists must be
 * filled before setDefaultValues runs, because it searches them.
 */
package com.calmedor.live.modules.user.dialog

import androidx.fragment.app.activityViewModels
import com.drake.net.utils.scopeDialog
import com.calmedor.live.base.utils.setDebouncedOnClickListener
import com.calmedor.live.dialog.BaseBottomSheetDialog
import app.ui.binding.UserEditBodyDialogBinding
import app.model.InformationModel
import app.user.UserViewModel

class HeightWeightDialog :
    BaseBottomSheetDialog<UserEditBodyDialogBinding>(UserEditBodyDialogBinding::inflate) {

    private val vm: UserViewModel by activityViewModels()
    /**
     * Filled once in onCreateDialog, and searched by setDefaultValues to turn a stored value into
     * a wheel entry.
     */
    private val heightList: ArrayList<HeightModel> = ArrayList()
    private val weightList: ArrayList<WeightModel> = ArrayList()

    companion object {
        private fun HeightWeightDialog.onDismissClick() {
            dismissSafe()
        }

        private fun HeightWeightDialog.onSaveClick(dialogBinding: UserEditBodyDialogBinding) {
            // The wheel's current item is cast back to the model type it was filled with, and only
            // its value field is saved.
            val mOptionHeight = dialogBinding.mOptionHeightLayout.wheelView.currentItem as HeightModel?

            val mOptionWeight = dialogBinding.mOptionWeightLayout.wheelView.currentItem as WeightModel?
            save(mOptionHeight!!.value, mOptionWeight!!.value)
        }

        private fun HeightWeightDialog.setDefaultValues(
            information: InformationModel
        ) {
            binding?.apply {
                //身高
                var heightPosition = -1
                // Linear search for the first entry equal to the stored height; for example, 170
                // is found at index 20, because index i holds 150 + i.
                for (i in heightList.indices) {
                    if (heightList[i].value == information.height) {
                        heightPosition = i
                        break
                    }
                }
                // A height outside 150–200 leaves the position at -1, so no default is set on the
                // height wheel.
                if (heightPosition > -1) mOptionHeightLayout.setDefaultValue(heightList[heightPosition])

                //体重
                var weightPosition = -1
                // Same search for weight; for example, 60 is found at index 20, because index i
                // holds 40 + i.
                for (i in weightList.indices) {
                    if (weightList[i].value == information.weight) {
                        weightPosition = i
                        break
                    }
                }
                if (weightPosition > -1) mOptionWeightLayout.setDefaultValue(weightList[weightPosition])
            }
        }
    }

    private fun save(height: Int, weight: Int) {
        scopeDialog { editUserInfo(this@HeightWeightDialog, height, weight) }
    }

    override fun onShowDialog() {

    }

    override fun onCreateDialog() {
        binding?.apply {

            mBack.setDebouncedOnClickListener { onDismissClick() }
            mSave.setDebouncedOnClickListener { onSaveClick(this) }

            //潜入身高数据
            for (i in 150..200) {
                heightList.add(HeightModel(i))
            }
            mOptionHeightLayout.setData(heightList)

            //潜入体重数据
            for (i in 40..100) {
                weightList.add(WeightModel(i))
            }
            mOptionWeightLayout.setData(weightList)
        }

        // Runs after the lists are filled, and again on every later change, so each new value
        // resets the wheel selection.
        vm.information.observe(this) { setDefaultValues(it) }
    }
}
