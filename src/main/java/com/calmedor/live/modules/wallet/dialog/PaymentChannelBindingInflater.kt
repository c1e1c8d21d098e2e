/*
 * Wraps PaymentChannelDialogBinding.inflate in an object of function type (LayoutInflater,
 * ViewGroup?, Boolean) -> binding, so it can be passed wherever such an inflater function is
 * expected.
 */
package com.calmedor.live.modules.wallet.dialog

import app.ui.binding.PaymentChannelDialogBinding
import android.view.LayoutInflater
import android.view.ViewGroup

// 在文件顶层定义一个 object 作为函数引用的实现
object PaymentChannelBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> PaymentChannelDialogBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): PaymentChannelDialogBinding {
        return PaymentChannelDialogBinding.inflate(p1, p2, p3)
    }
}
