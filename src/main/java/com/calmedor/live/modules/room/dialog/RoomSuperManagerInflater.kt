/*
 * A singleton function reference that lets code expecting a three-argument inflater call
 * DialogRoomSuperManagerBinding.inflate. The arity, owner class, name and JVM signature passed to
 * FunctionReferenceImpl describe that method for reflection, and invoke forwards the inflater,
 * parent and attach flag unchanged.
 */
package com.calmedor.live.modules.room.dialog

import app.ui.binding.DialogRoomSuperManagerBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to [DialogRoomSuperManagerBinding.inflate].
 */
object RoomSuperManagerInflater : FunctionReferenceImpl(
    3,
    DialogRoomSuperManagerBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/calmedor/live/databinding/DialogRoomSuperManagerBinding;",
    0
),
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogRoomSuperManagerBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogRoomSuperManagerBinding {
        return DialogRoomSuperManagerBinding.inflate(p1, p2, p3)
    }
}
