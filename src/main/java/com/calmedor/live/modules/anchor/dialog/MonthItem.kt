/*
 * A wheel entry holding one month string, which the wheel displays as its text.
 */
package com.calmedor.live.modules.anchor.dialog

import app.wheel.TextProvider

data class MonthItem(var value: String="") : TextProvider {
    override fun provideText(): String {
        return value
    }

    override fun toString(): String {
        return "TimeModel(value=$value)"
    }
}
