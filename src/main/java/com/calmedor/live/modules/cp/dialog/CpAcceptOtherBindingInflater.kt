/*
 * Exposes the generated binding's inflate function as a plain function value, so code that takes a
 * layout inflater, an optional parent and an attach flag can build this binding without naming the
 * class.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCpAcceptOtherBinding

val CpAcceptOtherBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCpAcceptOtherBinding
    get() = DialogCpAcceptOtherBinding::inflate
