/*
 * Singleton function object that delegates to DialogCpRejectSuccessBinding's generated inflate, so
 * it can be passed wherever an inflater function is expected.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogCpRejectSuccessBinding

object CpRejectSuccessBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DialogCpRejectSuccessBinding> by DialogCpRejectSuccessBinding::inflate
