/*
 * Immutable pair of an integer scene mode and an icon string, both optional.
 */
package com.calmedor.live.common.utils

data class ConfigModel(val sceneMode: Int = 0, val currencyIcon: String = "")
