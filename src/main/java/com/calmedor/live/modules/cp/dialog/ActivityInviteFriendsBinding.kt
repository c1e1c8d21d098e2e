/*
 * Adapts CpTaskBinding.inflate into a three-argument function value, so code expecting a
 * (LayoutInflater, ViewGroup?, Boolean) factory can build that binding.
 */
package com.calmedor.live.modules.cp.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.CpTaskBinding

object ActivityInviteFriendsBinding : Function3<LayoutInflater, ViewGroup?, Boolean, CpTaskBinding> {
    override operator fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): CpTaskBinding = CpTaskBinding.inflate(p1, p2, p3)
}
