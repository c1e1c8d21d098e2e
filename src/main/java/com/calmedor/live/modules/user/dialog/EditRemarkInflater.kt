package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogUserEditRemarkBinding

/**
 * Lets the binding's inflate reference be passed as a three-argument inflater function.
 */
object EditRemarkInflater: Function3<LayoutInflater, ViewGroup?, Boolean,
    DialogUserEditRemarkBinding> by DialogUserEditRemarkBinding::inflate
