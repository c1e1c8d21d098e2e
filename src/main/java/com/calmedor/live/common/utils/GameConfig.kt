/*
 * Carries the currency icon sent to the game under "gameConfig".
 */
package com.calmedor.live.common.utils

data class GameConfig(
    val currencyIcon: String
)
