/*
 * Singleton function object that inflates VoicePkRankDialogBinding by delegating the
 * three-argument function type to its inflate.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.VoicePkRankDialogBinding

object VoicePkRankBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> VoicePkRankDialogBinding by VoicePkRankDialogBinding::inflate
