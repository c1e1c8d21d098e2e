/*
 * Inflates the noble purchase sheet's generated binding, in the inflater shape that NobleBuyDialog
 * passes to its base class.
 */
package com.calmedor.live.modules.noble.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogNobleBuyBinding

val NobleBuyBindingInflater =
    { inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean ->
        DialogNobleBuyBinding.inflate(inflater, parent, attach)
    }
