package com.calmedor.live.modules.agent.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.DialogAgentContactOptionsBinding

/**
 * Inflater for the contact options dialog binding, same shape as the others.
 */
val ContactOptionsBindingInflater = {layoutInflater:LayoutInflater, parent: ViewGroup?, attachToParent:Boolean ->
    DialogAgentContactOptionsBinding.inflate(layoutInflater, parent, attachToParent)
}
