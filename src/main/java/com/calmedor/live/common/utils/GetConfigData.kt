/*
 * Holds configuration values; every field must be supplied, and all except appId and gameConfig
 * are strings.
 */
package com.calmedor.live.common.utils

data class GetConfigData(
    val appId: Int,
    val userId: String,
    val code: String,
    val metadata: String,
    val language: String,
    val coinType: String,
    val amountRate: String,
    val bgmSwitch: String,
    val gsp: String,
    val gameConfig: GameConfig,
)
