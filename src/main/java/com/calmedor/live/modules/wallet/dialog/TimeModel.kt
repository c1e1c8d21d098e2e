/*
 * Holds one selectable time option with its raw date parts, showing only its name as the picker's
 * display text.
 */
package com.calmedor.live.modules.wallet.dialog

import app.wheel.TextProvider

/**
 * 时间选项，显示文字为 name
 *
 */
data class TimeModel(
    var name: String = "",
    var value: String = "",
    var year: String = "",
    var month: String = "",
    var day: String = "",
) : TextProvider {


    override fun provideText(): String {
        return name
    }
}
