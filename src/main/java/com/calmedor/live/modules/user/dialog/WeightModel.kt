/*
 * Wheel item text for a weight: value 65 gives "65kg".
 */
package com.calmedor.live.modules.user.dialog

import app.wheel.TextProvider

data class WeightModel(var value: Int = 0) : TextProvider {
    override fun provideText(): String {
        return "${value}kg"
    }
}
