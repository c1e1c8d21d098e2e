/*
 * Exposes the generated inflate function of DialogCpBindBinding as a reusable singleton function
 * object by delegating to it.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCpBindBinding

object CpBindBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCpBindBinding> by DialogCpBindBinding::inflate
