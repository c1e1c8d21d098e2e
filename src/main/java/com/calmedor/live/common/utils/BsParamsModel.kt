/*
 * Holds two string fields, receive and jsCallback, each defaulting to empty.
 */
package com.calmedor.live.common.utils

data class BsParamsModel(
    val receive: String ="",
    val jsCallback: String ="",
)
