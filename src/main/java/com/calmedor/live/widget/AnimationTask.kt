/*
 * Holds an animation url, location and optional end callback.
 */
package com.calmedor.live.widget

data class AnimationTask(
    val url: String,
    val location: Int = 0,
    val onEnd: ((String) -> Unit)? = null,
)
