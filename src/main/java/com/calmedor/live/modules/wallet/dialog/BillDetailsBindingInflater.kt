package com.calmedor.live.modules.wallet.dialog

import com.calmedor.live.databinding.DialogBillDetailsBinding
import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Single shared inflater that passes inflater, parent and attach flag straight to
 * DialogBillDetailsBinding.
 */
object BillDetailsBindingInflater : (
    LayoutInflater,ViewGroup?,Boolean
) -> DialogBillDetailsBinding {

    override fun invoke(
        p1: LayoutInflater,p2: ViewGroup?,p3: Boolean
    ): DialogBillDetailsBinding {
        return DialogBillDetailsBinding.inflate(p1,p2,p3)
    }
}
