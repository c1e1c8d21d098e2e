/*
 * Wraps FollowGiftDialogBinding.inflate as a three-argument function object, so code that takes a
 * (LayoutInflater, ViewGroup?, Boolean) factory can create that binding; callers can share the
 * single INSTANCE.
 */
package com.calmedor.live.modules.live.dialog

import app.ui.binding.FollowGiftDialogBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to the binding's inflate method. */
class FollowAndGiveGiftInflater :
    FunctionReferenceImpl(
        3,
        FollowGiftDialogBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/calmedor/live/databinding/DialogFollowAndGiveGiftBinding;",
        0,
    ),
    (LayoutInflater, ViewGroup?, Boolean) -> FollowGiftDialogBinding {

    /**
     * The reference carries no per-call data, so one shared object serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = FollowAndGiveGiftInflater()
    }

    /**
     * Forwards all three arguments unchanged to the binding's static inflate.
     */
    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): FollowGiftDialogBinding {
        return FollowGiftDialogBinding.inflate(p0, group, z)
    }
}
