/*
 * Exposes SaveTipsDialog's inflate as a three-argument function, forwarding inflater, nullable
 * parent and attach flag without change.
 */
package com.calmedor.live.modules.guild.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SaveTipsDialog

object SaveTipsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SaveTipsDialog> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): SaveTipsDialog {
        return SaveTipsDialog.inflate(p1, p2, p3)
    }
}
