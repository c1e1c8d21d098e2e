/*
 * Mutable settings for lifecycle tracking; toString prints both fields under the shorter name
 * Config.
 */
package com.calmedor.live.app

/**
 * 应用进入后台判定延迟（默认 500ms）
 */
data class LifecycleConfig(
    var backgroundDelayMs: Long = 500L,
    var enableActivityStack: Boolean = true
) {
    override fun toString(): String =
        "Config(backgroundDelayMs=$backgroundDelayMs, enableActivityStack=$enableActivityStack)"
}
