/*
 * Inflates an UpdateVersionDialogBinding, forwarding the inflater, the nullable container and the
 * attach-to-root flag unchanged.
 */
package com.calmedor.live.modules.main.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.UpdateVersionDialogBinding

val UpdateVersionBindingInflater = { inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean ->
    UpdateVersionDialogBinding.inflate(inflater, container, attachToRoot)
}
