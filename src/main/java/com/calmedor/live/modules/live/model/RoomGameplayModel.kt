package com.calmedor.live.modules.live.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of the gameplay picker: its icon and two string resources.
 */
data class RoomGameplayModel(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int
)
