package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AbandonPaymentDialogBinding

/**
 * 弃付弹窗的布局加载
 */
internal val AbandonPaymentBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AbandonPaymentDialogBinding = { inflater, container, attach ->
    AbandonPaymentDialogBinding.inflate(inflater, container, attach)
}
