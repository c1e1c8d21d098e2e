/*
 * Wraps a layout id in a receiver lambda that ignores both its receiver and its integer argument.
 */
package com.calmedor.live.modules.live.dialog

fun LayoutResProvider(layout: Int): Any.(Int) -> Int = { layout }
