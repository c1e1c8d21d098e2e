/*
 * Wraps LiveManageAdminDialogBinding.inflate as a three-argument function, so it can be passed
 * where a binding factory is expected.
 */
package com.calmedor.live.modules.live.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.LiveManageAdminDialogBinding

/**
 * 通过 inflate 创建ViewBinding的函数
 */
object ManageAdminBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, LiveManageAdminDialogBinding> {
    /**
     * Standard ViewBinding rules apply: parent may be null, and a true attachToParent adds the
     * root view to parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LiveManageAdminDialogBinding {
        return LiveManageAdminDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
