/*
 * Inflates the create-group dialog's view binding, so it can be passed wherever an inflate
 * function of this shape is expected.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CreateGroupDialogBinding

object CreateGroupInflater : (LayoutInflater, ViewGroup?, Boolean) -> CreateGroupDialogBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CreateGroupDialogBinding {
        return CreateGroupDialogBinding.inflate(inflater, parent, attachToParent)
    }
}
