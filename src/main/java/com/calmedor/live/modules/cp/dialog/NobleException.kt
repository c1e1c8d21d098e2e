/*
 * Creates a BindSuccessDialog with the given model, which may be null, placed in its arguments
 * bundle under the "data" key.
 */
package com.calmedor.live.modules.cp.dialog

import androidx.core.os.bundleOf
import com.calmedor.live.modules.cp.model.ApplyDetailsModel

class NobleException {
    companion object {

        @JvmStatic
        fun getInstance(model: ApplyDetailsModel?) =
            BindSuccessDialog().apply {
                arguments = bundleOf(
                    "data" to model,
                )
            }
    }
}
