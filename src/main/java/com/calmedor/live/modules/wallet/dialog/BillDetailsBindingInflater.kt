/*
 * Adapts the generated BillDetailsDialogBinding.inflate into a plain three-argument function
 * value, so code that takes an inflater function can create this dialog's binding.
 */
package com.calmedor.live.modules.wallet.dialog

import app.ui.binding.BillDetailsDialogBinding
import android.view.LayoutInflater
import android.view.ViewGroup

object BillDetailsBindingInflater : (
    LayoutInflater,ViewGroup?,Boolean
) -> BillDetailsDialogBinding {

    override fun invoke(
        p1: LayoutInflater,p2: ViewGroup?,p3: Boolean
    ): BillDetailsDialogBinding {
        return BillDetailsDialogBinding.inflate(p1,p2,p3)
    }
}
