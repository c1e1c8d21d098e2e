package com.calmedor.live.modules.user.dialog

import androidx.camera.core.impl.CISBU
import app.wheel.TextProvider

/**
 * Because value is a mutable data class property, equals and hashCode change whenever it is
 * reassigned.
 */
data class HeightModel(var value: Int = 0) : TextProvider {

    override fun provideText(): String {
        return CISBU.X(value, "cm")
    }
}
