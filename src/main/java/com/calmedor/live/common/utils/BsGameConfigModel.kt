/*
 * Immutable holder of seven configuration strings, each defaulting to an empty string.
 */
package com.calmedor.live.common.utils

data class BsGameConfigModel(
    val appChannel: String = "",
    val appId: String = "",
    val userId: String = "",
    val code: String = "",
    val gsp: String = "",
    val currencyIcon: String = "",
    val roomId: String = "",
)
