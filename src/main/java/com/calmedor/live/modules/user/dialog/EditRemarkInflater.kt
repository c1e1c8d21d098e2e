/*
 * Exposes UserEditRemarkDialogBinding.inflate as a function object so a dialog can be handed its
 * layout inflater.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.UserEditRemarkDialogBinding

object EditRemarkInflater: Function3<LayoutInflater, ViewGroup?, Boolean,
    UserEditRemarkDialogBinding> by UserEditRemarkDialogBinding::inflate
