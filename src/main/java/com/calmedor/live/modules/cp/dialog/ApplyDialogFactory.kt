/*
 * Creates a CpBindSuccessDialog whose arguments carry the given, possibly null, ApplyDetailsModel
 * under the key "data".
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.cp.model.ApplyDetailsModel

object ApplyDialogFactory {
    fun getInstance(model: ApplyDetailsModel?): CpBindSuccessDialog {
        return CpBindSuccessDialog().apply {
            arguments = bundleOf(
                "data" to model
            )
        }
    }
}
