/*
 * Inflater object that forwards every call to the generated DialogUserEditSexBinding inflate
 * function.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogUserEditSexBinding

object UserEditSexInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogUserEditSexBinding by DialogUserEditSexBinding::inflate
