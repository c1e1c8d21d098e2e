/*
 * Inflates the privilege dialog's generated binding in the inflater shape that
 * NoblePrivilegeDialog passes to its base class.
 */
package com.calmedor.live.modules.noble.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogNoblePrivilegeBinding

val NoblePrivilegeInflater =
    { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        DialogNoblePrivilegeBinding.inflate(inflater, parent, attach)
    }
