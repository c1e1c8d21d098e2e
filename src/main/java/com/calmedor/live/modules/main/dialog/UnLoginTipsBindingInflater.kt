/*
 * Inflates an UnLoginTipsDialogBinding, passing the inflater, optional container and attach flag
 * straight through.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.UnLoginTipsDialogBinding

val UnLoginTipsBindingInflater = { inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean ->
    UnLoginTipsDialogBinding.inflate(inflater, container, attachToRoot)
}
