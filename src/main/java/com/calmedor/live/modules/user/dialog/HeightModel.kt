/*
 * Wheel entry whose label is the value joined with the "cm" suffix by joinNumberText.
 */
package com.calmedor.live.modules.user.dialog

import androidx.camera.core.impl.SharedHelpers
import app.wheel.TextProvider

data class HeightModel(var value: Int = 0) : TextProvider {

    override fun provideText(): String {
        return SharedHelpers.joinNumberText(value, "cm")
    }
}
