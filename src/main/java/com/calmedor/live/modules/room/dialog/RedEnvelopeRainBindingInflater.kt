/*
 * Singleton function object that inflates RedEnvelopeRainBinding by delegating the three-argument
 * function type to its inflate.
 */
package com.calmedor.live.modules.room.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RedEnvelopeRainBinding

object RedEnvelopeRainBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> RedEnvelopeRainBinding by RedEnvelopeRainBinding::inflate
