/*
 * Holds one float radius per corner, compared by value as a data class.
 */
package com.calmedor.live.widget

data class CornerRadii(
    val topLeft: Float,
    val topRight: Float,
    val bottomLeft: Float,
    val bottomRight: Float,
)
