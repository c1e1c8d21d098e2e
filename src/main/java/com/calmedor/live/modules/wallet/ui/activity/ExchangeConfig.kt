/*
 * Holds the title, icons, icon and background strings, tip text and two mutable balances for one
 * exchange option.
 */
package com.calmedor.live.modules.wallet.ui.activity

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ExchangeConfig(
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    @DrawableRes val iconRes2: Int,
    val icon: String,
    val bg: String,
    @StringRes val balanceTips: Int,
    var balance: Double,
    var balance2: Double,
)
