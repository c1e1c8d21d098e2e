/*
 * Exposes DialogUserCodeBinding.inflate as a function object that can be passed wherever a binding
 * inflater is expected.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogUserCodeBinding

object DialogUserCodeInflater: Function3<LayoutInflater, ViewGroup?, Boolean, DialogUserCodeBinding> by DialogUserCodeBinding::inflate
