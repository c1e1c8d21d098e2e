/*
 * Singleton function that inflates an AvatarFrameBinding from an inflater, optional parent and
 * attach flag, for use wherever a three-argument binding inflater is expected.
 */
package com.calmedor.live.modules.user.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.AvatarFrameBinding

object DecorateAvatarFrameInflater : Function3<LayoutInflater, @JvmSuppressWildcards ViewGroup?, Boolean, AvatarFrameBinding> {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): AvatarFrameBinding {
        return AvatarFrameBinding.inflate(p0, p1, p2)
    }
}
