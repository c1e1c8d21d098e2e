/*
 * Inflater lambda with the (LayoutInflater, parent, attachToParent) shape that builds a
 * DialogAgentStaffManageBinding for a binding-based dialog.
 */
package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogAgentStaffManageBinding

val StaffManageBindingInflater =
    { layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
        DialogAgentStaffManageBinding.inflate(layoutInflater, parent, attachToParent)
    }
